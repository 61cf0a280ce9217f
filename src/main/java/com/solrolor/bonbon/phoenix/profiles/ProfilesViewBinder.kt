/*
 * Connects the interest screen's profile grid to InterestViewModel and redraws it from each
 * Profiles view state. bind sets up the recycler view with its layout manager, adapter and item
 * decoration. It also forwards the call-to-action tap and adapter item clicks to the view model as
 * interactions. render shows the profiles area, hides the empty area and passes the profiles and
 * hidden flag to the adapter. It then picks the footer and button texts for the tab the view model
 * reports.
 */
package com.solrolor.bonbon.phoenix.profiles

import android.view.View

import com.solrolor.bonbon.R
import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.phoenix.Interest
import com.solrolor.bonbon.phoenix.ui.profiles.InterestTab
import com.solrolor.bonbon.phoenix.ui.profiles.ProfilesAdapter
import com.solrolor.bonbon.phoenix.ui.profiles.ProfilesGridLayoutManager
import com.solrolor.bonbon.phoenix.ui.profiles.ProfilesItemDecoration
import com.solrolor.bonbon.phoenix.viewmodel.InterestViewModel
import com.solrolor.databinding.FragmentInterestBinding

class ProfilesViewBinder(
    private val interestViewModel: InterestViewModel,
    private val profilesAdapter: ProfilesAdapter,
    private val profilesGridlayoutManager: ProfilesGridLayoutManager,
    private val profilesItemDecoration: ProfilesItemDecoration
) : SolrolorArchitecture.Impl.ViewBinder<Interest.ViewState.Profiles, FragmentInterestBinding>() {

    override fun bind(view: FragmentInterestBinding) {
        view.seeWhoIsInterestedTextView.setOnClickListener {
            interestViewModel.interaction(Interest.Interaction.SeeWhoIsInterestedInMeClick)
        }

        view.recyclerView.apply {
            layoutManager = profilesGridlayoutManager
            adapter = profilesAdapter
            addItemDecoration(profilesItemDecoration)
        }

        // The adapter hands back the clicked item, which is forwarded unchanged inside
        // ProfileClick.
        profilesAdapter.setClick {
            interestViewModel.interaction(Interest.Interaction.ProfileClick(it))
        }
    }

    override fun render(view: FragmentInterestBinding, viewState: Interest.ViewState.Profiles) {
        view.profilesContainer.show(show = true)
        view.emptyContainer.show(show = false)
        // hidden is true for users without premium, so only they see the call-to-action button and
        // the footer text.
        view.seeWhoIsInterestedTextView.show(show = viewState.hidden)
        view.footerProfilesTextView.show(show = viewState.hidden)

        profilesAdapter.run {
            updateItems(viewState.profiles)
            showHeader(viewState.hidden)
        }

        view.updateProfilesContainer()
    }

    /**
     * GONE rather than INVISIBLE, so hidden views give up their layout space.
     */
    private fun View.show(show: Boolean) {
        this.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun FragmentInterestBinding.updateProfilesContainer() {
        interestTabsLayout.show(true)

        // Texts follow the view model's current tab, not the selectedTab carried in the view
        // state.
        when (interestViewModel.selectedTab()) {
            InterestTab.WHO_LIKES_YOU -> {
                footerProfilesTextView.setText(R.string.interest_hidden_message)
                seeWhoIsInterestedTextView.setText(R.string.interest_cta_see_interested)
            }
            InterestTab.YOUR_LIKES -> {
                footerProfilesTextView.setText(R.string.interest_your_likes_hidden_message)
                seeWhoIsInterestedTextView.setText(R.string.interest_cta_see_my_likes)
            }
        }
    }
}
