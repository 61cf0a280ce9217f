/*
 * Common base that ties each chat item subtype to a holder whose bind accepts only that subtype.
 */
package com.solrolor.bonbon.chat.vc.ui.messages.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.solrolor.bonbon.chat.vc.Chat

abstract class ChatItemViewHolder<ChatItem : Chat.ChatItem>(itemView: View) :
    RecyclerView.ViewHolder(itemView) {

    abstract fun bind(chatItem: ChatItem)
}
