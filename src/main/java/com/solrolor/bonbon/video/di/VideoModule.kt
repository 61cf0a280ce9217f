/*
 * Builds the video screen's view model in two steps: a factory carrying the video URL, then a
 * lookup scoped to the given activity.
 */
package com.solrolor.bonbon.video.di

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import com.solrolor.bonbon.video.viewmodel.VideoViewModel
import com.solrolor.bonbon.video.viewmodel.VideoViewModelFactory

class VideoModule(private val videoUrl: String, private val activityOwner: AppCompatActivity) {

    /**
     * Each call builds a new factory bound to the module's videoUrl.
     */
    fun providesVideoViewModelFactory() = VideoViewModelFactory(videoUrl)

    /**
     * ViewModelProviders returns the activity's existing VideoViewModel if one is stored, so the
     * factory's URL only applies on first creation.
     */
    fun providesVideoViewModel(videoViewModelFactory: VideoViewModelFactory) = ViewModelProviders.of(activityOwner, videoViewModelFactory)[VideoViewModel::class.java]
}
