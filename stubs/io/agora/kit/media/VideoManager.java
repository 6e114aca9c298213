// Stand-in for the Agora capture kit's io.agora.kit.media.VideoManager: a plain camera. It gives
// the render view a renderer that draws nothing (so the view's GL thread exists and queueEvent
// works as with the real kit) and hands the RTC engine a video source; the capture settings are
// taken and dropped. No camera is opened and no frames are produced.
package io.agora.kit.media;

import android.content.Context;
import android.opengl.GLSurfaceView;

import io.agora.kit.media.capture.VideoCaptureFrame;
import io.agora.kit.media.connector.SinkConnector;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.mediaio.IVideoSource;
import io.agora.rtc.mediaio.MediaIO;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class VideoManager {

    private VideoManager() {
    }

    public static VideoManager createInstance(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("context is null");
        }
        return new VideoManager();
    }

    public void allocate(int width, int height, int fps, int facing) {
    }

    public void deallocate() {
    }

    public void setRenderView(GLSurfaceView view) {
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
    }

    /** The engine sends this camera's frames (none, here) instead of its own camera's. */
    public void attachToRTCEngine(RtcEngine engine) {
        if (engine != null) {
            engine.setVideoSource(new IVideoSource() {
                @Override
                public int getBufferType() {
                    return MediaIO.BufferType.TEXTURE.intValue();
                }
            });
        }
    }

    /** Playback only: the engine's video source is left as it is. */
    public void setVideoEngine(RtcEngine engine) {
    }

    public void startCapture() {
    }

    public void stopCapture() {
    }
}
