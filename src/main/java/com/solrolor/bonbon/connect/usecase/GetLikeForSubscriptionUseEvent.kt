/*
 * Turns the stream of liked profiles into a LikesItem, emitting again whenever either the likes
 * stream or the premium-subscription stream emits. The mapper gets the premium flag from a direct
 * read made at mapping time.
 */
package com.solrolor.bonbon.connect.usecase

import com.solrolor.bonbon.connect.mapper.LikesMapper
import com.solrolor.bonbon.connect.model.item.LikesItem
import com.solrolor.bonbon.data.managers.SubscriptionManager
import com.solrolor.sdk.v2.ShortUserProfile

import io.reactivex.Observable
import io.reactivex.functions.BiFunction

class GetLikeForSubscriptionUseEvent(
    private val subscriptionManager: SubscriptionManager,
    private val likesMapper: LikesMapper,
    private val getLikesUseCase: GetLikesUseCase
) {
    fun execute(): Observable<Result> = likesForSubscription()
        .map { likesMapper.map(it, subscriptionManager.hasValidPremiumSubscription()) }
        .map { Result(it) }

    /**
     * combineLatest emits nothing until both sources have emitted once. After that, each new value
     * from either source re-emits the latest likes. The Boolean from the premium stream only
     * triggers that re-emission and is then dropped.
     */
    private fun likesForSubscription(): Observable<List<ShortUserProfile>> =
        Observable.combineLatest(
            subscriptionManager.hasValidPremiumSubscriptionRx(),
            getLikesUseCase.execute(),
            BiFunction { _: Boolean, it: GetLikesUseCase.Result -> it.likes }
        )

    data class Result(val likesItem: LikesItem)
}
