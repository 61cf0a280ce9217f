/*
 * Uses the same #USER_ pattern as MatchTags, so each replacer returns the other's tags unchanged.
 */
package com.solrolor.urlprocessor.preference

object PreferenceTags {
    val REGEX = "#USER_[A-Z_]+"
    val USER_GENDER_PREFERENCE = "#USER_GENDER_PREFERENCE"
    val USER_MIN_AGE_PREFERENCE = "#USER_MIN_AGE_PREFERENCE"
    val USER_MAX_AGE_PREFERENCE = "#USER_MAX_AGE_PREFERENCE"
    val USER_SUBSCRIBER = "#USER_SUBSCRIBER"
}
