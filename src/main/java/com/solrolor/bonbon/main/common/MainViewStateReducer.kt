/*
 * Provides the shell's ViewState stream. Each profile emission switches to a polling read of that
 * user's contacts. Each list read is mapped to a ViewState and repeats are dropped. reduce adds
 * logging and moves delivery to the main thread.
 */
package com.solrolor.bonbon.main.common

import com.solrolor.SchedulerProvider
import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.data.managers.ProfileManager
import com.solrolor.bonbon.data.managers.model.SolrolorProfile
import com.solrolor.bonbon.main.Main
import com.solrolor.bonbon.room.CommonOrmService
import com.solrolor.bonbon.room.entity.SolrolorContact

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

import timber.log.Timber

/**
 * Turns the stored contacts of the signed-in user into the shell's view state stream.
 */
class MainViewStateReducer(
    private val profileManager: ProfileManager,
    private val commonOrmService: CommonOrmService,
    private val mainViewStateMapper: MainViewStateMapper,
    private val schedulerProvider: SchedulerProvider
) : SolrolorArchitecture.Reducer<Main.Params, Main.ViewState> {

    companion object {
        /**
         * How often the stored contacts are read again for the Chats badge. CommonOrmService has
         * no stream of contact changes, so the badge follows new and read messages by polling.
         */
        private const val CONTACTS_REFRESH_SECONDS = 5L
    }

    /**
     * Each call returns the profile stream from profileManager; the chain starts only when it
     * emits.
     */
    private fun profile(): Observable<SolrolorProfile> = profileManager.solrolorProfileRx()

    /**
     * The contacts of the given user, read at once and again every CONTACTS_REFRESH_SECONDS on
     * the io scheduler, since each read is a database query.
     */
    private fun contacts(solrolorProfile: SolrolorProfile): Observable<List<SolrolorContact>> =
        Observable.interval(0, CONTACTS_REFRESH_SECONDS, TimeUnit.SECONDS, schedulerProvider.io())
            .map { commonOrmService.getContactsSorted(solrolorProfile.userId.toInt()) }

    /**
     * Nothing is emitted until the profile has been emitted once; a new profile (another user)
     * restarts the contact reads. An unchanged state is not emitted again, so the poll does not
     * re-render the shell.
     */
    private fun observable(): Observable<Main.ViewState> {
        // switchMap drops the previous user's poll when a new profile arrives, and
        // distinctUntilChanged turns polls giving false, false, true, true into the two states
        // false and true.
        return profile()
            .switchMap { contacts(it) }
            .map { mainViewStateMapper.map(it) }
            .distinctUntilChanged()
    }

    /**
     * Params is unused; each call builds a fresh chain with its own subscriptions.
     */
    override fun reduce(params: Main.Params): Observable<Main.ViewState> {
        // Errors are logged and then passed on; the queries run on the interval's io scheduler,
        // and the states reach the binder on the main thread.
        return observable()
            .doOnNext { Timber.d("main reducer onNext: %s", it) }
            .doOnError { Timber.e(it, "main reducer onError: %s", it) }
            .observeOn(schedulerProvider.main())
            .subscribeOn(schedulerProvider.io())
    }
}
