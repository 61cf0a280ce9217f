/*
 * A badge-style text view that shows two numbers through the photo_counter string resource. Each
 * constructor passes straight to the parent and then runs the init block. So the background, text
 * colour, typeface, size, centring, minimum width and padding set there replace whatever the XML
 * attributes set for those properties.
 */
package com.solrolor.bonbon.views

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.core.content.ContextCompat
import com.solrolor.bonbon.utils.DimenUtils
import com.solrolor.view.R

class PhotoCounter : MyTextView {

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    fun setCount(numberDisplayed: Int, total: Int) {

        // Both numbers are passed as strings, so the resource's placeholders must accept string
        // arguments; a numeric conversion such as %d would throw when formatted.
        val string = context.getString(
            R.string.photo_counter,
            numberDisplayed.toString(),
            total.toString()
        )

        text = string
    }

    companion object {
        private const val MIN_WIDTH = 40f
        private const val PADDING_HORIZONTAL = 9.2f
        private const val PADDING_VERTICAL = 2f
    }

    /**
     * This runs after the parent constructor has applied attrs, which is why these values win over
     * any XML values.
     */
    init {
        setBackgroundResource(R.drawable.photo_counter_background)
        setTextColor(ContextCompat.getColor(context, R.color.white))
        setTypeface(null, Typeface.NORMAL)
        minWidth = DimenUtils.dpToPx(context, MIN_WIDTH).toInt()
        gravity = Gravity.CENTER
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)

        // The dp constants are converted through DimenUtils.dpToPx and truncated to whole pixels;
        // left and right use the same value, as do top and bottom.
        val paddingHorizontal = DimenUtils.dpToPx(context, PADDING_HORIZONTAL).toInt()
        val paddingVertical = DimenUtils.dpToPx(context, PADDING_VERTICAL).toInt()
        setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical)
    }
}
