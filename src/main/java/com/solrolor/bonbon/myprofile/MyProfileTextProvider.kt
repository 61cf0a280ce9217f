/*
 * Resolves the profile screen's user-facing text from Android resources through the given Context.
 * Each public method returns a String, using either the private string helper or orEmpty on a
 * formatted or plural lookup.
 */
package com.solrolor.bonbon.myprofile

import android.content.Context
import com.solrolor.bonbon.R

class MyProfileTextProvider(private val context: Context) {

    fun mockPremiumChanged(): String {
        return string(R.string.mock_success)
    }

    /**
     * firstName is substituted into the formatted more_about_me resource.
     */
    fun moreAboutTitle(firstName: String): String {
        return context.getString(R.string.more_about_me, firstName).orEmpty()
    }

    fun answerAboutMyself(): String {
        return string(R.string.answer_about_myself)
    }

    fun answerMore(): String {
        return string(R.string.answer_more)
    }

    /**
     * The count goes in twice: once to choose the plural form and once as the format argument, so
     * 3 both picks the wording for three and is printed into it.
     */
    fun addMissingPhotos(missingPhotoCount: Int): String {
        return context.resources.getQuantityString(
            R.plurals.profile_action_missing_photo, missingPhotoCount,
            missingPhotoCount
        ).orEmpty()
    }

    fun writeAboutYourself(): String {
        return string(R.string.profile_action_missing_tagline)
    }

    fun enterYourHeight(): String {
        return string(R.string.profile_action_missing_height)
    }

    /**
     * Shared lookup for the plain, unformatted strings above.
     */
    private fun string(resId: Int): String {
        return context.getString(resId).orEmpty()
    }
}
