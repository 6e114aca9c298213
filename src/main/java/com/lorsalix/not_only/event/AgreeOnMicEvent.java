package com.lorsalix.not_only.event;

/**
 * Push: the emcee agreed to this user's mic request in room roomId.
 */
public class AgreeOnMicEvent {

    private final int roomId;

    public AgreeOnMicEvent(int roomId) {
        this.roomId = roomId;
    }

    public int getRoomId() {
        return roomId;
    }
}
