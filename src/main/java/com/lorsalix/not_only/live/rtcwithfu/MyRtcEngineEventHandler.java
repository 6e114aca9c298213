/*
 * Fans the RTC engine's callbacks out to any number of listeners. The engine is given
 * mRtcEventHandler, and each of its six overridden callbacks walks mHandlers in insertion order.
 * It calls the same method, with the same arguments, on every registered handler.
 */
package com.lorsalix.not_only.live.rtcwithfu;

import io.agora.rtc.IRtcEngineEventHandler;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Owns the engine's IRtcEngineEventHandler and forwards its callbacks to every registered
 * RtcEngineEventHandler. A handler added twice is kept once.
 */
public class MyRtcEngineEventHandler {

    /**
     * The list is copy-on-write, so a callback can iterate it while handlers are added or removed
     * on another thread. Each loop sees the list as it was when the loop began, so a handler
     * removed mid-dispatch may still get that one call.
     */
    private final CopyOnWriteArrayList<RtcEngineEventHandler> mHandlers = new CopyOnWriteArrayList<>();

    public void addEventHandler(RtcEngineEventHandler handler) {
        mHandlers.addIfAbsent(handler);
    }

    public void removeEventHandler(RtcEngineEventHandler handler) {
        // Only the first equal entry is removed; removing a handler that was never added does
        // nothing.
        mHandlers.remove(handler);
    }

    /**
     * Engine callbacks not overridden here keep the base class behaviour and reach no handler.
     */
    final IRtcEngineEventHandler mRtcEventHandler = new IRtcEngineEventHandler() {
        @Override
        public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
            for (RtcEngineEventHandler handler : mHandlers) {
                handler.onFirstRemoteVideoDecoded(uid, width, height, elapsed);
            }
        }

        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            for (RtcEngineEventHandler handler : mHandlers) {
                handler.onJoinChannelSuccess(channel, uid, elapsed);
            }
        }

        @Override
        public void onUserOffline(int uid, int reason) {
            for (RtcEngineEventHandler handler : mHandlers) {
                handler.onUserOffline(uid, reason);
            }
        }

        @Override
        public void onUserJoined(int uid, int elapsed) {
            for (RtcEngineEventHandler handler : mHandlers) {
                handler.onUserJoined(uid, elapsed);
            }
        }

        @Override
        public void onUserMuteVideo(int uid, boolean muted) {
            for (RtcEngineEventHandler handler : mHandlers) {
                handler.onUserMuteVideo(uid, muted);
            }
        }

        @Override
        public void onUserMuteAudio(int uid, boolean muted) {
            for (RtcEngineEventHandler handler : mHandlers) {
                handler.onUserMuteAudio(uid, muted);
            }
        }
    };
}
