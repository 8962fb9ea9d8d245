/* Stand-in for WebRTC's VideoEncoder. */
package org.webrtc;

/**
 * Declares only getImplementationName, unlike WebRTC's interface, which also declares the encoding
 * methods.
 */
public interface VideoEncoder {
    String getImplementationName();
}
