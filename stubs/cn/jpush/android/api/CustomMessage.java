// Stand-in for JPush's cn.jpush.android.api.CustomMessage: a pushed custom (in-app) message as the
// SDK hands it to JPushMessageReceiver.onMessage. A test builds one and calls onMessage with it.
package cn.jpush.android.api;

public class CustomMessage {
    public String messageId;
    public String title;
    public String message;
    public String contentType;
    /** JSON text of the message's extra fields. */
    public String extra;

    public CustomMessage() {
    }

    public CustomMessage(String message, String extra) {
        this.message = message;
        this.extra = extra;
    }

    @Override
    public String toString() {
        return "CustomMessage{messageId=" + messageId + ", message=" + message + ", extra=" + extra + "}";
    }
}
