// Stand-in for the Agora capture kit's io.agora.kit.media.capture.VideoCaptureFormat: size, rate
// and pixel format of captured frames.
package io.agora.kit.media.capture;

public class VideoCaptureFormat {
    private final int width;
    private final int height;
    private final int frameRate;
    private final int pixelFormat;

    public VideoCaptureFormat(int width, int height, int frameRate, int pixelFormat) {
        this.width = width;
        this.height = height;
        this.frameRate = frameRate;
        this.pixelFormat = pixelFormat;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getPixelFormat() {
        return pixelFormat;
    }
}
