/*
 * Builds the TryAgain view state. Its message always comes from the text provider's
 * messageTryAgain, whatever screen is passed in.
 */
package com.solrolor.bonbon.searchmatch.common.tryagain

import com.solrolor.bonbon.searchmatch.SearchMatch
import com.solrolor.bonbon.searchmatch.SearchMatch.Screen
import com.solrolor.bonbon.searchmatch.SearchMatch.ViewState.TryAgain
import com.solrolor.bonbon.searchmatch.common.SearchMatchTextProvider

class TryAgainViewStateMapper(private val searchMatchTextProvider: SearchMatchTextProvider) {
    fun map(screen: Screen): SearchMatch.ViewState.TryAgain {
        return TryAgain(message = searchMatchTextProvider.messageTryAgain())
    }
}
