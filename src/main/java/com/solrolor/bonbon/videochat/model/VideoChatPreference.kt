/*
 * Holds the region and gender a user can choose for video chat, and each enum can be looked up
 * from a name.
 */
package com.solrolor.bonbon.videochat.model

class VideoChatPreference {

    enum class Region {
        RANDOM,
        EASTERN_EUROPE,
        WESTERN_EUROPE,
        CENTRAL_EUROPE,
        SOUTH_EUROPE,
        SOUTH_EAST_EUROPE,
        ITALY,
        FRANCE,
        SPAIN,
        TURKEY,
        MEXICO,
        BRAZIL,
        LATIN_AMERICA,
        USA,
        CANADA,
        LEBANON,
        UNITED_EMIRATES,
        KUWAIT,
        SAUDI_ARABIA,
        INDIA,
        TAIWAN,
        HONG_KONG,
        SOUTH_KOREA,
        JAPAN,
        THAILAND,
        INDONESIA,
        PHILIPPINES,
        VIETNAM,
        SINGAPORE,
        MALAYSIA;

        companion object {
            /**
             * The lookup compares constant names without regard to case, so "hong_kong" gives
             * HONG_KONG. A name with no match makes first() throw NoSuchElementException.
             */
            fun from(name: String) = values().first { it.name.equals(name, ignoreCase = true) }
        }
    }

    /**
     * This is a separate enum from the SDK Gender that Match uses, and it adds BOTH.
     */
    enum class Gender {
        BOTH,
        MALE,
        FEMALE;

        companion object {
            /**
             * It matches the same way as Region.from, so "Female" gives FEMALE and an unknown name
             * throws.
             */
            fun from(name: String) = values().first { it.name.equals(name, ignoreCase = true) }
        }
    }
}
