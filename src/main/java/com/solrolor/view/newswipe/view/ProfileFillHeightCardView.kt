/*
 * Card where the user picks a height and submits it, reporting both actions to a Listener. Tapping
 * the input or its text asks the listener to open a picker, passing the height now shown. The
 * chosen value comes back through setHeightValue, which writes it as "<n> cm". On submit,
 * currentHeight parses that text back into a number, so the write and read formats must stay in
 * step.
 */
package com.solrolor.view.newswipe.view

import android.content.Context
import android.util.AttributeSet
import com.solrolor.bonbon.views.RoundedFrameLayout
import com.solrolor.view.newswipe.R
import kotlinx.android.synthetic.main.layout_fill_height_card.view.*

open class ProfileFillHeightCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RoundedFrameLayout(context, attrs, defStyleAttr) {

    var listener: Listener? = null

    init {
        inflate(context, R.layout.layout_fill_height_card, this)
        setup()
    }

    private fun setup() {
        input.setOnClickListener { selectHeight() }
        input_text.setOnClickListener { selectHeight() }
        submit.setOnClickListener { submit() }
        // Seeds the field with "150 cm" so selectHeight and submit have a value to read before the
        // listener supplies one.
        setHeightValue(150)
    }

    private fun selectHeight() {
        // Falls back to 150 when the text lacks " cm" and currentHeight is null.
        listener?.selectHeight(currentHeight ?: 150)
    }

    private fun submit() {
        currentHeight?.let { listener?.submit(it) }
    }

    // The input shows the height as "<value> cm"; the number before the unit is returned.
    private val currentHeight: Int? get() {
        val heightString = input_text.text?.toString()
        return if (heightString != null && heightString.contains(" cm")) {
            heightString.subSequence(0, heightString.indexOf(" cm")).toString().toInt()
        } else {
            null
        }
    }

    fun setHeightValue(height: Int) {
        input_text.setText(height.toString() + " cm")
    }

    interface Listener {
        fun selectHeight(initialHeight: Int)
        fun submit(height: Int)
    }
}
