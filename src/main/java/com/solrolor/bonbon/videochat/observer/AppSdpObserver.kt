/*
 * Gives every SdpObserver callback an empty body, so subclasses override only the create or set
 * results they need.
 */
package com.solrolor.bonbon.videochat.observer

import org.webrtc.SdpObserver
import org.webrtc.SessionDescription

open class AppSdpObserver: SdpObserver {

    override fun onSetFailure(error: String?) {
    }

    override fun onSetSuccess() {
    }

    override fun onCreateSuccess(sessionDescription: SessionDescription) {
    }

    override fun onCreateFailure(error: String?) {
    }
}
