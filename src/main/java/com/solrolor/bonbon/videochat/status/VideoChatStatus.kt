/*
 * Models each stage of a video chat as a closed set of states, from disconnected through matching
 * and a live session to closure or a ban. A session also carries its match and a connection phase.
 */
package com.solrolor.bonbon.videochat.status

import com.solrolor.bonbon.videochat.model.VideoChat

sealed class VideoChatStatus {
    object Disconnected : VideoChatStatus()
    object NoMatch : VideoChatStatus()
    data class MatchAvailable(val match: VideoChat.BackendItem.Match) : VideoChatStatus()
    data class Session(val match: VideoChat.BackendItem.Match, val connection: Connection) : VideoChatStatus()
    object SessionClosed : VideoChatStatus()
    object BannedUser : VideoChatStatus()

    companion object {
        fun isSessionActive(videoChatStatus: VideoChatStatus): Boolean {
            // The when is an expression over Connection, so it must stay exhaustive, and a new
            // enum value will not compile until it is handled here.
            return videoChatStatus is Session &&
                    when (videoChatStatus.connection) {
                        Connection.SIGNALLING,
                        Connection.CONNECTING,
                        Connection.ACTIVE -> true
                    }
        }
    }

    enum class Connection { SIGNALLING, CONNECTING, ACTIVE }

}
