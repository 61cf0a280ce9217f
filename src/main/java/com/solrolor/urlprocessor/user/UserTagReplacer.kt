/*
 * Turns user tags into values from the current profile for TagProcessor. The regex picks out
 * candidate tags, and replaceTag maps each exact match to a profile field. Fields are read on each
 * call, so hasLoaded has nothing to wait for.
 */
package com.solrolor.urlprocessor.user

import com.solrolor.bonbon.data.managers.ProfileManager
import com.solrolor.urlprocessor.TagProcessor
import io.reactivex.Completable

class UserTagReplacer(private val profileManager: ProfileManager) : TagProcessor.TagReplacer {

    override fun replaceTag(tag: String): String =
            when (tag) {
                UserTags.USER_ID -> profileManager.userId.toString()
                UserTags.USER_FIRST_NAME -> profileManager.solrolorProfile.firstName
                UserTags.USER_AGE -> profileManager.solrolorProfile.age.toString()
                UserTags.USER_GENDER -> profileManager.solrolorProfile.gender.toString().toLowerCase()
                UserTags.USER_AVATAR -> profileManager.solrolorProfile.avatar
                UserTags.USER_CITY -> profileManager.solrolorProfile.cityName
                UserTags.USER_EMAIL -> profileManager.solrolorProfile.email
                else -> tag
            }

    /**
     * The match is greedy: "#USER_IDX" is taken whole, matches no case and is left as it is.
     */
    override fun regex() = Regex(UserTags.REGEX)

    // Nothing to load here
    override fun hasLoaded(): Completable = Completable.complete()

}
