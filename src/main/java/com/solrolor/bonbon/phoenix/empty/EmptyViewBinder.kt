/*
 * Shows the interest screen's empty state: render hides the profile list, shows the empty
 * container and sets its texts from the user's gender flag and the selected tab. bind sets the
 * footer icon once and wires the call-to-action button to a view-model interaction. Both read
 * selectedTab and isUserMale from the view model when they run, not from the Empty state passed
 * in.
 */
package com.solrolor.bonbon.phoenix.empty

import android.view.View
import com.google.android.material.tabs.TabLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.solrolor.bonbon.R
import com.solrolor.bonbon.base.architecture.SolrolorArchitecture.Impl.ViewBinder
import com.solrolor.bonbon.phoenix.Interest
import com.solrolor.bonbon.phoenix.common.BoostTextIconReplacer
import com.solrolor.bonbon.phoenix.ui.profiles.InterestTab
import com.solrolor.bonbon.phoenix.viewmodel.InterestViewModel
import com.solrolor.databinding.FragmentInterestBinding

class EmptyViewBinder(
    private val interestViewModel: InterestViewModel,
    private val boostTextIconReplacer: BoostTextIconReplacer
) : ViewBinder<Interest.ViewState.Empty, FragmentInterestBinding>() {

    override fun render(view: FragmentInterestBinding, viewState: Interest.ViewState.Empty) {
        view.profilesContainer.show(false)
        view.emptyContainer.show(true)
        updateEmptyContainer(view)
    }

    override fun bind(view: FragmentInterestBinding) {
        boostTextIconReplacer.replaceBoostIcon(view.footerEmptyTextView)
        view.boostEmptyTextView.setOnClickListener {
            // The tab and gender are checked at click time. A non-male user on WHO_LIKES_YOU or a
            // male user on YOUR_LIKES sends SwipeMoreProfiles, and any other pair, including a
            // non-male user on YOUR_LIKES, sends BoostMyProfileClick.
            when {
                interestViewModel.selectedTab() == InterestTab.WHO_LIKES_YOU && !interestViewModel.isUserMale() -> interestViewModel.interaction(Interest.Interaction.SwipeMoreProfiles)
                interestViewModel.selectedTab() == InterestTab.YOUR_LIKES && interestViewModel.isUserMale() -> interestViewModel.interaction(Interest.Interaction.SwipeMoreProfiles)
                else -> interestViewModel.interaction(Interest.Interaction.BoostMyProfileClick)
            }
        }
    }

    /**
     * Male users get the tabs and a message for each tab, while for other users the tabs and
     * footer are hidden and one fixed message is shown.
     */
    private fun updateEmptyContainer(view: FragmentInterestBinding) {
        if (interestViewModel.isUserMale()) {
            view.interestTabsLayout.show(true)
            view.footerEmptyTextView.show(true)
            // Only these two tabs are handled here, and no text is set for any other value.
            when (interestViewModel.selectedTab()) {
                InterestTab.WHO_LIKES_YOU -> {
                    view.messageEmptyTextView.setText(R.string.interest_empty_message)
                    view.boostEmptyTextView.setText(R.string.interest_cta_boost)
                }
                InterestTab.YOUR_LIKES -> {
                    // Reverses the footer shown just above, since the your-likes empty state has
                    // no boost footer.
                    view.footerEmptyTextView.show(false)
                    view.messageEmptyTextView.setText(R.string.interest_your_likes_empty_message)
                    view.boostEmptyTextView.setText(R.string.interest_swipe_more_profiles)
                }
            }
        } else {
            view.interestTabsLayout.show(false)
            view.footerEmptyTextView.show(false)
            view.messageEmptyTextView.setText(R.string.interest_empty_message_female)
            view.boostEmptyTextView.setText(R.string.interest_swipe_more_profiles)
        }
    }

    /**
     * Uses GONE rather than INVISIBLE, so hidden views take no layout space.
     */
    private fun View.show(show: Boolean) {
        this.visibility = if (show) View.VISIBLE else View.GONE
    }
}
