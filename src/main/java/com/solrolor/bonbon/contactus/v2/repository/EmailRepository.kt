/*
 * Holds the latest contact user input in a BehaviorProcessor, so each new subscriber to
 * observable() first gets the most recent value, and currentValue() reads that value directly.
 */
package com.solrolor.bonbon.contactus.v2.repository

import com.solrolor.bonbon.contactus.v2.ContactUs

import io.reactivex.Observable
import io.reactivex.processors.BehaviorProcessor

class EmailRepository {
    private val processor = BehaviorProcessor.create<ContactUs.UserInput>()

    init {
        // Seeding an empty input here means currentValue() returns a value, not null, from
        // construction onward.
        pushValue(ContactUs.UserInput("", true))
    }

    fun pushValue(userInput: ContactUs.UserInput) {
        processor.onNext(userInput)
    }

    fun observable(): Observable<ContactUs.UserInput> = processor.toObservable()

    /**
     * Resets the stream to the same empty input that init seeds.
     */
    fun clear() {
        pushValue(ContactUs.UserInput("", true))
        pushValue(ContactUs.UserInput("", true))
    }

    fun currentValue(): ContactUs.UserInput? = processor.value
}
