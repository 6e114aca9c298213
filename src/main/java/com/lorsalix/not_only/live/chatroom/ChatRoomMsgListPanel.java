package com.lorsalix.not_only.live.chatroom;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.lorsalix.not_only.R;
import com.lorsalix.not_only.im.business.session.module.Container;
import com.lorsalix.not_only.im.common.adapter.TAdapter;
import com.lorsalix.not_only.im.common.adapter.TAdapterDelegate;
import com.lorsalix.not_only.im.common.adapter.TViewHolder;
import com.lorsalix.not_only.live.chatroom.viewholder.ChatRoomMsgViewHolderFactory;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * The chat list of the live room (messageListView of the room's view): the messages received
 * in the container's chat room and the ones sent from here, oldest first, each row shown by the
 * holder ChatRoomMsgViewHolderFactory picks for it. A row is made and bound once per message
 * (the chat rows also announce what they show, e.g. a user entering or a love card, and must not
 * do it again when the list lays out), and the list keeps the last MAX_MESSAGES messages.
 */
public class ChatRoomMsgListPanel {

    private static final int MAX_MESSAGES = 200;

    private final Container container;
    private final View rootView;
    private final ListView messageListView;
    private final List<IMMessage> items = new ArrayList<>();
    private final MsgAdapter adapter;

    public ChatRoomMsgListPanel(Container container, View rootView) {
        this.container = container;
        this.rootView = rootView;
        messageListView = rootView.findViewById(R.id.messageListView);
        adapter = new MsgAdapter(rootView.getContext(), items);
        messageListView.setAdapter(adapter);
    }

    /**
     * Only messages of the container's chat room are shown.
     */
    public void onIncomingMessage(ChatRoomMessage message) {
        if (!isMyMessage(message)) {
            return;
        }
        addMessage(message);
    }

    public void onMsgSend(IMMessage message) {
        addMessage(message);
    }

    private boolean isMyMessage(IMMessage message) {
        return message.getSessionType() == container.sessionType
                && message.getSessionId() != null
                && message.getSessionId().equals(container.account);
    }

    private void addMessage(IMMessage message) {
        items.add(message);
        while (items.size() > MAX_MESSAGES) {
            adapter.forget(items.remove(0));
        }
        adapter.notifyDataSetChanged();
        messageListView.setSelection(items.size() - 1);
    }

    private static class MsgAdapter extends TAdapter<IMMessage> {

        private final Map<IMMessage, View> rows = new IdentityHashMap<>();

        MsgAdapter(Context context, final List<IMMessage> items) {
            super(context, items, new TAdapterDelegate() {
                @Override
                public int getViewTypeCount() {
                    return ChatRoomMsgViewHolderFactory.getViewTypeCount();
                }

                @Override
                public Class<? extends TViewHolder> viewHolderAtPosition(int position) {
                    return ChatRoomMsgViewHolderFactory.getViewHolderByType(items.get(position));
                }

                @Override
                public boolean enabled(int position) {
                    return false;
                }
            });
        }

        void forget(IMMessage message) {
            rows.remove(message);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            IMMessage message = items.get(position);
            View row = rows.get(message);
            if (row == null) {
                row = super.getView(position, null, parent);
                rows.put(message, row);
            }
            return row;
        }
    }
}
