package com.lorsalix.not_only.event;

/**
 * The room's members changed (someone joined or was expelled): reload the room.
 */
public class UserJoinEvent {
}
