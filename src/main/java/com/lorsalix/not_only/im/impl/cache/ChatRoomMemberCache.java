package com.lorsalix.not_only.im.impl.cache;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;

import java.util.HashMap;
import java.util.Map;

/**
 * Chat-room members by room id and account; the own member is saved when the room is entered.
 */
public class ChatRoomMemberCache {

    private static final ChatRoomMemberCache INSTANCE = new ChatRoomMemberCache();

    private final Map<String, Map<String, ChatRoomMember>> cache = new HashMap<>();

    public static ChatRoomMemberCache getInstance() {
        return INSTANCE;
    }

    public synchronized void saveMyMember(ChatRoomMember member) {
        Map<String, ChatRoomMember> room = cache.get(member.getRoomId());
        if (room == null) {
            room = new HashMap<>();
            cache.put(member.getRoomId(), room);
        }
        room.put(member.getAccount(), member);
    }

    /** The cached member, or null. */
    public synchronized ChatRoomMember getChatRoomMember(String roomId, String account) {
        Map<String, ChatRoomMember> room = cache.get(roomId);
        return room == null ? null : room.get(account);
    }

    public synchronized void clear() {
        cache.clear();
    }
}
