package com.lorsalix.not_only.event;

/**
 * Push: someone sent this user a love card (heart shake); roomId is the room it came from.
 */
public class ReceiveHeartEvent {

    private final int roomId;

    public ReceiveHeartEvent(int roomId) {
        this.roomId = roomId;
    }

    public int getRoomId() {
        return roomId;
    }
}
