/*
 * Drives the found-match part of the search screen. bind forwards skip and start clicks to the
 * view model as interactions. render hides the loading, try-again, start and message views, then
 * fills the match group with the avatar, name and location from a Match view state.
 */
package com.solrolor.bonbon.searchmatch.common.match

import android.view.View
import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.searchmatch.SearchMatch.Interaction
import com.solrolor.bonbon.searchmatch.SearchMatch.ViewState
import com.solrolor.bonbon.searchmatch.viewmodel.SearchMatchViewModel
import com.solrolor.databinding.FragmentSearchMatchBinding
import timber.log.Timber

class MatchViewBinder(
    private val viewModel: SearchMatchViewModel
) : SolrolorArchitecture.Impl.ViewBinder<ViewState.Match, FragmentSearchMatchBinding>() {

    override fun bind(view: FragmentSearchMatchBinding) {
        view.skipTextView.setOnClickListener { viewModel.interaction(Interaction.SkipClick) }
        view.startTextView.setOnClickListener { viewModel.interaction(Interaction.StartClick) }
    }

    override fun render(view: FragmentSearchMatchBinding, viewState: ViewState.Match) {
        Timber.e("gei, search render MATCH")
        view.tryAgainGroup.show(false)
        view.loadingAnimation.show(false)
        view.startGroup.show(false)
        view.messageTextView.show(false)

        // All three match fields are overwritten on every render, so nothing from an earlier match
        // stays on screen.
        view.matchGroup.show(true)
        view.avatarImageView.setUrl(viewState.avatar)
        view.nameTextView.text = viewState.name
        view.locationTextView.text = viewState.location

    }

    private fun View.show(show: Boolean) {
        val visibility = if (show) View.VISIBLE else View.GONE
        if (this.visibility != visibility) {
            this.visibility = visibility
        }
    }
}
