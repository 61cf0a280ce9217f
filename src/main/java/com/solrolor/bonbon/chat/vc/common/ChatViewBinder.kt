/*
 * Acts as the composite view binder for the chat screen. setView passes one FragmentChat2Binding
 * to four section binders: app bar, input bar, messages and friend request. updateState sends each
 * Chat.ViewState subtype to the binder for that section. Call setView before updateState so the
 * section binders have a view. The bind and render hooks are left empty because the section
 * binders do the drawing.
 */
package com.solrolor.bonbon.chat.vc.common

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.chat.vc.Chat
import com.solrolor.bonbon.chat.vc.common.appbar.AppbarViewBinder
import com.solrolor.bonbon.chat.vc.common.chatmessages.ChatMessagesViewBinder
import com.solrolor.bonbon.chat.vc.common.friendrequest.FriendRequestViewBinder
import com.solrolor.bonbon.chat.vc.common.inputbar.InputBarViewBinder
import com.solrolor.databinding.FragmentChat2Binding

class ChatViewBinder(private val appbarViewBinder: AppbarViewBinder,
                     private val inputBarViewBinder: InputBarViewBinder,
                     private val chatMessagesViewBinder: ChatMessagesViewBinder,
                     private val friendRequestViewBinder: FriendRequestViewBinder) : SolrolorArchitecture.Impl.ViewBinder<Chat.ViewState, FragmentChat2Binding>() {

    override fun setView(view: FragmentChat2Binding) {
        super.setView(view)
        appbarViewBinder.setView(view)
        inputBarViewBinder.setView(view)
        chatMessagesViewBinder.setView(view)
        friendRequestViewBinder.setView(view)
    }

    /**
     * Each state describes only one section. For example, an Appbar state updates the app bar and
     * leaves the other three sections as they were last set.
     */
    override fun updateState(viewState: Chat.ViewState) {
        super.updateState(viewState)
        // A ViewState subtype not listed here is ignored, so a new section also needs a branch
        // here.
        when (viewState) {
            is Chat.ViewState.Appbar -> appbarViewBinder.updateState(viewState)
            is Chat.ViewState.Inputbar -> inputBarViewBinder.updateState(viewState)
            is Chat.ViewState.ChatMessages -> chatMessagesViewBinder.updateState(viewState)
            is Chat.ViewState.FriendRequest -> friendRequestViewBinder.updateState(viewState)
        }
    }

    override fun bind(view: FragmentChat2Binding) {
    }

    override fun render(view: FragmentChat2Binding, viewState: Chat.ViewState) {
    }

}
