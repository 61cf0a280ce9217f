// A small working replacement for the Kotlin Android Extensions synthetic view properties of
// interest_tab_item (kotlin-android-extensions, a compiler plugin gone from Kotlin 2), which nothing
// here serves: each property finds its view by id under the receiver (it must be there).
package kotlinx.android.synthetic.main.interest_tab_item.view

import android.view.View
import android.widget.TextView
import com.solrolor.bonbon.R

val View.title: TextView get() = findViewById<TextView>(R.id.title)!!
