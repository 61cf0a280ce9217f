/*
 * Ties the talent's availability to the screen lifecycle. On each resume it signals readiness and
 * marks the talent as booked, and on each pause it cancels the booking.
 */
package com.solrolor.bonbon.talentqueue.event

import androidx.lifecycle.Lifecycle
import com.solrolor.bonbon.videochat.VideoChatManager2
import io.reactivex.disposables.CompositeDisposable

class SetReadyForChat constructor(
    private val videoChatManager2: VideoChatManager2,
    private val disposable: CompositeDisposable
) :
    androidx.lifecycle.LifecycleObserver {

    @androidx.lifecycle.OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun setReady() {
        // This subscription is held only by the shared container and is not removed on pause, so
        // each resume adds another one.
        disposable.add(videoChatManager2.ready().subscribe())
    }

    @androidx.lifecycle.OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun setBookStart() {
        videoChatManager2.setTalentBooked()
    }

    @androidx.lifecycle.OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun setBookEnd() {
        videoChatManager2.setTalentBookCanceled()
    }
}
