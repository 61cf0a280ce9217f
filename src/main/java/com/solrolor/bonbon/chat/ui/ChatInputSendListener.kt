/*
 * On click, reads the chat input field and forwards its trimmed text to the fragment's view model;
 * the field itself is not changed here.
 */
package com.solrolor.bonbon.chat.ui

import android.view.View
import com.solrolor.view.newswipe.chatinputlayout.ChatInputLayout

/**
 * The send button of the chat input: sends the typed text, trimmed; an empty or blank text sends nothing.
 * The field is cleared by the view model's ClearInputText event once the text is handled.
 */
class ChatInputSendListener(
    private val chatInputLayout: ChatInputLayout,
    private val chatFragment: ChatFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // A null text becomes an empty string, which the check below then drops.
        val text = chatInputLayout.editText().text?.toString()?.trim() ?: ""
        if (text.isNotEmpty()) {
            chatFragment.chatViewModel.onSendClick(text)
        }
    }
}
