/*
 * Mutable holder for the video profile, channel name and client role; reset clears only the
 * channel.
 */
package com.lorsalix.not_only.live.rtcwithfu;

public class EngineConfig {
    public int mVideoProfile;
    public String mChannel;

    public int mClientRole;

    public void reset() {
        mChannel = null;
    }

    EngineConfig() {
    }
}
