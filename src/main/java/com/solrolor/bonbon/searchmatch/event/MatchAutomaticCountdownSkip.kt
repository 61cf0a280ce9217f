package com.solrolor.bonbon.searchmatch.event

import android.animation.Animator
import android.view.View

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.solrolor.SchedulerProvider
import com.solrolor.bonbon.data.managers.ProfileManager
import com.solrolor.bonbon.searchmatch.repository.VideoChatRepository
import com.solrolor.bonbon.searchmatch.ui.SearchMatchFragment
import com.solrolor.bonbon.videochat.VideoChatManager2
import com.solrolor.bonbon.videochat.status.VideoChatStatus
import com.solrolor.talent.TalentHelper

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import timber.log.Timber

/**
 * Lifecycle observer for non-talent profiles: when a match is available it plays a countdown
 * animation, and when the animation ends it skips the match.
 */
class MatchAutomaticCountdownSkip(
    private val searchMatchFragment: SearchMatchFragment,
    private val talentHelper: TalentHelper,
    private val profileManager: ProfileManager,
    private val videoChatRepository: VideoChatRepository,
    private val videoChatManager2: VideoChatManager2,
    private val schedulerProvider: SchedulerProvider,
    private val disposable: CompositeDisposable
) : LifecycleObserver {

    private var statusDisposable: Disposable? = null

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun startTimerOnMatch() {
        // Talent profiles never get the countdown or the automatic skip.
        if (isNotTalent()) {
            // The subscription from the previous resume is removed before a new one is added, so
            // only one stays active.
            statusDisposable?.let { disposable.remove(it) }
            disposable.add(
                videoChatStatus()
                    .doOnNext { handleVideoChatStatus(it) }
                    .subscribe()
                    .also { statusDisposable = it }
            )
        }
    }

    private fun isNotTalent() =
        talentHelper.isNotTalent(profileManager.solrolorProfile)

    private fun videoChatStatus(): Observable<VideoChatStatus> {
        return videoChatManager2.videoChatStatusObservable()
            .distinctUntilChanged()
            .observeOn(schedulerProvider.main())
            .subscribeOn(schedulerProvider.io())
    }

    private fun handleVideoChatStatus(videoChatStatus: VideoChatStatus) {
        Timber.e("gei, matchCountdown next -> handle: %s", videoChatStatus)
        if (videoChatStatus is VideoChatStatus.MatchAvailable) {
            startAnimation()
        } else {
            // Any status other than MatchAvailable hides the countdown. This assumes the fragment
            // binding still exists; a null binding throws here.
            searchMatchFragment.binding!!.countdownAnimationView.visibility = View.INVISIBLE
        }
    }

    private fun startAnimation() {
        Timber.e("gei, matchCountdown start")
        val countdownAnimationView = searchMatchFragment.binding!!.countdownAnimationView
        // A new listener is attached on each MatchAvailable and never removed, so after n matches
        // a single animation end calls skip n times.
        countdownAnimationView.addAnimatorListener(object : Animator.AnimatorListener {

            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

            // Skipping happens only when the animation finishes on its own; a cancelled animation
            // leaves the match in place.
            override fun onAnimationEnd(animation: Animator) {
                Timber.e("gei, matchCountdown finish")
                countdownAnimationView.visibility = View.INVISIBLE
                skip()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

        })
        countdownAnimationView.visibility = View.VISIBLE
        countdownAnimationView.playAnimation()
    }

    internal fun skip() {
        disposable.add(videoChatRepository.skip().subscribe())
    }

}
