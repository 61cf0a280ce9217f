/*
 * Connects the friend-request part of the chat screen to the view model. bind wires the accept and
 * decline labels to interactions, and render applies each friend-request view state to the group's
 * visibility and the request text.
 */
package com.solrolor.bonbon.chat.vc.common.friendrequest

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.chat.vc.Chat
import com.solrolor.bonbon.chat.vc.viewmodel.ChatViewModel
import com.solrolor.databinding.FragmentChat2Binding
import android.view.View
import timber.log.Timber

class FriendRequestViewBinder(
    private val viewModel: ChatViewModel
) : SolrolorArchitecture.Impl.ViewBinder<Chat.ViewState.FriendRequest, FragmentChat2Binding>() {

    override fun bind(view: FragmentChat2Binding) {
        // Each listener sends a fixed interaction object and keeps no state, so calling bind again
        // simply replaces the listeners.
        view.declineFriendRequestTextView.setOnClickListener { viewModel.interaction(Chat.Interaction.FriendRequestDeclineClick) }
        view.acceptFriendRequestTextView.setOnClickListener { viewModel.interaction(Chat.Interaction.FriendRequestAcceptClick) }
    }

    override fun render(view: FragmentChat2Binding, viewState: Chat.ViewState.FriendRequest) {
        Timber.e("jdoe, bonbon chat render friendRequest: %s", viewState)
        // Visibility goes through show, so an unchanged flag leaves the group alone. The text is
        // set on every render, even while the group is hidden.
        show(view.friendRequestGroup, viewState.showFriendRequest)
        view.friendRequestTextView.text = viewState.text
    }

    // Only touches the visibility when it actually changes
    private fun show(view: View, show: Boolean) {
        // False maps to GONE rather than INVISIBLE, so a hidden group takes no layout space.
        val visibility = when (show) {
            true -> View.VISIBLE
            false -> View.GONE
        }
        if (view.visibility != visibility) {
            view.visibility = visibility
        }
    }
}
