/*
 * Tags start with # but have no closing #, which fits REGEX.
 */
package com.solrolor.urlprocessor.match

object MatchTags {
    val REGEX = "#USER_[A-Z_]+"
    val USER_FIRST_NAME = "#USER_FIRST_NAME"
    val USER_AVATAR = "#USER_AVATAR"
}
