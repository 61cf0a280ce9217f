/*
 * Connects the search-match fragment's views to the view model and draws each view state. bind
 * sets click listeners that each forward one Interaction to the view model. render shows the
 * layout for the state, hands the state to SearchMatchReporter, then sets or clears the window
 * keep-screen-on flag. release clears that flag and reports leaving the last screen that was
 * shown.
 */
package com.solrolor.bonbon.videochat.searchmatch.common

import android.animation.ObjectAnimator
import android.view.View
import android.view.WindowManager

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.videochat.searchmatch.SearchMatch
import com.solrolor.bonbon.videochat.searchmatch.SearchMatch.ViewState
import com.solrolor.bonbon.videochat.searchmatch.ui.SearchMatchFragment
import com.solrolor.bonbon.videochat.searchmatch.viewmodel.SearchMatchViewModel
import com.solrolor.databinding.FragmentVideoChatSearchMatchBinding

import timber.log.Timber

class SearchMatchViewBinder(
    private val searchMatchFragment: SearchMatchFragment,
    private val viewModel: SearchMatchViewModel,
    private val searchMatchReporter: SearchMatchReporter,
) : SolrolorArchitecture.Impl.ViewBinder<SearchMatch.ViewState, FragmentVideoChatSearchMatchBinding>() {

    /**
     * The listeners only forward clicks; what each click does is decided by the view model.
     */
    override fun bind(view: FragmentVideoChatSearchMatchBinding) {
        view.backButton.setOnClickListener {
            viewModel.interaction(SearchMatch.Interaction.BackClick)
        }

        view.genderText.setOnClickListener {
            viewModel.interaction(SearchMatch.Interaction.GenderClick)
        }

        view.regionText.setOnClickListener {
            viewModel.interaction(SearchMatch.Interaction.RegionClick)
        }

        view.tryAgain.setOnClickListener {
            viewModel.interaction(SearchMatch.Interaction.TryAgainClick)
        }

        view.start.setOnClickListener {
            viewModel.interaction(SearchMatch.Interaction.StartClick)
        }

        view.skip.setOnClickListener {
            viewModel.interaction(SearchMatch.Interaction.SkipClick)
        }
    }

    override fun render(view: FragmentVideoChatSearchMatchBinding, viewState: SearchMatch.ViewState) {
        Timber.e("dev, videoChat state searchMatch: %s", viewState)

        when (viewState) {
            is ViewState.Loading -> renderLoading(view)
            is ViewState.NoMatch -> renderNoMatch(view)
            is ViewState.ShowMatch -> renderShowMatch(view, viewState)
        }
        // Runs on every render, but the reporter drops a call whose screen matches the one already
        // shown, so redrawing ShowMatch sends no new event.
        searchMatchReporter.reportShowScreen(viewState)

        handleLoadingState(viewState)
    }

    /**
     * Clears the keep-screen-on flag and sends a leave event for the screen last passed to the
     * reporter.
     */
    fun release() {
        disableKeepScreenOff()
        searchMatchReporter.reportLeaveScreen()
    }

    /**
     * Each renderer shows exactly one of the three layouts and hides the other two.
     */
    private fun renderLoading(view: FragmentVideoChatSearchMatchBinding) {
        view.noMatchLayout.show(false)
        view.matchLayout.show(false)
        view.loadingAnimationLayout.show(true)
    }

    private fun renderNoMatch(view: FragmentVideoChatSearchMatchBinding) {
        view.noMatchLayout.show(true)
        view.matchLayout.show(false)
        view.loadingAnimationLayout.show(false)
    }

    private fun renderShowMatch(view: FragmentVideoChatSearchMatchBinding, viewState: ViewState.ShowMatch) {
        view.noMatchLayout.show(false)
        view.matchLayout.show(true)
        view.loadingAnimationLayout.show(false)

        view.matchAvatar.setUrl(viewState.avatar)
        view.matchName.text = viewState.primaryText
        view.matchInfo.text = viewState.secondaryText

        // Reset to 0 first, because an animator given one target value starts from the property's
        // current value, so a new match would carry on from the old bar; over 10 000 ms the bar
        // gains 10 units per second.
        view.matchProgress.setProgress(0f)
        // The "progress" name makes ObjectAnimator call matchProgress's progress setter by
        // reflection on each frame.
        val progressAnimator = ObjectAnimator.ofFloat(view.matchProgress, "progress", 100f)
            .setDuration(SearchMatch.Constant.SKIP_MATCH_AFTER_INACTIVE_IN_MILLIS)
        progressAnimator.start()
    }

    /**
     * GONE rather than INVISIBLE, so hidden layouts take up no space.
     */
    private fun View.show(visible: Boolean) {
        visibility = if (visible) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    // Keep the screen awake only while searching for a match
    private fun handleLoadingState(viewState: ViewState) {
        if (viewState is ViewState.Loading) {
            setKeepScreenOn()
        } else {
            disableKeepScreenOff()
        }
    }

    private fun setKeepScreenOn() {
        // Does nothing when the fragment has no activity or window.
        searchMatchFragment.activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    private fun disableKeepScreenOff() {
        searchMatchFragment.activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }
}
