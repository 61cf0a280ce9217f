// A small working replacement for the Kotlin Android Extensions synthetic view properties of
// layout_fill_height_card (kotlin-android-extensions, a compiler plugin gone from Kotlin 2), which
// nothing here serves: each property finds its view by id under the receiver (it must be there).
package kotlinx.android.synthetic.main.layout_fill_height_card.view

import android.view.View
import android.widget.TextView
import com.solrolor.bonbon.R

val View.input: View get() = findViewById<View>(R.id.input)!!
val View.input_text: TextView get() = findViewById<TextView>(R.id.input_text)!!
val View.submit: View get() = findViewById<View>(R.id.submit)!!
