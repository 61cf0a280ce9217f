/*
 * Card for typing a short tagline with a live remaining-characters counter. A TextWatcher on the
 * input recomputes the counter on every text change and turns it red once 19 or fewer of the 100
 * characters remain. Clicking or focusing the input notifies the Listener through inputClick, and
 * the submit button hands it the current text.
 */
package com.solrolor.view.newswipe.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.solrolor.bonbon.views.RoundedFrameLayout
import com.solrolor.view.newswipe.R
import kotlinx.android.synthetic.main.layout_fill_tagline_card.view.*

open class ProfileFillTaglineCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RoundedFrameLayout(context, attrs, defStyleAttr) {

    var listener: Listener? = null

    init {
        inflate(context, R.layout.layout_fill_tagline_card, this)
        setup()
    }

    private fun setup() {
        submit.setOnClickListener { submit() }
        input.setOnClickListener { listener?.inputClick() }
        // Focus gain also reports inputClick, so the listener hears about focus reaching the input
        // by means other than a click.
        input.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                listener?.inputClick()
            }
        }
        input.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                setCounter(s)
            }
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        })
        // Setting the text fires the watcher, so the counter is filled in, showing 100 in grey,
        // right after inflation.
        setTagline("")
    }

    private fun submit() {
        input.text?.toString()?.let { listener?.submit(it) }
    }

    fun setTagline(tagline: String) {
        input.setText(tagline)
    }

    private fun setCounter(text: CharSequence?) {
        // Example: 85 characters typed gives 100 - 85 = 15 remaining, which is at most 19, so the
        // count is shown red; null text counts as zero length.
        val remainingChars = MAX_LENGTH - (text?.length ?: 0)
        counter_text_view.text = remainingChars.toString()
        setCounterTextColor(remainingChars)
    }

    private fun setCounterTextColor(remainingChars: Int) {
        counter_text_view.setTextColor(ContextCompat.getColor(
                context, if (remainingChars <= REMAINING_CHAR_RED) COLOR_RED else COLOR_GREY))
    }

    interface Listener {
        fun inputClick()
        fun submit(tagline: String)
    }

    companion object {
        private const val REMAINING_CHAR_RED = 19
        private const val MAX_LENGTH = 100
        private val COLOR_GREY = R.color.grey
        private val COLOR_RED = R.color.red
    }
}
