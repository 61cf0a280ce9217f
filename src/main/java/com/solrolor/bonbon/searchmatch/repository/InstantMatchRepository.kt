/*
 * Keeps the video-chat instant-match flag in memory, loaded from shared preferences when the
 * repository is constructed, and publishes it to subscribers. Changes go through
 * setUseInstantMatch, which writes the new value and then rereads it, so the processor holds what
 * was stored.
 */
package com.solrolor.bonbon.searchmatch.repository

import android.content.Context
import com.solrolor.bonbon.utils.SharedPreferenceUtils
import io.reactivex.Observable
import io.reactivex.processors.BehaviorProcessor
import timber.log.Timber

class InstantMatchRepository(private val context: Context) {
  private val useInstantMatchProcessor = BehaviorProcessor.create<Boolean>()

  fun useInstantMatch(): Observable<Boolean> {
    return useInstantMatchProcessor.toObservable().distinctUntilChanged()
  }

  fun useInstantMatchValue(): Boolean {
    // Falls back to false only while the processor has no value.
    return useInstantMatchProcessor.value ?: false
  }

  init {
    load()
  }

  fun load() {
    useInstantMatchProcessor.onNext(SharedPreferenceUtils.getVideoChatInstantMatch(context))
  }

  fun setUseInstantMatch(use: Boolean) {
    Timber.e("zed, instantMatch searchRepo, setUseInstantMatch use: %s currentvalue: %s", use, useInstantMatchProcessor.value)
    // An equal value returns early and skips the preference write.
    if (useInstantMatchProcessor.value == use) {
      return
    }

    Timber.e("zed, instantMatch searchRepo set: %s", use)
    SharedPreferenceUtils.setVideoChatInstantMatch(context, use)
    load()
  }
}
