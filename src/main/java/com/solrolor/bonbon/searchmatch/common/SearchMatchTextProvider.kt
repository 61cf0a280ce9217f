/*
 * Supplies the search-match screen's fixed messages and button labels. Each method resolves its
 * string resource through the given context every time it is called, so the text follows that
 * context's current configuration.
 */
package com.solrolor.bonbon.searchmatch.common

import android.content.Context

import com.solrolor.bonbon.R

class SearchMatchTextProvider(private val context: Context) {

    private fun string(resId: Int): String {
        return context.getString(resId) ?: ""
    }

    fun messageStart() = string(R.string.search_match_start)

    fun messageLoading() = string(R.string.search_match_searching)

    fun messageExpanding() = string(R.string.search_match_expanding)

    fun messageTip() = string(R.string.search_match_tip)

    fun messageTryAgain() = string(R.string.search_match_try_again_secondary)

    fun ctaStart() = string(R.string.search_match_start_cta)

    fun ctaTip() = string(R.string.search_match_tip_cta)
}
