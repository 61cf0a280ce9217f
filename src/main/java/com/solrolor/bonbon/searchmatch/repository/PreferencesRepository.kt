/*
 * Publishes the region and gender preferences as one Preferences value. Nothing is emitted until
 * refresh is first called, and each refresh rereads both settings from VideoChatPreferenceManager.
 */
package com.solrolor.bonbon.searchmatch.repository

import com.solrolor.bonbon.searchmatch.SearchMatch.Preferences
import com.solrolor.bonbon.videochat.setttings.VideoChatPreferenceManager
import io.reactivex.Observable
import io.reactivex.processors.BehaviorProcessor

class PreferencesRepository(private val videoChatPreferenceManager: VideoChatPreferenceManager) {
  private val processor = BehaviorProcessor.create<Preferences>()

  fun preferencesObservable(): Observable<Preferences> {
    // Drops a refresh whose Preferences equals the previous one.
    return processor.toObservable().distinctUntilChanged()
  }

  fun refresh() {
    processor.onNext(Preferences(
        videoChatPreferenceManager.getRegionPreference(),
        videoChatPreferenceManager.getGenderPreference()))
  }
}
