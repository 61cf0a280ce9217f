/*
 * Attaches the injected ShowIntroductionDialog as an observer, so it receives the given
 * Lifecycle's state events.
 */
package com.solrolor.bonbon.stars.common

import androidx.lifecycle.Lifecycle
import com.solrolor.bonbon.stars.event.ShowIntroductionDialog

class StarsLifecycle(
    private val showIntroductionDialog: ShowIntroductionDialog
) {

    fun bindToLifecycle(lifecycle: Lifecycle) {
        lifecycle.addObserver(showIntroductionDialog)
    }

}
