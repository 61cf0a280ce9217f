/*
 * Lays items out vertically in reverse, so the first item sits at the bottom, and blocks vertical
 * scrolling.
 */
package com.solrolor.bonbon.videochat.chat.ui.livemessages

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class LiveMessagesLayoutManager(context: Context) : LinearLayoutManager(context, RecyclerView.VERTICAL, true) {
    override fun canScrollVertically(): Boolean = false
}
