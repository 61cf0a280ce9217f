/*
 * Shows gifts in a sideways-scrolling grid of three rows, filled by GiftsAdapter. Callers pass
 * gifts through setGifts, register a tap callback through giftClick, and toggle the whole grid
 * with show and hide.
 */
package com.solrolor.view.newswipe.chatinputlayout.gifts

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.solrolor.sdk.v2.Gift

class ChatGiftsInputLayout: RecyclerView {

    private val giftsAdapter = GiftsAdapter()

    constructor(context: Context): super(context) {
        // With horizontal orientation the span count of 3 sets rows, so items fill each column top
        // to bottom before the grid scrolls sideways.
        layoutManager = GridLayoutManager(context, 3, LinearLayoutManager.HORIZONTAL, false)
        adapter = giftsAdapter
    }

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        layoutManager = GridLayoutManager(context, 3, LinearLayoutManager.HORIZONTAL, false)
        adapter = giftsAdapter
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int): super(context, attrs, defStyle) {
        layoutManager = GridLayoutManager(context, 3, LinearLayoutManager.HORIZONTAL, false)
        adapter = giftsAdapter
    }

    fun show() = run { visibility = View.VISIBLE }
    fun hide() = run { visibility = View.GONE }

    fun setGifts(gifts: List<Gift>) {
        giftsAdapter.setItems(gifts)
    }

    fun giftClick(click: (gift: Gift) -> Unit) {
        // Each call replaces the adapter's previous callback rather than adding another.
        giftsAdapter.setGiftClick { click(it) }
    }
}
