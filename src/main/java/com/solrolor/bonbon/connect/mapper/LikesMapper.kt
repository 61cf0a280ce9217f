/*
 * Reduces a collection of profiles to one LikesItem summary that shows the first profile's name
 * and avatar along with the total count.
 */
package com.solrolor.bonbon.connect.mapper

import com.solrolor.bonbon.connect.model.item.LikesItem
import com.solrolor.sdk.v2.ShortUserProfile

class LikesMapper {

    fun map(likes: Collection<ShortUserProfile>, hasValidPremiumSubscription: Boolean): LikesItem {
        val likesList = likes.toList()

        // With no likes, only the premium flag is carried. With three likes, the first profile in
        // iteration order is shown with a count of 3.
        return if (likesList.isEmpty()) {
            LikesItem.createEmpty(hasValidPremiumSubscription)
        } else {
            val firstLike = likesList[0]
            LikesItem.create(
                firstLike.firstName,
                firstLike.avatar,
                hasValidPremiumSubscription,
                likes.size
            )
        }
    }

}
