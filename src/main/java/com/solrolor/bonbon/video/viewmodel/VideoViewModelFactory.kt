package com.solrolor.bonbon.video.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Builds a VideoViewModel for the given video url, whatever class is requested.
 */
class VideoViewModelFactory(private val videoUrl: String) : ViewModelProvider.Factory {

    /**
     * The cast is unchecked because create ignores modelClass; asking for any other ViewModel type
     * fails only where the result is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = VideoViewModel(videoUrl) as T
}
