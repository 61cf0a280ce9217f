package com.solrolor.bonbon.searchmatch.event

import android.os.CountDownTimer

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.solrolor.bonbon.data.managers.ProfileManager
import com.solrolor.bonbon.searchmatch.repository.VideoChatRepository
import com.solrolor.talent.TalentHelper

import io.reactivex.disposables.CompositeDisposable

import java.util.concurrent.TimeUnit

/**
 * Lifecycle observer that, for talent profiles, pings the repository every five minutes while the
 * screen is resumed.
 */
class PingForTalent(
    private val videoChatRepository: VideoChatRepository,
    private val profileManager: ProfileManager,
    private val talentHelper: TalentHelper,
    private val disposable: CompositeDisposable
) : LifecycleObserver {

    private var pingCountdown: CountDownTimer? = null

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun startPinging() {
        if (isTalent()) startTimer()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun stopPinging() {
        stopTimer()
    }

    private fun isTalent() =
        talentHelper.isTalent(profileManager.solrolorProfile)

    private fun startTimer() {
        // The null check stops a second resume from starting a duplicate timer.
        if (pingCountdown == null) {
            pingCountdown = getPingTimer()
            pingCountdown!!.start()
        }
    }

    private fun stopTimer() {
        pingCountdown?.cancel()
        // Clearing the field lets the next resume create a fresh timer.
        pingCountdown = null
    }

    // CountDownTimer takes its durations in milliseconds
    private fun getPingTimer(): CountDownTimer {
        // Because the interval equals the total duration, onTick does no work and only onFinish
        // matters. The timer pings after 5 minutes (300000 ms) and then restarts itself, so it
        // keeps pinging every 5 minutes until it is cancelled on pause.
        return object : CountDownTimer(
            TimeUnit.MINUTES.toMillis(5),
            TimeUnit.MINUTES.toMillis(5)
        ) {

            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                ping()
                start()
            }
        }
    }

    private fun ping() {
        disposable.add(videoChatRepository.ping().subscribe())
    }
}
