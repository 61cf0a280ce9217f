/*
 * View holder for a received video message that drives a VideoPlayerManager on a rounded texture
 * view. Player status callbacks switch the progress bar and play overlay with an animated
 * transition, and video size callbacks resize the container. Binding loads the message URL and
 * shows the avatar only when the message allows it.
 */
package com.solrolor.bonbon.chat.main.videomessage

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.transition.TransitionManager
import com.solrolor.bonbon.R
import com.solrolor.bonbon.chat.viewholder.BaseChatViewHolder
import com.solrolor.databinding.ItemChatVideoMessageReceivedBinding
import com.solrolor.view.newswipe.video.player.VideoPlayerManager

class ReceivedVideoMessageViewHolder constructor(private val binding: ItemChatVideoMessageReceivedBinding) :
    BaseChatViewHolder<VideoMessage>(binding.root) {

    /**
     * The init block registers callbacks on this, so although it is lazy it is created as soon as
     * the holder is built, with one player per holder.
     */
    private val videoPlayerManager by lazy { VideoPlayerManager(itemView.context) }

    init {
        binding.roundedTextureView.setOnClickListener {
            // Taps do nothing until the player reports ready, then toggle between pause and play.
            // The callback given to playVideo brings back the play overlay with a transition.
            if (videoPlayerManager.isReady()) {
                if (videoPlayerManager.isPlaying()) videoPlayerManager.pause()
                else videoPlayerManager.playVideo {
                    TransitionManager.beginDelayedTransition(binding.container)
                    showPlayOverlay(true)
                }
            }
        }

        // The overlay is visible in READY and PAUSED, and the spinner only in LOADING. Each change
        // animates within the container.
        videoPlayerManager.setOnMediaStatus { status ->
            TransitionManager.beginDelayedTransition(binding.container)
            when (status) {
                VideoPlayerManager.MediaStatus.LOADING -> {
                    showProgressBar(true)
                    showPlayOverlay(false)
                }
                VideoPlayerManager.MediaStatus.READY -> {
                    showProgressBar(false)
                    showPlayOverlay(true)
                }
                VideoPlayerManager.MediaStatus.PLAYING -> {
                    showProgressBar(false)
                    showPlayOverlay(false)
                }
                VideoPlayerManager.MediaStatus.PAUSED -> {
                    showProgressBar(false)
                    showPlayOverlay(true)
                }
            }
        }

        videoPlayerManager.setOnVideoSizeChanged { videoSize ->
            binding.videoContainer.layoutParams = binding.videoContainer.layoutParams.also {
                it.width = videoSize.w
                it.height = videoSize.h
            }
        }
    }

    override fun bindChatMessage(chatMessage: VideoMessage) {
        // Called on every bind with the same texture view, so a recycled holder reuses its player
        // for the new URL.
        videoPlayerManager.setupVideo(chatMessage.url, binding.roundedTextureView)
        binding.avatarView.apply {
            // GONE leaves no space for the avatar. The URL is set only when the avatar is shown,
            // so a hidden avatar keeps whatever it had before.
            visibility = if (chatMessage.showAvatar()) View.VISIBLE else View.GONE
            if (chatMessage.showAvatar()) setUrl(chatMessage.avatar)
        }
    }

    private fun showProgressBar(show: Boolean) {
        binding.progressBar.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun showPlayOverlay(show: Boolean) {
        binding.playButtonOverlayContainer.visibility = if (show) View.VISIBLE else View.GONE
    }

    companion object {
        fun create(parent: ViewGroup): ReceivedVideoMessageViewHolder {
            return DataBindingUtil.inflate<ItemChatVideoMessageReceivedBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_chat_video_message_received,
                parent,
                false
            ).let(::ReceivedVideoMessageViewHolder)
        }
    }
}
