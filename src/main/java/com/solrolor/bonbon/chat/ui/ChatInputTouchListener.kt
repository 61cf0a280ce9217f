/*
 * Stops parent views from taking over touches while the text field can still scroll, and returns
 * false so the field's own handling still runs.
 */
package com.solrolor.bonbon.chat.ui

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/**
 * Touches on the chat text field: a long text scrolls inside the field rather than the screen
 * around it; the field itself still handles the touch (focus, cursor, keyboard).
 */
object ChatInputTouchListener : View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (v.canScrollVertically(1) || v.canScrollVertically(-1)) {
            // Every action except ACTION_UP keeps the parent from intercepting; ACTION_UP lets it
            // intercept again for the next gesture.
            v.parent?.requestDisallowInterceptTouchEvent(event.actionMasked != MotionEvent.ACTION_UP)
        }
        return false
    }
}
