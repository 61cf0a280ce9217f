// A small working replacement for the Kotlin Android Extensions synthetic view properties of
// layout_fill_photos_card (kotlin-android-extensions, a compiler plugin gone from Kotlin 2), which
// nothing here serves: each property finds its view by id under the receiver (it must be there).
package kotlinx.android.synthetic.main.layout_fill_photos_card.view

import android.view.View
import com.solrolor.bonbon.R

val View.upload: View get() = findViewById<View>(R.id.upload)!!
