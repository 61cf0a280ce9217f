/*
 * Keeps the latest user input text in a BehaviorProcessor seeded at construction, so currentValue
 * has a value before any push.
 */
package com.solrolor.bonbon.reportuser.vc.repository

import io.reactivex.Observable
import io.reactivex.processors.BehaviorProcessor

class UserInputRepository {
    private val userInputProcessor: BehaviorProcessor<String> = BehaviorProcessor.create()

    init {
        pushUserInput("")
    }

    /**
     * New subscribers get the current text first; repeated identical pushes are filtered out.
     */
    fun userInputObservable(): Observable<String> = userInputProcessor.toObservable()
        .distinctUntilChanged()

    fun pushUserInput(userInput: String) {
        userInputProcessor.onNext(userInput)
    }

    fun currentValue() = userInputProcessor.value
}
