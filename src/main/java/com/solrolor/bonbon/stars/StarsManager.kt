/*
 * Turns the Firestore talents snapshot stream into lists of Star through StarMapper and caches the
 * latest list so membership checks can run synchronously.
 */
package com.solrolor.bonbon.stars

import com.solrolor.bonbon.stars.firestore.StarsFirestoreClient
import com.solrolor.bonbon.stars.mapper.StarMapper

import io.reactivex.Observable

import timber.log.Timber

class StarsManager(
    private val starsFirestoreClient: StarsFirestoreClient,
    private val starMapper: StarMapper
) {
    // Stars from the most recent snapshot
    var currentStars: List<Star> = emptyList()

    /**
     * Each snapshot is mapped, then stored in currentStars before downstream subscribers see it;
     * the cache only updates while something is subscribed, and errors are logged and passed on.
     */
    fun starsObservable(): Observable<List<Star>> =
        starsFirestoreClient.talentsSnapshotObservable()
            .doOnNext { Timber.e("gei, starsObservable 1 onNext: %s", it) }
            .map { starMapper.map(it) }
            .doOnNext { currentStars = it }
            .doOnNext { Timber.e("gei, starsObservable 2 onNext: %s", it) }
            .doOnError { Timber.e("gei, starsObservable onError: %s", it) }
            .doOnError { Timber.e(it, "gei, starsObservable onError") }

    /**
     * Reads only the cached list, so it returns false until a subscription has delivered at least
     * one snapshot.
     */
    fun contains(userId: String) = currentStars.any { it.id == userId }
}
