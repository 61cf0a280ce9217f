/*
 * Decides whether leaving the chat screen closes it: the main navigator is asked to close only
 * when the video chat manager's last chat records that the user liked. When no like is recorded,
 * closeScreen leaves the screen open.
 */
package com.solrolor.bonbon.videochat.chat.action

import android.content.Context

import com.solrolor.bonbon.videochat.VideoChatManager
import com.solrolor.bonbon.videochat.chat.repository.ChatTimeRepository
import com.solrolor.bonbon.videochat.main.common.MainNavigator

class CloseAction(
        private val context: Context,
        private val mainNavigator: MainNavigator,
        private val videoChatManager: VideoChatManager,
        private val chatTimeRepository: ChatTimeRepository
) {

    fun closeScreen() {
        if (!shouldShowSendLike()) {
            mainNavigator.close()
        }
    }

    private fun shouldShowSendLike(): Boolean {
        return (
               !likeAlreadySentDuringChat())
    }

    /**
     * A missing last chat or a null didILike counts as not liked, because only an exact true
     * matches.
     */
    private fun likeAlreadySentDuringChat() = videoChatManager.getLastChat()?.didILike == true
}
