/*
 * Holds the current search-match Screen, starting at Start. It can be read directly or observed as
 * a stream that skips repeated screens.
 */
package com.solrolor.bonbon.searchmatch.repository

import com.solrolor.bonbon.searchmatch.SearchMatch
import com.solrolor.bonbon.searchmatch.SearchMatch.Screen
import io.reactivex.Observable
import io.reactivex.processors.BehaviorProcessor

class ScreenRepository {
  private val screenProcessor = BehaviorProcessor.create<Screen>()

  fun currentScreen(): Screen {
    // The !! cannot fail after construction, because init emits Start into the fresh processor.
    return screenProcessor.value!!
  }

  fun screenObservable(): Observable<Screen> {
    return screenProcessor.toObservable().distinctUntilChanged()
  }

  fun nextScreen(screen: Screen) {
    screenProcessor.onNext(screen)
  }

  init {
    if (screenProcessor.value == null) {
      nextScreen(SearchMatch.Screen.Start)
    }
  }
}
