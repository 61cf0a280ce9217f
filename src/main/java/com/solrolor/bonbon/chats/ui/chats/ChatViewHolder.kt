/*
 * Inflates and binds one chat row. It keeps the bound chat so that callers can ask whether it can
 * be deleted, and it exposes the foreground view. A row click reports only its adapter position,
 * and the adapter maps that position back to a chat.
 */
package com.solrolor.bonbon.chats.ui.chats

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.solrolor.bonbon.R
import com.solrolor.bonbon.chats.Chats
import com.solrolor.databinding.ItemChatBinding

class ChatViewHolder(
    private val binding: ItemChatBinding,
    private val click: (position: Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * This is set only by bind, so canDelete throws if it is called before the first bind.
     */
    private lateinit var chat: Chats.Chat

    init {
        // adapterPosition can be -1 (NO_POSITION) while the row is being removed, so the click
        // handler must tolerate an invalid position.
        itemView.setOnClickListener { click(adapterPosition) }
    }

    fun bind(chat: Chats.Chat) {
        this.chat = chat
        binding.apply {
            avatarImageView.setUrl(chat.avatar)

            val onlineVisibility = if (chat.showIsOnline) View.VISIBLE else View.GONE
            // Visibility is assigned only when it differs from the current value.
            if (onlineImageView.visibility != onlineVisibility) onlineImageView.visibility = onlineVisibility
            onlineImageView.isEnabled = chat.isOnline

            primaryTextView.text = chat.primaryText
            secondaryTextView.text = chat.secondaryText
            timeTextView.text = chat.time

            // INVISIBLE rather than GONE keeps the badge's space, so hiding the badge does not
            // move the other views in the row.
            val badgeVisibility = if (chat.showBadge) View.VISIBLE else View.INVISIBLE
            if (badgeContainer.visibility != badgeVisibility) badgeContainer.visibility = badgeVisibility
            badgeTextView.text = chat.badgeCounter
        }
    }

    fun canDelete() = chat.canDelete

    fun foregroundView(): View = binding.foreground

    companion object {
        fun create(parent: ViewGroup, click: (position: Int) -> Unit): ChatViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = DataBindingUtil.inflate<ItemChatBinding>(
                inflater,
                R.layout.item_chat,
                parent,
                false
            )
            return ChatViewHolder(
                binding = binding,
                click = click
            )
        }
    }
}
