/*
 * Implements every PeerConnection.Observer callback with an empty body except stream removal,
 * which logs an error, so subclasses override only the connection events they handle.
 */
package com.solrolor.bonbon.videochat.observer

import org.webrtc.DataChannel
import org.webrtc.IceCandidate
import org.webrtc.MediaStream
import org.webrtc.PeerConnection
import org.webrtc.RtpReceiver

import timber.log.Timber

open class PeerConnectionObserver : PeerConnection.Observer {

    override fun onIceCandidate(iceCandidate: IceCandidate) {
    }

    override fun onDataChannel(dataChannel: DataChannel?) {
    }

    override fun onIceConnectionReceivingChange(b: Boolean) {
    }

    override fun onIceConnectionChange(iceConnectionState: PeerConnection.IceConnectionState?) {
    }

    override fun onIceGatheringChange(iceGatheringState: PeerConnection.IceGatheringState?) {
    }

    override fun onAddStream(mediaStream: MediaStream) {
    }

    override fun onSignalingChange(signalingState: PeerConnection.SignalingState?) {
    }

    override fun onIceCandidatesRemoved(iceCandidates: Array<out IceCandidate>?) {
    }

    /**
     * Stream removal is the only callback here with behaviour; a subclass that overrides it loses
     * this log unless it calls super.
     */
    override fun onRemoveStream(mediaStream: MediaStream?) {
        Timber.e("dev, videoChat manager remove stream")
    }

    override fun onRenegotiationNeeded() {
    }

    /**
     * Track arrival is not forwarded anywhere; a subclass wanting remote media must override this
     * or onAddStream.
     */
    override fun onAddTrack(rtpReceiver: RtpReceiver?, mediaStreams: Array<out MediaStream>?) {
    }
}
