/*
 * Renders the TryAgain view state into the shared fragment binding. bind sends a TryAgainClick
 * interaction when the try-again CTA is tapped. render hides the match, loading and start views,
 * shows the try-again group and sets the message text.
 */
package com.solrolor.bonbon.searchmatch.common.tryagain

import android.view.View

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.searchmatch.SearchMatch
import com.solrolor.bonbon.searchmatch.viewmodel.SearchMatchViewModel
import com.solrolor.databinding.FragmentSearchMatchBinding

class TryAgainViewBinder(private val viewModel: SearchMatchViewModel) : SolrolorArchitecture.Impl.ViewBinder<SearchMatch.ViewState.TryAgain, FragmentSearchMatchBinding>() {

    override fun bind(view: FragmentSearchMatchBinding) {
        view.tryAgainCtaTextView.setOnClickListener {
            viewModel.interaction(SearchMatch.Interaction.TryAgainClick)
        }
    }

    override fun render(view: FragmentSearchMatchBinding, viewState: SearchMatch.ViewState.TryAgain) {
        view.matchGroup.show(false)
        view.loadingAnimation.show(false)
        view.startGroup.show(false)
        view.tryAgainGroup.show(true)
        // Unlike the Start render, this does not set messageTextView's visibility, so the view
        // keeps whatever visibility an earlier render gave it.
        view.messageTextView.text = viewState.message
    }

    /**
     * Returns Unit, unlike the Start binder's version, so calls cannot be chained.
     */
    private fun View.show(show: Boolean) {
        val visibility = when(show) {
            true -> View.VISIBLE
            false -> View.GONE
        }
        if (this.visibility != visibility) {
            this.visibility = visibility
        }
    }
}
