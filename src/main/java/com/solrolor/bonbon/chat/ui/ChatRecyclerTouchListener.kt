/*
 * At the start of each touch gesture on the message list, asks the input method manager to hide
 * the keyboard tied to the chat input's window.
 */
package com.solrolor.bonbon.chat.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.solrolor.databinding.FragmentChatBinding
import timber.log.Timber

/**
 * A touch on the message list closes the keyboard of the chat input; the list still scrolls.
 */
class ChatRecyclerTouchListener(private val binding: FragmentChatBinding) : View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // Only ACTION_DOWN, so a drag hides the keyboard once per gesture rather than on every
        // move event.
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            Timber.e("gei, motionEvent, recycler touch")
            val editText = binding.chatInputLayout.editText()
            // A failed cast gives null, and then nothing is hidden.
            val imm = v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.hideSoftInputFromWindow(editText.windowToken, 0)
        }
        // Returning false leaves the event to the list's own handling.
        return false
    }
}
