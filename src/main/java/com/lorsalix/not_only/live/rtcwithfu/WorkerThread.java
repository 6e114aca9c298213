package com.lorsalix.not_only.live.rtcwithfu;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.agora.rtc.Constants;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.mediaio.IVideoSource;
import io.agora.rtc.video.VideoEncoderConfiguration;

/**
 * Holds the one RtcEngine of the app (live-broadcasting profile, video on), its EngineConfig and
 * the event handler that fans the engine's callbacks out. MyApplication makes one, once.
 * The engine calls below run on the calling thread (the UI thread, where the room calls them,
 * in the order it makes them); started, the thread keeps a Looper for work posted to it with
 * post(Runnable).
 */
public class WorkerThread extends Thread {

    /**
     * The app id the engine is created with.
     */
    private static final String APP_ID = "notonly";

    private final Context mContext;
    private final EngineConfig mEngineConfig;
    private final MyRtcEngineEventHandler mEngineEventHandler;
    private RtcEngine mRtcEngine;

    private Handler mWorkerHandler;
    private boolean mReady;

    public WorkerThread(Context context) {
        super("RtcWorkerThread");
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        mEngineConfig = new EngineConfig();
        mEngineEventHandler = new MyRtcEngineEventHandler();
    }

    @Override
    public void run() {
        Looper.prepare();
        synchronized (this) {
            mWorkerHandler = new Handler(Looper.myLooper());
            mReady = true;
            notifyAll();
        }
        Looper.loop();
    }

    /**
     * Waits until a started thread has its Looper; returns at once for a thread not started.
     */
    public synchronized void waitForReady() {
        while (!mReady && isAlive()) {
            try {
                wait(20);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    public synchronized void post(Runnable runnable) {
        if (mWorkerHandler != null) {
            mWorkerHandler.post(runnable);
        } else {
            runnable.run();
        }
    }

    /**
     * Created on first use: live-broadcasting profile with video enabled.
     */
    public synchronized RtcEngine getRtcEngine() {
        if (mRtcEngine == null) {
            try {
                mRtcEngine = RtcEngine.create(mContext, APP_ID, mEngineEventHandler.mRtcEventHandler);
            } catch (Exception e) {
                throw new RuntimeException("RTC engine could not be created: " + e.getMessage(), e);
            }
            mRtcEngine.setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING);
            mRtcEngine.enableVideo();
        }
        return mRtcEngine;
    }

    public EngineConfig getEngineConfig() {
        return mEngineConfig;
    }

    public MyRtcEngineEventHandler eventHandler() {
        return mEngineEventHandler;
    }

    /**
     * clientRole: 1 broadcaster, 2 audience.
     */
    public void configEngine(int clientRole, VideoEncoderConfiguration configuration) {
        RtcEngine engine = getRtcEngine();
        mEngineConfig.mClientRole = clientRole;
        engine.setVideoEncoderConfiguration(configuration);
        engine.setClientRole(clientRole);
    }

    public void joinChannel(String channel, int uid) {
        getRtcEngine().joinChannel(null, channel, "", uid);
        mEngineConfig.mChannel = channel;
    }

    public void leaveChannel(String channel) {
        if (mRtcEngine != null) {
            mRtcEngine.leaveChannel();
        }
        mEngineConfig.reset();
    }

    /**
     * null goes back to the engine's own camera source.
     */
    public void setVideoSource(IVideoSource source) {
        getRtcEngine().setVideoSource(source);
    }
}
