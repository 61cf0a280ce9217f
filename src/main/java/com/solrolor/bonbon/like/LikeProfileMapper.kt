/*
 * Converts stored SolrolorLikeItem entities into LikeProfile values. It also builds those entities
 * from SDK ShortUserProfile objects.
 */
package com.solrolor.bonbon.like

import com.solrolor.bonbon.room.entity.SolrolorLikeItem
import com.solrolor.sdk.v2.ShortUserProfile

class LikeProfileMapper {

    fun map(solrolorLikeItem: SolrolorLikeItem): LikeProfile {
        return LikeProfile(
            userId = solrolorLikeItem.userId,
            avatar = solrolorLikeItem.avatar,
            name = solrolorLikeItem.name,
            countryCode = solrolorLikeItem.countryCode,
            timestamp = solrolorLikeItem.timestamp
        )
    }

    fun mapSolrolorLikeItem(shortUserProfile: ShortUserProfile): SolrolorLikeItem {
        return SolrolorLikeItem().apply {
            // The id passes through Int before it is stored as text.
            userId = shortUserProfile.userId.toInt().toString()
            avatar = shortUserProfile.avatar
            // Only firstName fills the name field, so any other name parts are not stored.
            name = shortUserProfile.firstName
            countryCode = shortUserProfile.countryCode
            // referenceCreated becomes the timestamp that map later copies into LikeProfile.
            timestamp = shortUserProfile.referenceCreated
        }
    }
}
