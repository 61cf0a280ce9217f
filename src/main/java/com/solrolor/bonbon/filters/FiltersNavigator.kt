/*
 * Opens the premium subscription flow to unlock a filter, using the filters fragment's host
 * activity.
 */
package com.solrolor.bonbon.filters

import com.solrolor.bonbon.controller.HandleSubscription
import com.solrolor.bonbon.data.managers.ConfigManager
import com.solrolor.bonbon.filters.ui.FiltersFragment
import com.solrolor.bonbon.utils.ActivityUtils
import com.solrolor.report.model.EventScreen

class FiltersNavigator(
    private val filtersFragment: FiltersFragment,
    private val configManager: ConfigManager,
    private val handleSubscription: HandleSubscription
) {

    /**
     * Returns null when the fragment has no activity attached; otherwise the flow is skipped while
     * that activity is finishing.
     */
    fun navigateToGoPremiumFilter(): Unit? =
        filtersFragment.activity?.let {
            if (ActivityUtils.isNotFinishing(it)) {
                handleSubscription.handleSubscription(
                    it,
                    configManager,
                    2,
                    EventScreen.UNLOCK_FILTER_GO_PREMIUM
                )
            }
        }
}
