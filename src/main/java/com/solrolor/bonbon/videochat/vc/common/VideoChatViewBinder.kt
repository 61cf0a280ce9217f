/*
 * Draws the video chat screen by splitting one view binding across two sub-binders. One sub-binder
 * handles the main screen and the other handles the actions.
 */
package com.solrolor.bonbon.videochat.vc.common

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.videochat.vc.VideoChat
import com.solrolor.bonbon.videochat.vc.common.actions.ActionsViewBinder
import com.solrolor.bonbon.videochat.vc.common.mainscreen.MainScreenViewBinder
import com.solrolor.databinding.FragmentVideoChatBinding
import timber.log.Timber

class VideoChatViewBinder(
    private val mainScreenViewBinder: MainScreenViewBinder,
    private val actionsViewBinder: ActionsViewBinder
) : SolrolorArchitecture.Impl.ViewBinder<VideoChat.ViewState, FragmentVideoChatBinding>() {

    /**
     * Hands the same FragmentVideoChatBinding to both sub-binders, main screen first.
     */
    override fun bind(view: FragmentVideoChatBinding) {
        mainScreenViewBinder.bind(view)
        actionsViewBinder.bind(view)
    }

    /**
     * Logs the state and the current thread name at error level, then gives each sub-binder only
     * its own slice of the ViewState.
     */
    override fun render(view: FragmentVideoChatBinding, viewState: VideoChat.ViewState) {
        Timber.e("gei, vc videoChat render: %s", viewState)
        Timber.e("gei, videoChat render: %s thread: %s", viewState, Thread.currentThread().name)
        mainScreenViewBinder.render(view, viewState.mainScreen)
        actionsViewBinder.render(view, viewState.actions)
    }
}
