/*
 * Adds the opponent to the history screen only once a video chat session has stayed active for the
 * configured minimum duration. After ON_CREATE, the first active session starts a one-shot
 * countdown keyed to its match id. A second watch on the status stream cancels that countdown when
 * the first non-active status arrives. If the countdown finishes first, it sends the add-friend
 * request. The countdown field is the state shared by the status subscription, the ON_STOP
 * callback and the timer itself.
 */
package com.solrolor.bonbon.videochat.vc.event

import android.os.CountDownTimer

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.solrolor.SchedulerProvider
import com.solrolor.api.ThriftConnector
import com.solrolor.bonbon.data.managers.ConfigManager
import com.solrolor.bonbon.data.managers.ProfileManager
import com.solrolor.bonbon.videochat.VideoChatManager2
import com.solrolor.bonbon.videochat.status.VideoChatStatus

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

import java.util.concurrent.TimeUnit

/**
 * Add opponent profile to "History" screen.
 * This happens if session was active at least (configManager.getMinCallDuration()) seconds
 */
class AddFriendToHistory(private val profileManager : ProfileManager,
                         private val configManager: ConfigManager,
                         private val thriftConnector: ThriftConnector,
                         private val videoChatManager2: VideoChatManager2,
                         private val schedulerProvider: SchedulerProvider,
                         private val disposable: CompositeDisposable) : LifecycleObserver {

    /**
     * Lazy, so the config value is read when the first timer is built; it converts seconds to
     * milliseconds, e.g. 30 becomes 30000.
     */
    private val minCallDurationInMillis by lazy {
        TimeUnit.SECONDS.toMillis(configManager.minCallDuration.toLong())
    }
    /**
     * Null whenever no countdown is pending; startTimer sets it and stopTimer cancels and clears
     * it.
     */
    private var countdown: CountDownTimer? = null

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun whenStartCall() {
        // The order matters: the timer starts as soon as the session turns active, and only then
        // does the chain wait for it to end. If the status stream completes without a non-active
        // status, the Maybe is empty, the subscribe lambda never runs and the timer keeps going.
        disposable.add(sessionActive().doOnSuccess { session ->
            startTimer(session.match.id)
        }.flatMapMaybe {
            // Resubscribes to the status stream; the first status that is not an active session
            // marks the call as ended.
            videoChatManager2.videoChatStatusObservable()
                    .filter { status -> !(status is VideoChatStatus.Session && status.connection === VideoChatStatus.Connection.ACTIVE) }
                    .firstElement()
        }.observeOn(schedulerProvider.main()).subscribe { stopTimer() })

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun exit() {
        stopTimer()
    }

    private fun startTimer(userId:String) {
        countdown = getCountdown(userId).apply {
            start()
        }
    }

    private fun stopTimer() {
        countdown?.cancel()
        countdown = null;
    }

    /**
     * Emits the first active session and nothing more; the Single fails if the stream completes
     * before one appears.
     */
    private fun sessionActive(): Single<VideoChatStatus.Session> = videoChatManager2.videoChatStatusObservable()
            .filter { videoChatStatus -> videoChatStatus is VideoChatStatus.Session && videoChatStatus.connection === VideoChatStatus.Connection.ACTIVE }
            .map { videoChatStatus -> videoChatStatus as VideoChatStatus.Session }
            .firstOrError()
            .observeOn(schedulerProvider.main())
            .subscribeOn(schedulerProvider.io())

    /**
     * The match id goes through toInt, so it must be a decimal string within Int range, otherwise
     * this throws.
     */
    private fun addFriend(userId : String): Completable = thriftConnector.addFriend(profileManager.getToken(), userId.toInt())
            .observeOn(schedulerProvider.main())
            .subscribeOn(schedulerProvider.io())

    /**
     * The interval equals the total duration, so onTick has no ticks to act on, and onFinish runs
     * once after minCallDurationInMillis unless the timer was cancelled.
     */
    private fun getCountdown(userId : String) = object : CountDownTimer(minCallDurationInMillis, minCallDurationInMillis) {
        override fun onFinish() {
            disposable.add(addFriend(userId).subscribe())
        }

        override fun onTick(millisUntilFinished: Long) {

        }
    }



}
