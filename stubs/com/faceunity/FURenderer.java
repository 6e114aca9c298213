// Stand-in for FaceUnity's com.faceunity.FURenderer: a plain renderer that draws nothing and takes
// no licence (it reads no key and accepts none). It keeps its settings and the effect chosen last;
// onDrawFrame hands the input texture back unchanged.
//
// Test hooks: FURenderer.lastSelectedEffect() (the effect most recently chosen on any renderer,
// null if none), getSelectedEffect(), isSurfaceCreated(), FURenderer.reset().
package com.faceunity;

import android.content.Context;

import com.faceunity.entity.Effect;

public class FURenderer {

    public interface OnFUDebugListener {
        void onFpsChange(double fps, double renderTime);
    }

    public interface OnTrackingStatusChangedListener {
        void onTrackingStatusChanged(int status);
    }

    private static volatile Effect sLastSelected;

    private final int maxFaces;
    private final boolean createEGLContext;
    private final boolean needFaceBeauty;
    private final int inputTextureType;
    private final OnFUDebugListener debugListener;
    private final OnTrackingStatusChangedListener trackingListener;

    private volatile Effect selectedEffect;
    private volatile boolean surfaceCreated;

    private FURenderer(Builder b) {
        maxFaces = b.maxFaces;
        createEGLContext = b.createEGLContext;
        needFaceBeauty = b.needFaceBeauty;
        inputTextureType = b.inputTextureType;
        debugListener = b.debugListener;
        trackingListener = b.trackingListener;
    }

    public void onSurfaceCreated() {
        surfaceCreated = true;
    }

    public void onSurfaceDestroyed() {
        surfaceCreated = false;
    }

    /** Draws nothing: the frame's texture is handed back as the result. */
    public int onDrawFrame(byte[] img, int texId, int width, int height) {
        return texId;
    }

    public void onEffectSelected(Effect effect) {
        selectedEffect = effect;
        sLastSelected = effect;
    }

    public static class Builder {
        private int maxFaces = 1;
        private boolean createEGLContext;
        private boolean needFaceBeauty = true;
        private int inputTextureType;
        private OnFUDebugListener debugListener;
        private OnTrackingStatusChangedListener trackingListener;

        public Builder(Context context) {
        }

        public Builder maxFaces(int maxFaces) {
            this.maxFaces = maxFaces;
            return this;
        }

        public Builder createEGLContext(boolean createEGLContext) {
            this.createEGLContext = createEGLContext;
            return this;
        }

        public Builder setNeedFaceBeauty(boolean needFaceBeauty) {
            this.needFaceBeauty = needFaceBeauty;
            return this;
        }

        public Builder setOnFUDebugListener(OnFUDebugListener listener) {
            this.debugListener = listener;
            return this;
        }

        public Builder setOnTrackingStatusChangedListener(OnTrackingStatusChangedListener listener) {
            this.trackingListener = listener;
            return this;
        }

        public Builder inputTextureType(int inputTextureType) {
            this.inputTextureType = inputTextureType;
            return this;
        }

        public FURenderer build() {
            return new FURenderer(this);
        }
    }

    // ---- test hooks ----

    public static Effect lastSelectedEffect() {
        return sLastSelected;
    }

    public static void reset() {
        sLastSelected = null;
    }

    public Effect getSelectedEffect() {
        return selectedEffect;
    }

    public boolean isSurfaceCreated() {
        return surfaceCreated;
    }
}
