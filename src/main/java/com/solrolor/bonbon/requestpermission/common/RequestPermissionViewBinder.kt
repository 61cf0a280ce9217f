/*
 * Connects the request-permission layout to the view model. bind wires the click listeners once,
 * turning taps into interactions, and render copies each ViewState into the title text and view
 * visibilities. All three settings links send the same GoToSettingsClick, so the view model cannot
 * tell which permission was tapped. The CTA sends AllowAllClick.
 */
package com.solrolor.bonbon.requestpermission.common

import android.view.View
import com.solrolor.bonbon.base.architecture.SolrolorArchitecture.Impl.ViewBinder
import com.solrolor.bonbon.requestpermission.RequestPermission.Interaction
import com.solrolor.bonbon.requestpermission.RequestPermission.Interaction.GoToSettingsClick
import com.solrolor.bonbon.requestpermission.RequestPermission.ViewState
import com.solrolor.bonbon.requestpermission.viewmodel.RequestPermissionViewModel
import com.solrolor.databinding.FragmentRequestPermissionBinding

class RequestPermissionViewBinder(private val viewModel: RequestPermissionViewModel) :
    ViewBinder<ViewState, FragmentRequestPermissionBinding>() {

    /**
     * Only sets listeners and reads no state, so it does not need to run again when the ViewState
     * changes.
     */
    override fun bind(view: FragmentRequestPermissionBinding) {
        view.ctaTextView.setOnClickListener { viewModel.interaction(Interaction.AllowAllClick) }
        view.cameraSettingsTextView.setOnClickListener { viewModel.interaction(GoToSettingsClick) }
        view.microphoneSettingsTextView.setOnClickListener { viewModel.interaction(GoToSettingsClick) }
        view.locationSettingsTextView.setOnClickListener { viewModel.interaction(GoToSettingsClick) }
    }

    override fun render(view: FragmentRequestPermissionBinding, viewState: ViewState) {
        view.titleTextView.text = viewState.title
        view.ctaGroup.show(viewState.showCTA)
        view.cameraSelectedImageView.show(viewState.showCameraEnabled, orInvisible = true)
        // Unselected icons are always turned INVISIBLE rather than GONE, so they keep their space,
        // and only the selected icon shows when its permission is enabled.
        view.cameraUnselectedImageView.show(false, orInvisible = true)
        // The secondary text and the settings link take opposite flags, so each permission row
        // shows exactly one of them.
        view.cameraSecondaryTextView.show(viewState.showCameraGoToSettings.not())
        view.cameraSettingsTextView.show(viewState.showCameraGoToSettings)
        view.microphoneSelectedImageView.show(viewState.showMicrophoneEnabled, orInvisible = true)
        view.microphoneUnselectedImageView.show(false, orInvisible = true)
        view.microphoneSecondaryTextView.show(viewState.showMicrophoneGoToSettings.not())
        view.microphoneSettingsTextView.show(viewState.showMicrophoneGoToSettings)
        view.locationSelectedImageView.show(viewState.showLocationEnabled, orInvisible = true)
        view.locationUnselectedImageView.show(false, orInvisible = true)
        view.locationSecondaryTextView.show(viewState.showLocationGoToSettings.not())
        view.locationSettingsTextView.show(viewState.showLocationGoToSettings)
    }

    /**
     * Picks VISIBLE when show is true, INVISIBLE when orInvisible keeps the view's space, and GONE
     * otherwise; for example, show(false, orInvisible = true) gives INVISIBLE.
     */
    private fun View.show(show: Boolean, orInvisible: Boolean = false) {
        val newVisibility = if (show) {
            View.VISIBLE
        } else if (orInvisible) {
            View.INVISIBLE
        } else {
            View.GONE
        }
        // Visibility is assigned only when it differs, which skips redundant writes on every
        // render.
        if (visibility != newVisibility) visibility = newVisibility
    }
}
