package com.solrolor.bonbon.phoenix.profiles

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.data.managers.SubscriptionManager
import com.solrolor.bonbon.phoenix.Interest
import com.solrolor.bonbon.phoenix.repository.ProfilesRepository

import io.reactivex.Observable
import io.reactivex.functions.BiFunction

class ProfilesViewStateReducer(
    private val profilesRepository: ProfilesRepository,
    private val subscriptionManager: SubscriptionManager,
    private val profilesViewStateMapper: ProfilesViewStateMapper
) : SolrolorArchitecture.Reducer<Unit, Interest.ViewState.Profiles> {

    /**
     * The Unit params are ignored; the state depends only on repository data and premium status.
     */
    override fun reduce(params: Unit): Observable<Interest.ViewState.Profiles> {
        return stateObservable()
    }

    /**
     * Empty lists reach combineLatest too, so a later premium change does not bring back the last
     * non-empty list; the empty state covers them.
     */
    private fun data(): Observable<List<Any>> {
        return profilesRepository.data()
    }

    private fun premium(): Observable<Boolean> {
        return subscriptionManager.hasValidPremiumSubscriptionRx()
    }

    /**
     * combineLatest emits nothing until both sources have emitted once, then remaps the whole list
     * whenever either changes; an empty list emits no Profiles state.
     */
    private fun stateObservable(): Observable<Interest.ViewState.Profiles> {
        return Observable.combineLatest(
            data(),
            premium(),
            BiFunction<List<Any>, Boolean, Interest.ViewState.Profiles> { userActions, isPremium ->
                profilesViewStateMapper.map(userActions, isPremium)
            }
        ).filter { it.profiles.isNotEmpty() }
    }
}
