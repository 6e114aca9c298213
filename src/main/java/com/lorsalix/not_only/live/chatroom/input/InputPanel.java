package com.lorsalix.not_only.live.chatroom.input;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.lorsalix.not_only.R;
import com.lorsalix.not_only.im.business.session.actions.BaseAction;
import com.lorsalix.not_only.im.business.session.module.Container;

import java.util.List;

/**
 * Text input of the live room's chat: the text box (editTextMessage) and its send button
 * (buttonSendMessage) in textMessageLayout of the room's view. A text is sent as a chat-room text
 * message of the container's room through container.proxy.sendMessage. The room shows no emoji
 * or action panel (its InputConfig turns them off), so their toggles only fold the panel.
 */
public class InputPanel {

    private Container container;
    private final View view;
    private final List<BaseAction> actions;
    private InputConfig inputConfig;

    private final View textMessageLayout;
    private final EditText messageEditText;
    private final View sendMessageButton;

    public InputPanel(Container container, View view, List<BaseAction> actions, InputConfig inputConfig) {
        this.container = container;
        this.view = view;
        this.actions = actions;
        this.inputConfig = inputConfig != null ? inputConfig : new InputConfig();

        textMessageLayout = view.findViewById(R.id.textMessageLayout);
        messageEditText = view.findViewById(R.id.editTextMessage);
        sendMessageButton = view.findViewById(R.id.buttonSendMessage);
        sendMessageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = messageEditText.getText().toString();
                onTextMessageSendButtonPressed(InputPanel.this.container.account, text);
            }
        });
    }

    public void reload(Container container, InputConfig config) {
        this.container = container;
        if (config != null) {
            this.inputConfig = config;
        }
    }

    public void hideInputPanel() {
        textMessageLayout.setVisibility(View.GONE);
    }

    /**
     * Folds the panel: the text box loses focus (immediately or not, there is no animation here).
     */
    public void collapse(boolean immediately) {
        messageEditText.clearFocus();
    }

    /**
     * Builds a text message for the chat room imRoomId and hands it to the container's proxy;
     * the text box is emptied once the proxy took it. Blank text sends nothing.
     */
    public void onTextMessageSendButtonPressed(String imRoomId, String text) {
        if (TextUtils.isEmpty(imRoomId) || text == null || TextUtils.isEmpty(text.trim())) {
            return;
        }
        ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomTextMessage(imRoomId, text);
        if (container.proxy.sendMessage(message)) {
            messageEditText.setText("");
        }
    }

    public void toggleEmojiLayout() {
        collapse(true);
    }

    public void toggleActionPanelLayout() {
        collapse(true);
    }
}
