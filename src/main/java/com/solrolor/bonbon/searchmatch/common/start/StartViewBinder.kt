/*
 * Renders the Start view state into the shared search-match fragment binding and sends user
 * actions back to the view model. bind attaches the listeners once: a tap on the confirm CTA
 * becomes StartConversationClick, and a change of the instant-match switch becomes
 * UseInstantMatchSwitchSelected. render hides the try-again, match and loading views, shows the
 * start group, and fills the message, CTA text and switch state from the view state. Visibility
 * and checked state are written only when they differ from the current values.
 */
package com.solrolor.bonbon.searchmatch.common.start

import android.view.View

import androidx.appcompat.widget.SwitchCompat

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.searchmatch.SearchMatch
import com.solrolor.bonbon.searchmatch.viewmodel.SearchMatchViewModel
import com.solrolor.databinding.FragmentSearchMatchBinding

import timber.log.Timber

class StartViewBinder(private val viewModel: SearchMatchViewModel) : SolrolorArchitecture.Impl.ViewBinder<SearchMatch.ViewState.Start, FragmentSearchMatchBinding>() {

    override fun bind(view: FragmentSearchMatchBinding) {
        view.confirmCtaTextView.setOnClickListener {
            viewModel.interaction(SearchMatch.Interaction.StartConversationClick) }
        view.instantMatchSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.interaction(SearchMatch.Interaction.UseInstantMatchSwitchSelected(isChecked)) }
    }

    override fun render(view: FragmentSearchMatchBinding, viewState: SearchMatch.ViewState.Start) {
        Timber.e("dev, search render START")
        Timber.e("dev, instantMatch searchMatch viewState: %s", viewState)
        view.tryAgainGroup.show(false)
        view.matchGroup.show(false)
        view.loadingAnimation.show(false)
        view.startGroup.show(true)
        view.messageTextView.show(true).text = viewState.message
        view.confirmCtaTextView.text = viewState.ctaText
        // The check listener set in bind also fires on programmatic changes, so the equality guard
        // in updateChecked keeps a render with an unchanged value from echoing an interaction back
        // to the view model.
        view.instantMatchSwitch.updateChecked(viewState.instantMatchEnabled)
    }

    /**
     * Returns the receiver so that calls can be chained, as in messageTextView.show(true).text.
     */
    private fun <T : View> T.show(show: Boolean): T {
        val visibility = when(show) {
            true -> View.VISIBLE
            false -> View.GONE
        }
        if (this.visibility != visibility) {
            this.visibility = visibility
        }
        return this
    }

    // Sets the checked state without the toggle animation
    private fun SwitchCompat.updateChecked(enabled: Boolean) {
        if (this.isChecked != enabled) {
            isChecked = enabled
            jumpDrawablesToCurrentState()
        }
    }
}
