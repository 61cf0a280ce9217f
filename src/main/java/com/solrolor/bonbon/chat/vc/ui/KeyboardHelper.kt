/*
 * Hides the soft keyboard from the chat fragment's current window.
 */
package com.solrolor.bonbon.chat.vc.ui

import android.content.Context
import android.view.inputmethod.InputMethodManager

class KeyboardHelper(private val chatFragment: ChatFragment) {

    fun hideKeyboard() {
        val imm = chatFragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE)
            as InputMethodManager
        // Skips the call unless the input method reports an active text connection; flag 0
        // requests no special hide behaviour.
        if (imm.isAcceptingText) {
            imm.hideSoftInputFromWindow(
                chatFragment.requireActivity().currentFocus?.windowToken,
                0
            )
        }
    }
}
