/*
 * Maps the TURN data of a match into WebRTC IceServer entries for the peer connection
 * configuration.
 */
package com.solrolor.bonbon.videochat.webrtc

import com.solrolor.bonbon.videochat.model.VideoChat
import org.webrtc.PeerConnection

/**
 * Builds the ICE servers of one peer connection from the TURN server the backend hands out with
 * each match.
 */
object IceServer {

    /**
     * One TURN entry per transport on the match's host and port, both with the match's
     * credentials; a turn without a host gives no server at all, leaving host candidates only.
     */
    fun createList(turn: VideoChat.Turn): List<PeerConnection.IceServer> {
        if (turn.host.isEmpty()) return emptyList()
        // For host h and port 5000 this gives turn:h:5000?transport=udp and then the same URL with
        // tcp, with udp listed first.
        return listOf("udp", "tcp").map { transport ->
            PeerConnection.IceServer.builder("turn:${turn.host}:${turn.port}?transport=$transport")
                .setUsername(turn.user)
                .setPassword(turn.pass)
                .createIceServer()
        }
    }
}
