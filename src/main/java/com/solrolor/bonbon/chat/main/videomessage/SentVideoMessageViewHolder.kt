/*
 * Renders a sent video message as a chat row: create inflates the layout, bindChatMessage hands
 * the URL and circular texture view to this holder's player manager, and tapping the view toggles
 * playback once the manager is ready.
 */
package com.solrolor.bonbon.chat.main.videomessage

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.solrolor.bonbon.R
import com.solrolor.bonbon.chat.viewholder.BaseChatViewHolder
import com.solrolor.databinding.ItemChatVideoMessageSentBinding
import com.solrolor.view.newswipe.video.player.VideoPlayerManager
import timber.log.Timber

class SentVideoMessageViewHolder(private val binding: ItemChatVideoMessageSentBinding) : BaseChatViewHolder<VideoMessage>(binding.root){

    /**
     * Created on the first bind or tap and kept for this holder's life, so every rebind reuses one
     * manager.
     */
    private val videoPlayerManager by lazy { VideoPlayerManager(itemView.context) }

    init {
        binding.circularTextureView.setOnClickListener {
            // Taps before the video is ready do nothing; after that, a tap stops a playing video
            // or starts a stopped one.
            if (videoPlayerManager.isReady()) {
                if (videoPlayerManager.isPlaying()) {
                    videoPlayerManager.stopVideo()
                } else {
                    videoPlayerManager.playVideo {}
                }
            }
        }
    }

    override fun bindChatMessage(chatMessage: VideoMessage) {
        Timber.e("gei, bindVideoSent: %s", chatMessage)
        videoPlayerManager.setupVideo(chatMessage.url, binding.circularTextureView)
    }

    companion object {
        fun create(parent: ViewGroup): SentVideoMessageViewHolder {
            val binding = DataBindingUtil.inflate<ItemChatVideoMessageSentBinding>(
                    LayoutInflater.from(parent.context), R.layout.item_chat_video_message_sent, parent, false)

            return SentVideoMessageViewHolder(binding)
        }
    }
}
