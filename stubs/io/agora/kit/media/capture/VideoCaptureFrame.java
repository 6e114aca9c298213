// Stand-in for the Agora capture kit's io.agora.kit.media.capture.VideoCaptureFrame: one captured
// frame as the effect handler reads it. The stand-in camera captures no pixels, so none is made.
package io.agora.kit.media.capture;

public class VideoCaptureFrame {
    public VideoCaptureFormat mFormat;
    public int mTextureId;
    public byte[] mImage;
    public float[] mTexMatrix;
    public long mTimeStamp;
}
