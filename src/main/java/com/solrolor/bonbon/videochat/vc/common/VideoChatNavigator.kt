/*
 * Turns video chat exits into calls on the host activity's Navigation object.
 */
package com.solrolor.bonbon.videochat.vc.common

import com.solrolor.bonbon.bonbon.Navigation
import com.solrolor.bonbon.bonbon.navigation.NavigationProvider
import com.solrolor.bonbon.videochat.vc.VideoChat
import com.solrolor.bonbon.videochat.vc.ui.VideoChatFragment

class VideoChatNavigator(
    private val params: VideoChat.Params,
    private val videoChatFragment: VideoChatFragment
) {

    /**
     * The fragment must be attached to an activity that implements NavigationProvider, or this
     * cast fails.
     */
    private fun navigation(): Navigation {
        return (videoChatFragment.activity as NavigationProvider).providesNavigation()
    }

    /**
     * A star call (purchaseType present) pops two entries instead of one.
     */
    fun goBack() {
        navigation().goBack()
        if (params.isStarCall) {
            navigation().goBack()
        }
    }

    fun navigateToReportUser(userId: String) {
        navigation().showReportUser(userId)
    }
}
