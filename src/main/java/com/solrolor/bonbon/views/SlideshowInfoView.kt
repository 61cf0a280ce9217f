/*
 * Profile caption view that formats a name, an age, height and distance line, a tagline or shared
 * interests, and a response status into the text views of the slideshow_info layout. Inflation in
 * init must come before any synthetic view property is touched. A global layout listener keeps the
 * info block's end margin equal to the voice tagline view's width. Callers fill the text with
 * setData and adjust colours, the foreground overlay and the response click handler through small
 * setters.
 */
package com.solrolor.bonbon.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.solrolor.view.newswipe.R
import kotlinx.android.synthetic.main.slideshow_info.view.*

open class SlideshowInfoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        View.inflate(context, R.layout.slideshow_info, this)
        // The listener is never removed, so the margin is recomputed after every layout pass and
        // follows any change in the voice tagline view's width.
        voice_tagline_view.viewTreeObserver.addOnGlobalLayoutListener {
            changeMarginForVocieTagline()
        }
    }

    // Keeps the info text clear of the voice tagline view
    private fun changeMarginForVocieTagline() {
        (info_container.layoutParams as FrameLayout.LayoutParams).let {
            // Reassigning the params object is what requests a new layout, so the new margin takes
            // effect.
            it.marginEnd = voice_tagline_view.width
            info_container.layoutParams = it
        }
    }

    fun setData(
        firstName: String,
        age: Int,
        height: Int,
        distance: Double,
        tagline: String?,
        similarities: List<String>,
        responseRate: Double,
        responsive: String
    ) {
        name_text_view.text = firstName

        // For example, age 25, height 170 and distance 2500 give " 25, 170cm, " followed by the
        // rounded distance string.
        var ageHeightText = " "
        if (age > 0) {
            ageHeightText += age.toString()
        }

        if (height > 0) {
            if (ageHeightText.isNotEmpty())
                ageHeightText += ", "
            ageHeightText += height.toString() + "cm"
        }

        if (distance > 0) {
            if (ageHeightText.isNotEmpty())
                ageHeightText += ", "
            // Below 1000 the fractional quotient is formatted, so 500 gives 0.5. From 1000 up,
            // Math.round rounds half up to a whole Long, so 1499 gives 1 and 2500 gives 3.
            ageHeightText += if (distance < 1000)
                context.resources.getString(
                        R.string.txt_format_distance,
                        distance / 1000
                )
            else
                context.resources.getString(
                        R.string.txt_format_distance_rounded,
                        Math.round(distance / 1000)
                )
        }

        age_height_distance_text_view.text = ageHeightText

        // A non-empty tagline takes priority. Without one, similarities appear as a count sentence
        // when responseRate is positive, or otherwise one per line.
        if (tagline.isNullOrEmpty().not()) {
            tagline_similarities_text_view.text = tagline
        } else if (similarities.isNotEmpty()) {
            if (responseRate > 0) {
                val similaritiesStringId = if (similarities.size == 1)
                    R.string.similarity_you_have_one_in_common
                else
                    R.string.similarity_you_have_few_in_common

                tagline_similarities_text_view.text =
                    resources.getString(similaritiesStringId, similarities.size)
            } else {
                tagline_similarities_text_view.text = similarities.joinToString(separator = "\n")
            }
        } else {
            tagline_similarities_text_view.text = ""
        }

        // The status shows only with a positive rate and a tagline that is null, empty or shorter
        // than 100 characters.
        if (responseRate > 0 && (tagline == null || tagline.length < 100)) {
            responsive_text_view.text = responsive
        } else {
            responsive_text_view.text = ""
        }
    }

    fun setResponsiveListener(onClickListener: OnClickListener) {
        responsive_text_view.setOnClickListener(onClickListener)
    }

    // Neither colour setter changes the response text view's colour.
    fun setPrimaryTextColor(color: Int) {
        name_text_view.setTextColor(color)
        age_height_distance_text_view.setTextColor(color)
    }

    fun setSecondaryTextColor(color: Int) {
        tagline_similarities_text_view.setTextColor(color)
    }

    fun hideForeground() {
        foreground_view.visibility = View.GONE
    }

    fun showForeground() {
        foreground_view.visibility = View.VISIBLE
    }

    fun getVoiceTaglineView() = voice_tagline_view
}
