/*
 * Immutable view state carrying the URL of the video to show.
 */
package com.solrolor.bonbon.video.model

data class VideoViewState(val videoUrl: String = "")
