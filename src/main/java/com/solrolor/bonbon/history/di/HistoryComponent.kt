/*
 * Declares the single injection entry point for the history fragment.
 */
package com.solrolor.bonbon.history.di

import com.solrolor.bonbon.history.ui.HistoryFragment

interface HistoryComponent {
    fun inject(historyFragment: HistoryFragment)
}
