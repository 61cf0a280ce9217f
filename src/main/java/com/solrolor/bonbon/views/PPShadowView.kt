/*
 * View whose background is a gradient built from up to three colors given as XML attributes,
 * running top-down or start-to-end according to an orientation attribute. init reads the
 * attributes, recycles the TypedArray and passes the colors to setBackground.
 */
package com.solrolor.bonbon.views

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.annotation.ColorInt

import com.solrolor.bonbon.utils.GradientDrawableUtils
import com.solrolor.view.R

class PPShadowView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : View(context, attrs, defStyle) {

    enum class Orientation(val value: Int) {
        VERTICAL(0),
        HORIZONTAL(1);

        companion object {
            /**
             * first throws NoSuchElementException when no constant has the value, so an unknown
             * orientation attribute makes inflation fail.
             */
            fun from(value: Int): Orientation = values().first { it.value == value }
        }
    }

    init {
        val typed = context.obtainStyledAttributes(attrs, R.styleable.PPShadowView)
        val firstColor = typed.getColor(R.styleable.PPShadowView_shadow_firstColor, 0)
        val centerColor = typed.getColor(R.styleable.PPShadowView_shadow_centerColor, 0)
        val lastColor = typed.getColor(R.styleable.PPShadowView_shadow_lastColor, 0)
        val orientation = Orientation.from(typed.getInt(R.styleable.PPShadowView_shadow_orientation, 0))
        typed.recycle()
        setBackground(intArrayOf(firstColor, centerColor, lastColor), orientation)
    }

    private fun setBackground(@ColorInt colors: IntArray, orientation: Orientation) {
        // Colors equal to 0, the default for unset attributes, are dropped, so setting only the
        // first and last colors gives a two-color gradient; an explicit fully transparent black is
        // dropped the same way.
        val shadowColors = colors.filter { it != 0 }.toIntArray()
        val gradientOrientation = when (orientation) {
            Orientation.VERTICAL -> GradientDrawableUtils.Orientation.VERTICAL_FROM_TOP
            Orientation.HORIZONTAL -> GradientDrawableUtils.Orientation.HORIZONTAL_FROM_START
        }
        background = GradientDrawableUtils.gradient(shadowColors, gradientOrientation)
    }
}
