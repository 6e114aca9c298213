// Stands in for NetEase IM (NIM SDK): com.netease.nimlib.sdk.msg.model.CustomNotification, an app-defined command that is not stored as a message.
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

public class CustomNotification implements Serializable {

    private String sessionId;
    private String content;

    /** The receiver's account (P2P); null reaches whoever is logged in. */
    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    /** The command, usually JSON. */
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
