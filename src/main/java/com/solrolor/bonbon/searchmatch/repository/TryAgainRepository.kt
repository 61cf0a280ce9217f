/*
 * Holds whether the try-again prompt is shown, starting at false. New subscribers get the latest
 * value, and consecutive duplicates are suppressed.
 */
package com.solrolor.bonbon.searchmatch.repository

import io.reactivex.Observable
import io.reactivex.processors.BehaviorProcessor

class TryAgainRepository {
  private val showTryAgainProcessor = BehaviorProcessor.create<Boolean>()

  fun showTryAgainObservable(): Observable<Boolean> {
    return showTryAgainProcessor.toObservable().distinctUntilChanged()
  }

  fun showTryAgain(show: Boolean) {
    showTryAgainProcessor.onNext(show)
  }

  init {
    showTryAgain(false)
  }
}
