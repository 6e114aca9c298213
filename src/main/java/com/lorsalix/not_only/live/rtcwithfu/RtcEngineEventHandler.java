/*
 * Callback contract for RTC engine events: a remote video's first decoded frame, joining a
 * channel, users joining or going offline, and users muting audio or video.
 */
package com.lorsalix.not_only.live.rtcwithfu;

public interface RtcEngineEventHandler  {

    void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed);

    void onJoinChannelSuccess(String channel, int uid, int elapsed);

    void onUserOffline(int uid, int reason);

    void onUserJoined(int uid, int elapsed);

    void onUserMuteVideo(int uid, boolean muted);

    void onUserMuteAudio(int uid, boolean muted);
}
