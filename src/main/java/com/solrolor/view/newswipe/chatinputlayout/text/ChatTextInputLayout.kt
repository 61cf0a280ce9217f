package com.solrolor.view.newswipe.chatinputlayout.text

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout

import com.solrolor.view.newswipe.R

/**
 * Text row of the chat input: an option button (opens the input type menu), the text field and
 * a send button. Sending passes the trimmed text to the send callback and clears the field; empty
 * text is not sent. Typing is reported as true on the first change and false once the text is
 * cleared, sent, or left untouched for [TYPING_TIMEOUT_MS].
 */
class ChatTextInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val editText by lazy { findViewById<EditText>(R.id.chat_input_edit_text) }
    private val sendButton by lazy { findViewById<View>(R.id.send_button) }
    private val optionButton by lazy { findViewById<View>(R.id.option_container) }

    private var typingCallback: ((Boolean) -> Unit)? = null
    private var isTyping = false
    private val handler = Handler(Looper.getMainLooper())
    private val stopTypingRunnable = Runnable { setTyping(false) }

    init {
        orientation = HORIZONTAL
        inflate(context, R.layout.layout_chat_text_input, this)

        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                handler.removeCallbacks(stopTypingRunnable)
                if (s.isNullOrEmpty()) {
                    setTyping(false)
                } else {
                    setTyping(true)
                    handler.postDelayed(stopTypingRunnable, TYPING_TIMEOUT_MS)
                }
            }
        })
    }

    fun onFocusChanged(focusChanged: (Boolean) -> Unit) {
        editText.setOnFocusChangeListener { _, hasFocus -> focusChanged(hasFocus) }
    }

    fun optionClick(click: () -> Unit) {
        optionButton.setOnClickListener { click() }
    }

    fun sendClick(send: (String) -> Unit) {
        sendButton.setOnClickListener {
            val text = editText.text?.toString()?.trim().orEmpty()
            if (text.isNotEmpty()) {
                send(text)
                editText.setText("")
            }
        }
    }

    fun onTyping(typing: (Boolean) -> Unit) {
        typingCallback = typing
    }

    fun setHint(hint: String) {
        editText.hint = hint
    }

    fun hideKeyboard() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(editText.windowToken, 0)
        editText.clearFocus()
    }

    private fun setTyping(typing: Boolean) {
        if (isTyping == typing) return
        isTyping = typing
        typingCallback?.invoke(typing)
    }

    override fun onDetachedFromWindow() {
        handler.removeCallbacks(stopTypingRunnable)
        super.onDetachedFromWindow()
    }

    companion object {
        private const val TYPING_TIMEOUT_MS = 3000L
    }
}
