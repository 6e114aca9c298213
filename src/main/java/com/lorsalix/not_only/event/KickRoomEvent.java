package com.lorsalix.not_only.event;

/**
 * Push: this user was expelled from room roomId.
 */
public class KickRoomEvent {

    private final int roomId;

    public KickRoomEvent(int roomId) {
        this.roomId = roomId;
    }

    public int getRoomId() {
        return roomId;
    }
}
