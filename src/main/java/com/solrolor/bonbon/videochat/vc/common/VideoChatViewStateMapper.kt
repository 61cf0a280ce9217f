/*
 * Joins a main-screen state and an actions state into one ViewState.
 */
package com.solrolor.bonbon.videochat.vc.common

import com.solrolor.bonbon.videochat.vc.VideoChat

class VideoChatViewStateMapper {

    fun map(
        mainScreen: VideoChat.ViewState.MainScreen,
        actions: VideoChat.ViewState.Actions
    ) = VideoChat.ViewState(
        mainScreen = mainScreen,
        actions = actions
    )
}
