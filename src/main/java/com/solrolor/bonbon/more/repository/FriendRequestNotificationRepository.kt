/*
 * Keeps the friend-request notification setting as a stream. The stored preference is pushed into
 * a BehaviorProcessor, which replays its latest value to each new subscriber. setEnabled writes
 * the preference and then reloads it.
 */
package com.solrolor.bonbon.more.repository

import android.content.Context

import com.solrolor.bonbon.utils.SharedPreferenceUtils

import io.reactivex.Observable
import io.reactivex.processors.BehaviorProcessor

class FriendRequestNotificationRepository(private val context: Context) {
    private val processor = BehaviorProcessor.create<Boolean>()

    init {
        load()
    }

    fun load() {
        processor.onNext(SharedPreferenceUtils.getShowNotificationNewRequest(context))
    }

    fun observable(): Observable<Boolean> {
        return processor.toObservable().distinctUntilChanged()
    }

    fun setEnabled(enabled: Boolean) {
        SharedPreferenceUtils.setShowNotificationNewRequest(context, enabled)

        load()
    }
}
