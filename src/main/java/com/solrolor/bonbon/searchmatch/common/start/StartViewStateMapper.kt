/*
 * Builds the Start view state from a screen and the instant-match flag, taking the message and CTA
 * strings from the text provider. Screen.Start and Screen.Tip each get their own pair of strings,
 * and any other screen gets empty strings.
 */
package com.solrolor.bonbon.searchmatch.common.start

import com.solrolor.bonbon.searchmatch.SearchMatch
import com.solrolor.bonbon.searchmatch.SearchMatch.Screen
import com.solrolor.bonbon.searchmatch.common.SearchMatchTextProvider

class StartViewStateMapper(private val searchMatchTextProvider: SearchMatchTextProvider) {
    fun map(screen: Screen, useInstantMatch: Boolean): SearchMatch.ViewState.Start {
        return SearchMatch.ViewState.Start(message = mapMessage(screen), ctaText = mapCtaText(screen), instantMatchEnabled = useInstantMatch)
    }

    /**
     * For example, Screen.Tip maps to messageTip() here and to ctaTip() in mapCtaText.
     */
    private fun mapMessage(screen: Screen): String = when(screen) {
        Screen.Start -> searchMatchTextProvider.messageStart()
        Screen.Tip -> searchMatchTextProvider.messageTip()
        else -> ""
    }

    private fun mapCtaText(screen: Screen): String = when(screen) {
        Screen.Start -> searchMatchTextProvider.ctaStart()
        Screen.Tip -> searchMatchTextProvider.ctaTip()
        else -> ""
    }
}
