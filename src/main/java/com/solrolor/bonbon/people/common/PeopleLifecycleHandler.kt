/*
 * Registers the LoadData observer on the given lifecycle, so data loading follows that lifecycle's
 * events.
 */
package com.solrolor.bonbon.people.common

import androidx.lifecycle.Lifecycle
import com.solrolor.bonbon.people.event.LoadData

class PeopleLifecycleHandler(
    private val loadData: LoadData
) {
    fun bind(lifecycle: Lifecycle) {
        lifecycle.addObserver(loadData)
    }
}
