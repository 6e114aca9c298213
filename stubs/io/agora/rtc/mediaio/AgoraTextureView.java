// Stand-in for Agora RTC's io.agora.rtc.mediaio.AgoraTextureView: a TextureView that serves as a
// remote video renderer. It keeps the buffer type and pixel format it is given; no pixels are drawn.
package io.agora.rtc.mediaio;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

public class AgoraTextureView extends TextureView implements IVideoSink {
    private MediaIO.BufferType bufferType = MediaIO.BufferType.BYTE_ARRAY;
    private MediaIO.PixelFormat pixelFormat = MediaIO.PixelFormat.I420;

    public AgoraTextureView(Context context) {
        super(context);
    }

    public AgoraTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBufferType(MediaIO.BufferType bufferType) {
        this.bufferType = bufferType;
    }

    public void setPixelFormat(MediaIO.PixelFormat pixelFormat) {
        this.pixelFormat = pixelFormat;
    }

    @Override
    public int getBufferType() {
        return bufferType.intValue();
    }

    @Override
    public int getPixelFormat() {
        return pixelFormat.intValue();
    }
}
