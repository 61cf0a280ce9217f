/*
 * Keeps the latest input text in a BehaviorProcessor, which hands its most recent value to each
 * new subscriber, and exposes it as an Observable that drops consecutive repeats. As a lifecycle
 * observer, it pushes an empty string on create and on destroy, so every screen starts and ends
 * with cleared text.
 */
package com.solrolor.bonbon.changename.repository

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import io.reactivex.Observable
import io.reactivex.processors.BehaviorProcessor

import timber.log.Timber

class InputTextRepository : LifecycleObserver {
    private val inputTextProcessor = BehaviorProcessor.create<String>()

    fun inputTextObservable(): Observable<String> = inputTextProcessor.toObservable().distinctUntilChanged()

    fun pushText(text: String) {
        Timber.e("gei, changeName push: %s", text)
        inputTextProcessor.onNext(text)
    }

    /**
     * Before the first push the processor has no value, so orEmpty returns an empty string.
     */
    fun currentText() = inputTextProcessor.value.orEmpty()

    private fun reset() {
        Timber.e("gei, changeName reset")
        pushText("")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        reset()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        reset()
    }
}
