/*
 * Connects the allow-access layout to its view model. bind wires the allow-all button to send an
 * interaction. render reflects each of the camera, microphone and location permission flags by
 * showing or hiding a tick image and by setting or clearing the highlight background on that
 * tick's container.
 */
package com.solrolor.bonbon.videochat.allowaccess.common

import android.view.View
import com.solrolor.bonbon.R
import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.videochat.allowaccess.AllowAccess
import com.solrolor.bonbon.videochat.allowaccess.viewmodel.AllowAccessViewModel
import com.solrolor.databinding.FragmentVideoChatAllowAccessBinding
import timber.log.Timber

class AllowAccessViewBinder(
    private val viewModel: AllowAccessViewModel
) : SolrolorArchitecture.Impl.ViewBinder<AllowAccess.ViewState, FragmentVideoChatAllowAccessBinding>() {

    override fun bind(view: FragmentVideoChatAllowAccessBinding) {
        view.allowAllButton.setOnClickListener {
            viewModel.interaction(AllowAccess.Interaction.AllowAllClick)
        }
    }

    override fun render(view: FragmentVideoChatAllowAccessBinding, viewState: AllowAccess.ViewState) {
        Timber.e("gei, vc state allowAccess: %s", viewState)
        view.cameraTickImageView.show(viewState.cameraPermissionEnabled)
        view.cameraTick.showBackground(viewState.cameraPermissionEnabled, R.drawable.video_chat_allow_access_selection_background)
        view.microphoneTickImageView.show(viewState.microphonePermissionEnabled)
        view.microphoneTick.showBackground(viewState.microphonePermissionEnabled, R.drawable.video_chat_allow_access_selection_background)
        view.locationTickImageView.show(viewState.locationPermissionEnabled)
        view.locationTick.showBackground(viewState.locationPermissionEnabled, R.drawable.video_chat_allow_access_selection_background)
    }

    /**
     * Writes visibility only when it changes, so repeated renders of the same state leave the view
     * untouched; false maps to GONE, so a hidden tick takes no layout space.
     */
    private fun View.show(show: Boolean) {
        val newVisibility = when (show) {
            true -> View.VISIBLE
            false -> View.GONE
        }

        if (this.visibility != newVisibility) {
            this.visibility = newVisibility
        }
    }

    /**
     * A granted permission gets the given drawable as its background, and any other value removes
     * the background; the two branches cover both boolean values.
     */
    private fun View.showBackground(show: Boolean, backgroundRes: Int) {
        when {
            show -> this.setBackgroundResource(backgroundRes)
            show.not() -> this.background = null
        }
    }
}
