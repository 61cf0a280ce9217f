/*
 * Watches the video chat status while the lifecycle owner is resumed and cancels the try-again
 * countdown whenever the status is anything other than NoMatch. start is bound to ON_RESUME and
 * stop to ON_PAUSE, so stop cancels the countdown when the owner pauses. The status subscription
 * is added to the CompositeDisposable passed in, which the class shares with whoever supplies it.
 */
package com.solrolor.bonbon.searchmatch.event

import android.os.CountDownTimer

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.solrolor.SchedulerProvider
import com.solrolor.bonbon.data.managers.ProfileManager
import com.solrolor.bonbon.searchmatch.repository.TryAgainRepository
import com.solrolor.bonbon.videochat.VideoChatManager2
import com.solrolor.bonbon.videochat.status.VideoChatStatus
import com.solrolor.talent.TalentHelper

import io.reactivex.disposables.CompositeDisposable

class ShowTryAgain(
        private val profileManager: ProfileManager,
        private val talentHelper: TalentHelper,
        tryAgainRepository: TryAgainRepository,
        private val videoChatManager2: VideoChatManager2,
        private val schedulerProvider: SchedulerProvider,
        private val disposable: CompositeDisposable
) : LifecycleObserver {

    /**
     * Null whenever no countdown is held; stopTimer resets it after cancelling, so a second
     * stopTimer does nothing.
     */
    private var showTryAgainCountDownTimer: CountDownTimer? = null

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun start() {
        disposable.add(videoChatManager2.videoChatStatusObservable()
                .observeOn(schedulerProvider.main())
                .subscribeOn(schedulerProvider.io())
                .distinctUntilChanged()
                .doOnNext {
                    if (it is VideoChatStatus.NoMatch) {
                        if (isNotTalent()) {
                        }
                    } else {
                        stopTimer()
                    }
                }.subscribe())
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun stop() {
        stopTimer()
    }

    private fun isNotTalent() = talentHelper.isNotTalent(profileManager.getSolrolorProfile())

    private fun stopTimer() {
        showTryAgainCountDownTimer?.cancel()
        showTryAgainCountDownTimer = null
    }
}
