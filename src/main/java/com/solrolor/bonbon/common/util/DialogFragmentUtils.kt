/*
 * Resizes a DialogFragment's window to the full screen width or to the full screen, through static
 * methods Java can call directly.
 */
package com.solrolor.bonbon.common.util

import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

/**
 * Sizes a dialog fragment's window. Called from onResume, when the dialog's window exists; a
 * fragment without a dialog or window is left as it is.
 */
object DialogFragmentUtils {

    /** Full screen width, height wrapping the content. */
    @JvmStatic
    fun setMatchWidth(dialogFragment: DialogFragment) {
        setLayout(dialogFragment, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /** Full screen width and height. */
    @JvmStatic
    fun setMatchParent(dialogFragment: DialogFragment) {
        setLayout(dialogFragment, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    private fun setLayout(dialogFragment: DialogFragment, width: Int, height: Int) {
        // A call made before the window exists does not throw; the dialog keeps its theme size
        // until a later call.
        dialogFragment.dialog?.window?.setLayout(width, height)
    }
}
