// Stand-in for Agora RTC's io.agora.rtc.mediaio.IVideoSource: a custom capturer whose frames the
// engine sends instead of the camera's (the stand-in engine only keeps it).
package io.agora.rtc.mediaio;

public interface IVideoSource {
    /** One of MediaIO.BufferType's values. */
    int getBufferType();
}
