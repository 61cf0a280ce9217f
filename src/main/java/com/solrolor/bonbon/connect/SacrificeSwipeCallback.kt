/*
 * Limits left swipes to contact rows whose canSacrifice() is true. For contact rows, selection,
 * drawing and clearing go to foregroundView through the default UI util, so only that layer moves
 * over the row's background. Other holders keep the standard whole-item behaviour. onSwiped only
 * forwards the holder and its position; removing or restoring the row is left to the listener.
 */
package com.solrolor.bonbon.connect

import android.graphics.Canvas
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.solrolor.bonbon.connect.viewholder.BaseContactViewHolder

/**
 * Swipe-to-sacrifice for the recent messages of the connect list: a contact that can be
 * sacrificed slides its foreground to the left, uncovering the row's background, and a completed
 * swipe is handed to the listener (which asks for confirmation and redraws the row on cancel).
 * Every other row does not swipe.
 */
class SacrificeSwipeCallback(
    private val listener: OnSwipeListener
) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

    interface OnSwipeListener {
        fun onSwiped(viewHolder: RecyclerView.ViewHolder, position: Int)
    }

    /**
     * Drag directions are 0 in the constructor, so rows cannot be reordered and false is returned
     * regardless.
     */
    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

    /**
     * Returning 0 stops the swipe before it starts, so rows that cannot be sacrificed do not move
     * at all.
     */
    override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        if (viewHolder is BaseContactViewHolder<*> && viewHolder.canSacrifice()) super.getSwipeDirs(recyclerView, viewHolder) else 0

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        listener.onSwiped(viewHolder, viewHolder.adapterPosition)
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        if (viewHolder is BaseContactViewHolder<*>) {
            getDefaultUIUtil().onSelected(viewHolder.foregroundView)
        }
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        if (viewHolder is BaseContactViewHolder<*>) {
            // dX moves only the foreground, e.g. at dX -120 it sits 120 px to the left and the
            // uncovered background shows through.
            getDefaultUIUtil().onDraw(c, recyclerView, viewHolder.foregroundView, dX, dY, actionState, isCurrentlyActive)
        } else {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
        }
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is BaseContactViewHolder<*>) {
            getDefaultUIUtil().clearView(viewHolder.foregroundView)
        } else {
            super.clearView(recyclerView, viewHolder)
        }
    }
}
