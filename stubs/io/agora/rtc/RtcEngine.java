// Stand-in for Agora RTC's io.agora.rtc.RtcEngine: a plain in-process engine (no network, no
// audio, no video). Calls succeed; the channel, role, local mute and remote renderers are kept.
// joinChannel makes the handler get onJoinChannelSuccess, and leaveChannel onLeaveChannel,
// asynchronously on the main looper (the SDK calls back asynchronously too).
//
// Test hooks (static, all act on the engine made by create()):
//   RtcEngine.currentChannel()     the channel the app is in (null when not in one)
//   RtcEngine.currentRole()        Constants.CLIENT_ROLE_BROADCASTER (1) or CLIENT_ROLE_AUDIENCE (2)
//   RtcEngine.localUid(), isLocalAudioMuted(), remoteRenderer(uid)
//   RtcEngine.remoteUserJoined(channel, uid)   a remote broadcaster joins that channel: if the app
//        is in it, its handler gets onUserJoined(uid, ..) then onFirstRemoteVideoDecoded(uid, 640,
//        360, ..); if the app joins the channel later, it gets both right after onJoinChannelSuccess
//   RtcEngine.remoteUserJoined(uid)            the same for the app's current channel
//   RtcEngine.remoteUserOffline(channel, uid) / remoteUserOffline(uid)   the user leaves:
//        onUserOffline(uid, Constants.USER_OFFLINE_QUIT) if the app is in that channel
//   RtcEngine.reset()              forget the engine and every channel's remote users (between tests)
// The callbacks are posted to the main looper: idle it to deliver them.
package io.agora.rtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.SurfaceView;

