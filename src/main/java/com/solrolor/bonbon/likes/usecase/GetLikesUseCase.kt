/*
 * Turns each list that LikesManager emits into a Result: LikesMapper maps the list to Like
 * objects, and the Result wraps them.
 */
package com.solrolor.bonbon.likes.usecase

import com.solrolor.bonbon.data.managers.LikesManager
import com.solrolor.bonbon.likes.LikesMapper
import com.solrolor.bonbon.likes.model.Like
import io.reactivex.Observable

class GetLikesUseCase(
    private val likesManager: LikesManager,
    private val likesMapper: LikesMapper
) {
    /**
     * Errors from the manager stream, or an exception thrown inside either map, end the stream as
     * an error.
     */
    fun execute(): Observable<Result> =
        likesManager.likes()
            .map { likes -> likesMapper.map(likes) }
            .map { likes -> Result(likes) }

    data class Result(val likes: List<Like>)
}
