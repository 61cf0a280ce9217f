/*
 * Classifies a VideoChatStatus as either a match being available or a session still connecting;
 * matchesAvailable performs the same check as isMatches.
 */
package com.solrolor.bonbon.common.videochat

import com.solrolor.bonbon.videochat.status.VideoChatStatus

class VideoChatStatusHelper {
    fun isMatches(videoChatStatus: VideoChatStatus) = videoChatStatus is VideoChatStatus.MatchAvailable
    fun matchesAvailable(videoChatStatus: VideoChatStatus) = isMatches(videoChatStatus)
    fun isConnecting(videoChatStatus: VideoChatStatus) = videoChatStatus is VideoChatStatus.Session && videoChatStatus.connection == VideoChatStatus.Connection.CONNECTING
}
