// A small working replacement for the Kotlin Android Extensions synthetic view properties of
// slideshow_info (kotlin-android-extensions, a compiler plugin gone from Kotlin 2), which nothing
// here serves: each property finds its view by id under the receiver (it must be there).
package kotlinx.android.synthetic.main.slideshow_info.view

import android.view.View
import android.widget.TextView
import com.solrolor.bonbon.R

/**
 * Each property throws when its id is absent; the plugin's synthetic properties give null instead.
 */
val View.voice_tagline_view: View get() = findViewById<View>(R.id.voice_tagline_view)!!
val View.info_container: View get() = findViewById<View>(R.id.info_container)!!
val View.name_text_view: TextView get() = findViewById<TextView>(R.id.name_text_view)!!
val View.age_height_distance_text_view: TextView get() = findViewById<TextView>(R.id.age_height_distance_text_view)!!
val View.tagline_similarities_text_view: TextView get() = findViewById<TextView>(R.id.tagline_similarities_text_view)!!
val View.responsive_text_view: TextView get() = findViewById<TextView>(R.id.responsive_text_view)!!
val View.foreground_view: View get() = findViewById<View>(R.id.foreground_view)!!
