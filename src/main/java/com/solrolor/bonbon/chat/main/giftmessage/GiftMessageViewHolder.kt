/*
 * Binds a GiftMessage into a chat row inflated from item_chat_gift through data binding.
 * bindChatMessage aligns the gift image and timestamp to the end for sent gifts and to the start
 * for received ones. It then loads the gift image, shows the timestamp only when its text is
 * non-empty, and shows the stage view only for sent gifts. Every gravity and visibility is set in
 * both branches, so a reused row drops the previous message's layout.
 */
package com.solrolor.bonbon.chat.main.giftmessage

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.solrolor.bonbon.R
import com.solrolor.bonbon.chat.viewholder.BaseChatViewHolder
import com.solrolor.databinding.ItemChatGiftBinding

class GiftMessageViewHolder(private val binding: ItemChatGiftBinding) : BaseChatViewHolder<GiftMessage>(binding.root) {

    companion object {
        fun create(parent: ViewGroup): GiftMessageViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // Inflated against the parent for its layout params but not attached (false); the
            // caller adds the view.
            val binding: ItemChatGiftBinding =
                DataBindingUtil.inflate(layoutInflater, R.layout.item_chat_gift, parent, false)
            return GiftMessageViewHolder(binding)
        }
    }

    override fun bindChatMessage(chatMessage: GiftMessage): Unit = with(binding) {
        // Both casts require these views to sit directly in a FrameLayout; any other parent throws
        // ClassCastException here.
        val imageViewLayoutParams = giftImageView.layoutParams as FrameLayout.LayoutParams
        val imageViewTextLayoutParams = giftTimestampTextView.layoutParams as FrameLayout.LayoutParams

        imageViewLayoutParams.gravity = if (chatMessage.isSentGift) Gravity.END else Gravity.START
        imageViewTextLayoutParams.gravity = if (chatMessage.isSentGift) Gravity.BOTTOM or Gravity.END else Gravity.BOTTOM or Gravity.START

        // Assigning the params back makes each view request a new layout, so the changed gravity
        // takes effect.
        giftImageView.layoutParams = imageViewLayoutParams
        giftTimestampTextView.layoutParams = imageViewTextLayoutParams

        val gift = chatMessage.giftTransaction.gift
        giftImageView.setUrl(gift.imageUrl)
        giftTimestampTextView.text = chatMessage.timestampText
        giftTimestampTextView.visibility = if (chatMessage.showTimestampText()) View.VISIBLE else View.GONE
        stageMessageView.apply {
            // The stage is updated only for sent gifts; received gifts hide the view, so its stale
            // stage never shows.
            if (chatMessage.isSentGift) {
                changeStage(chatMessage.giftInfo().stageMessage())
            }
            visibility = if (!chatMessage.isSentGift) View.GONE else View.VISIBLE
        }
    }
}
