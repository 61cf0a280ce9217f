/*
 * Replaces PeerConnectionFactory.initialize with an empty body, so code that calls it in a
 * Robolectric test returns at once instead of loading WebRTC's native library.
 */
package com.solrolor.bonbon;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.webrtc.PeerConnectionFactory;

/**
 * Robolectric as the host: WebRTC's native library is built for Android devices only, so the
 * process-wide initialization that loads it does nothing on the JVM. Anything that needs the
 * native peer connection stops there.
 */
@Implements(PeerConnectionFactory.class)
public class ShadowPeerConnectionFactory {

    @Implementation
    protected static void initialize(PeerConnectionFactory.InitializationOptions options) {
    }
}
