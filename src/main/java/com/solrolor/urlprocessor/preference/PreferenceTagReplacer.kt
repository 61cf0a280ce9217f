/*
 * Fills placeholders with the user's preferred gender, age range and subscription state, read from
 * the managers. hasLoaded must complete before replaceTag runs, because replaceTag reads
 * getPreferences() directly.
 */
package com.solrolor.urlprocessor.preference

import com.solrolor.bonbon.data.managers.PreferencesManager
import com.solrolor.bonbon.data.managers.SubscriptionManager
import com.solrolor.urlprocessor.TagProcessor
import io.reactivex.Completable
import io.reactivex.Single

class PreferenceTagReplacer(private val preferencesManager: PreferencesManager,
                            private val subscriptionManager: SubscriptionManager) : TagProcessor.TagReplacer {

    override fun replaceTag(tag: String): String = when (tag) {
        // Gender is printed in lower case, so a value printing as FEMALE gives female; ages print
        // as plain numbers, so 25 gives 25.
        PreferenceTags.USER_GENDER_PREFERENCE -> preferencesManager.getPreferences().gender.toString().toLowerCase()
        PreferenceTags.USER_MIN_AGE_PREFERENCE -> preferencesManager.getPreferences().ageMin.toString()
        PreferenceTags.USER_MAX_AGE_PREFERENCE -> preferencesManager.getPreferences().ageMax.toString()
        PreferenceTags.USER_SUBSCRIBER -> subscriptionManager.hasValidPremiumSubscription().toString()
        else -> tag
    }

    override fun regex(): Regex = Regex(PreferenceTags.REGEX)

    override fun hasLoaded(): Completable {
        if (preferencesManager.getPreferences() != null) {
            return Completable.complete()
        }
        // Otherwise this waits for the first emitted preferences and then completes; if the stream
        // ends without emitting, flatMapSingle signals NoSuchElementException.
        return preferencesManager.preferencesRx().firstElement().flatMapSingle { Single.just(it) }.toCompletable()
    }
}
