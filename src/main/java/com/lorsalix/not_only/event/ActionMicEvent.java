package com.lorsalix.not_only.event;

/**
 * Push: a seat's microphone was opened ("open") or closed (any other action) in room roomId;
 * fromUid is the uid the push names as its user (the emcee when the emcee acted on this user's
 * seat).
 */
public class ActionMicEvent {

    private final int roomId;
    private final String action;
    private final int fromUid;

    public ActionMicEvent(int roomId, String action, int fromUid) {
        this.roomId = roomId;
        this.action = action;
        this.fromUid = fromUid;
    }

    public int getRoomId() {
        return roomId;
    }

    public String getAction() {
        return action;
    }

    public int getFromUid() {
        return fromUid;
    }
}
