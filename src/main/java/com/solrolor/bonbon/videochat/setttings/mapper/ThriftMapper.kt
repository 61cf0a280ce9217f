/*
 * Converts the SDK's VideoSearchPreferences into the app's VideoChatPreference gender and region
 * values. Gender maps one-to-one, and a missing value counts as BOTH. Region is recovered by
 * comparing the preference's country codes with each region's fixed code set from
 * mapRegionToCountryCodes, so that table defines what every region means here.
 */
package com.solrolor.bonbon.videochat.setttings.mapper

import com.solrolor.bonbon.videochat.model.VideoChatPreference
import com.solrolor.sdk.v2.Gender
import com.solrolor.sdk.v2.VideoSearchPreferences

class ThriftMapper {

    /**
     * A null gender maps to BOTH. Because this when is an exhaustive expression, a new SDK Gender
     * value breaks compilation until it gets a branch.
     */
    fun mapGender(preferences: VideoSearchPreferences): VideoChatPreference.Gender {
        return when (preferences.gender) {
            null -> VideoChatPreference.Gender.BOTH
            Gender.BOTH -> VideoChatPreference.Gender.BOTH
            Gender.FEMALE -> VideoChatPreference.Gender.FEMALE
            Gender.MALE -> VideoChatPreference.Gender.MALE
        }
    }

    // Picks the region whose country codes are exactly the preferred ones, otherwise RANDOM
    fun mapRegion(preferences: VideoSearchPreferences): VideoChatPreference.Region {
        // Matching is set equality: equal size plus every region code present in the preferences,
        // so order does not matter. For example, ["FR"] gives FRANCE, while ["FR","DE"] matches
        // nothing and gives RANDOM. The first region in enum order wins, and RANDOM can never
        // match a non-empty list. A repeated code such as ["IT","IT"] fails the size check.
        return preferences.countryCodes
            .takeIf { it.isNotEmpty() }
            ?.let { preferredCodes ->
                VideoChatPreference.Region.values()
                    .firstOrNull { region ->
                        mapRegionToCountryCodes(region)
                            .let { regionCodes ->
                                regionCodes.size == preferredCodes.size &&
                                        regionCodes.all { preferredCodes.contains(it) }
                            }
                    }
            }
            ?: VideoChatPreference.Region.RANDOM
    }

    /**
     * Every Region must have a branch here, so adding a region needs a code set. Sets may overlap
     * (AT, CZ, DE, LI and CH are in both WESTERN_EUROPE and CENTRAL_EUROPE), but no two are equal,
     * which keeps mapRegion's lookup unambiguous.
     */
    fun mapRegionToCountryCodes(region: VideoChatPreference.Region): Set<String> {
        return when(region){
            VideoChatPreference.Region.RANDOM -> emptySet()
            VideoChatPreference.Region.EASTERN_EUROPE -> setOf("EE","LV","LT","BY","MD","RU","UA")
            VideoChatPreference.Region.WESTERN_EUROPE -> setOf("AT","BE","CZ","FR","DE","IE","LI","LU","MC","NL","CH","GB")
            VideoChatPreference.Region.CENTRAL_EUROPE -> setOf("AT","CZ","DE","HU","LI","PL","SK","CH")
            VideoChatPreference.Region.SOUTH_EUROPE -> setOf("ES","IT","GR","PT","MT","AD","SM")
            VideoChatPreference.Region.SOUTH_EAST_EUROPE -> setOf("AL","BA","BG","HR","ME","MK","RO","RS","SI")
            VideoChatPreference.Region.ITALY -> setOf("IT")
            VideoChatPreference.Region.FRANCE -> setOf("FR")
            VideoChatPreference.Region.SPAIN -> setOf("ES")
            VideoChatPreference.Region.TURKEY -> setOf("TR")
            VideoChatPreference.Region.MEXICO -> setOf("MX")
            VideoChatPreference.Region.BRAZIL -> setOf("BR")
            VideoChatPreference.Region.LATIN_AMERICA -> setOf("AR","BO","BR","CL","CO","CR","CU","DO","EC","SV","GF","GP","GT","HT","HN","MQ","MX","NI","PA","PY","PE","PR","BL","MF","PM","UY","VE")
            VideoChatPreference.Region.USA -> setOf("US")
            VideoChatPreference.Region.CANADA -> setOf("CA")
            VideoChatPreference.Region.LEBANON -> setOf("LB")
            VideoChatPreference.Region.UNITED_EMIRATES -> setOf("AE")
            VideoChatPreference.Region.KUWAIT -> setOf("KW")
            VideoChatPreference.Region.SAUDI_ARABIA -> setOf("SA")
            VideoChatPreference.Region.INDIA -> setOf("IN")
            VideoChatPreference.Region.TAIWAN -> setOf("TW")
            VideoChatPreference.Region.HONG_KONG -> setOf("HK")
            VideoChatPreference.Region.SOUTH_KOREA -> setOf("KR")
            VideoChatPreference.Region.JAPAN -> setOf("JP")
            VideoChatPreference.Region.THAILAND -> setOf("TH")
            VideoChatPreference.Region.INDONESIA -> setOf("ID")
            VideoChatPreference.Region.PHILIPPINES -> setOf("PH")
            VideoChatPreference.Region.VIETNAM -> setOf("VN")
            VideoChatPreference.Region.SINGAPORE -> setOf("SG")
            VideoChatPreference.Region.MALAYSIA -> setOf("MY")
        }
    }

}
