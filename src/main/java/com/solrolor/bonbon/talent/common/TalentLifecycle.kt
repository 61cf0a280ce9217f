/*
 * Registers the progress-loading observer on a given lifecycle so it receives that lifecycle's
 * events.
 */
package com.solrolor.bonbon.talent.common

import androidx.lifecycle.Lifecycle
import com.solrolor.bonbon.talent.event.LoadTalentProgress

class TalentLifecycle(private val loadTalentProgress: LoadTalentProgress) {

    fun bindToLifecycle(lifecycle: Lifecycle) {
        lifecycle.addObserver(loadTalentProgress)
    }

}
