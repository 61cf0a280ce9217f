/*
 * Converts between the SDK Friend, the stored SolrolorHistoryItem row and the HistoryProfile
 * handed to callers. The download sync uses the Friend-to-row direction, and local reads use the
 * row-to-profile direction.
 */
package com.solrolor.bonbon.history

import com.solrolor.bonbon.room.entity.SolrolorHistoryItem
import com.solrolor.sdk.v2.Friend

class HistoryProfileMapper {

    fun map(solrolorHistoryItem: SolrolorHistoryItem) = solrolorHistoryItem.run {
        HistoryProfile(
            userId = userId,
            avatar = avatar,
            name = name,
            countryCode = countryCode,
            timestamp = timestamp
        )
    }

    fun mapSolrolorHistoryItem(friend: Friend) = SolrolorHistoryItem().apply {
        // The numeric user id is stored as a string, and the delete actions parse it back with
        // toInt.
        userId = friend.profile.userId.toString()
        avatar = friend.profile.avatar
        name = friend.profile.firstName
        countryCode = friend.profile.countryCode
        timestamp = friend.referenceTime
    }
}
