/*
 * Keeps the video screen's state in LiveData, seeding it once from the constructor URL.
 */
package com.solrolor.bonbon.video.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.solrolor.bonbon.video.model.VideoViewState

class VideoViewModel(private val url: String) : ViewModel() {

    private val viewState = MutableLiveData<VideoViewState>()

    private fun updateViewState(newState: VideoViewState) {
        viewState.value = newState
    }

    private fun loadVideo() = updateViewState(VideoViewState(url))

    /**
     * Kotlin runs initializers in declaration order, so viewState already exists here; moving this
     * block above it would hit null.
     */
    init {
        loadVideo()
    }
}
