// Stand-in for the Agora capture kit's io.agora.kit.media.capture.VideoCaptureFormat: the size of
// captured frames.
package io.agora.kit.media.capture;

public class VideoCaptureFormat {
    private final int width;
    private final int height;

    public VideoCaptureFormat(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
