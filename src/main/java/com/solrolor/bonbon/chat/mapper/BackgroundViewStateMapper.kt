/*
 * Decides whether the chat shows a remote background: it is shown only when the URL is non-null
 * and non-empty, and the URL is passed on with null turned into an empty string.
 */
package com.solrolor.bonbon.chat.mapper

import com.solrolor.bonbon.chat.viewmodel.ChatViewModel
import com.solrolor.remotebackground.RemoteBackground

class BackgroundViewStateMapper() {

    fun map(state: ChatViewModel.State): ChatViewModel.BackgroundViewState {
        return ChatViewModel.BackgroundViewState(
            showRemoteBackground = showBackground(state.remoteBackground),
            backgroundUrl = backgroundUrl(state.remoteBackground)
        )
    }

    private fun showBackground(remoteBackground: RemoteBackground): Boolean {
        return !remoteBackground.url.isNullOrEmpty()
    }

    private fun backgroundUrl(remoteBackground: RemoteBackground) =
        remoteBackground.url ?: ""
}
