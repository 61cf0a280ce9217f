/*
 * Connects the chats fragment's views to ChatsViewModel and draws each view state into them. bind
 * runs once for setup: it backs a linear list with ChatsAdapter and attaches a swipe helper, the
 * app bar action and row clicks. Each of these turns into a Chats.Interaction sent to the view
 * model. render then replaces the adapter items and switches visibility, so for either state only
 * the matching view, the list or the empty text, is visible.
 */
package com.solrolor.bonbon.chats.common

import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.chats.Chats
import com.solrolor.bonbon.chats.ui.chats.ChatSwipeCallback
import com.solrolor.bonbon.chats.ui.chats.ChatsAdapter
import com.solrolor.bonbon.chats.viewmodel.ChatsViewModel
import com.solrolor.databinding.FragmentChatsBinding
import timber.log.Timber

class ChatsViewBinder(
    private val viewModel: ChatsViewModel,
    private val chatsAdapter: ChatsAdapter
) : SolrolorArchitecture.Impl.ViewBinder<Chats.ViewState, FragmentChatsBinding>() {

    override fun bind(view: FragmentChatsBinding) = with(view) {

        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = chatsAdapter
        ItemTouchHelper(ChatSwipeCallback(object : ChatSwipeCallback.OnSwipeListener {
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, position: Int) {
                // The chat is found by adapter position, so the adapter's items must still match
                // the rows on screen when the swipe ends.
                viewModel.interaction(Chats.Interaction.ChatSwipe(chatsAdapter.itemForPosition(position)))
            }
        })).attachToRecyclerView(view.recyclerView)
        appbar.setActionClick { viewModel.interaction(Chats.Interaction.MoreClick) }
        chatsAdapter.setClick { chat -> viewModel.interaction(Chats.Interaction.ChatClick(chat)) }
    }

    override fun render(view: FragmentChatsBinding, viewState: Chats.ViewState) {

        Timber.e("gei, vc chats, viewBinder, render: %s", viewState)

        val chats = viewState is Chats.ViewState.Chats
        if (chats) {
            chatsAdapter.setItems((viewState as Chats.ViewState.Chats).chats)
        } else {
            // Clearing the items on Empty stops old rows from showing again when the list comes
            // back.
            chatsAdapter.setItems(emptyList())
        }
        view.emptyTextView.show(viewState is Chats.ViewState.Empty)

        view.recyclerView.show(chats)
    }

    private fun View.show(show: Boolean) {
        val visibility = if (show) View.VISIBLE else View.GONE
        // Visibility is only set when it changes, so repeated renders don't set it again
        // needlessly.
        if (this.visibility != visibility) {
            this.visibility = visibility
        }
    }
}
