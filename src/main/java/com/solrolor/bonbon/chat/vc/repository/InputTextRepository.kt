/*
 * Keeps the latest input text in a BehaviorProcessor seeded with an empty string, so each new
 * text() subscriber immediately receives the current value.
 */
package com.solrolor.bonbon.chat.vc.repository

import io.reactivex.Observable
import io.reactivex.processors.BehaviorProcessor

class InputTextRepository {

    private val textProcessor = BehaviorProcessor.create<String>()

    init {
        pushText("")
    }

    fun pushText(text: String) {
        textProcessor.onNext(text)
    }

    fun clear() {
        pushText("")
    }

    fun text(): Observable<String> = textProcessor.toObservable()
}
