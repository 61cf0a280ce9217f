/*
 * States of the video chat connection; Join carries the settings from the join call and
 * TalentBooked the booked talent's id.
 */
package com.solrolor.bonbon.videochat.connection

import com.solrolor.sdk.v2.VideoChatSettings

sealed class VideoChatConnectionStatus {
    object Disconnected : VideoChatConnectionStatus()
    data class Join(val settings: VideoChatSettings) : VideoChatConnectionStatus()
    object Ready : VideoChatConnectionStatus()
    object Pause : VideoChatConnectionStatus()
    data class TalentBooked(val talentId: String) : VideoChatConnectionStatus()
}
