/*
 * Watches the list's layout bounds and scrolls to the last adapter item whenever its bottom edge
 * moves up.
 */
package com.solrolor.bonbon.chat.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * When the chat list gets shorter (the keyboard or the gifts panel opened), keeps the newest
 * message in view.
 */
class ChatLayoutChangeListener(private val recyclerView: RecyclerView) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View?,
        left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        if (bottom < oldBottom) {
            val itemCount = recyclerView.adapter?.itemCount ?: 0
            if (itemCount > 0) {
                // Posted so the scroll runs after the current layout pass; a missing or empty
                // adapter gives itemCount 0 and skips it, e.g. 12 items scroll to position 11.
                recyclerView.post { recyclerView.scrollToPosition(itemCount - 1) }
            }
        }
    }
}
