package com.lorsalix.not_only.event;

/**
 * Push: the emcee invites this user onto a seat of room roomId.
 */
public class InviteMicEvent {

    private final int roomId;

    public InviteMicEvent(int roomId) {
        this.roomId = roomId;
    }

    public int getRoomId() {
        return roomId;
    }
}
