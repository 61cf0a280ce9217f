package com.solrolor.bonbon.talentqueue.provider

import com.solrolor.bonbon.stars.Star
import com.solrolor.bonbon.stars.StarsManager
import com.solrolor.bonbon.talentqueue.TalentQueue
import io.reactivex.Observable
import timber.log.Timber

class StarStateProvider(private val params: TalentQueue.Params, private val starsManager: StarsManager) {

    var currentStar : Star? = null

    /**
     * Emits the star whose id matches the queue's talent id and caches it in currentStar. Lists
     * without that id, empty ones too, are dropped.
     */
    fun observable(): Observable<Star> {
        return starsManager.starsObservable()
            .filter { it.any { star -> star.id == params.talentId } }
            .doOnNext { Timber.e("gei, talentQueue stars 1; %s", it) }
            .map { it.first { star -> star.id == params.talentId } }
            .doOnNext { Timber.e("gei, talentQueue stars 2: %s", it) }
            .doOnNext { currentStar = it }
            .doOnNext { Timber.e("gei, talentQueue stars 3: %s", it) }
    }

}
