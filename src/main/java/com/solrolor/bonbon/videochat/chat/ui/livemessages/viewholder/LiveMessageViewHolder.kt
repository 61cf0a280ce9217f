/*
 * Base for the live-message holders; each subclass fixes L to one LiveMessage subtype and fills in
 * its views in render.
 */
package com.solrolor.bonbon.videochat.chat.ui.livemessages.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.solrolor.bonbon.videochat.chat.Chat.LiveMessage

abstract class LiveMessageViewHolder<L : LiveMessage>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun render(liveMessage: L)
}
