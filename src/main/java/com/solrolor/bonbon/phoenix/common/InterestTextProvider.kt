/*
 * Supplies the localized labels for how another profile interacted with the user (a like, a gift,
 * a photo pick, a guess or a view).
 */
package com.solrolor.bonbon.phoenix.common

import android.content.Context

import com.solrolor.bonbon.R

class InterestTextProvider(private val context: Context) {
    fun likesYou(): String = string(R.string.interest_profile_label_like)
    fun gaveYouGift(): String = string(R.string.interest_profile_label_gift)
    fun pickedYourPhoto(): String = string(R.string.interest_profile_label_photo)
    fun guessedAboutYou(): String = string(R.string.interest_profile_label_guess)
    fun viewedYou(): String = string(R.string.interest_profile_label_view)

    /**
     * Every label resolves through the Context given at construction.
     */
    private fun string(resId: Int): String = context.getString(resId)
}
