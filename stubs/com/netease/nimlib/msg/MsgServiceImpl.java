// Stands in for NetEase IM (NIM SDK): the in-process implementation of MsgService and MsgServiceObserve.
package com.netease.nimlib.msg;

import com.netease.nimlib.Observers;
import com.netease.nimlib.StubFuture;
import com.netease.nimlib.auth.AuthServiceImpl;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.session.IMMessageImpl;
import com.netease.nimlib.session.RecentContactImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Every account of the JVM has its own message store (the copies it sent and received, in
 * order). A P2P message sent by the logged-in account is stored for it (Out) and for the
 * receiver (In); if the receiver is the logged-in account, the receive observers get it. Recent
 * contacts are the sessions of the stored messages (nothing marks a received message read).
 *
 * Test hooks ("from the network", as the SDK would hand them over):
 * - {@link #receive(IMMessage)}: a P2P message sent by message.getFromAccount() to
 *   message.getSessionId(); e.g. {@link #receiveText(String, String, String)}
 *   ("2001" sends "hi" to the logged-in "1001": receiveText("2001", "1001", "hi")). Stored for
 *   both; reaches the receive observers when the receiver is logged in. Returns the receiver's copy.
 * - {@link #receiveCustomNotification(CustomNotification)}: reaches the custom-notification
 *   observers when someone is logged in and the notification's session id is null or that account.
 * Idle the main looper afterwards: observers run on it.
 */
public class MsgServiceImpl implements MsgService, MsgServiceObserve {

    private static final MsgServiceImpl INSTANCE = new MsgServiceImpl();

    private final Map<String, List<IMMessageImpl>> stores = new HashMap<>();
    private final Observers<List<IMMessage>> receiveObservers = new Observers<>();
    private final Observers<CustomNotification> notificationObservers = new Observers<>();

    public static MsgServiceImpl get() {
        return INSTANCE;
    }

    private List<IMMessageImpl> store(String account) {
        List<IMMessageImpl> list = stores.get(account);
        if (list == null) {
            list = new ArrayList<>();
            stores.put(account, list);
        }
        return list;
    }

    @Override
    public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
        IMMessageImpl msg = (IMMessageImpl) message;
        String me = AuthServiceImpl.currentAccount();
        if (me == null) {
            return StubFuture.failed(ResponseCode.RES_EXCEPTION);
        }
        if (!resend) {
            msg.setTime(System.currentTimeMillis());
        }
        msg.setFromAccount(me);
        msg.setDirect(MsgDirectionEnum.Out);
        send(me, msg);
        return StubFuture.succeeded(null);
    }

    /** Stores the message for its sender and, for P2P, delivers a copy to the receiver. */
    private IMMessageImpl send(String from, IMMessageImpl msg) {
        IMMessageImpl incoming = null;
        synchronized (this) {
            List<IMMessageImpl> own = store(from);
            own.remove(msg);
            own.add(msg);
            String to = msg.getSessionId();
            if (msg.getSessionType() == SessionTypeEnum.P2P && to != null && !to.equals(from)) {
                incoming = msg.copyMessage();
                incoming.setSessionId(from);
                incoming.setDirect(MsgDirectionEnum.In);
                store(to).add(incoming);
            }
        }
        if (incoming != null && msg.getSessionId().equals(AuthServiceImpl.currentAccount())) {
            List<IMMessage> batch = new ArrayList<>();
            batch.add(incoming);
            receiveObservers.fire(batch);
        }
        return incoming;
    }

    @Override
    public InvocationFuture<List<RecentContact>> queryRecentContacts() {
        String me = AuthServiceImpl.currentAccount();
        if (me == null) {
            return StubFuture.failed(ResponseCode.RES_EXCEPTION);
        }
        List<RecentContact> result = new ArrayList<>();
        synchronized (this) {
            Map<String, IMMessageImpl> latest = new LinkedHashMap<>();
            Map<String, Integer> counts = new HashMap<>();
            for (IMMessageImpl m : store(me)) {
                String key = m.getSessionType() + "/" + m.getSessionId();
                latest.remove(key);
                latest.put(key, m);
                int count = counts.containsKey(key) ? counts.get(key) : 0;
                counts.put(key, m.getDirect() == MsgDirectionEnum.In ? count + 1 : count);
            }
            for (Map.Entry<String, IMMessageImpl> e : latest.entrySet()) {
                result.add(new RecentContactImpl(e.getValue(), counts.get(e.getKey())));
            }
        }
        // the store is in sending order: the session with the newest message comes first
        Collections.reverse(result);
        return StubFuture.succeeded(result);
    }

    @Override
    public List<IMMessage> queryMessageListByUuidBlock(List<String> uuids) {
        List<IMMessage> result = new ArrayList<>();
        String me = AuthServiceImpl.currentAccount();
        if (me == null || uuids == null) {
            return result;
        }
        synchronized (this) {
            for (IMMessageImpl m : store(me)) {
                if (uuids.contains(m.getUuid())) {
                    result.add(m);
                }
            }
        }
        return result;
    }

    @Override
    public InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction,
                                                                int limit, boolean asc) {
        String me = AuthServiceImpl.currentAccount();
        if (me == null) {
            return StubFuture.failed(ResponseCode.RES_EXCEPTION);
        }
        List<IMMessage> session = new ArrayList<>();
        int anchorIndex = -1;
        synchronized (this) {
            for (IMMessageImpl m : store(me)) {
                if (m.getSessionType() == anchor.getSessionType() && m.getSessionId() != null
                        && m.getSessionId().equals(anchor.getSessionId())) {
                    if (m.getUuid().equals(anchor.getUuid())) {
                        anchorIndex = session.size();
                    }
                    session.add(m);
                }
            }
        }
        List<IMMessage> picked = new ArrayList<>();
        boolean old = direction == QueryDirectionEnum.QUERY_OLD;
        for (int i = 0; i < session.size(); i++) {
            IMMessage m = session.get(i);
            boolean before;
            boolean after;
            if (anchorIndex >= 0) {
                before = i < anchorIndex;
                after = i > anchorIndex;
            } else if (anchor.getTime() == 0) {
                before = true;
                after = false;
            } else {
                before = m.getTime() < anchor.getTime();
                after = m.getTime() > anchor.getTime();
            }
            if (old ? before : after) {
                picked.add(m);
            }
        }
        int count = Math.max(0, Math.min(limit, picked.size()));
        List<IMMessage> result = new ArrayList<>(old ? picked.subList(picked.size() - count, picked.size())
                : picked.subList(0, count));
        if (!asc) {
            Collections.reverse(result);
        }
        return StubFuture.succeeded(result);
    }

    @Override
    public void clearChattingHistory(String account, SessionTypeEnum sessionType) {
        String me = AuthServiceImpl.currentAccount();
        if (me == null) {
            return;
        }
        synchronized (this) {
            List<IMMessageImpl> own = store(me);
            for (int i = own.size() - 1; i >= 0; i--) {
                IMMessageImpl m = own.get(i);
                if (m.getSessionType() == sessionType && m.getSessionId() != null && m.getSessionId().equals(account)) {
                    own.remove(i);
                }
            }
        }
    }

    @Override
    public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
        receiveObservers.observe(observer, register);
    }

    @Override
    public void observeCustomNotification(Observer<CustomNotification> observer, boolean register) {
        notificationObservers.observe(observer, register);
    }

    /** A new process (NIMClient.init): the observers of the last one are gone; stored messages stay. */
    public void resetProcess() {
        receiveObservers.clear();
        notificationObservers.clear();
    }

    /** Forgets every account's messages (NimServer.reset). */
    public synchronized void clearAll() {
        stores.clear();
    }

    /** Test hook: a P2P message from the network (see the class comment). */
    public static IMMessage receive(IMMessage message) {
        IMMessageImpl msg = (IMMessageImpl) message;
        msg.setSessionType(SessionTypeEnum.P2P);
        msg.setDirect(MsgDirectionEnum.Out);
        return INSTANCE.send(msg.getFromAccount(), msg);
    }

    /** Test hook: fromAccount sends text to toAccount (see the class comment). */
    public static IMMessage receiveText(String fromAccount, String toAccount, String text) {
        IMMessageImpl msg = (IMMessageImpl) MessageBuilder.createTextMessage(toAccount, SessionTypeEnum.P2P, text);
        msg.setFromAccount(fromAccount);
        return receive(msg);
    }

    /** Test hook: a custom notification from the network (see the class comment). */
    public static void receiveCustomNotification(CustomNotification notification) {
        String me = AuthServiceImpl.currentAccount();
        if (me == null) {
            return;
        }
        if (notification.getSessionId() == null || notification.getSessionId().equals(me)) {
            INSTANCE.notificationObservers.fire(notification);
        }
    }
}