import io.agora.rtc.mediaio.IVideoSink;
import io.agora.rtc.mediaio.IVideoSource;
import io.agora.rtc.video.VideoEncoderConfiguration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RtcEngine {
    private static final int REMOTE_VIDEO_WIDTH = 640;
    private static final int REMOTE_VIDEO_HEIGHT = 360;

    private static RtcEngine sCurrent;
    /** Remote broadcasters per channel name. */
    private static final Map<String, Set<Integer>> sRemoteUsers = new HashMap<>();
    private static int sNextUid = 10000;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final IRtcEngineEventHandler handler;

    private int clientRole = Constants.CLIENT_ROLE_AUDIENCE;
    private final Map<Integer, IVideoSink> remoteRenderers = new HashMap<>();
    private boolean localAudioMuted;

    private String channel;
    private int uid;
    private long joinTime;

    private RtcEngine(IRtcEngineEventHandler handler) {
        this.handler = handler;
    }

    /**
     * One engine at a time: a new engine (out of any channel) replaces the one made before, which
     * is dropped without callbacks.
     */
    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler)
            throws Exception {
        if (context == null) {
            throw new IllegalArgumentException("context is null");
        }
        sCurrent = new RtcEngine(handler);
        return sCurrent;
    }

    /** Drops the engine without callbacks. */
    public static synchronized void destroy() {
        if (sCurrent != null) {
            sCurrent.channel = null;
            sCurrent.remoteRenderers.clear();
            sCurrent = null;
        }
    }

    public static SurfaceView CreateRendererView(Context context) {
        return new SurfaceView(context);
    }

    public int setChannelProfile(int profile) {
        return 0;
    }

    public int setClientRole(int role) {
        if (role != Constants.CLIENT_ROLE_BROADCASTER && role != Constants.CLIENT_ROLE_AUDIENCE) {
            return -Constants.ERR_INVALID_ARGUMENT;
        }
        final int old = clientRole;
        clientRole = role;
        if (channel != null && old != role) {
            post(new Runnable() {
                @Override
                public void run() {
                    handler.onClientRoleChanged(old, role);
                }
            });
        }
        return 0;
    }

    public int enableVideo() {
        return 0;
    }

    public int setVideoEncoderConfiguration(VideoEncoderConfiguration config) {
        return 0;
    }

    public boolean setVideoSource(IVideoSource source) {
        return true;
    }

    public int setRemoteVideoRenderer(int uid, IVideoSink render) {
        if (render == null) {
            remoteRenderers.remove(uid);
        } else {
            remoteRenderers.put(uid, render);
        }
        return 0;
    }

    public int muteLocalAudioStream(boolean muted) {
        localAudioMuted = muted;
        return 0;
    }

    /**
     * Joins; refused (negative result, no callback) while already in a channel, as the SDK does.
     * A uid of 0 makes the engine choose one.
     */
    public int joinChannel(String token, String channelName, String optionalInfo, int optionalUid) {
        if (channelName == null || channelName.isEmpty()) {
            return -Constants.ERR_INVALID_ARGUMENT;
        }
        if (channel != null) {
            return -Constants.ERR_JOIN_CHANNEL_REJECTED;
        }
        enter(channelName, optionalUid != 0 ? optionalUid : nextUid());
        return 0;
    }

    /** Moves an audience member to another channel: onLeaveChannel, then onJoinChannelSuccess. */
    public int switchChannel(String token, String channelName) {
        if (channelName == null || channelName.isEmpty()) {
            return -Constants.ERR_INVALID_ARGUMENT;
        }
        if (channel == null || clientRole != Constants.CLIENT_ROLE_AUDIENCE) {
            return -Constants.ERR_REFUSED;
        }
        int keepUid = uid;
        leave();
        enter(channelName, keepUid);
        return 0;
    }

    public int leaveChannel() {
        if (channel != null) {
            leave();
        }
        return 0;
    }

    private void enter(final String channelName, final int localUid) {
        channel = channelName;
        uid = localUid;
        joinTime = SystemClock.elapsedRealtime();
        post(new Runnable() {
            @Override
            public void run() {
                handler.onJoinChannelSuccess(channelName, localUid, 0);
            }
        });
        for (final int remote : remoteUsersOf(channelName)) {
            if (remote != localUid) {
                postRemoteJoined(remote);
            }
        }
    }

    private void leave() {
        final IRtcEngineEventHandler.RtcStats stats = new IRtcEngineEventHandler.RtcStats();
        stats.totalDuration = (int) ((SystemClock.elapsedRealtime() - joinTime) / 1000);
        stats.users = remoteUsersOf(channel).size() + 1;
        channel = null;
        remoteRenderers.clear();
        post(new Runnable() {
            @Override
            public void run() {
                handler.onLeaveChannel(stats);
            }
        });
    }

    private void postRemoteJoined(final int remote) {
        final int elapsed = (int) (SystemClock.elapsedRealtime() - joinTime);
        post(new Runnable() {
            @Override
            public void run() {
                handler.onUserJoined(remote, elapsed);
                handler.onFirstRemoteVideoDecoded(remote, REMOTE_VIDEO_WIDTH, REMOTE_VIDEO_HEIGHT, elapsed);
            }
        });
    }

    private void post(Runnable r) {
        if (handler != null) {
            mainHandler.post(r);
        }
    }

    private static int nextUid() {
        return sNextUid++;
    }

    private static List<Integer> remoteUsersOf(String channelName) {
        Set<Integer> set = sRemoteUsers.get(channelName);
        return set == null ? new ArrayList<Integer>() : new ArrayList<Integer>(set);
    }

    // ---- test hooks ----

    public static synchronized String currentChannel() {
        return sCurrent == null ? null : sCurrent.channel;
    }

    public static synchronized int currentRole() {
        return sCurrent == null ? 0 : sCurrent.clientRole;
    }

    public static synchronized int localUid() {
        return sCurrent == null || sCurrent.channel == null ? 0 : sCurrent.uid;
    }

    public static synchronized boolean isLocalAudioMuted() {
        return sCurrent != null && sCurrent.localAudioMuted;
    }

    public static synchronized IVideoSink remoteRenderer(int uid) {
        return sCurrent == null ? null : sCurrent.remoteRenderers.get(uid);
    }

    public static synchronized void remoteUserJoined(String channelName, int remoteUid) {
        Set<Integer> set = sRemoteUsers.get(channelName);
        if (set == null) {
            set = new LinkedHashSet<>();
            sRemoteUsers.put(channelName, set);
        }
        if (set.add(remoteUid) && sCurrent != null && channelName.equals(sCurrent.channel)
                && remoteUid != sCurrent.uid) {
            sCurrent.postRemoteJoined(remoteUid);
        }
    }

    public static synchronized void remoteUserJoined(int remoteUid) {
        remoteUserJoined(requireChannel(), remoteUid);
    }

    public static synchronized void remoteUserOffline(String channelName, final int remoteUid) {
        Set<Integer> set = sRemoteUsers.get(channelName);
        if (set != null && set.remove(remoteUid) && sCurrent != null && channelName.equals(sCurrent.channel)) {
            final RtcEngine engine = sCurrent;
            engine.remoteRenderers.remove(remoteUid);
            engine.post(new Runnable() {
                @Override
                public void run() {
                    engine.handler.onUserOffline(remoteUid, Constants.USER_OFFLINE_QUIT);
                }
            });
        }
    }

    public static synchronized void remoteUserOffline(int remoteUid) {
        remoteUserOffline(requireChannel(), remoteUid);
    }

    public static synchronized void reset() {
        sCurrent = null;
        sRemoteUsers.clear();
    }

    private static String requireChannel() {
        String c = currentChannel();
        if (c == null) {
            throw new IllegalStateException("the app is in no channel");
        }
        return c;
    }
}
