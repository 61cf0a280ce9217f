/*
 * Shows the stars introduction dialog the first time the screen resumes. As a lifecycle observer,
 * it checks a shared-preferences flag on every resume. When the flag is unset, it sets the flag
 * and then shows the dialog, so later resumes skip it.
 */
package com.solrolor.bonbon.stars.event

import android.content.Context

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.solrolor.bonbon.stars.ui.StarsIntroductionDialogCreator
import com.solrolor.bonbon.utils.SharedPreferenceUtils

class ShowIntroductionDialog(private val context: Context, private val starsIntroductionDialogCreator: StarsIntroductionDialogCreator): LifecycleObserver {

    @OnLifecycleEvent(value = Lifecycle.Event.ON_RESUME)
    fun showPopupIfNeeded() {
        if (shouldShowDialog()) {
            // The flag is written before the dialog is shown, so the dialog is not offered again
            // even if showing it fails.
            setDialogShown()
            starsIntroductionDialogCreator.show()
        }
    }

    private fun shouldShowDialog(): Boolean {
        return !SharedPreferenceUtils.getStarsIntroductionPopupShown(context)
    }

    private fun setDialogShown() {
        SharedPreferenceUtils.setStarsIntroductionPopupShown(context)
    }

}
