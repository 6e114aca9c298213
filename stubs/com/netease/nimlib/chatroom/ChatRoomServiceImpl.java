// Stands in for NetEase IM (NIM SDK): the in-process implementation of ChatRoomService and ChatRoomServiceObserver.
package com.netease.nimlib.chatroom;

import com.netease.nimlib.NimServer;
import com.netease.nimlib.Observers;
import com.netease.nimlib.StubFuture;
import com.netease.nimlib.auth.AuthServiceImpl;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessageExtension;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;

/**
 * Rooms live on the "server" shared by every account of the JVM: a room is made when the first
 * account enters it and keeps who is in it and its messages. A message the logged-in account
 * sends goes to the room (the other members are other processes: no observer here fires for it).
 * A member entering without a nick gets the name that the app's server registered for the account
 * (NimServer.setName). The app's server posts its system messages through receiveCustom, and
 * hears of each account's first entry into a room through {@link #setEnterListener(BiConsumer)}
 * (the server's event callback to the app's server).
 *
 * Test hooks ("from the network"; idle the main looper afterwards, observers run on it):
 * - {@link #receive(ChatRoomMessage)}, {@link #receiveText(String, String, String, String, String)},
 *   {@link #receiveCustom(String, String, Map)}: another member's message; stored in the room and
 *   handed to the receive observers when the logged-in account is in that room.
 * - {@link #kickOut(String, String, ChatRoomKickOutEvent.ChatRoomKickOutReason)}: removes a member;
 *   when it is the logged-in account the kick-out observers get the event.
 * - {@link #changeStatus(String, StatusCode)}: the logged-in account's connection to the room
 *   changes (e.g. UNLOGIN); the status observers get it.
 * - {@link #members(String)}, {@link #messages(String)}: what the room holds now.
 */
public class ChatRoomServiceImpl implements ChatRoomService, ChatRoomServiceObserver {

    private static final ChatRoomServiceImpl INSTANCE = new ChatRoomServiceImpl();

    private static class Room {
        final Map<String, ChatRoomMember> members = new LinkedHashMap<>();
        final List<ChatRoomMessage> messages = new ArrayList<>();
    }

    private final Map<String, Room> rooms = new HashMap<>();
    private final Observers<List<ChatRoomMessage>> receiveObservers = new Observers<>();
    private final Observers<ChatRoomStatusChangeData> statusObservers = new Observers<>();
    private final Observers<ChatRoomKickOutEvent> kickOutObservers = new Observers<>();
    private volatile BiConsumer<String, String> enterListener;

    public static ChatRoomServiceImpl get() {
        return INSTANCE;
    }

    private Room room(String roomId) {
        Room room = rooms.get(roomId);
        if (room == null) {
            room = new Room();
            rooms.put(roomId, room);
        }
        return room;
    }

    @Override
    public AbortableFuture<EnterChatRoomResultData> enterChatRoom(EnterChatRoomData data) {
        String me = AuthServiceImpl.currentAccount();
        if (me == null || data == null || data.getRoomId() == null) {
            return StubFuture.failed(ResponseCode.RES_EXCEPTION);
        }
        String roomId = data.getRoomId();
        ChatRoomMember member = new ChatRoomMember();
        member.setRoomId(roomId);
        member.setAccount(me);
        // the app gives no nick: the account's registered name, else the account
        String name = NimServer.name(me);
        member.setNick(name == null ? me : name);
        boolean entered;
        synchronized (this) {
            entered = room(roomId).members.put(me, member) == null;
        }
        statusObservers.fire(new ChatRoomStatusChangeData(roomId, StatusCode.LOGINED));
        BiConsumer<String, String> listener = enterListener;
        if (entered && listener != null) {
            listener.accept(roomId, me);
        }
        return StubFuture.succeeded(new EnterChatRoomResultData(new ChatRoomInfo(roomId), member.copyMember()));
    }

    @Override
    public void exitChatRoom(String roomId) {
        String me = AuthServiceImpl.currentAccount();
        if (me == null) {
            return;
        }
        synchronized (this) {
            Room room = rooms.get(roomId);
            if (room != null) {
                room.members.remove(me);
            }
        }
    }

    @Override
    public InvocationFuture<Void> sendMessage(ChatRoomMessage message, boolean resend) {
        ChatRoomMessageImpl msg = (ChatRoomMessageImpl) message;
        String me = AuthServiceImpl.currentAccount();
        if (me == null) {
            return StubFuture.failed(ResponseCode.RES_EXCEPTION);
        }
        synchronized (this) {
            Room room = rooms.get(msg.getSessionId());
            if (room == null || !room.members.containsKey(me)) {
                return StubFuture.failed(ResponseCode.RES_CHATROOM_STATUS_EXCEPTION);
            }
            if (!resend) {
                msg.setTime(System.currentTimeMillis());
            }
            msg.setFromAccount(me);
            msg.setDirect(MsgDirectionEnum.Out);
            stampSender(msg, me);
            room.messages.remove(msg);
            room.messages.add(msg);
        }
        return StubFuture.succeeded(null);
    }

