/*
 * Exposes the likes server reload as a Completable, ignoring its emitted value and passing on
 * completion or error.
 */
package com.solrolor.bonbon.connect.usecase

import com.solrolor.bonbon.data.managers.LikesManager

import io.reactivex.Completable

class RefreshLikesUseCase(private val likesManager: LikesManager) {

    fun execute(): Completable = likesManager.loadLikesFromServer().toCompletable()
}
