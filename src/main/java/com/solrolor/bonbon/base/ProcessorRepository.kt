/*
 * Keeps the latest pushed value in a BehaviorProcessor and exposes it as an Observable that skips
 * consecutive duplicates, optionally prefixed by a start value.
 */
package com.solrolor.bonbon.base

import io.reactivex.Observable
import io.reactivex.processors.BehaviorProcessor

abstract class ProcessorRepository<T>  {

    private val processor: BehaviorProcessor<T> = BehaviorProcessor.create()

    fun push(value: T) {
        processor.onNext(value)
    }

    private fun internalObservable(): Observable<T> =
        processor.toObservable().distinctUntilChanged()

    private fun internalObservableWithStartValue(startValue: T): Observable<T> =
        processor
            .toObservable()
            .distinctUntilChanged()
            .startWith(startValue)

    /**
     * The start value is emitted after distinctUntilChanged, so it is not filtered. With
     * startValue 0 and 0 already pushed, a subscriber receives 0 twice.
     */
    fun observable(): Observable<T> =
        if (startValue() == null) internalObservable() else internalObservableWithStartValue(startValue()!!)

    abstract fun startValue(): T?

    fun currentValue() = processor.value

}