    /** Puts the account's room nick on the message (none if it is not in the room). */
    public synchronized void stampSender(ChatRoomMessageImpl message, String account) {
        Room room = rooms.get(message.getSessionId());
        ChatRoomMember member = room == null || account == null ? null : room.members.get(account);
        if (member != null) {
            message.setChatRoomMessageExtension(new ChatRoomMessageExtension(member.getNick(), null));
        }
    }

    @Override
    public void observeReceiveMessage(Observer<List<ChatRoomMessage>> observer, boolean register) {
        receiveObservers.observe(observer, register);
    }

    @Override
    public void observeOnlineStatus(Observer<ChatRoomStatusChangeData> observer, boolean register) {
        statusObservers.observe(observer, register);
    }

    @Override
    public void observeKickOutEvent(Observer<ChatRoomKickOutEvent> observer, boolean register) {
        kickOutObservers.observe(observer, register);
    }

    /** The app's server hears (room id, account) when an account enters a room it was not in. */
    public void setEnterListener(BiConsumer<String, String> listener) {
        enterListener = listener;
    }

    /** The account logged out or lost its connection: it is in no room any more. */
    public synchronized void leaveAll(String account) {
        for (Room room : rooms.values()) {
            room.members.remove(account);
        }
    }

    /** A new process (NIMClient.init): the observers of the last one are gone. */
    public void resetProcess() {
        receiveObservers.clear();
        statusObservers.clear();
        kickOutObservers.clear();
    }

    /** Forgets every room (NimServer.reset). */
    public synchronized void clearAll() {
        rooms.clear();
    }

    /** Test hook: another member's message (see the class comment). Returns it. */
    public static ChatRoomMessage receive(ChatRoomMessage message) {
        ChatRoomMessageImpl msg = (ChatRoomMessageImpl) message;
        String roomId = msg.getSessionId();
        boolean deliver;
        synchronized (INSTANCE) {
            msg.setSessionType(SessionTypeEnum.ChatRoom);
            msg.setDirect(MsgDirectionEnum.In);
            Room room = INSTANCE.room(roomId);
            room.messages.add(msg);
            String me = AuthServiceImpl.currentAccount();
            deliver = me != null && room.members.containsKey(me) && !me.equals(msg.getFromAccount());
        }
        if (deliver) {
            List<ChatRoomMessage> batch = new ArrayList<>();
            batch.add(msg);
            INSTANCE.receiveObservers.fire(batch);
        }
        return msg;
    }

    /** Test hook: fromAccount (room nick, avatar) says text in the room. */
    public static ChatRoomMessage receiveText(String roomId, String fromAccount, String nick, String avatar, String text) {
        ChatRoomMessageImpl msg = new ChatRoomMessageImpl();
        msg.setSessionId(roomId);
        msg.setFromAccount(fromAccount);
        msg.setMsgType(MsgTypeEnum.text);
        msg.setContent(text);
        msg.setChatRoomMessageExtension(new ChatRoomMessageExtension(nick, avatar));
        return receive(msg);
    }

    /** A custom message (the app's server's system message) whose data is the remote extension. */
    public static ChatRoomMessage receiveCustom(String roomId, String fromAccount, Map<String, Object> remoteExtension) {
        ChatRoomMessageImpl msg = new ChatRoomMessageImpl();
        msg.setSessionId(roomId);
        msg.setFromAccount(fromAccount);
        msg.setMsgType(MsgTypeEnum.custom);
        msg.setRemoteExtension(remoteExtension);
        return receive(msg);
    }

    /** Test hook: account is removed from the room (see the class comment). */
    public static void kickOut(String roomId, String account, ChatRoomKickOutEvent.ChatRoomKickOutReason reason) {
        boolean removed;
        synchronized (INSTANCE) {
            Room room = INSTANCE.rooms.get(roomId);
            removed = room != null && room.members.remove(account) != null;
        }
        if (removed && account.equals(AuthServiceImpl.currentAccount())) {
            INSTANCE.kickOutObservers.fire(new ChatRoomKickOutEvent(reason));
        }
    }

    /** Test hook: the logged-in account's connection status in the room changes. */
    public static void changeStatus(String roomId, StatusCode status) {
        INSTANCE.statusObservers.fire(new ChatRoomStatusChangeData(roomId, status));
    }

    /** Test hook: the accounts in the room now (copies). */
    public static List<ChatRoomMember> members(String roomId) {
        List<ChatRoomMember> result = new ArrayList<>();
        synchronized (INSTANCE) {
            Room room = INSTANCE.rooms.get(roomId);
            if (room != null) {
                for (ChatRoomMember member : room.members.values()) {
                    result.add(member.copyMember());
                }
            }
        }
        return result;
    }

    /** Test hook: the messages the room has carried, oldest first. */
    public static List<ChatRoomMessage> messages(String roomId) {
        synchronized (INSTANCE) {
            Room room = INSTANCE.rooms.get(roomId);
            return room == null ? new ArrayList<ChatRoomMessage>() : new ArrayList<>(room.messages);
        }
    }
}
