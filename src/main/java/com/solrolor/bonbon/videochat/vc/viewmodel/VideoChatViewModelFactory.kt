/*
 * Holds the video chat screen's params, reducer and seven interactors, and passes them unchanged
 * to a new VideoChatViewModel on each create call. ViewModelProvider keeps the model it gets in
 * its store, so later lookups in the same store reuse that model and do not call create again.
 */
package com.solrolor.bonbon.videochat.vc.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.solrolor.bonbon.videochat.vc.VideoChat
import com.solrolor.bonbon.videochat.vc.common.VideoChatViewStateReducer
import com.solrolor.bonbon.videochat.vc.interactor.AddFriendClickInteractor
import com.solrolor.bonbon.videochat.vc.interactor.AudioOffClickInteractor
import com.solrolor.bonbon.videochat.vc.interactor.AudioOnClickInteractor
import com.solrolor.bonbon.videochat.vc.interactor.BackClickInteractor
import com.solrolor.bonbon.videochat.vc.interactor.LeftSwipeInteractor
import com.solrolor.bonbon.videochat.vc.interactor.LikeClickInteractor
import com.solrolor.bonbon.videochat.vc.interactor.ReportClickInteractor

/**
 * Builds a VideoChatViewModel from the dependencies passed in, whatever class is requested.
 */
class VideoChatViewModelFactory(
    private val params: VideoChat.Params,
    private val reducer: VideoChatViewStateReducer,
    private val backClickInteractor: BackClickInteractor,
    private val reportClickInteractor: ReportClickInteractor,
    private val leftSwipeInteractor: LeftSwipeInteractor,
    private val audioOnClickInteractor: AudioOnClickInteractor,
    private val audioOffClickInteractor: AudioOffClickInteractor,
    private val addFriendClickInteractor: AddFriendClickInteractor,
    private val likeClickInteractor: LikeClickInteractor
) : ViewModelProvider.Factory {

    /**
     * The cast is unchecked because create ignores modelClass; asking for any other ViewModel type
     * fails only where the result is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The arguments follow the VideoChatViewModel constructor: params and reducer go to the
        // base view model, and the interactors come in the order back, report, left swipe, audio
        // on, audio off, add friend, like. The interactor types all differ, so swapping two of
        // them would not compile. A fresh model is built on every call, and nothing is cached
        // here.
        return VideoChatViewModel(
            params,
            reducer,
            backClickInteractor,
            reportClickInteractor,
            leftSwipeInteractor,
            audioOnClickInteractor,
            audioOffClickInteractor,
            addFriendClickInteractor,
            likeClickInteractor
        ) as T
    }
}
