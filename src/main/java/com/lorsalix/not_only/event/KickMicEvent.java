package com.lorsalix.not_only.event;

/**
 * Push: this user was taken off the mic in room roomId.
 */
public class KickMicEvent {

    private final int roomId;

    public KickMicEvent(int roomId) {
        this.roomId = roomId;
    }

    public int getRoomId() {
        return roomId;
    }
}
