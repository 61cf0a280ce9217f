/*
 * Connects the talent-profile screen's views to its view model. bind sets the photo pager's
 * adapter and turns each click into a TalentProfile.Interaction that goes to the view model.
 * render copies each ViewState onto the views. The progress bar's count is set only on the first
 * render, and progressSet, which this instance keeps across renders, tracks whether that has
 * happened.
 */
package com.solrolor.bonbon.talentprofile.common

import android.view.View
import com.solrolor.bonbon.base.architecture.SolrolorArchitecture.Impl.ViewBinder
import com.solrolor.bonbon.talentprofile.TalentProfile
import com.solrolor.bonbon.talentprofile.ui.photos.PhotosAdapter
import com.solrolor.bonbon.talentprofile.viewmodel.TalentProfileViewModel
import com.solrolor.databinding.FragmentTalentProfileBinding

class TalentProfileViewBinder(
    private val viewModel: TalentProfileViewModel,
    private val photosAdapter: PhotosAdapter
) : ViewBinder<TalentProfile.ViewState, FragmentTalentProfileBinding>() {

    /**
     * Becomes true once the progress bar count is set, and nothing in this class resets it.
     */
    private var progressSet = false

    override fun bind(view: FragmentTalentProfileBinding) {
        with(view) {
            viewPager.adapter = photosAdapter

            closeButton.setOnClickListener {
                viewModel.interaction(TalentProfile.Interaction.CloseClick)
            }
            previousPhotoOverlay.setOnClickListener {
                viewModel.interaction(TalentProfile.Interaction.PreviousPhotoClick)
            }
            nextPhotoOverlay.setOnClickListener {
                viewModel.interaction(TalentProfile.Interaction.NextPhotoClick)
            }
            friendRequestFab.setOnClickListener {
                viewModel.interaction(TalentProfile.Interaction.SendMessageClick)
            }
            ctaContainer.setOnClickListener {
                viewModel.interaction(TalentProfile.Interaction.VideoCallClick)
            }
        }
    }

    override fun render(
        view: FragmentTalentProfileBinding,
        viewState: TalentProfile.ViewState
    ) {
        with(view) {

            // Example: if the first state has one photo, the count becomes 1 and progress 0. A
            // later state with three photos still leaves the count at 1.
            if (!progressSet) {
                progressSet = true
                horizontalProgressBarView.setCount(viewState.photos.size)
                horizontalProgressBarView.setProgress(0)
            }

            horizontalProgressBarView.show(viewState.showPhotosIndicator)
            photosAdapter.setItems(viewState.photos)

            nameTextView.text = viewState.name
            locationTextView.text = viewState.location
            timeImageView.setImageResource(viewState.timeIcon)
            timeTextView.text = viewState.timeText
            taglineTextView.text = viewState.tagline
            taglineTextView.show(viewState.showTagline)
        }
    }

    /**
     * Hidden views use INVISIBLE rather than GONE, so they keep their layout space. Visibility is
     * written only when it actually changes.
     */
    private fun View.show(show: Boolean) {
        val visibility = if (show) View.VISIBLE else View.INVISIBLE
        if (this.visibility != visibility) {
            this.visibility = visibility
        }
    }

}
