/*
 * Callbacks through which SignallingClient passes received SDP, ICE, like and skip messages and
 * handshake progress to the call layer; startedTheCall marks the tie-break winner.
 */
package com.solrolor.bonbon.videochat.signalling

import com.solrolor.bonbon.videochat.model.VideoChat
import org.webrtc.IceCandidate
import org.webrtc.SessionDescription

interface SignallingClientListener {
    fun onOfferReceived(description: SessionDescription)
    fun onAnswerReceived(description: SessionDescription)
    fun onIceCandidateReceived(iceCandidate: IceCandidate)
    fun onSkip(matchId: String)
    fun onLike(match: VideoChat.BackendItem.Match)
    fun onConnectionEstablished(match: VideoChat.BackendItem.Match, startedTheCall: Boolean)
    fun onConnectionStarted(match: VideoChat.BackendItem.Match)
}
