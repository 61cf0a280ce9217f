/*
 * Turns the first "#BOOST#" placeholder in a TextView's text into a boost icon. The drawable is
 * sized in dp, wrapped and tinted with a colour taken from the theme, then laid over the
 * placeholder characters as an ImageSpan.
 */
package com.solrolor.bonbon.phoenix.common

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

import com.solrolor.bonbon.R
import com.solrolor.bonbon.utils.DimenUtils

class BoostTextIconReplacer {

    fun replaceBoostIcon(textView: TextView) {
        val context = textView.context
        val text = textView.text.toString()
        // Bounds are set here because ImageSpan draws at the drawable's bounds, which start at
        // zero size; the icon is 17.5dp wide and 28dp tall.
        val drawable = ContextCompat.getDrawable(context, BOOST_ICON_RES_ID)?.apply {
            setBounds(
                0,
                0,
                DimenUtils.dpToPx(context, ICON_WIDTH_DP).toInt(),
                DimenUtils.dpToPx(context, ICON_HEIGHT_DP).toInt()
            )
        }

        val wrappedDrawable = DrawableCompat.wrap(drawable!!)
        DrawableCompat.setTint(wrappedDrawable, getIconTint(context))

        val spannable = SpannableString(text)
        val imageSpan = ImageSpan(wrappedDrawable, ImageSpan.ALIGN_BOTTOM)
        // The text is expected to contain the placeholder, and only its first occurrence is
        // spanned. For example, in "Use #BOOST# now" the span covers indices 4 to 11, which is 4
        // plus the 7 placeholder characters.
        val startIndex = text.indexOf(BOOST_ICON_PLACEHOLDER)
        spannable.setSpan(imageSpan, startIndex, startIndex + BOOST_ICON_PLACEHOLDER.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        textView.text = spannable
    }

    private fun getIconTint(context: Context): Int {
        val typedArray = context.theme.obtainStyledAttributes(intArrayOf(R.attr.pp_interest_boost_icon_color))
        // Falls back to white when the theme does not define the attribute.
        val tint = typedArray.getColor(0, Color.WHITE)
        // The colour is read out before the TypedArray is recycled, as a recycled array must not
        // be read again.
        typedArray.recycle()
        return tint
    }

    companion object {
        private const val BOOST_ICON_PLACEHOLDER = "#BOOST#"
        private const val ICON_WIDTH_DP = 17.5f
        private const val ICON_HEIGHT_DP = 28f
        private val BOOST_ICON_RES_ID = R.drawable.ic_icon_boost
    }
}
