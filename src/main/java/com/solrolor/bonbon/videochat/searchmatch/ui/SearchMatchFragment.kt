package com.solrolor.bonbon.videochat.searchmatch.ui

import androidx.annotation.LayoutRes

import com.solrolor.bonbon.R
import com.solrolor.bonbon.videochat.base.VideoChatFragment
import com.solrolor.bonbon.videochat.searchmatch.SearchMatch
import com.solrolor.bonbon.videochat.searchmatch.common.SearchMatchViewBinder
import com.solrolor.bonbon.videochat.searchmatch.event.NavigateToChatWhenSessionIsActiveEventHandler
import com.solrolor.bonbon.videochat.searchmatch.event.SkipMatchAfterInactivityEventHandler
import com.solrolor.bonbon.videochat.searchmatch.event.VideoChatServiceConnectionEventHandler
import com.solrolor.bonbon.videochat.searchmatch.repository.SkipMatchRepository
import com.solrolor.bonbon.videochat.searchmatch.viewmodel.SearchMatchViewModel
import com.solrolor.databinding.FragmentVideoChatSearchMatchBinding

import io.reactivex.disposables.CompositeDisposable

class SearchMatchFragment :
    VideoChatFragment<Any, FragmentVideoChatSearchMatchBinding, SearchMatch.ViewState, SearchMatch.Interaction, SearchMatchViewModel, SearchMatchViewBinder, FragmentVideoChatSearchMatchBinding>() {

    lateinit var skipMatchRepository: SkipMatchRepository

    lateinit var navigateToChatWhenSessionIsActiveEventHandler: NavigateToChatWhenSessionIsActiveEventHandler

    lateinit var skipMatchAfterInactivityEventHandler: SkipMatchAfterInactivityEventHandler

    lateinit var videoChatServiceConnectionEventHandler: VideoChatServiceConnectionEventHandler

    lateinit var viewBinder: SearchMatchViewBinder

    lateinit var disposable: CompositeDisposable

    lateinit var viewModel: SearchMatchViewModel

    override fun inject() {
        videoChatMainComponentProvider.videoChatMainComponent.inject(this)
    }

    override fun viewModel(): SearchMatchViewModel = viewModel

    override fun viewBinder(): SearchMatchViewBinder = viewBinder

    override fun view(): FragmentVideoChatSearchMatchBinding = binding

    // This screen takes no params.
    override fun params(): Any = Unit

    override fun disposable(): CompositeDisposable = disposable

    override fun initUI() {
        super.initUI()
        // Observers are added in this order, and each receives the lifecycle events from here on,
        // catching up to the current state when added.
        with(lifecycle) {
            // The skip repository starts observing matches on each resume once it is registered
            // here.
            addObserver(skipMatchRepository)
            addObserver(navigateToChatWhenSessionIsActiveEventHandler)
            addObserver(videoChatServiceConnectionEventHandler)
            addObserver(skipMatchAfterInactivityEventHandler)
        }
    }

    /**
     * The view binder is released before the base class tears down the fragment.
     */
    override fun onDestroy() {
        viewBinder.release()
        super.onDestroy()
    }

    /**
     * Back presses go to the view model as a BackClick rather than popping the fragment directly.
     */
    override fun handleOnBackPressed() {
        viewModel.interaction(SearchMatch.Interaction.BackClick)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    @LayoutRes
    override fun layoutResId(): Int = R.layout.fragment_video_chat_search_match

    companion object {
        /**
         * Uses the class's canonical name as the tag; the not-null assertion throws if the class
         * has no canonical name.
         */
        val TAG: String = SearchMatchFragment::class.java.canonicalName!!

        fun newInstance() = SearchMatchFragment()
    }
}
