package com.solrolor.bonbon.videochat.searchmatch.repository

import com.solrolor.SchedulerProvider

import io.reactivex.processors.BehaviorProcessor

class LoadingRepository(private val schedulerProvider: SchedulerProvider) {
    /**
     * Replays the latest loading flag to each new subscriber.
     */
    private val loadingProcessor: BehaviorProcessor<Boolean> = BehaviorProcessor.create()

    /**
     * Marks loading as shown; the flag stays set until something pushes false.
     */
    fun show() {
        loadingProcessor.onNext(true)
    }

    companion object {
        private const val LOADING_TIMER_IN_SECONDS = 5L
    }
}
