/*
 * Converts video chat gender and region between three forms: the strings kept in shared
 * preferences, the app's enums and the SDK's gender type and country-code sets. Reading a string
 * treats empty as the default, while writing stores the enum constant's name.
 */
package com.solrolor.bonbon.videochat.setttings.mapper

import com.solrolor.bonbon.videochat.model.VideoChatPreference
import com.solrolor.bonbon.videochat.model.VideoChatPreference.Gender
import com.solrolor.bonbon.videochat.model.VideoChatPreference.Region

class SharedPreferencesMapper {

    /**
     * An empty string, as when nothing has been saved yet, gives BOTH without calling Gender.from.
     * Any other string goes to Gender.from.
     */
    fun mapGender(gender: String): VideoChatPreference.Gender =
            if (gender.isEmpty()) VideoChatPreference.Gender.BOTH else VideoChatPreference.Gender.from(gender)

    fun mapRegion(region: String): VideoChatPreference.Region =
            if (region.isEmpty()) VideoChatPreference.Region.RANDOM else VideoChatPreference.Region.from(region)

    /**
     * Stores the constant's name, so Gender.FEMALE is saved as "FEMALE".
     */
    fun mapGenderToSharedPreference(gender: Gender) = gender.name

    fun mapRegionToSharedPreference(region: Region) = region.name

    /**
     * Because this when is an expression with no else branch, adding a Gender constant stops
     * compilation until it is mapped here.
     */
    fun mapGenderToVideoChatSettings(gender: Gender): com.solrolor.sdk.v2.Gender =
            when (gender) {
                Gender.BOTH -> com.solrolor.sdk.v2.Gender.BOTH
                Gender.MALE -> com.solrolor.sdk.v2.Gender.MALE
                Gender.FEMALE -> com.solrolor.sdk.v2.Gender.FEMALE
            }

    /**
     * RANDOM gives an empty set, not every country. The sets overlap: AT, CZ, DE, LI and CH are in
     * both WESTERN_EUROPE and CENTRAL_EUROPE, and IT appears in SOUTH_EUROPE as well as ITALY.
     */
    fun mapRegionToCountryCodes(region: Region): Set<String> =
            when (region) {
                Region.RANDOM -> emptySet()
                Region.EASTERN_EUROPE -> setOf("EE", "LV", "LT", "BY", "MD", "RU", "UA")
                Region.WESTERN_EUROPE -> setOf("AT", "BE", "CZ", "FR", "DE", "IE", "LI", "LU", "MC", "NL", "CH", "GB")
                Region.CENTRAL_EUROPE -> setOf("AT", "CZ", "DE", "HU", "LI", "PL", "SK", "CH")
                Region.SOUTH_EUROPE -> setOf("ES", "IT", "GR", "PT", "MT", "AD", "SM")
                Region.SOUTH_EAST_EUROPE -> setOf("AL", "BA", "BG", "HR", "ME", "MK", "RO", "RS", "SI")
                Region.ITALY -> setOf("IT")
                Region.FRANCE -> setOf("FR")
                Region.SPAIN -> setOf("ES")
                Region.TURKEY -> setOf("TR")
                Region.MEXICO -> setOf("MX")
                Region.BRAZIL -> setOf("BR")
                Region.LATIN_AMERICA -> setOf("AR", "BO", "BR", "CL", "CO", "CR", "CU", "DO", "EC", "SV", "GF", "GP", "GT", "HT", "HN", "MQ", "MX", "NI", "PA", "PY", "PE", "PR", "BL", "MF", "PM", "UY", "VE")
                Region.USA -> setOf("US")
                Region.CANADA -> setOf("CA")
                Region.LEBANON -> setOf("LB")
                Region.UNITED_EMIRATES -> setOf("AE")
                Region.KUWAIT -> setOf("KW")
                Region.SAUDI_ARABIA -> setOf("SA")
                Region.INDIA -> setOf("IN")
                Region.TAIWAN -> setOf("TW")
                Region.HONG_KONG -> setOf("HK")
                Region.SOUTH_KOREA -> setOf("KR")
                Region.JAPAN -> setOf("JP")
                Region.THAILAND -> setOf("TH")
                Region.INDONESIA -> setOf("ID")
                Region.PHILIPPINES -> setOf("PH")
                Region.VIETNAM -> setOf("VN")
                Region.SINGAPORE -> setOf("SG")
                Region.MALAYSIA -> setOf("MY")
            }
}
