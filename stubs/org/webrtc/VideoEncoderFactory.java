/* Stand-in for WebRTC's VideoEncoderFactory. */
package org.webrtc;

/**
 * Lacks the default getImplementations and getEncoderSelector methods that WebRTC's factory
 * interface provides.
 */
public interface VideoEncoderFactory {
    VideoEncoder createEncoder(VideoCodecInfo info);

    VideoCodecInfo[] getSupportedCodecs();
}
