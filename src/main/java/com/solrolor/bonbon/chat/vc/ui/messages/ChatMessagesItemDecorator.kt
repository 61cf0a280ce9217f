/*
 * Adds a fixed bottom gap under every chat row.
 */
package com.solrolor.bonbon.chat.vc.ui.messages

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.solrolor.bonbon.utils.DimenUtils

class ChatMessagesItemDecorator(context: Context): RecyclerView.ItemDecoration() {

    /**
     * Converted once on first use, since the context's density does not change for this decorator.
     */
    private val margin by lazy { DimenUtils.dpToPx(context, MARGIN_DP).toInt() }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Only the bottom is set, so the last row also gets the gap.
        outRect.bottom = margin
    }

    companion object {
        private var MARGIN_DP = 8
    }
}
