/* Stand-in for WebRTC's VideoCodecInfo: the codec's name. */
package org.webrtc;

/**
 * Holds only the codec name, unlike WebRTC's class, which also carries codec parameters.
 */
public class VideoCodecInfo {
    public final String name;

    public VideoCodecInfo(String name) {
        this.name = name;
    }
}
