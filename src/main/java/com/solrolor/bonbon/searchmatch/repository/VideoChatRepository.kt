/*
 * Adapts VideoChatManager2 to Rx types for the search-match flow. skip and start are wrapped in
 * Completable.fromAction, so they run only when subscribed, once per subscription. ready, ping and
 * status return the manager's own streams unchanged.
 */
package com.solrolor.bonbon.searchmatch.repository

import com.solrolor.bonbon.videochat.VideoChatManager2
import com.solrolor.bonbon.videochat.status.VideoChatStatus
import io.reactivex.Completable
import io.reactivex.Observable

class VideoChatRepository(private val videoChatManager2: VideoChatManager2) {

  fun ready(): Completable {
    return videoChatManager2.ready()
  }

  fun skip(): Completable {
    return Completable.fromAction { videoChatManager2.skip() }
  }

  fun start(): Completable {
    return Completable.fromAction { videoChatManager2.start() }
  }

  fun status(): Observable<VideoChatStatus> {
    return videoChatManager2.videoChatStatusObservable()
  }

  fun ping(): Completable {
    return videoChatManager2.ping()
  }
}
