/*
 * Configures ItemTouchHelper for left swipes only, with dragging disabled. For ChatViewHolder rows
 * the selection, drawing and clearing steps go through the default UI util on the holder's
 * foreground view, so only that view moves; other holders use the base behaviour for drawing and
 * clearing, which moves the whole row.
 */
package com.solrolor.bonbon.chats.ui.chats

import android.graphics.Canvas
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Swipe-to-delete for the chats list: a row whose chat can be deleted slides its foreground to the
 * left, uncovering the row's background; a completed swipe is handed to the listener, which
 * decides (the row is redrawn in place if the delete is cancelled).
 */
class ChatSwipeCallback(
    private val listener: OnSwipeListener
) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

    interface OnSwipeListener {
        fun onSwiped(viewHolder: RecyclerView.ViewHolder, position: Int)
    }

    /**
     * Rows are never reordered; drag directions are 0 anyway.
     */
    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

    /**
     * Only rows whose chat can be deleted swipe at all.
     */
    override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        if (viewHolder is ChatViewHolder && viewHolder.canDelete()) super.getSwipeDirs(recyclerView, viewHolder) else 0

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // adapterPosition can be NO_POSITION (-1) if the row has left the adapter meanwhile; it is
        // passed on unchanged.
        listener.onSwiped(viewHolder, viewHolder.adapterPosition)
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        // The null holder sent when a swipe ends fails this check, so nothing happens then, and
        // super is never called.
        if (viewHolder is ChatViewHolder) {
            getDefaultUIUtil().onSelected(viewHolder.foregroundView())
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
        if (viewHolder is ChatViewHolder) {
            // dX is negative during a left swipe, e.g. -200 moves the foreground 200 px left while
            // the rest of the row stays put.
            getDefaultUIUtil().onDraw(c, recyclerView, viewHolder.foregroundView(), dX, dY, actionState, isCurrentlyActive)
        } else {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
        }
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is ChatViewHolder) {
            // Resets the foreground's translation, which a cancelled swipe needs because only the
            // foreground was moved.
            getDefaultUIUtil().clearView(viewHolder.foregroundView())
        } else {
            super.clearView(recyclerView, viewHolder)
        }
    }
}
