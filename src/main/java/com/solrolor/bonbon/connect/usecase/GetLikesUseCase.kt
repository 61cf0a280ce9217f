/*
 * Wraps each list emitted by the likes manager's stream in a Result. Errors and completion pass
 * through unchanged.
 */
package com.solrolor.bonbon.connect.usecase

import com.solrolor.bonbon.data.managers.LikesManager
import com.solrolor.sdk.v2.ShortUserProfile

import io.reactivex.Observable

class GetLikesUseCase(private val likesManager: LikesManager) {
    fun execute(): Observable<Result> = likesManager.likes().map { Result(it) }

    data class Result(val likes: List<ShortUserProfile>)
}
