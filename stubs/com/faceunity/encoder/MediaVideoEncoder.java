// Stand-in for FaceUnity's com.faceunity.encoder.MediaVideoEncoder: the recorder's video encoder.
// It records nothing.
package com.faceunity.encoder;

public class MediaVideoEncoder {
    public boolean frameAvailableSoon(int texId, float[] texMatrix, float[] mvpMatrix) {
        return true;
    }
}
