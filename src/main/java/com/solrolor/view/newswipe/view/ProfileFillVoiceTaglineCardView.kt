/*
 * Card that only inflates its layout and exposes the VoiceTaglineLayout inside it, so callers
 * attach listeners and reach the recorder view through that accessor rather than through the card.
 */
package com.solrolor.view.newswipe.view

import android.content.Context
import android.util.AttributeSet
import com.solrolor.bonbon.views.RoundedFrameLayout
import com.solrolor.view.newswipe.R
import com.solrolor.view.newswipe.voicetagline.VoiceTaglineLayout
import kotlinx.android.synthetic.main.layout_fill_voice_tagline_card.view.*

class ProfileFillVoiceTaglineCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RoundedFrameLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.layout_fill_voice_tagline_card, this)
    }

    fun voiceTaglineLayout(): VoiceTaglineLayout {
        return voice_tagline_layout
    }

}
