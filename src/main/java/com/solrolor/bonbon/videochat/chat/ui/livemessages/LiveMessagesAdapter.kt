/*
 * Shows LiveMessage items in a RecyclerView and picks a view holder for each item by its subtype.
 * getItemViewType turns an item into a LiveMessageViewType code, and onCreateViewHolder turns that
 * code back into the matching holder. onBindViewHolder then hands the item at the same position to
 * that holder's render.
 */
package com.solrolor.bonbon.videochat.chat.ui.livemessages

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solrolor.bonbon.videochat.chat.Chat.LiveMessage
import com.solrolor.bonbon.videochat.chat.ui.livemessages.viewholder.LikeLiveMessageViewHolder
import com.solrolor.bonbon.videochat.chat.ui.livemessages.viewholder.LiveMessageViewHolder
import com.solrolor.bonbon.videochat.chat.ui.livemessages.viewholder.MatchedLiveMessageViewHolder
import com.solrolor.bonbon.videochat.chat.ui.livemessages.viewholder.SimilaritiesLiveMessageViewHolder

class LiveMessagesAdapter : RecyclerView.Adapter<LiveMessageViewHolder<LiveMessage>>() {

    private val items = mutableListOf<LiveMessage>()

    /**
     * The cast is unchecked. It holds only because each holder is built from the code its own item
     * produced, so a Matched item always reaches a MatchedLiveMessageViewHolder.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LiveMessageViewHolder<LiveMessage> =
        when (LiveMessageViewType.from(viewType)) {
            LiveMessageViewType.LIKE -> LikeLiveMessageViewHolder.create(parent)
            LiveMessageViewType.MATCHED -> MatchedLiveMessageViewHolder.create(parent)
            LiveMessageViewType.SIMILARITIES -> SimilaritiesLiveMessageViewHolder.create(parent)
        } as LiveMessageViewHolder<LiveMessage>

    override fun onBindViewHolder(holder: LiveMessageViewHolder<LiveMessage>, position: Int) {
        holder.render(items[position])
    }

    /**
     * For example, a Similarity item yields 3, and from(3) later turns that back into
     * SIMILARITIES.
     */
    override fun getItemViewType(position: Int): Int = LiveMessageViewType.from(items[position]).value

    override fun getItemCount(): Int = items.size

    override fun onViewAttachedToWindow(holder: LiveMessageViewHolder<LiveMessage>) {
        super.onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: LiveMessageViewHolder<LiveMessage>) {
        super.onViewDetachedFromWindow(holder)
    }
}
