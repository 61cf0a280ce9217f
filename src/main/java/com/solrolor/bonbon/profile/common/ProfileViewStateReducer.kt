/*
 * Produces the profile screen's view states by mapping each ProfileItem from ProfileRepository
 * through ProfileViewStateMapper. Repository and mapping work is subscribed on the io scheduler,
 * and states are delivered on the main scheduler for rendering.
 */
package com.solrolor.bonbon.profile.common

import com.solrolor.SchedulerProvider
import com.solrolor.bonbon.base.architecture.SolrolorArchitecture.Reducer
import com.solrolor.bonbon.profile.Profile.Params
import com.solrolor.bonbon.profile.Profile.ProfileItem
import com.solrolor.bonbon.profile.Profile.ViewState
import com.solrolor.bonbon.profile.repository.ProfileRepository
import io.reactivex.Observable
import timber.log.Timber

class ProfileViewStateReducer(
        private val profileRepository: ProfileRepository,
        private val profileViewStateMapper: ProfileViewStateMapper,
        private val schedulerProvider: SchedulerProvider
) : Reducer<Params, ViewState> {

    private fun profileItem(): Observable<ProfileItem> = profileRepository.profile()

    override fun reduce(params: Params): Observable<ViewState> {
        // distinctUntilChanged compares each state with the previous one using equals and drops
        // repeats, so an unchanged profile does not trigger another render. subscribeOn moves the
        // subscription to io no matter where it sits in the chain. observeOn hands every surviving
        // state to main.
        return profileItem()
                .map { profileViewStateMapper.map(it) }
                .doOnNext { Timber.e("gei, profile reducer onNext: %s", it) }
                .doOnError { Timber.e(it, "gei, profile reducer error") }
                .doOnSubscribe { Timber.e("gei, profile reducer onSubscribe") }
                .distinctUntilChanged()
                .observeOn(schedulerProvider.main())
                .subscribeOn(schedulerProvider.io())
    }
}
