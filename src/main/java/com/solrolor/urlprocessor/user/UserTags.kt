/*
 * Holds the user tag markers, which have no closing '#', and the pattern that finds them.
 */
package com.solrolor.urlprocessor.user

object UserTags {

    val REGEX = "#USER_[A-Z_]+"
    val USER_ID = "#USER_ID"
    val USER_FIRST_NAME = "#USER_FIRST_NAME"
    val USER_AGE = "#USER_AGE"
    val USER_GENDER = "#USER_GENDER"
    val USER_AVATAR = "#USER_AVATAR"
    val USER_CITY = "#USER_CITY"
    val USER_EMAIL = "#USER_EMAIL"
}
