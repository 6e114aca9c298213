package com.lorsalix.not_only.event;

/**
 * Push: the receiver accepted this user's love card (a match).
 */
public class AgreeHeartEvent {

    private final int roomId;

    public AgreeHeartEvent(int roomId) {
        this.roomId = roomId;
    }

    public int getRoomId() {
        return roomId;
    }
}
