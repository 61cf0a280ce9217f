/*
 * Connects the people screen's views to PeopleViewModel. bind wires each click to a viewModel
 * interaction, and render copies each ViewState onto the views. One lazily created LikesAdapter
 * per tab is attached to its list in bind and refilled on each render, so rows only appear if bind
 * ran on the same binding first.
 */
package com.solrolor.bonbon.people.common

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.solrolor.bonbon.base.architecture.SolrolorArchitecture.Impl.ViewBinder
import com.solrolor.bonbon.people.People.Interaction
import com.solrolor.bonbon.people.People.ViewState
import com.solrolor.bonbon.people.ui.likes.LikesAdapter
import com.solrolor.bonbon.people.viewmodel.PeopleViewModel
import com.solrolor.databinding.FragmentPeopleBinding

class PeopleViewBinder(
    private val viewModel: PeopleViewModel
) : ViewBinder<ViewState, FragmentPeopleBinding>() {
    /**
     * Kept for the binder's lifetime, so repeated render calls update the same adapter instance
     * that bind attached.
     */
    private val whoLikesYouAdapter by lazy { LikesAdapter() }
    private val yourLikesAdater by lazy { LikesAdapter() }

    override fun bind(view: FragmentPeopleBinding) {
        with(view) {
            appbar.setActionClick { viewModel.interaction(Interaction.MoreClick) }

            myProfileBackground.setOnClickListener { viewModel.interaction(Interaction.MyProfileClick) }

            whoLikesYouTabTextView.setOnClickListener {
                viewModel.interaction(Interaction.WhoLikesYouTabClick)
            }

            whoLikesYouRecyclerView.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = whoLikesYouAdapter
                // Both adapters report clicks as the same ProfileClick interaction. Which tab the
                // click came from is not passed along.
                whoLikesYouAdapter.setClick {
                    viewModel.interaction(Interaction.ProfileClick(it))
                }
            }

            yourLikesTabTextView.setOnClickListener {
                viewModel.interaction(Interaction.YourLikesTabClick)
            }

            yourLikesRecyclerView.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = yourLikesAdater
                yourLikesAdater.setClick { viewModel.interaction(Interaction.ProfileClick(it)) }
            }
        }
    }

    override fun render(view: FragmentPeopleBinding, viewState: ViewState) {
        with(view) {
            myProfileAvatarImageView.setUrl(viewState.myAvatar)
            myProfileNameTextView.text = viewState.myName
            myProfileLocationTextView.text = viewState.myLocation

            whoLikesYouTabTextView.selected(viewState.whoLikesYouTabSelected)
            // The list and its empty text have separate flags. The state mapper keeps at most one
            // of them true per tab.
            whoLikesYouRecyclerView.show(viewState.showWhoLikesYou)
            whoLikesYouEmptyTextView.show(viewState.showWhoLikesYouEmpty)
            // Items are pushed even while this tab is hidden, so the inactive list is already
            // filled when the user switches tabs.
            whoLikesYouAdapter.updateItems(viewState.whoLikesYouProfile)

            yourLikesTabTextView.selected(viewState.yourLikesTabSelected)
            yourLikesRecyclerView.show(viewState.showYourLikes)
            yourLikesEmptyTextView.show(viewState.showYourLikesEmpty)
            yourLikesAdater.updateItems(viewState.yourLikesProfile)
        }
    }

    /**
     * Writes visibility only when it differs, which skips redundant setter calls on every render.
     */
    private fun View.show(show: Boolean) {
        val visibility = if (show) View.VISIBLE else View.GONE
        if (this.visibility != visibility) this.visibility = visibility
    }

    private fun View.selected(selected: Boolean) {
        if (this.isSelected != selected) isSelected = selected
    }
}
