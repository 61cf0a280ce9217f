/*
 * Builds the Loading view state and picks its message from the text provider according to which
 * screen is active.
 */
package com.solrolor.bonbon.searchmatch.common.loading

import com.solrolor.bonbon.searchmatch.SearchMatch
import com.solrolor.bonbon.searchmatch.common.SearchMatchTextProvider

class LoadingViewStateMapper(
    private val searchMatchTextProvider: SearchMatchTextProvider
) {

    fun map(screen: SearchMatch.Screen): SearchMatch.ViewState.Loading = SearchMatch.ViewState.Loading(mapMessage(screen))

    private fun mapMessage(screen: SearchMatch.Screen): String = when (screen) {
        is SearchMatch.Screen.Loading -> searchMatchTextProvider.messageLoading()
        is SearchMatch.Screen.Expanding -> searchMatchTextProvider.messageExpanding()
        else -> ""
    }
}
