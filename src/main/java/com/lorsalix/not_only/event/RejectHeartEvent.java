package com.lorsalix.not_only.event;

/**
 * Push: the receiver turned down this user's love card.
 */
public class RejectHeartEvent {

    private final int roomId;

    public RejectHeartEvent(int roomId) {
        this.roomId = roomId;
    }

    public int getRoomId() {
        return roomId;
    }
}
