/*
 * Renders the search-match screen by splitting it across five section binders. The lifecycle hooks
 * setView, releaseView and refresh fan out to every section, while updateState and render pick the
 * single section that matches the arriving view-state subtype. Each overridden hook runs the
 * base-class step first, then the sections in a fixed order: appbar, start, loading, try again,
 * match. Only bind does its own work, preparing the video surface renderer for the binding.
 */
package com.solrolor.bonbon.searchmatch.common

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.searchmatch.SearchMatch
import com.solrolor.bonbon.searchmatch.common.appbar.AppbarViewBinder
import com.solrolor.bonbon.searchmatch.common.loading.LoadingViewBinder
import com.solrolor.bonbon.searchmatch.common.match.MatchViewBinder
import com.solrolor.bonbon.searchmatch.common.start.StartViewBinder
import com.solrolor.bonbon.searchmatch.common.tryagain.TryAgainViewBinder
import com.solrolor.bonbon.videochat.webrtc.RTCViewHelper
import com.solrolor.databinding.FragmentSearchMatchBinding

import timber.log.Timber

class SearchMatchViewBinder(
        private val rtcViewHelper: RTCViewHelper,
        private val appbarViewBinder: AppbarViewBinder,
        private val startViewBinder: StartViewBinder,
        private val loadingViewBinder: LoadingViewBinder,
        private val tryAgainViewBinder: TryAgainViewBinder,
        private val matchViewBinder: MatchViewBinder
) : SolrolorArchitecture.Impl.ViewBinder<SearchMatch.ViewState, FragmentSearchMatchBinding>() {

    /**
     * Every section receives the same layout binding object.
     */
    override fun setView(view: FragmentSearchMatchBinding) {
        super.setView(view)
        appbarViewBinder.setView(view)
        startViewBinder.setView(view)
        loadingViewBinder.setView(view)
        tryAgainViewBinder.setView(view)
        matchViewBinder.setView(view)
    }

    /**
     * A Loading state, for example, reaches only loadingViewBinder, and the other four sections
     * are not called.
     */
    override fun updateState(viewState: SearchMatch.ViewState) {
        super.updateState(viewState)
        when(viewState) {
            is SearchMatch.ViewState.Appbar -> appbarViewBinder.updateState(viewState)
            is SearchMatch.ViewState.Start -> startViewBinder.updateState(viewState)
            is SearchMatch.ViewState.Loading -> loadingViewBinder.updateState(viewState)
            is SearchMatch.ViewState.TryAgain -> tryAgainViewBinder.updateState(viewState)
            is SearchMatch.ViewState.Match -> matchViewBinder.updateState(viewState)
        }
    }

    /**
     * Mirrors setView, so every section that was handed the binding is also asked to release it.
     */
    override fun releaseView(view: FragmentSearchMatchBinding) {
        super.releaseView(view)
        appbarViewBinder.releaseView(view)
        startViewBinder.releaseView(view)
        loadingViewBinder.releaseView(view)
        tryAgainViewBinder.releaseView(view)
        matchViewBinder.releaseView(view)
    }

    override fun refresh() {
        super.refresh()
        appbarViewBinder.refresh()
        startViewBinder.refresh()
        loadingViewBinder.refresh()
        tryAgainViewBinder.refresh()
        matchViewBinder.refresh()
    }

    /**
     * The sections receive no bind call; only the surface renderer inside the binding is set up
     * here.
     */
    override fun bind(view: FragmentSearchMatchBinding) {
        rtcViewHelper.initSurfaceViewRenderer(view.surfaceViewRenderer)
    }

    override fun render(view: FragmentSearchMatchBinding, viewState: SearchMatch.ViewState) {
        // Both lines log at error level on every render, once with the state's class name and once
        // with the state itself.
        Timber.e("gei, search render main class: %s", viewState.javaClass.canonicalName)
        Timber.e("gei, vc searchMatch render: %s", viewState)
        when(viewState) {
            is SearchMatch.ViewState.Appbar -> appbarViewBinder.render(view, viewState)
            is SearchMatch.ViewState.Start -> startViewBinder.render(view, viewState)
            is SearchMatch.ViewState.Loading -> loadingViewBinder.render(view, viewState)
            is SearchMatch.ViewState.TryAgain -> tryAgainViewBinder.render(view, viewState)
            is SearchMatch.ViewState.Match -> matchViewBinder.render(view, viewState)
        }
    }
}
