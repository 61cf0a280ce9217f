/*
 * Connects the camera setup layout to CameraSetupViewModel in both directions. bind adds the
 * status bar margin, prepares the video renderer and turns taps and a left swipe into Interaction
 * values. render maps each ViewState onto the points text and view visibilities. The four filter
 * callbacks forward gender and region choices as Clicked or Selected interactions.
 */
package com.solrolor.bonbon.camerasetup.common

import android.view.View

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture.Impl.ViewBinder
import com.solrolor.bonbon.camerasetup.CameraSetup
import com.solrolor.bonbon.camerasetup.viewmodel.CameraSetupViewModel
import com.solrolor.bonbon.common.util.ScreenUtils
import com.solrolor.bonbon.videochat.common.OnSwipeTouchListener
import com.solrolor.bonbon.videochat.model.VideoChatPreference
import com.solrolor.bonbon.videochat.webrtc.RTCViewHelper
import com.solrolor.databinding.FragmentVideoChatCameraSetupBinding

import timber.log.Timber

class CameraSetupViewBinder(
    private val viewModel: CameraSetupViewModel,
    private val rtcViewHelper: RTCViewHelper
) : ViewBinder<CameraSetup.ViewState, FragmentVideoChatCameraSetupBinding>() {

    override fun bind(view: FragmentVideoChatCameraSetupBinding) {
        ScreenUtils.addStatusBarTopMargin(view.appbarBackground)
        // The renderer is set up only here, and render later changes nothing on it but its
        // visibility.
        this.rtcViewHelper.initSurfaceViewRenderer(view.surfaceViewRenderer)
        view.run {
            pointsContainer.setOnClickListener { viewModel.interaction(CameraSetup.Interaction.PointsClick) }
            moreButton.setOnClickListener { viewModel.interaction(CameraSetup.Interaction.MoreClick) }
            premiumBackground.setOnClickListener { viewModel.interaction(CameraSetup.Interaction.PremiumClick) }
            // The swipe listener sits on the whole container, so a left swipe anywhere in it sends
            // SwipeToStartClick. Calling super keeps the base listener's own left-swipe behaviour.
            container.setOnTouchListener(object : OnSwipeTouchListener(container.context) {
                override fun onSwipeLeft() {
                    super.onSwipeLeft()
                    viewModel.interaction(CameraSetup.Interaction.SwipeToStartClick)
                }
            })
            genderButton.setOnClickListener { viewModel.interaction(CameraSetup.Interaction.GenderClick) }
            regionButton.setOnClickListener { viewModel.interaction(CameraSetup.Interaction.RegionClick) }
            filterButton.setOnClickListener { viewModel.interaction(CameraSetup.Interaction.FilterClick) }
        }
    }

    /**
     * Every visibility goes through the private show extension, so a flag that has not changed
     * causes no view update.
     */
    override fun render(view: FragmentVideoChatCameraSetupBinding, viewState: CameraSetup.ViewState) = view.run {
        Timber.e("tam, vc cameraSetup render: %s", viewState)

        // The filter button is hidden when showUiFilters is false; the button's click is still
        // wired in bind.
        filterButton.show(viewState.showUiFilters)

        pointsTextView.text = viewState.points
        emptyView.show(viewState.showBlankScreen)
        surfaceViewRenderer.show(viewState.showProfileStream)
    }

    /**
     * A tap on a region option becomes RegionFilterClicked. A confirmed choice arrives through
     * onRegionSelected and becomes RegionFilterSelected.
     */
    fun onRegionOptionSelected(region: VideoChatPreference.Region, canChangeRegion: Boolean) {
        Timber.e("tam, vc cameraSetup callback.onRegionOptionSelected")
        viewModel.interaction(CameraSetup.Interaction.RegionFilterClicked(region))
    }

    fun onRegionSelected(region: VideoChatPreference.Region, canChangeRegion: Boolean) {
        Timber.e("tam, vc cameraSetup callback.onRegionSelected")
        viewModel.interaction(CameraSetup.Interaction.RegionFilterSelected(region))
    }

    /**
     * Gender follows the same split as region: an option tap becomes GenderFilterClicked, and
     * onGenderSelected becomes GenderFilterSelected.
     */
    fun onGenderOptionSelected(gender: VideoChatPreference.Gender, canChangeGender: Boolean) {
        Timber.e("tam, vc cameraSetup callback.onGenderOptionSelected")
        viewModel.interaction(CameraSetup.Interaction.GenderFilterClicked(gender))
    }

    fun onGenderSelected(gender: VideoChatPreference.Gender, canChangeGender: Boolean) {
        Timber.e("tam, vc cameraSetup callback.onGenderSelected")
        viewModel.interaction(CameraSetup.Interaction.GenderFilterSelected(gender))
    }

    // Only touches the view's visibility when it actually changes
    private fun View.show(show: Boolean) {
        // false maps to INVISIBLE rather than GONE, so a hidden view keeps its layout space. For
        // example, showBlankScreen false leaves emptyView taking up room while showing nothing.
        val visibility = when (show) {
            true -> View.VISIBLE
            false -> View.INVISIBLE
        }
        // Writing only on a change means a render from VISIBLE to VISIBLE touches nothing, and a
        // change from VISIBLE to INVISIBLE writes once.
        if (this.visibility != visibility) {
            this.visibility = visibility
        }
    }
}
