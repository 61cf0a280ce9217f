/*
 * For each dispatched touch, hit-tests the raw point against the focused EditText's visible screen
 * rectangle; on a miss, it clears focus and hides the keyboard.
 */
package com.solrolor.bonbon.contactus.v2.ui

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/**
 * Lets a tap outside the focused text field end its editing: the field loses focus (which the
 * contact form reads as a finished email) and the keyboard closes.
 */
object ClearEditTextFocusUtils {

    /**
     * Acts on a finger going down outside the focused EditText; other events and touches inside
     * the field change nothing. Call it before the activity dispatches the event.
     */
    fun clearFocusOnDispatchTouchEvent(activity: Activity, event: MotionEvent?) {
        // A null event fails this check; action is compared unmasked, so a second finger going
        // down does not match.
        if (event?.action != MotionEvent.ACTION_DOWN) return
        val focused = activity.currentFocus as? EditText ?: return
        val bounds = Rect()
        // Only the visible part counts, so a touch on a clipped part of the field is treated as
        // outside.
        focused.getGlobalVisibleRect(bounds)
        if (bounds.contains(event.rawX.toInt(), event.rawY.toInt())) return

        focused.clearFocus()
        val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        inputMethodManager?.hideSoftInputFromWindow(focused.windowToken, 0)
    }
}
