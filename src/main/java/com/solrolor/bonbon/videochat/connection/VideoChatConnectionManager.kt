/*
 * Drives the video chat session through Thrift calls keyed by the profile token and keeps the
 * resulting state in one status field. The calls subscribe on the io scheduler and deliver on
 * main; on success, join, leave, ready, pause, bookTalent and cancelBook may write a new status
 * through the setter, which logs it and pushes it into a BehaviorProcessor. ready runs join first
 * when the status is Disconnected.
 */
package com.solrolor.bonbon.videochat.connection

import com.solrolor.SchedulerProvider
import com.solrolor.api.ThriftConnector
import com.solrolor.bonbon.data.managers.ProfileManager
import com.solrolor.sdk.v2.RegistrationStatus

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.processors.BehaviorProcessor

import timber.log.Timber

class VideoChatConnectionManager(
    private val profileManager: ProfileManager,
    private val thriftConnector: ThriftConnector,
    private val schedulerProvider: SchedulerProvider
) {

    /**
     * Replays the latest status to each new subscriber; init fills it with Disconnected.
     */
    private val statusProcessor = BehaviorProcessor.create<VideoChatConnectionStatus>()
    private var connectionStatus: VideoChatConnectionStatus = VideoChatConnectionStatus.Disconnected
        set(value) {
            Timber.e("gei, videoChat connection setConnectionStatus: %s", value)
            field = value
            statusProcessor.onNext(value)
        }

    init {
        // Publish the initial status through the setter
        connectionStatus = connectionStatus
    }

    /**
     * Consecutive equal statuses are dropped: Ready and Pause are singletons, and
     * TalentBooked("5") twice in a row emits once because data classes compare by value.
     */
    fun statusObservable(): Observable<VideoChatConnectionStatus> =
        statusProcessor.toObservable().distinctUntilChanged()

    fun status(): VideoChatConnectionStatus = connectionStatus

    /**
     * When the status is already Join, no network call is made and the settings from the earlier
     * join stay.
     */
    fun join(): Completable =
        if (connectionStatus is VideoChatConnectionStatus.Join) {
            Completable.complete()
        } else {
            // Waits for the first COMPLETE registration status; if that stream ends without one,
            // firstOrError fails the Completable and the status is unchanged.
            profileManager
                .registrationStatusRx()
                .filter { it == RegistrationStatus.COMPLETE }
                .firstOrError()
                .flatMap { thriftConnector.videoChatJoin(profileManager.token).subscribeOn(schedulerProvider.io()) }
                .map { it.settings }
                .doOnSuccess { settings -> connectionStatus = VideoChatConnectionStatus.Join(settings) }
                .observeOn(schedulerProvider.main())
                .subscribeOn(schedulerProvider.io())
                .flatMapCompletable { Completable.complete() }
        }

    /**
     * The status returns to Disconnected only when the leave call completes; on error it keeps its
     * old value.
     */
    fun leave(): Completable {
        return thriftConnector
            .videoChatLeave(profileManager.token)
            .observeOn(schedulerProvider.main())
            .subscribeOn(schedulerProvider.io())
            .doOnComplete { connectionStatus = VideoChatConnectionStatus.Disconnected }
    }

    fun ping(): Completable {
        return thriftConnector
            .videoChatPing(profileManager.token)
            .observeOn(schedulerProvider.main())
            .subscribeOn(schedulerProvider.io())
    }

    /**
     * From Disconnected this joins first; from Join, Pause or TalentBooked it calls ready
     * directly.
     */
    fun ready(): Completable =
        (if (connectionStatus is VideoChatConnectionStatus.Disconnected) join() else Completable.complete())
            .andThen(
                thriftConnector
                    .videoChatReady(profileManager.token)
                    .observeOn(schedulerProvider.main())
                    .subscribeOn(schedulerProvider.io())
            )
            .doOnSuccess { response ->
                Timber.e("gei, videoChat connection ready respones: %s", response.ready)
                // A false ready flag leaves the status unchanged, yet the Completable still
                // completes.
                if (response.ready) {
                    connectionStatus = VideoChatConnectionStatus.Ready
                }
            }
            .flatMapCompletable { Completable.complete() }

    fun pause(): Completable {
        return thriftConnector
            .videoChatPause(profileManager.token)
            .observeOn(schedulerProvider.main())
            .subscribeOn(schedulerProvider.io())
            .doOnComplete { connectionStatus = VideoChatConnectionStatus.Pause }
    }

    fun bookTalent(talentId: String): Single<Boolean> {
        Timber.e("gei, book, talentId: %s", talentId)
        // talentId.toInt() runs while the call is built, so a non-numeric id such as "abc" throws
        // NumberFormatException from bookTalent itself rather than through the Single.
        return thriftConnector
            .videoChatBookTalent(profileManager.token, talentId.toInt())
            .map { response -> response.book }
            .observeOn(schedulerProvider.main())
            .subscribeOn(schedulerProvider.io())
            .doOnSuccess { book ->
                if (book) {
                    connectionStatus = VideoChatConnectionStatus.TalentBooked(talentId)
                }
            }
    }

    fun cancelBook(talentId: String): Completable {
        return thriftConnector
            .videoChatBookCancel(profileManager.token, talentId.toInt())
            .observeOn(schedulerProvider.main())
            .subscribeOn(schedulerProvider.io())
            .doOnSuccess {
                // Any successful response resets the status to Disconnected, whatever it contains.
                connectionStatus = VideoChatConnectionStatus.Disconnected
            }
            .flatMapCompletable { Completable.complete() }
    }
}
