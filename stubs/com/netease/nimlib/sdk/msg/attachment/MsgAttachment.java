// Stands in for NetEase IM (NIM SDK): com.netease.nimlib.sdk.msg.attachment.MsgAttachment.
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

/** The attachment of a message (the type the app's row factory is keyed on). */
public interface MsgAttachment extends Serializable {
}
