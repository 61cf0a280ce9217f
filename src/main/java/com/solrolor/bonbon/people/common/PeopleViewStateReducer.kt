/*
 * Builds the People screen's view state by combining four streams (the user's profile, who liked
 * them, whom they liked, and the selected tab) and passing each combination through
 * PeopleViewStateMapper. reduce wraps that combined stream with logging and thread switching, so
 * the four sources are subscribed on the io scheduler and results are delivered on the main
 * scheduler.
 */
package com.solrolor.bonbon.people.common

import com.solrolor.SchedulerProvider
import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.data.managers.ProfileManager
import com.solrolor.bonbon.data.managers.model.SolrolorProfile
import com.solrolor.bonbon.like.LikeManager
import com.solrolor.bonbon.like.LikeProfile
import com.solrolor.bonbon.likedby.LikedByManager
import com.solrolor.bonbon.likedby.LikedByProfile
import com.solrolor.bonbon.people.People
import com.solrolor.bonbon.people.repository.ScreenRepository

import io.reactivex.Observable
import io.reactivex.functions.Function4

import timber.log.Timber

class PeopleViewStateReducer(
    private val profileManager: ProfileManager,
    private val likeManager: LikeManager,
    private val likedByManager: LikedByManager,
    private val screenRepository: ScreenRepository,
    private val peopleViewStateMapper: PeopleViewStateMapper,
    private val schedulerProvider: SchedulerProvider
) : SolrolorArchitecture.Reducer<People.Params, People.ViewState> {

    private fun profile(): Observable<SolrolorProfile> = profileManager.solrolorProfileRx()

    private fun whoLikesYourProfiles(): Observable<List<LikedByProfile>> = likedByManager.likedByProfiles()

    private fun yourLikesProfiles(): Observable<List<LikeProfile>> = likeManager.likeProfiles()

    private fun screen(): Observable<People.Screen> = screenRepository.screenObservable()

    private fun observable(): Observable<People.ViewState> {
        // combineLatest emits nothing until all four sources have emitted at least once. After
        // that, a new value from any one source is mapped again with the latest values of the
        // other three. For example, a tab switch alone re-runs the mapper with the same two lists
        // and the new screen. An error from any source ends the combined stream.
        return Observable.combineLatest(
            profile(),
            whoLikesYourProfiles(),
            yourLikesProfiles(),
            screen(),
            Function4 { solrolorProfile, whoLikesYourProfiles, yourLikesProfiles, screen ->
                peopleViewStateMapper.map(solrolorProfile, whoLikesYourProfiles, yourLikesProfiles, screen)
            }
        )
    }

    /**
     * params is not read here, and each call builds a new combined stream with its own
     * subscriptions to the four sources.
     */
    override fun reduce(params: People.Params): Observable<People.ViewState> {
        // doOnNext and doOnError only log at error level; errors still reach the subscriber.
        // subscribeOn moves the subscription work to io wherever it sits in the chain, while
        // observeOn decides where downstream receives values.
        return observable()
            .doOnNext { Timber.e("gei, people reducer onNext: %s", it) }
            .doOnError { Timber.e(it, "gei, people reducer onError: %s", it) }
            .observeOn(schedulerProvider.main())
            .subscribeOn(schedulerProvider.io())
    }
}
