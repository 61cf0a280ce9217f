/*
 * Connects the profile screen's views to the view model in two phases. bind sets up listeners that
 * turn each click or edit into an Interaction passed to viewModel.interaction. render copies each
 * ViewState field onto the matching view. User input reaches the view model as interactions and
 * comes back as ViewState. The four photo slots use the indexes 0 to 3 in both directions.
 */
package com.solrolor.bonbon.myprofile.vc.common

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.common.util.EditTextUtils
import com.solrolor.bonbon.common.util.ScreenUtils
import com.solrolor.bonbon.myprofile.vc.MyProfile.Interaction.*
import com.solrolor.bonbon.myprofile.vc.MyProfile.ViewState
import com.solrolor.bonbon.myprofile.vc.viewmodel.MyProfileViewModel
import com.solrolor.databinding.FragmentMyProfile2Binding
import timber.log.Timber

class MyProfileViewBinder(
    private val viewModel: MyProfileViewModel
) : SolrolorArchitecture.Impl.ViewBinder<ViewState, FragmentMyProfile2Binding>() {

    override fun bind(view: FragmentMyProfile2Binding) {
        ScreenUtils.addStatusBarTopMargin(view.backButton)

        // Each listener only sends a fixed Interaction; all handling, including navigation,
        // happens in the view model.
        view.backButton.setOnClickListener { viewModel.interaction(BackClick) }
        view.photoButton.setOnClickListener { viewModel.interaction(ChangePhotoClick) }
        view.changeNameImageView.setOnClickListener { viewModel.interaction(ChangeNameClick) }
        view.changeLocationClickView.setOnClickListener { viewModel.interaction(ChangeLocationClick) }
        view.ctaActionTextView.setOnClickListener { viewModel.interaction(PremiumBannerClick) }
        view.talentOverlay.setOnClickListener { viewModel.interaction(TalentBannerClick) }

        // The callback sends the whole current tagline as TaglineChanged. This is separate from
        // the per-keystroke TaglineEdited events sent below.
        EditTextUtils.clearFocusOnOutsideClick(
            view.aboutMeEditText,
            view.overlayContainer
        ) { viewModel.interaction(TaglineChanged(view.aboutMeEditText.text.toString())) }

        view.aboutMeEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Fires on every text change, including the setText call in render, so the view
                // model also receives the first tagline. A null sequence is sent as an empty
                // string.
                viewModel.interaction(TaglineEdited(s?.toString() ?: ""))
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // The slot indexes 0 to 3 match firstPhoto to fourthPhoto in ViewState. A click sends
        // PhotoClick, and the slot's cancel button sends RemovePhotoClick with the same index.
        view.firstPhotoImageView.run {
            setOnClickListener { viewModel.interaction(PhotoClick(0)) }
            setOnCancelClick { viewModel.interaction(RemovePhotoClick(0)) }
        }

        view.secondPhotoImageView.run {
            setOnClickListener { viewModel.interaction(PhotoClick(1)) }
            setOnCancelClick { viewModel.interaction(RemovePhotoClick(1)) }
        }


        view.thirdPhotoImageView.run {
            setOnClickListener { viewModel.interaction(PhotoClick(2)) }
            setOnCancelClick { viewModel.interaction(RemovePhotoClick(2)) }
        }


        view.fourthPhotoImageView.run {
            setOnClickListener { viewModel.interaction(PhotoClick(3)) }
            setOnCancelClick { viewModel.interaction(RemovePhotoClick(3)) }
        }
    }

    override fun render(view: FragmentMyProfile2Binding, viewState: ViewState) {
        Timber.e("gei, myProfile render: %s", viewState)

        view.avatarImageView.setUrl(viewState.avatar)
        view.photosGroup.show(viewState.showMultiplePhotos)
        view.firstPhotoImageView.run {
            setUrl(viewState.firstPhoto)
            showCancelButton(viewState.showDeleteFirstPhoto)
        }
        view.secondPhotoImageView.run {
            setUrl(viewState.secondPhoto)
            showCancelButton(viewState.showDeleteSecondPhoto)
        }
        view.thirdPhotoImageView.run {
            setUrl(viewState.thirdPhoto)
            showCancelButton(viewState.showDeleteThirdPhoto)
        }
        view.fourthPhotoImageView.run {
            setUrl(viewState.fourthPhoto)
            showCancelButton(viewState.showDeleteFourthPhoto)
        }
        view.nameTextView.text = viewState.name
        // Both location labels get the same text. showEditLocation decides which one shows: a true
        // value shows changeLocationContainer and hides locationTextView.
        view.locationTextView.text = viewState.location
        view.changeLocationTextView.text = viewState.location
        view.locationTextView.show(!viewState.showEditLocation)
        view.changeLocationContainer.show(viewState.showEditLocation)
        view.timeImageView.setImageResource(viewState.timeIcon)
        view.timeTextView.text = viewState.timeText
        view.aboutMeGroup.show(viewState.showTagline)
        // The tagline is filled in only while the field is empty, so later renders do not
        // overwrite what the user is typing. If the user clears the field, the next render fills
        // it again from viewState.tagline.
        if (view.aboutMeEditText.text.isEmpty()) {
            view.aboutMeEditText.setText(viewState.tagline)
        }
        view.aboutMeCounterTextView.text = viewState.taglineCharRemaining
        view.secondaryActionTextView.text = viewState.bannerSecondary

        view.premiumBannerGroup.show(viewState.showPremiumBanner)

        view.talentBannerGroup.show(viewState.showTalentBanner)
        view.goalTextView.text = viewState.talentGoal
        view.monthlyTextView.text = viewState.talentMonthly
        view.dailyTextView.text = viewState.talentDaily
    }

    private fun View.show(show: Boolean) {
        val visibility = if (show) View.VISIBLE else View.GONE

        // Assigns only when the visibility differs, so repeated renders with the same flag leave
        // the view untouched.
        if (this.visibility != visibility) {
            this.visibility = visibility
        }
    }

}
