/*
 * Declares the injection entry point that fills a SearchMatchFragment's dependencies.
 */
package com.solrolor.bonbon.searchmatch.di

import com.solrolor.bonbon.searchmatch.ui.SearchMatchFragment

interface SearchMatchComponent {
    fun inject(searchMatchFragment: SearchMatchFragment)
}
