/*
 * Loads the boost schedule and then the boost summary from the Thrift connector using the profile
 * token. Each successful response goes into a behavior processor that keeps the latest value.
 * Loading starts on construction and can be repeated, optionally after a short delay, and errors
 * are only logged.
 */
package com.solrolor.bonbon.data.managers

import com.solrolor.api.ThriftConnector
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.util.concurrent.TimeUnit

class BoostManager (private val profileManager: ProfileManager, private val thriftConnector: ThriftConnector) {
    private val disposable = CompositeDisposable()

    /**
     * Keeps the last schedule received, so a new subscriber gets it at once.
     */
    private val scheduleProcessor = BehaviorProcessor.create<ThriftConnector.BoostScheduleResponse>()
    private val summaryProcessor = BehaviorProcessor.create<ThriftConnector.BoostSummaryResponse>()

    /**
     * First read during construction, then cached for every later load.
     */
    private val token : String by lazy {  profileManager.token }

    init {
        loadBoostData()
    }

    fun loadBoostData(withDelay: Boolean = false) {
        // With withDelay true the requests start 400 ms after subscription, and otherwise the zero
        // delay chains straight into them.
        val request = Completable.complete()
                .delay(if (withDelay)  400 else 0, TimeUnit.MILLISECONDS)
                .andThen(loadBoostDataRx())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())

        // A failure in either request ends up in the error callback here.
        disposable.add(
                request
                        .subscribe({
                            // nothing to do on completion; results are pushed to the processors
                        },{
                            Timber.e(it)
                        })
        )
    }

    fun loadBoostData() {
        loadBoostData(false)
    }

    fun loadBoostDataRx(): Completable {
        // The summary is requested only after the schedule succeeds, and a schedule failure skips
        // it and fails the whole Completable.
        return Completable.fromSingle(schedule(token))
                .andThen (Completable.fromSingle(summary(token)))
    }

    private fun schedule(token: String): Single<ThriftConnector.BoostScheduleResponse> {
        return thriftConnector.getBoostSchedule(token)
                .doOnSuccess { pushSchedule(it)}
    }

    private fun pushSchedule(boostScheduleResponse: ThriftConnector.BoostScheduleResponse) {
        scheduleProcessor.onNext(boostScheduleResponse)
    }

    private fun summary(token: String): Single<ThriftConnector.BoostSummaryResponse> {
        return thriftConnector.getBoostSummary(token)
                .doOnSuccess { pushSummary(it)}
    }

    private fun pushSummary(boostSummaryResponse: ThriftConnector.BoostSummaryResponse) {
        summaryProcessor.onNext(boostSummaryResponse)
    }
}
