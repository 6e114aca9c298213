// Stand-in for the Agora capture kit's io.agora.kit.media.VideoManager: a plain camera. It keeps
// the capture settings, gives the render view a renderer that draws nothing (so the view's GL
// thread exists and queueEvent works as with the real kit), hands the RTC engine a video source,
// and tracks whether capture runs. No camera is opened and no frames are produced.
//
// Test hooks: VideoManager.current() (the last one made), isCapturing(), isAllocated(),
// getEffectHandler(), getRenderView(), getRtcEngine().
package io.agora.kit.media;

import android.content.Context;
import android.opengl.GLSurfaceView;

import io.agora.kit.media.capture.VideoCaptureFormat;
import io.agora.kit.media.capture.VideoCaptureFrame;
import io.agora.kit.media.connector.SinkConnector;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.mediaio.IVideoSource;
import io.agora.rtc.mediaio.MediaIO;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class VideoManager {
    /** Android's ImageFormat.NV21. */
    private static final int PIXEL_FORMAT_NV21 = 17;

    private static VideoManager sCurrent;

    private VideoCaptureFormat format;
    private int facing;
    private boolean allocated;
    private boolean capturing;
    private GLSurfaceView renderView;
    private SinkConnector<VideoCaptureFrame> effectHandler;
    private RtcEngine rtcEngine;

    private VideoManager() {
    }

    public static synchronized VideoManager createInstance(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("context is null");
        }
        sCurrent = new VideoManager();
        return sCurrent;
    }

    public void allocate(int width, int height, int fps, int facing) {
        this.format = new VideoCaptureFormat(width, height, fps, PIXEL_FORMAT_NV21);
        this.facing = facing;
        allocated = true;
    }

    public void deallocate() {
        capturing = false;
        allocated = false;
    }

    public void setRenderView(GLSurfaceView view) {
        renderView = view;
        if (view != null) {
            view.setEGLContextClientVersion(2);
            view.setRenderer(new GLSurfaceView.Renderer() {
                @Override
                public void onSurfaceCreated(GL10 gl, EGLConfig config) {
                }

                @Override
                public void onSurfaceChanged(GL10 gl, int width, int height) {
                }

                @Override
                public void onDrawFrame(GL10 gl) {
                }
            });
            view.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
        }
    }

    public void connectEffectHandler(SinkConnector<VideoCaptureFrame> handler) {
        effectHandler = handler;
    }

    /** The engine sends this camera's frames (none, here) instead of its own camera's. */
    public void attachToRTCEngine(RtcEngine engine) {
        rtcEngine = engine;
        if (engine != null) {
            engine.setVideoSource(new IVideoSource() {
                @Override
                public int getBufferType() {
                    return MediaIO.BufferType.TEXTURE.intValue();
                }
            });
        }
    }

    /** Keeps the engine for playback only; its video source is left as it is. */
    public void setVideoEngine(RtcEngine engine) {
        rtcEngine = engine;
    }

    public void startCapture() {
        if (allocated) {
            capturing = true;
        }
    }

    public void stopCapture() {
        capturing = false;
    }

    // ---- test hooks ----

    public static synchronized VideoManager current() {
        return sCurrent;
    }

    public boolean isCapturing() {
        return capturing;
    }

    public boolean isAllocated() {
        return allocated;
    }

    public SinkConnector<VideoCaptureFrame> getEffectHandler() {
        return effectHandler;
    }

    public GLSurfaceView getRenderView() {
        return renderView;
    }

    public RtcEngine getRtcEngine() {
        return rtcEngine;
    }
}
