/*
 * Vertical block with a heading that names the person and a flowing grid of labels under it.
 * Labels go through setLabels to the adapter, which is created with the view and attached to the
 * RecyclerView in onFinishInflate.
 */
package com.solrolor.view.newswipe.profilelabels

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.solrolor.bonbon.views.MyTextView
import com.solrolor.view.newswipe.R
import com.xiaofeng.flowlayoutmanager.FlowLayoutManager

class ProfileLabelsLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(
    context,
    attrs,
    defStyle
) {

    private val textView: MyTextView by lazy { findViewById<MyTextView>(R.id.label_text_view) }
    private val recyclerView: RecyclerView by lazy { findViewById<RecyclerView>(R.id.recycler_view) }
    private val profileAdapter = ProfileLabelsAdapter()

    init {
        View.inflate(context, R.layout.layout_profile_labels, this)
        orientation = VERTICAL
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Vertical scrolling is turned off, and with auto-measure on, the list lays out every
        // label at full height and does not scroll on its own.
        val flowLayoutManager = object : FlowLayoutManager() {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        flowLayoutManager.setAutoMeasureEnabled(true)

        // Set here rather than in init, because this is where the flow layout manager is built.
        recyclerView.layoutManager = flowLayoutManager
        recyclerView.adapter = profileAdapter
    }

    fun setName(name: String) {
        // The name fills the format argument of the heading string.
        textView.text = context.getString(R.string.profile_label_more_about, name)
    }

    /**
     * Safe to call before attachment, since the adapter exists from construction.
     */
    fun setLabels(labels: List<String>) {
        profileAdapter.setItems(labels)
    }
}
