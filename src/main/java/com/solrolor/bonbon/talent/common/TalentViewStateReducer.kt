/*
 * Produces the talent view-state stream by combining goals and progress from TalentManager. Goals
 * are converted to an Observable and progress is already one. combineLatest waits until each has
 * emitted once, then maps the newest pair again whenever either emits. Subscription work runs on
 * the io scheduler and results arrive on the main scheduler.
 */
package com.solrolor.bonbon.talent.common

import com.solrolor.SchedulerProvider
import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.data.managers.ProfileManager
import com.solrolor.bonbon.talent.Talent
import com.solrolor.talent.TalentGoals
import com.solrolor.talent.TalentManager
import com.solrolor.talent.TalentProgress
import io.reactivex.Observable
import io.reactivex.functions.BiFunction

class TalentViewStateReducer(
    profileManager: ProfileManager,
    private val talentManager: TalentManager,
    private val talentViewStateMapper: TalentViewStateMapper,
    private val schedulerProvider: SchedulerProvider
) : SolrolorArchitecture.Reducer<Talent.Params, Talent.ViewState> {

    private fun talentGoals(): Observable<TalentGoals> {
        return talentManager.talentGoals().toObservable()
    }

    private fun talentProgress(): Observable<TalentProgress> {
        return talentManager.talentProgress()
    }

    private fun observable(): Observable<Talent.ViewState> {
        // A goals source that emits once and completes keeps its last value, so later progress
        // updates still produce new states.
        return Observable.combineLatest(
            talentGoals(),
            talentProgress(),
            BiFunction<TalentGoals, TalentProgress, Talent.ViewState> { goals, progress -> talentViewStateMapper.map(goals, progress) }
        )
    }

    /**
     * params is ignored, and each call queries the manager again and builds a new stream.
     */
    override fun reduce(params: Talent.Params): Observable<Talent.ViewState> {
        return observable()
            .observeOn(schedulerProvider.main())
            .subscribeOn(schedulerProvider.io())
    }

}
