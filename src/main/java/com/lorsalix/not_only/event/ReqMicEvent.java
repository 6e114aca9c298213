package com.lorsalix.not_only.event;

/**
 * Push to the emcee: the mic requests of room roomId changed; unread is the number waiting.
 */
public class ReqMicEvent {

    private final int roomId;
    private final int unread;

    public ReqMicEvent(int roomId, int unread) {
        this.roomId = roomId;
        this.unread = unread;
    }

    public int getRoomId() {
        return roomId;
    }

    public int getUnread() {
        return unread;
    }
}
