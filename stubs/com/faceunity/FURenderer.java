// Stand-in for FaceUnity's com.faceunity.FURenderer: a plain renderer that draws nothing and takes
// no licence (it reads no key and accepts none). Its settings are taken and dropped; it keeps the
// effect chosen last, and onDrawFrame hands the input texture back unchanged.
//
// Test hooks: FURenderer.lastSelectedEffect() (the effect most recently chosen on any renderer,
// null if none), FURenderer.reset().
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

    public void onSurfaceCreated() {
    }

    public void onSurfaceDestroyed() {
    }

    /** Draws nothing: the frame's texture is handed back as the result. */
    public int onDrawFrame(byte[] img, int texId, int width, int height) {
        return texId;
    }

    public void onEffectSelected(Effect effect) {
        sLastSelected = effect;
    }

    public static class Builder {

        public Builder(Context context) {
        }

        public Builder maxFaces(int maxFaces) {
            return this;
        }

        public Builder createEGLContext(boolean createEGLContext) {
            return this;
        }

        public Builder setNeedFaceBeauty(boolean needFaceBeauty) {
            return this;
        }

        public Builder setOnFUDebugListener(OnFUDebugListener listener) {
            return this;
        }

        public Builder setOnTrackingStatusChangedListener(OnTrackingStatusChangedListener listener) {
            return this;
        }

        public Builder inputTextureType(int inputTextureType) {
            return this;
        }

        public FURenderer build() {
            return new FURenderer();
        }
    }

    // ---- test hooks ----

    public static Effect lastSelectedEffect() {
        return sLastSelected;
    }

    public static void reset() {
        sLastSelected = null;
    }
}
