// Stand-in for Agora RTC's io.agora.rtc.IRtcEngineEventHandler (the engine's callback class):
// only the callbacks that this stand-in engine delivers. All default to doing nothing.
package io.agora.rtc;

public abstract class IRtcEngineEventHandler {

    /** Statistics handed to onLeaveChannel. */
    public static class RtcStats {
        /** Seconds spent in the channel. */
        public int totalDuration;
        /** Users in the channel when it was left. */
        public int users;
    }

    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    public void onLeaveChannel(RtcStats stats) {
    }

    public void onClientRoleChanged(int oldRole, int newRole) {
    }

    public void onUserJoined(int uid, int elapsed) {
    }

    public void onUserOffline(int uid, int reason) {
    }

    public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
    }

    public void onUserMuteVideo(int uid, boolean muted) {
    }

    public void onUserMuteAudio(int uid, boolean muted) {
    }

    public void onError(int err) {
    }
}
