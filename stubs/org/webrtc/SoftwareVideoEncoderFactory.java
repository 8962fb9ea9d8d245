/* Stand-in for WebRTC's software encoder factory: VP8 and VP9, no encoder for other codecs. */
package org.webrtc;

public class SoftwareVideoEncoderFactory implements VideoEncoderFactory {
    private static final String[] CODECS = {"VP8", "VP9"};

    @Override
    public VideoEncoder createEncoder(VideoCodecInfo info) {
        for (String name : CODECS) {
            if (name.equalsIgnoreCase(info.name)) {
                // A lambda stands in here, where WebRTC's factory returns a native libvpx encoder.
                return () -> "libvpx " + name;
            }
        }
        return null;
    }

    @Override
    public VideoCodecInfo[] getSupportedCodecs() {
        VideoCodecInfo[] infos = new VideoCodecInfo[CODECS.length];
        for (int i = 0; i < CODECS.length; i++) {
            infos[i] = new VideoCodecInfo(CODECS[i]);
        }
        return infos;
    }
}
