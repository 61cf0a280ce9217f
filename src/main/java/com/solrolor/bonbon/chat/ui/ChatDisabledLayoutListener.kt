/*
 * Pads the bottom of the message list by the measured height of the disabled-chat panel the first
 * time a global layout pass runs.
 */
package com.solrolor.bonbon.chat.ui

import android.view.ViewTreeObserver
import com.solrolor.databinding.FragmentChatBinding

/**
 * Once the chat-disabled panel is laid out, reserves its height at the bottom of the message list
 * so the panel covers no message. Runs once: it removes itself on the first layout.
 */
class ChatDisabledLayoutListener(private val binding: FragmentChatBinding) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val chatDisabledContent = binding.chatDisabledContent
        // Removed before the padding change, so the layout that the new padding causes does not
        // run this again.
        chatDisabledContent.viewTreeObserver.removeOnGlobalLayoutListener(this)

        val chatRecyclerView = binding.chatRecyclerView
        // Lets items scroll into and draw over the padded area instead of being clipped above it.
        chatRecyclerView.clipToPadding = false
        chatRecyclerView.setPadding(0, 0, 0, chatDisabledContent.height)
    }
}
