/*
 * Reacts to the gifts toggle of the chat input; invoke lets the same handler be passed wherever a
 * Kotlin (Boolean) -> Unit is expected.
 */
package com.solrolor.bonbon.chat.ui

import com.solrolor.view.newswipe.chatinputlayout.ChatInputLayout

/**
 * Called when the gifts panel of the chat input opens (true) or closes (false): an opened panel
 * takes the keyboard's place, so the text field gives up focus and the keyboard closes.
 */
class ChatShowGiftsListener(
    private val chatInputLayout: ChatInputLayout,
    private val chatFragment: ChatFragment
) : ChatInputLayout.OnShowGiftsClickListener, (Boolean) -> Unit {

    override fun onShowGiftsClicked(giftsVisible: Boolean) {
        // A closing panel (false) does nothing here, so focus and keyboard are not brought back.
        if (giftsVisible) {
            chatInputLayout.editText().clearFocus()
            chatFragment.hideKeyboard()
        }
    }

    /**
     * Delegates so both entry points behave the same.
     */
    override fun invoke(giftsVisible: Boolean) = onShowGiftsClicked(giftsVisible)
}
