/*
 * Keeps the latest tagline in a BehaviorProcessor seeded with the start value, and exposes it as
 * an Observable.
 */
package com.solrolor.bonbon.myprofile.vc.provider

import com.solrolor.bonbon.myprofile.vc.MyProfile

import io.reactivex.Observable
import io.reactivex.processors.BehaviorProcessor

class TaglineStateProvider {
    private val taglineProcessor: BehaviorProcessor<String> = BehaviorProcessor.create()

    init {
        pushTagline(MyProfile.TAGLINE_START_VALUE)
    }

    fun pushTagline(tagline: String) = taglineProcessor.onNext(tagline)

    /**
     * Consecutive identical taglines are dropped, so subscribers see only changes.
     */
    fun taglineObservable(): Observable<String> =
        taglineProcessor.toObservable().distinctUntilChanged()
}
