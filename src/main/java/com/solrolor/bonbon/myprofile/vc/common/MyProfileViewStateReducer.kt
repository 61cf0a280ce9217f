/*
 * Builds the screen's stream of MyProfile.ViewState by combining the profile, talent goals, talent
 * progress, premium status and tagline input streams, and passing each combination to
 * MyProfileViewStateMapper. Talent data is requested only for profiles that pass the talent check,
 * and other profiles get empty placeholders. Every call to profile() subscribes separately, so one
 * combined stream holds three profile subscriptions. reduce adds deduplication and logging,
 * subscribes the sources on the io scheduler and delivers results on main.
 */
package com.solrolor.bonbon.myprofile.vc.common

import com.solrolor.SchedulerProvider
import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.data.managers.ProfileManager
import com.solrolor.bonbon.data.managers.SubscriptionManager
import com.solrolor.bonbon.data.managers.model.SolrolorProfile
import com.solrolor.bonbon.myprofile.vc.MyProfile
import com.solrolor.bonbon.myprofile.vc.provider.TaglineStateProvider
import com.solrolor.talent.TalentGoals
import com.solrolor.talent.TalentHelper
import com.solrolor.talent.TalentManager
import com.solrolor.talent.TalentProgress

import io.reactivex.Observable
import io.reactivex.functions.Function5

import timber.log.Timber

class MyProfileViewStateReducer(
    private val profileManager: ProfileManager,
    private val subscriptionManager: SubscriptionManager,
    private val taglineStateProvider: TaglineStateProvider,
    private val talentManager: TalentManager,
    private val talentHelper: TalentHelper,
    private val myProfileViewStateMapper: MyProfileViewStateMapper,
    private val schedulerProvider: SchedulerProvider
) : SolrolorArchitecture.Reducer<MyProfile.Params, MyProfile.ViewState> {

    private fun profile(): Observable<SolrolorProfile> {
        return profileManager.solrolorProfileRx()
    }

    private fun talentGoals(): Observable<TalentGoals> {
        return profile()
            .flatMap { 
                if (!talentHelper.isTalent(it)) {
                    // Non-talent profiles get empty goals without any call to TalentManager.
                    Observable.just(TalentGoals.empty())
                } else {
                    talentManager
                        .talentGoals()
                        .toObservable()
                }
            }
            .startWith(TalentGoals.empty())
    }
    
    private fun talentProgress(): Observable<TalentProgress> {
        return profile()
            .switchMap {
                if (!talentHelper.isTalent(it)) {
                    Observable.just(TalentProgress.empty())
                } else {
                    talentManager
                        .talentProgress()
                }
            }
            .startWith(TalentProgress.empty())
    }

    private fun isPremium(): Observable<Boolean> {
        return subscriptionManager.hasValidPremiumSubscriptionRx()
    }

    private fun tagline(): Observable<String> {
        return taglineStateProvider
            .taglineObservable()
    }

    private fun observable(): Observable<MyProfile.ViewState> {
        // combineLatest emits nothing until all five sources have emitted once. Profile, premium
        // and tagline have no startWith, so each of them must emit before the first ViewState
        // appears. After that, any source change re-runs the mapper with the latest values.
        return Observable.combineLatest(
            profile(),
            talentGoals(),
            talentProgress(),
            isPremium(),
            tagline(),
            Function5 { solrolorProfile: SolrolorProfile,
                        talentGoals: TalentGoals,
                        talentProgress: TalentProgress,
                        isPremium: Boolean,
                        tagline: String ->
                myProfileViewStateMapper.map(solrolorProfile, talentGoals, talentProgress, isPremium, tagline)
            }
        )
    }

    /**
     * Each call builds a fresh chain with new subscriptions to every source.
     */
    override fun reduce(params: MyProfile.Params): Observable<MyProfile.ViewState> {
        return observable()
            .distinctUntilChanged()
            .doOnNext { Timber.e("zed, myProfile reducer onNext: %s", it) }
            .doOnError { throwable -> Timber.e(throwable, "zed, myProfile reducer onError") }
            .observeOn(schedulerProvider.main())
            .subscribeOn(schedulerProvider.io())
    }
}
