// Stand-in for Agora RTC's io.agora.rtc.Constants: the profile, role and reason values used with
// the stand-in RtcEngine (same numbers as the SDK).
package io.agora.rtc;

public class Constants {
    public static final int CHANNEL_PROFILE_COMMUNICATION = 0;
    public static final int CHANNEL_PROFILE_LIVE_BROADCASTING = 1;

    public static final int CLIENT_ROLE_BROADCASTER = 1;
    public static final int CLIENT_ROLE_AUDIENCE = 2;

    public static final int USER_OFFLINE_QUIT = 0;
    public static final int USER_OFFLINE_DROPPED = 1;

    public static final int ERR_OK = 0;
    public static final int ERR_INVALID_ARGUMENT = 2;
    public static final int ERR_REFUSED = 5;
    public static final int ERR_NOT_INITIALIZED = 7;
    public static final int ERR_JOIN_CHANNEL_REJECTED = 17;
}
