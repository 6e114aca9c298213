// Stand-in for Agora RTC's io.agora.rtc.mediaio.IVideoSink: a renderer that the engine draws a
// remote user's video into (the stand-in engine only keeps it; no frames are drawn).
package io.agora.rtc.mediaio;

public interface IVideoSink {
    /** One of MediaIO.BufferType's values. */
    int getBufferType();

    /** One of MediaIO.PixelFormat's values. */
    int getPixelFormat();
}
