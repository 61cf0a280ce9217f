/*
 * Fills the user's name and avatar placeholders with values fixed at construction. The factories
 * build it from either a SolrolorContact or a MatchItem. Nothing loads asynchronously, so
 * hasLoaded completes at once.
 */
package com.solrolor.urlprocessor.match

import com.solrolor.bonbon.data.managers.model.MatchItem
import com.solrolor.bonbon.data.managers.model.SolrolorContact
import com.solrolor.urlprocessor.TagProcessor
import io.reactivex.Completable

class MatchTagReplacer(private val firstName: String, private val avatar: String) : TagProcessor.TagReplacer {

    /**
     * Any other match, such as a preference tag caught by the shared #USER_ pattern, is returned
     * unchanged.
     */
    override fun replaceTag(tag: String): String = when (tag) {
        MatchTags.USER_FIRST_NAME -> firstName
        MatchTags.USER_AVATAR -> avatar
        else -> tag
    }

    override fun regex(): Regex = Regex(MatchTags.REGEX)

    override fun hasLoaded(): Completable {
        return Completable.complete()
    }

    companion object {
        fun create(solrolorContact: SolrolorContact): MatchTagReplacer {
            return MatchTagReplacer(solrolorContact.firstName, solrolorContact.avatar)
        }

        fun create(matchItem: MatchItem): MatchTagReplacer {
            return MatchTagReplacer(matchItem.firstName, matchItem.avatar)
        }
    }
}
