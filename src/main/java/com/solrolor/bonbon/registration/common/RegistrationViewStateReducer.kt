/*
 * Builds the registration view state by splitting the repository's state into five per-field
 * streams, combining their latest values and passing them to the view-state mapper. Subscription
 * runs on the io scheduler and results arrive on the main scheduler.
 */
package com.solrolor.bonbon.registration.common

import com.solrolor.SchedulerProvider
import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.data.managers.ProfileManager
import com.solrolor.bonbon.registration.Registration

import io.reactivex.Observable
import io.reactivex.functions.Function5

class RegistrationViewStateReducer(
    profileManager: ProfileManager,
    private val registrationStateRepository: RegistrationStateRepository,
    private val registrationViewStateMapper: RegistrationViewStateMapper,
    private val schedulerProvider: SchedulerProvider
) : SolrolorArchitecture.Reducer<Registration.Params, Registration.ViewState> {

    /**
     * Each field getter subscribes to stateObservable() separately and drops repeated values, so a
     * state update that changes only the name makes only this stream emit, not all five.
     */
    private fun name() =
        registrationStateRepository.stateObservable().map { it.name }.distinctUntilChanged()

    private fun email() =
        registrationStateRepository.stateObservable().map { it.email }.distinctUntilChanged()

    private fun birthday() =
        registrationStateRepository.stateObservable().map { it.birthday }.distinctUntilChanged()

    private fun gender() =
        registrationStateRepository.stateObservable().map { it.gender }.distinctUntilChanged()

    private fun avatar() =
        registrationStateRepository.stateObservable().map { it.avatar }.distinctUntilChanged()

    /**
     * combineLatest waits until all five streams have emitted once, then emits a newly mapped
     * ViewState whenever any one emits. The lambda's arguments must stay in the same order as the
     * sources above.
     */
    private fun observable(): Observable<Registration.ViewState> =
        Observable.combineLatest(
            avatar(),
            name(),
            email(),
            birthday(),
            gender(),
            Function5<String, String, String, Long, Registration.Gender, Registration.ViewState> { avatar, name, email, birthday, gender ->

                registrationViewStateMapper.map(
                    avatar, name, email, birthday, gender
                )
            })


    override fun reduce(params: Registration.Params): Observable<Registration.ViewState> {
        return observable().observeOn(schedulerProvider.main())
            .subscribeOn(schedulerProvider.io())
    }
}
