// Stand-in for FaceUnity's com.faceunity.encoder.MediaVideoEncoder: the recorder's video encoder.
// It records nothing; it only counts the frames it is told about.
package com.faceunity.encoder;

public class MediaVideoEncoder {
    private int frames;

    public boolean frameAvailableSoon(int texId, float[] texMatrix, float[] mvpMatrix) {
        frames++;
        return true;
    }

    public int getFrameCount() {
        return frames;
    }
}
