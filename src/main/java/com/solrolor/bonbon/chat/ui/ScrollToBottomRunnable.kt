/*
 * A Runnable that moves the layout manager to a position fixed at construction, not to the list
 * size at the time it runs.
 */
package com.solrolor.bonbon.chat.ui

import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Scrolls the chat list to the given (last) position; posted so it runs after the pending layout.
 */
class ScrollToBottomRunnable(
    private val layoutManager: LinearLayoutManager,
    private val position: Int
) : Runnable {

    override fun run() {
        layoutManager.scrollToPosition(position)
    }
}
