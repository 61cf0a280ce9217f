/*
 * Turns an adapter's integer view type into a chat holder: ChatViewType.from converts the integer,
 * and each of the five cases inflates a different holder.
 */
package com.solrolor.bonbon.chat.vc.ui.messages.viewholder

import android.view.ViewGroup
import com.solrolor.bonbon.chat.vc.Chat
import com.solrolor.bonbon.chat.vc.ui.messages.ChatViewType

class ChatViewHolderFactory {

    fun create(parent: ViewGroup, viewType: Int): ChatItemViewHolder<Chat.ChatItem> {
        val chatItemViewHolder = when (ChatViewType.from(viewType)) {
            ChatViewType.TIMESTAMP -> TimestampViewHolder.create(parent)
            ChatViewType.ADMIN -> AdminMessageViewHolder.create(parent)
            ChatViewType.RECEIVED -> ReceivedMessageViewHolder.create(parent)
            ChatViewType.SENT -> SentMessageViewHolder.create(parent)
            ChatViewType.FRIEND_REQUEST_SENT -> FriendRequestSentViewHolder.create(parent)
        }

        // The unchecked cast lets callers treat every holder alike and bind any chat item, but
        // each holder only accepts its own subtype. An item whose subtype does not match this view
        // type fails with a ClassCastException inside bind.
        return chatItemViewHolder as ChatItemViewHolder<Chat.ChatItem>
    }
}
