/*
 * Sets up the message list in bind, then in render hands each messages state to the adapter and
 * jumps to its last item. bind attaches the layout manager, adapter and decorator that render
 * relies on, and render replaces the adapter's whole list each time rather than appending.
 */
package com.solrolor.bonbon.chat.vc.common.chatmessages

import androidx.recyclerview.widget.LinearLayoutManager
import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.chat.vc.Chat
import com.solrolor.bonbon.chat.vc.ui.messages.ChatMessagesAdapter
import com.solrolor.bonbon.chat.vc.ui.messages.ChatMessagesItemDecorator
import com.solrolor.bonbon.chat.vc.viewmodel.ChatViewModel
import com.solrolor.databinding.FragmentChat2Binding
import timber.log.Timber

/**
 * Shows the conversation: oldest message on top, the list kept scrolled to the newest one.
 */
class ChatMessagesViewBinder(
    private val viewModel: ChatViewModel,
    private val chatMessagesAdapter: ChatMessagesAdapter,
    private val chatMessagesItemDecorator: ChatMessagesItemDecorator
) : SolrolorArchitecture.Impl.ViewBinder<Chat.ViewState.ChatMessages, FragmentChat2Binding>() {

    override fun bind(view: FragmentChat2Binding) {
        with(view.recyclerView) {
            // Short conversations sit at the bottom, next to the input bar.
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false).apply {
                stackFromEnd = true
            }
            adapter = chatMessagesAdapter
            // Each bind call adds the decorator again, so binding the same view twice would apply
            // it twice.
            addItemDecoration(chatMessagesItemDecorator)
        }
    }

    override fun render(view: FragmentChat2Binding, viewState: Chat.ViewState.ChatMessages) {
        Timber.e("jdoe, bonbon chat render messages, size: %s", viewState.messages.size)
        chatMessagesAdapter.setChatMessages(viewState.messages)
        // A new or changed message brings the newest one into view.
        if (viewState.messages.isNotEmpty()) {
            // Index size - 1 is the newest message, e.g. 5 messages scroll to position 4; the
            // check above skips an empty list, where -1 would be no position.
            view.recyclerView.scrollToPosition(viewState.messages.size - 1)
        }
    }
}
