/*
 * Converts a remote ReferencedProfile into the stored SolrolorLikedByItem entity, and that entity
 * into a LikedByProfile value. Fields are copied one to one.
 */
package com.solrolor.bonbon.likedby

import com.solrolor.bonbon.room.entity.SolrolorLikedByItem
import com.solrolor.sdk.v2.ReferencedProfile

class LikedByProfileMapper {

    fun map(likedByItem: SolrolorLikedByItem): LikedByProfile =
        LikedByProfile(
            userId = likedByItem.userId,
            avatar = likedByItem.avatar,
            name = likedByItem.name,
            countryCode = likedByItem.countryCode,
            timestamp = likedByItem.timestamp
        )

    fun mapSolrolorLikedByItem(referencedProfile: ReferencedProfile) =
        SolrolorLikedByItem().apply {
            // The id goes through toInt before becoming text, so the stored id is the decimal form
            // of an Int.
            userId = referencedProfile.profile.userId.toInt().toString()
            avatar = referencedProfile.profile.avatar
            name = referencedProfile.profile.firstName
            countryCode = referencedProfile.profile.countryCode
            // Records when the reference was created, not when it was fetched.
            timestamp = referencedProfile.referenceCreated
        }
}
