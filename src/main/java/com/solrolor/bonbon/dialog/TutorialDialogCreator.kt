/*
 * Builds the two tutorial dialogs shown before a swipe. Each puts the given name into its message
 * and gives its positive button a label for that swipe direction. Each returns a created but
 * unshown AlertDialog whose buttons run the caller's listeners.
 */
package com.solrolor.bonbon.dialog

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface

import com.solrolor.bonbon.R
import com.solrolor.bonbon.utils.AlertDialogBuilderUtils

class TutorialDialogCreator(private val context: Context) {

    /**
     * Builds the right-swipe tutorial. Because setCancelable(false) is set, back presses and
     * outside touches are ignored, so only the two buttons close it. A null listener still closes
     * the dialog, just with no callback.
     */
    fun createTutorialLike(
        name: String,
        positiveOnClickListener: DialogInterface.OnClickListener?,
        negativeOnClickListener: DialogInterface.OnClickListener?
    ): AlertDialog {
        return AlertDialogBuilderUtils.providesThemedBuilder(context)
            .setCancelable(false)
            .setMessage(context.getString(R.string.tutorial_swipe_right_message, name))
            .setPositiveButton(
                R.string.tutorial_swipe_right_positive_action,
                positiveOnClickListener
            )
            .setNegativeButton(R.string.cancel, negativeOnClickListener)
            .create()
    }

    /**
     * Mirrors createTutorialLike with the left-swipe message and positive label. Both dialogs
     * share the same cancel string on the negative button.
     */
    fun createTutorialPass(
        name: String,
        positiveOnClickListener: DialogInterface.OnClickListener?,
        negativeOnClickListener: DialogInterface.OnClickListener?
    ): AlertDialog {
        return AlertDialogBuilderUtils.providesThemedBuilder(context)
            .setCancelable(false)
            .setMessage(context.getString(R.string.tutorial_swipe_left_message, name))
            .setPositiveButton(
                R.string.tutorial_swipe_left_positive_action,
                positiveOnClickListener
            )
            .setNegativeButton(R.string.cancel, negativeOnClickListener)
            .create()
    }
}
