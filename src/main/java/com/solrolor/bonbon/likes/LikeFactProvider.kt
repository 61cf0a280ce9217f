/*
 * Builds a random one-line fact about a profile for display. It picks one of three fact kinds at
 * random, then formats a localized string from the profile's received-gift count, its age, or the
 * day and month of referenceCreated.
 */
package com.solrolor.bonbon.likes

import android.content.Context
import com.solrolor.bonbon.R
import com.solrolor.sdk.v2.ShortUserProfile
import java.util.Calendar
import java.util.Random

class LikeFactProvider(private val context: Context) {

    fun generateFactForContact(profile: ShortUserProfile): String {
        val type = generateFactType()
        return when (type) {
            Type.GIFTS -> getFactGift(profile)
            Type.LIKED -> getFactLiked(profile)
            Type.YEARS -> getFactYears(profile)
        }
    }

    private fun generateFactType(): Type {
        // nextInt(30) yields 0..29, and each remainder mod 3 occurs ten times, so each type has a
        // one-in-three chance; for example 17 % 3 = 2 picks YEARS.
        val index = Random().nextInt(30) % 3
        return when (index) {
            1 -> Type.LIKED
            2 -> Type.YEARS
            else -> Type.GIFTS
        }
    }

    private fun getFactGift(profile: ShortUserProfile): String {
        val giftsTotal = profile.giftsInfo.receivedGiftsTotal
        // The count both selects the plural form and fills the format argument.
        return context.resources.getQuantityString(R.plurals.like_fact_gifts, giftsTotal, profile.giftsInfo.receivedGiftsTotal)
    }

    private fun getFactYears(profile: ShortUserProfile): String =
            context.getString(R.string.like_fact_years, profile.age)

    private fun getFactLiked(profile: ShortUserProfile): String {
        val likedDateAsPair = getLikedDateAsPair(profile)
        return context.getString(R.string.like_fact_liked, likedDateAsPair.first, likedDateAsPair.second)
    }

    private fun getLikedDateAsPair(profile: ShortUserProfile): Pair<Int, Int> {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = profile.referenceCreated
        // Calendar months are zero-based, so January becomes 1; the default time zone decides the
        // day.
        return Pair(calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.MONTH) + 1)
    }

    private enum class Type(value: Int) {
        GIFTS(0),
        LIKED(1),
        YEARS(2)
    }

}
