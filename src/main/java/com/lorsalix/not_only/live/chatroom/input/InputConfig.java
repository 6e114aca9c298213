package com.lorsalix.not_only.live.chatroom.input;

/**
 * Which parts of the input panel show: the text/audio switch, the "more" actions and the emoji
 * button. All are on by default.
 */
public class InputConfig {

    public boolean isTextAudioSwitchShow = true;
    public boolean isMoreFunctionShow = true;
    public boolean isEmojiButtonShow = true;

    public InputConfig() {
    }

    public InputConfig(boolean isTextAudioSwitchShow, boolean isMoreFunctionShow, boolean isEmojiButtonShow) {
        this.isTextAudioSwitchShow = isTextAudioSwitchShow;
        this.isMoreFunctionShow = isMoreFunctionShow;
        this.isEmojiButtonShow = isEmojiButtonShow;
    }
}
