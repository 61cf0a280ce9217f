package com.solrolor.bonbon.videochat.message

import com.solrolor.bonbon.videochat.model.VideoChat

/**
 * Both messages carry the Match that was active when the like happened.
 */
sealed class VideoChatMessage {
    data class LikeSent(val match: VideoChat.BackendItem.Match) : VideoChatMessage()
    data class LikeReceived(val match: VideoChat.BackendItem.Match) : VideoChatMessage()
    /** Asks the chat screen to show the match result overlay. */
    object DisplayMatchResult : VideoChatMessage()
}
