/*
 * White frame that inflates a profile layout and shows a matchmaker's first name formatted into a
 * string resource.
 */
package com.solrolor.view.newswipe.matchmakerprofileinfolayout

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.solrolor.bonbon.views.MyTextView
import com.solrolor.view.newswipe.R

/**
 * The four-argument FrameLayout constructor exists only from API 21.
 */
class MatchMakerProfileInfoLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * The lookup is lazy but safe, because init inflates the layout before any setter can run.
     */
    private val nameTextView: MyTextView by lazy { findViewById<MyTextView>(R.id.name_text_view) }

    init {
        View.inflate(context, R.layout.layout_matchmaker_profile_info, this)
        setBackgroundColor(Color.WHITE)
    }

    fun setName(matchMakerFirstName: String) {
        // The first name fills the format argument of the string resource.
        nameTextView.text = context.getString(R.string.matchmaker_profile_info_name, matchMakerFirstName)
    }
}
