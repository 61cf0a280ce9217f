/*
 * Exposes the video-chat instant-match preference as a stream that replays its latest value,
 * seeded from storage at construction. setEnabled saves a change before emitting it, so storage is
 * already updated when observers react.
 */
package com.solrolor.bonbon.more.repository

import android.content.Context

import com.solrolor.bonbon.utils.SharedPreferenceUtils

import io.reactivex.Observable
import io.reactivex.processors.BehaviorProcessor

import timber.log.Timber

class InstantMatchRepository(private val context: Context) {
    private val instantMatchProcessor = BehaviorProcessor.create<Boolean>()

    init {
        pushEnabled(SharedPreferenceUtils.getVideoChatInstantMatch(context))
    }

    fun instantMatchObservable(): Observable<Boolean> {
        return instantMatchProcessor.toObservable().distinctUntilChanged()
    }

    fun setEnabled(enabled: Boolean) {
        // Repeated values stop here, so an unchanged setting is neither rewritten nor emitted
        // again.
        if (instantMatchProcessor.value == enabled) return

        Timber.e("gei, instantMatch moreRepo set: %s", enabled)
        SharedPreferenceUtils.setVideoChatInstantMatch(context, enabled)
        pushEnabled(enabled)
    }

    private fun pushEnabled(enabled: Boolean) {
        instantMatchProcessor.onNext(enabled)
    }
}
