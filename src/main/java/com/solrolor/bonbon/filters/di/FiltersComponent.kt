/*
 * Declares injection of filter dependencies into a filters fragment.
 */
package com.solrolor.bonbon.filters.di

import com.solrolor.bonbon.filters.ui.FiltersFragment

interface FiltersComponent {
    fun inject(filtersFragment: FiltersFragment)
}
