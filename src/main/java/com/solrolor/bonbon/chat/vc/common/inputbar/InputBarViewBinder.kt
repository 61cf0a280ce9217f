/*
 * Connects the chat input bar to ChatViewModel in both directions. bind attaches listeners once,
 * turning each edit and each send tap into interactions, and render applies an Inputbar view state
 * back onto the views. Typed text goes out through TextChanged and comes back as viewState.text.
 */
package com.solrolor.bonbon.chat.vc.common.inputbar

import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.chat.vc.Chat
import com.solrolor.bonbon.chat.vc.viewmodel.ChatViewModel
import com.solrolor.databinding.FragmentChat2Binding

import timber.log.Timber

class InputBarViewBinder(private val viewModel: ChatViewModel) : SolrolorArchitecture.Impl.ViewBinder<Chat.ViewState.Inputbar, FragmentChat2Binding>() {
    override fun bind(view: FragmentChat2Binding) {
        with(view) {
            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                // Runs on every edit and passes the whole current text, not just the changed
                // range. A null sequence dispatches nothing.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    s?.let {
                        viewModel.interaction(Chat.Interaction.TextChanged(it.toString()))
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })

            sendButton.setOnClickListener {
                val text = editText.text.toString()
                viewModel.interaction(Chat.Interaction.SendClick(text))
            }
        }
    }

    override fun render(view: FragmentChat2Binding, viewState: Chat.ViewState.Inputbar) {
        Timber.e("gei, vc chatInputBar render: %s", viewState)
        Timber.e("gei, bonbon chat render inputBar: %s", viewState)

        with(view) {
            inputGroup.show(viewState.showInputBar)

            // While the bar is hidden, the enabled flags and the text are left stale. They refresh
            // only once the bar is shown again.
            if (!viewState.showInputBar) return

            sendButton.isEnabled = viewState.sendEnabled
            sendImageView.isEnabled = viewState.sendEnabled

            // setText would fire the watcher in bind and dispatch TextChanged again, so the text
            // is written only when it differs.
            if (editText.text.toString() != viewState.text) {
                editText.setText(viewState.text)
            }
        }
    }

    /**
     * Does nothing on null. True maps to VISIBLE and false to GONE, and visibility is written only
     * when it changes.
     */
    private fun View?.show(show: Boolean) {
        this?.let {
            val visibility = if (show) View.VISIBLE else View.GONE
            if (this.visibility != visibility) {
                this.visibility = visibility
            }
        }
    }
}
