// Stand-in for FaceUnity's com.faceunity.gles.core.GlUtil: the identity matrix constant.
package com.faceunity.gles.core;

public class GlUtil {
    public static final float[] IDENTITY_MATRIX = {
            1f, 0f, 0f, 0f,
            0f, 1f, 0f, 0f,
            0f, 0f, 1f, 0f,
            0f, 0f, 0f, 1f
    };

    private GlUtil() {
    }
}
