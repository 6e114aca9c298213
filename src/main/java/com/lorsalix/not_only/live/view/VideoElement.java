/*
 * Bundles a container layout, an Agora texture view and an optional user id, creating an Agora
 * renderer SurfaceView lazily on first request.
 */
package com.lorsalix.not_only.live.view;

import android.view.SurfaceView;
import android.widget.FrameLayout;

import io.agora.rtc.RtcEngine;
import io.agora.rtc.mediaio.AgoraTextureView;

public class VideoElement {
    private SurfaceView surfaceView;
    FrameLayout rootView;
    AgoraTextureView remoteView;
    int uid;

    public VideoElement(FrameLayout rootView, AgoraTextureView remoteView) {
        this.rootView = rootView;
        this.remoteView = remoteView;
    }
    public VideoElement(FrameLayout rootView, AgoraTextureView remoteView, int uid) {
        this.uid=uid;
        this.rootView = rootView;
        this.remoteView = remoteView;
    }

    /**
     * Builds the renderer from rootView's context on the first call and returns that same instance
     * afterwards.
     */
    public SurfaceView getSurfaceView() {
        if (surfaceView == null) surfaceView = RtcEngine.CreateRendererView(rootView.getContext());
        return surfaceView;
    }

}
