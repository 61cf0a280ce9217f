/*
 * Registers the LoadHistory instance as an observer of the given lifecycle so it receives that
 * lifecycle's events.
 */
package com.solrolor.bonbon.history.common

import androidx.lifecycle.Lifecycle
import com.solrolor.bonbon.history.event.LoadHistory

class HistoryLifecycleHandler(private val loadHistory: LoadHistory) {

    fun bindToLifecycle(lifecycle: Lifecycle) {
        lifecycle.addObserver(loadHistory)
    }
}
