/*
 * Observes a lifecycle owner and, on each resume, starts reloads of the like and liked-by data.
 * Both subscriptions are kept in the injected CompositeDisposable.
 */
package com.solrolor.bonbon.people.event

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.solrolor.bonbon.like.LikeManager
import com.solrolor.bonbon.likedby.LikedByManager

import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable

class LoadData(
    private val likeManager: LikeManager,
    private val likedByManager: LikedByManager,
    private val disposable: CompositeDisposable
) : LifecycleObserver {

    // Reloads likes and liked-by lists every time the owner resumes
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun loadData() {
        // The two loads are subscribed separately and run independently of each other. Adding them
        // to the shared composite lets whoever owns it cancel loads that are still running by
        // clearing or disposing it.
        disposable.add(loadLikes().subscribe())
        disposable.add(loadLikedBy().subscribe())
    }

    private fun loadLikes(): Completable = likeManager.load()

    private fun loadLikedBy(): Completable = likedByManager.load()
}
