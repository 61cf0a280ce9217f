package com.solrolor.bonbon.videochat.background.common

import android.view.View
import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.videochat.VideoChatManager
import com.solrolor.bonbon.videochat.background.Background
import com.solrolor.databinding.FragmentVideoChatBackgroundBinding
import timber.log.Timber

class BackgroundViewBinder(
    private val videoChatManager: VideoChatManager
) : SolrolorArchitecture.Impl.ViewBinder<Background.ViewState, FragmentVideoChatBackgroundBinding>() {

    override fun bind(view: FragmentVideoChatBackgroundBinding) {
        // Only the first video track of an added stream is rendered; a null stream or missing
        // tracks are skipped by the safe calls, and an empty track list is skipped as well.
        videoChatManager.setOnAddStream {
            Timber.e("gei, videoChat stream add")

            it?.videoTracks?.firstOrNull()?.addSink(view.matchSurfaceViewRenderer)
        }
    }

    /**
     * Applies every field on each render; the avatar URL is set even while the profile image is
     * hidden.
     */
    override fun render(view: FragmentVideoChatBackgroundBinding, viewState: Background.ViewState) {
        Timber.e("gei, vc state background: %s", viewState)

        view.profileImageView.setUrl(viewState.avatar)
        view.profileImageView.show(viewState.showProfileImage)

        view.profileSurfaceViewRenderer.show(viewState.showProfileStream)
        view.matchSurfaceViewRenderer.show(viewState.showMatchStream)
    }

    /**
     * Helpers
     */
    private fun View.show(show: Boolean) {
        // Hidden views use GONE, so they take no layout space while hidden.
        val visibility = if (show) View.VISIBLE else View.GONE

        // Visibility is only written when it differs, so repeated renders of the same state leave
        // the view untouched.
        if (this.visibility != visibility) {
            this.visibility = visibility
        }
    }
}
