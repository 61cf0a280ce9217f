/*
 * Lays the profiles out in a two-column vertical grid in which each cell takes one span, so two
 * profiles share a row. It blocks vertical scrolling while the adapter's first profile is hidden.
 */
package com.solrolor.bonbon.phoenix.ui.profiles

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

class ProfilesGridLayoutManager(context: Context?, private val profilesAdapter: ProfilesAdapter) :
    GridLayoutManager(context, 2, VERTICAL, false) {

    init {
        spanSizeLookup = object : SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // An unknown view type makes Type.from throw.
                val type = Type.from(profilesAdapter.getItemViewType(position))
                return when (type) {
                    Type.ITEM -> 1
                }
            }
        }
    }

    override fun canScrollVertically(): Boolean {
        // If the first item is hidden, disable scrolling
        return !profilesAdapter.isFirstItemHidden()
    }
}
