/*
 * Plays one video at a time, from a URL or a file, onto a holder's TextureView using MediaPlayer.
 * setupVideo installs a surface listener; when the surface is available, immediately if it already
 * is, initMediaPlayer releases any old player and prepares a new one asynchronously. On prepare it
 * reports READY, resizes the view through VideoUtils, seeks to 1 ms and may start. The status and
 * size callbacks are set through setters, so set them before setupVideo to receive LOADING.
 * Destroying the surface releases the player.
 */
package com.solrolor.view.newswipe.video.player

import android.content.Context
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.net.Uri
import android.view.Surface
import android.view.TextureView

import com.solrolor.view.newswipe.utils.VideoUtils

import java.io.File

import timber.log.Timber

class VideoPlayerManager(private val context: Context) {
    private var mediaPlayer: MediaPlayer? = null

    private var mediaStatus: (mediaStatus: MediaStatus) -> Unit = {}

    /**
     * This becomes true only in the prepared callback and is cleared by setupVideo and release.
     */
    private var isReady = false
    fun isReady() = isReady

    /**
     * This is set by pause and cleared by playVideo; it decides whether playVideo installs a new
     * completion listener.
     */
    private var isPaused: Boolean = false

    private var videoSizeChanged: (VideoSize) -> Unit = {}

    enum class MediaStatus {
        LOADING,
        READY,
        PLAYING,
        PAUSED
    }

    data class VideoSize(val w: Int, val h: Int)

    /**
     * This does nothing when no player exists, and then isReady keeps its value.
     */
    fun release() {
        mediaPlayer?.apply {
            if (isPlaying) stop()
            release()
            isReady = false
        }
        mediaPlayer = null
    }

    private fun initSurfaceListener(url: String?, file: File?, textureView: TextureView, autoplay: Boolean) {
        textureView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, w: Int, h: Int) {
                Timber.e(
                    "gei, videoPlayer view w: %s, h: %s, sizeChanged, w; %s, h: %s",
                    textureView.width, textureView.height, w, h
                )
            }

            // Returning true lets the TextureView release its SurfaceTexture, and the player is
            // released first.
            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture) = true.apply { release() }

            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) = Unit

            override fun onSurfaceTextureAvailable(surface: SurfaceTexture, w: Int, h: Int) {
                Timber.e(
                    "gei, videoPlayer view w: %s, h: %s, available, w: %s, h: %s",

                    textureView.width, textureView.height, w, h
                )
                // A URL wins over a file; when both are null, no player is created.
                when {
                    url != null -> initMediaPlayer(url, null, textureView, Surface(surface), autoplay)
                    file != null -> initMediaPlayer(null, file, textureView, Surface(surface), autoplay)
                }
            }
        }
    }

    private fun initMediaPlayer(url: String?, file: File?, textureView: TextureView, surface: Surface, autoplay: Boolean) {
        // The previous player is released first, so only one MediaPlayer is held.
        release()
        val mediaPlayer = MediaPlayer()
        when {
            url != null -> {
                mediaPlayer.setDataSource(url)
            }
            file != null -> {
                mediaPlayer.setDataSource(context, Uri.fromFile(file))
            }
        }
        mediaPlayer.setSurface(surface)
        mediaPlayer.prepareAsync()
        mediaPlayer.setOnPreparedListener {
            mediaStatus.invoke(MediaStatus.READY)
            isReady = true

            val size = VideoUtils.expandVideoToTextureViewSize(textureView, it.videoWidth, it.videoHeight)
            videoSizeChanged.invoke(VideoSize(size.width, size.height))

            Timber.e("gei, vr, errror 3")
            // Each prepare leaves the position at 1 ms, before any autoplay start.
            mediaPlayer.seekTo(1)

            if (autoplay) {
                mediaPlayer.start()
            }
        }
        this.mediaPlayer = mediaPlayer
    }

    fun setupVideo(url: String, textureViewHolder: TextureViewHolder, autoplay: Boolean = false) {
        setupVideo(url, null, textureViewHolder, autoplay)
    }

    fun setupVideo(file: File, textureViewHolder: TextureViewHolder, autoplay: Boolean) {
        setupVideo(null, file, textureViewHolder, autoplay)
    }

    /**
     * Only installs the surface listener. The player itself is created when the surface becomes
     * available, or right away if it already is.
     */
    private fun setupVideo(url: String?, file: File?, textureViewHolder: TextureViewHolder, autoplay: Boolean) {
        // The player counts as not ready until the new one is prepared, so stopVideo skips seeking
        // meanwhile.
        isReady = false
        mediaStatus.invoke(MediaStatus.LOADING)
        val textureView = textureViewHolder.textureView()
        initSurfaceListener(url, file, textureView, autoplay)
        // The listener fires only when the surface becomes available, so for a surface that
        // already exists it is called by hand with the view's current size.
        textureView.surfaceTexture?.takeIf { textureView.isAvailable }?.let {
            textureView.surfaceTextureListener?.onSurfaceTextureAvailable(it, textureView.width, textureView.height)
        }
    }

    fun playVideo(finish: () -> (Unit)) {
        // A call while playing does nothing, so no status is sent twice.
        if (isPlaying()) return

        Timber.e("gei, vr, play video, mp != null; %s", mediaPlayer != null)
        mediaPlayer?.let { mp ->
            if (!isPaused) mp.setOnCompletionListener { finish(); Timber.e("gei, vr, errror 2"); mp.seekTo(1) }
            mp.start()
            mediaStatus.invoke(MediaStatus.PLAYING)
            isPaused = false
        }
    }

    fun stopVideo() {
        Timber.e("gei, vr, stop video, mp != null; %s", mediaPlayer != null)
        // The player pauses and rewinds only if prepared; neither the status nor isPaused is
        // changed.
        mediaPlayer?.apply { if (isPlaying) pause(); if (isReady) seekTo(1) }
    }

    fun pause() {
        // PAUSED is reported even when there is no player to pause.
        mediaStatus.invoke(MediaStatus.PAUSED)
        isPaused = true
        mediaPlayer?.pause()
    }

    fun isPlaying() = mediaPlayer?.isPlaying ?: false

    /**
     * This replaces the previous callback, so only one observer is held.
     */
    fun setOnMediaStatus(mediaStatus: (mediaStatus: MediaStatus) -> Unit) {
        this.mediaStatus = mediaStatus
    }

    /**
     * There is one size callback; it is called on each prepare with the fitted size from
     * VideoUtils.
     */
    fun setOnVideoSizeChanged(videoSize: (videoSize: VideoSize) -> Unit) {
        videoSizeChanged = videoSize
    }
}
