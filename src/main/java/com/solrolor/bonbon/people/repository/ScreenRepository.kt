/*
 * Keeps the selected People screen: the show methods push screens into a processor that replays
 * its latest value to each new subscriber.
 */
package com.solrolor.bonbon.people.repository

import com.solrolor.bonbon.people.People

import io.reactivex.Observable
import io.reactivex.processors.BehaviorProcessor

class ScreenRepository {

    private val screenProcessor = BehaviorProcessor.create<People.Screen>()

    fun screenObservable(): Observable<People.Screen> {
        // Deduplication runs before startWith, so a subscriber arriving after showYourLikes gets
        // WHO_LIKES_YOU, then YOUR_LIKES.
        return screenProcessor.toObservable()
            .distinctUntilChanged()
            .startWith(People.Screen.WHO_LIKES_YOU)
    }

    fun showWhoLikesYou() = pushScreen(People.Screen.WHO_LIKES_YOU)

    fun showYourLikes() = pushScreen(People.Screen.YOUR_LIKES)

    private fun pushScreen(screen: People.Screen) {
        screenProcessor.onNext(screen)
    }

}
