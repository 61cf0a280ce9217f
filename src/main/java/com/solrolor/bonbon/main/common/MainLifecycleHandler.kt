/*
 * Adds ShowTooltip as an observer of the given lifecycle, so its callbacks follow the host's
 * lifecycle; ShowTooltip must therefore be a LifecycleObserver.
 */
package com.solrolor.bonbon.main.common

import androidx.lifecycle.Lifecycle
import com.solrolor.bonbon.main.event.ShowTooltip

/**
 * Hooks the main shell's lifecycle work (the first-visit tooltip) to the fragment's lifecycle.
 */
class MainLifecycleHandler(
    private val showTooltip: ShowTooltip
) {
    /**
     * Call once per lifecycle, since each call adds another observer.
     */
    fun bindToLifecycle(lifecycle: Lifecycle) {
        lifecycle.addObserver(showTooltip)
    }
}
