// A small working replacement for the Kotlin Android Extensions synthetic view properties of
// layout_fill_voice_tagline_card (kotlin-android-extensions, a compiler plugin gone from Kotlin 2),
// which nothing here serves: each property finds its view by id under the receiver (it must be there).
package kotlinx.android.synthetic.main.layout_fill_voice_tagline_card.view

import android.view.View
import com.solrolor.bonbon.R
import com.solrolor.view.newswipe.voicetagline.VoiceTaglineLayout

val View.voice_tagline_layout: VoiceTaglineLayout get() = findViewById<VoiceTaglineLayout>(R.id.voice_tagline_layout)!!
