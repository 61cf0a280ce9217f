/*
 * Holds label key strings and gender values. key() and value() expose the private strings, which
 * differ from the constant names, for example MATCHMAKER_VIDEO as "mm_video".
 */
package com.solrolor.profileinfolabel

class ProfileLabels {

    enum class Key(private val value: String) {
        NAME_CHANGED("name_changed"),
        AUDIO_TAGLINE("audioTagline"),
        GENDER_SET("gender_set"),
        MATCHMAKER_VIDEO("mm_video");

        fun key() = value
    }

    class Values {

        enum class GenderSet(private val value: String) {
            MALE("male"),
            FEMALE("female");

            fun value() = value
        }
    }
}
