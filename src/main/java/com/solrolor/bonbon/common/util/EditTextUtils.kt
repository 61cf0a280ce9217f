/*
 * Ends editing of a text field when the user touches down elsewhere on a surrounding view. The
 * touch listener checks focus and position, then clears focus, hides the keyboard and notifies the
 * caller.
 */
package com.solrolor.bonbon.common.util

import android.content.Context
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

object EditTextUtils {

    /**
     * When the user touches [outsideView] outside [editText] while the field has focus, the field
     * loses focus, the soft keyboard is hidden and [onFocusCleared] runs once. Touches while the
     * field has no focus do nothing. The touch is not consumed, so [outsideView] keeps its own
     * click handling.
     */
    @JvmStatic
    fun clearFocusOnOutsideClick(editText: EditText, outsideView: View, onFocusCleared: () -> Unit) {
        // Replaces any touch listener already set on outsideView, because a view holds only one.
        outsideView.setOnTouchListener { _, event ->
            if (event.actionMasked == MotionEvent.ACTION_DOWN && editText.hasFocus()
                && !isInside(editText, event)
            ) {
                editText.clearFocus()
                hideKeyboard(editText)
                onFocusCleared()
            }
            false
        }
    }

    /** Compares in screen coordinates, as the raw touch position is given. */
    private fun isInside(view: View, event: MotionEvent): Boolean {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        // The rectangle spans the view's full size even where the view is clipped, e.g. a field at
        // (40, 300) sized 200×48 covers x 40 to 239 and y 300 to 347.
        val rect = Rect(location[0], location[1], location[0] + view.width, location[1] + view.height)
        return rect.contains(event.rawX.toInt(), event.rawY.toInt())
    }

    private fun hideKeyboard(view: View) {
        val inputMethodManager =
            view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
