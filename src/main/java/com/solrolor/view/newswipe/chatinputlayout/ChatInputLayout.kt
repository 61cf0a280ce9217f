package com.solrolor.view.newswipe.chatinputlayout

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout

import com.solrolor.bonbon.views.MyEditText
import com.solrolor.sdk.v2.Gift
import com.solrolor.view.newswipe.R
import com.solrolor.view.newswipe.chatinputlayout.gifts.ChatGiftsInputLayout

/**
 * Chat input bar: a gifts toggle button, the text field and a send button, with the gift picker
 * below that the toggle opens and closes. The send button only reports the click; the host reads
 * [getText] and clears the field. Typing is reported as true on the first change and false once
 * the field is emptied or left untouched for [TYPING_TIMEOUT_MS].
 */
class ChatInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    fun interface OnShowGiftsClickListener {
        fun onShowGiftsClicked(giftsVisible: Boolean)
    }

    fun interface OnTypingListener {
        fun onTyping(typing: Boolean)
    }

    fun interface OnGiftClickListener {
        fun onGiftClick(gift: Gift)
    }

    private val editText by lazy { findViewById<MyEditText>(R.id.chat_input_edit_text) }
    private val sendButton by lazy { findViewById<View>(R.id.send_button) }
    private val showGiftsButton by lazy { findViewById<View>(R.id.show_gifts_button) }
    private val giftsLayout by lazy { findViewById<ChatGiftsInputLayout>(R.id.chat_gifts_input_layout) }

    private var onShowGiftsClickListener: OnShowGiftsClickListener? = null
    private var onTypingListener: OnTypingListener? = null
    private var onGiftClickListener: OnGiftClickListener? = null

    private var isTyping = false
    private val handler = Handler(Looper.getMainLooper())
    private val stopTypingRunnable = Runnable { setTyping(false) }

    init {
        orientation = VERTICAL
        inflate(context, R.layout.layout_chat_input, this)

        giftsLayout.hide()
        giftsLayout.giftClick { gift -> onGiftClickListener?.onGiftClick(gift) }

        showGiftsButton.setOnClickListener {
            val show = !isGiftsVisible()
            if (show) {
                hideKeyboard()
                giftsLayout.show()
            } else {
                giftsLayout.hide()
            }
            showGiftsButton.isSelected = show
            onShowGiftsClickListener?.onShowGiftsClicked(show)
        }

        // Focusing the text field closes the gift picker so the keyboard can take its place.
        editText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus && isGiftsVisible()) hideGifts()
        }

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

    fun editText(): MyEditText = editText

    /**
     * The current text, trimmed; empty when nothing was typed.
     */
    fun getText(): String = editText.text?.toString()?.trim().orEmpty()

    fun setText(text: String?) {
        editText.setText(text)
        editText.setSelection(editText.text?.length ?: 0)
    }

    fun setHint(hint: String?) {
        editText.hint = hint
    }

    fun setOnSendClickListener(listener: OnClickListener?) {
        sendButton.setOnClickListener(listener)
    }

    fun setOnShowGiftsClickListener(listener: OnShowGiftsClickListener?) {
        onShowGiftsClickListener = listener
    }

    fun setOnTypingListener(listener: OnTypingListener?) {
        onTypingListener = listener
    }

    fun setOnGiftClickListener(listener: OnGiftClickListener?) {
        onGiftClickListener = listener
    }

    fun onSendClick(listener: OnClickListener) = setOnSendClickListener(listener)

    fun onTyping(typing: (Boolean) -> Unit) = setOnTypingListener { typing(it) }

    fun onShowGiftsClick(listener: OnShowGiftsClickListener) = setOnShowGiftsClickListener(listener)

    fun onGiftClick(click: (Gift) -> Unit) = setOnGiftClickListener { click(it) }

    fun setGifts(gifts: List<Gift>?) {
        giftsLayout.setGifts(gifts ?: emptyList())
    }

    fun isGiftsVisible(): Boolean = giftsLayout.visibility == View.VISIBLE

    fun hideGifts() {
        giftsLayout.hide()
        showGiftsButton.isSelected = false
    }

    fun hideKeyboard() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(editText.windowToken, 0)
    }

    private fun setTyping(typing: Boolean) {
        if (isTyping == typing) return
        isTyping = typing
        onTypingListener?.onTyping(typing)
    }

    override fun onDetachedFromWindow() {
        handler.removeCallbacks(stopTypingRunnable)
        super.onDetachedFromWindow()
    }

    companion object {
        private const val TYPING_TIMEOUT_MS = 3000L
    }
}
