/*
 * Streams the star whose id matches the profile id from the stars list, skipping lists that lack
 * it, and remembers the latest match.
 */
package com.solrolor.bonbon.talentprofile.provider

import com.solrolor.bonbon.stars.Star
import com.solrolor.bonbon.stars.StarsManager
import com.solrolor.bonbon.talentprofile.TalentProfile
import io.reactivex.Observable

class StarStateProvider(
    private val params: TalentProfile.Param,
    private val starsManager: StarsManager
) {
    /**
     * Stays null until a matching star has passed through a subscribed star() stream.
     */
    var currentStar: Star? = null

    fun star(): Observable<Star> =
        starsManager.starsObservable()
            .filter { it.any { it.id == params.profileId } }
            .map { it.first { it.id == params.profileId } }
            .doOnNext { currentStar = it }
}
