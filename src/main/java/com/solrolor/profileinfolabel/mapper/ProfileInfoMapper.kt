/*
 * Turns one raw profile entry, a key string plus a list of value strings, into a ProfileInfo with
 * typed values. mapProfileInfo first resolves the key to a ProfileInfo.Type by comparing it with
 * each type's value string. It then sends every value through mapValue, which picks the matching
 * per-type lookup. Each lookup compares the string with the value strings of its own constants,
 * and values that find no match come back as null and are dropped. The mapper keeps no state
 * between calls, so one instance can be reused for any number of entries.
 */
package com.solrolor.profileinfolabel.mapper

import com.solrolor.profileinfolabel.ProfileInfo

/**
 * Holds no fields. Each call depends only on its arguments and the constants in ProfileInfo, so
 * calls need no particular order and instances are interchangeable.
 */
class ProfileInfoMapper {

    /**
     * Returns null only when the key is unrecognised. A recognised key always yields a
     * ProfileInfo, even if every value is rejected or the list is empty, in which case the list
     * inside is empty.
     */
    fun mapProfileInfo(key: String, values: List<String>): ProfileInfo? {
        // An unknown key stops here without looking at any values, so the caller cannot tell an
        // unknown key apart from a missing entry by the result alone.
        val infoType = mapKey(key) ?: return null

        // The output keeps input order and keeps duplicates, because map neither sorts nor
        // dedupes. For example, with a HOROSCOPE key and values [ARIES's value string, an unknown
        // string, ARIES's value string], the result is HOROSCOPE with [ARIES, ARIES].
        return ProfileInfo(
            infoType,
            values.map { mapValue(infoType, it) }.filterNotNull()
        )
    }

    /**
     * Kotlin compares String subjects with equals, so matching is exact and case-sensitive, with
     * no trimming. Branches are tried top to bottom and the first match wins, so if two types
     * shared a value string, the earlier branch would decide.
     */
    private fun mapKey(key: String): ProfileInfo.Type? = when (key) {
        ProfileInfo.Type.HOROSCOPE.value -> ProfileInfo.Type.HOROSCOPE
        ProfileInfo.Type.BLOOD_TYPE.value -> ProfileInfo.Type.BLOOD_TYPE
        ProfileInfo.Type.BODY_TYPE.value -> ProfileInfo.Type.BODY_TYPE
        ProfileInfo.Type.HOROSCOPE.value -> ProfileInfo.Type.HOROSCOPE
        ProfileInfo.Type.JOB_INDUSTRY.value -> ProfileInfo.Type.JOB_INDUSTRY
        ProfileInfo.Type.SCHOOL.value -> ProfileInfo.Type.SCHOOL
        ProfileInfo.Type.PERSONALITY.value -> ProfileInfo.Type.PERSONALITY
        ProfileInfo.Type.SMOKING_HABIT.value -> ProfileInfo.Type.SMOKING_HABIT
        ProfileInfo.Type.DRINKING_HABIT.value -> ProfileInfo.Type.DRINKING_HABIT
        ProfileInfo.Type.PET.value -> ProfileInfo.Type.PET
        else -> null
    }

    /**
     * This when has no else branch yet is used as an expression, so the compiler requires a branch
     * for every Type constant. Adding a Type constant will not compile until a branch is added
     * here.
     */
    private fun mapValue(type: ProfileInfo.Type, value: String): ProfileInfo.Info? = when (type) {
        ProfileInfo.Type.HOROSCOPE -> mapHoroscope(value)
        ProfileInfo.Type.BLOOD_TYPE -> mapBloodType(value)
        ProfileInfo.Type.BODY_TYPE -> mapBodyType(value)
        ProfileInfo.Type.JOB_INDUSTRY -> mapJobIndustry(value)
        ProfileInfo.Type.SCHOOL -> mapSchool(value)
        ProfileInfo.Type.PERSONALITY -> mapPersonality(value)
        ProfileInfo.Type.SMOKING_HABIT -> mapSmoking(value)
        ProfileInfo.Type.DRINKING_HABIT -> mapDrinking(value)
        ProfileInfo.Type.PET -> mapPet(value)
    }

    /**
     * The twelve constants are checked in listed order. Any string that matches none of them,
     * including an empty one, gives null, and mapProfileInfo then drops that value.
     */
    private fun mapHoroscope(value: String): ProfileInfo.Horoscope? = when (value) {
        ProfileInfo.Horoscope.AQUARIUS.value -> ProfileInfo.Horoscope.AQUARIUS
        ProfileInfo.Horoscope.PISCES.value -> ProfileInfo.Horoscope.PISCES
        ProfileInfo.Horoscope.ARIES.value -> ProfileInfo.Horoscope.ARIES
        ProfileInfo.Horoscope.TAURUS.value -> ProfileInfo.Horoscope.TAURUS
        ProfileInfo.Horoscope.GEMINI.value -> ProfileInfo.Horoscope.GEMINI
        ProfileInfo.Horoscope.CANCER.value -> ProfileInfo.Horoscope.CANCER
        ProfileInfo.Horoscope.LEO.value -> ProfileInfo.Horoscope.LEO
        ProfileInfo.Horoscope.VIRGO.value -> ProfileInfo.Horoscope.VIRGO
        ProfileInfo.Horoscope.LIBRA.value -> ProfileInfo.Horoscope.LIBRA
        ProfileInfo.Horoscope.SCORPIO.value -> ProfileInfo.Horoscope.SCORPIO
        ProfileInfo.Horoscope.SAGITTARIUS.value -> ProfileInfo.Horoscope.SAGITTARIUS
        ProfileInfo.Horoscope.CAPRICORN.value -> ProfileInfo.Horoscope.CAPRICORN
        else -> null
    }

    /**
     * Covers the four constants A, B, O and AB. Each constant is matched on its value string, not
     * on its Kotlin name, so input must use exactly those strings.
     */
    private fun mapBloodType(value: String): ProfileInfo.BloodType? = when (value) {
        ProfileInfo.BloodType.A.value -> ProfileInfo.BloodType.A
        ProfileInfo.BloodType.B.value -> ProfileInfo.BloodType.B
        ProfileInfo.BloodType.O.value -> ProfileInfo.BloodType.O
        ProfileInfo.BloodType.AB.value -> ProfileInfo.BloodType.AB
        else -> null
    }

    private fun mapBodyType(value: String): ProfileInfo.BodyType? = when (value) {
        ProfileInfo.BodyType.AVERAGE_BUILD.value -> ProfileInfo.BodyType.AVERAGE_BUILD
        ProfileInfo.BodyType.SKINNY.value -> ProfileInfo.BodyType.SKINNY
        ProfileInfo.BodyType.ATHLETIC.value -> ProfileInfo.BodyType.ATHLETIC
        ProfileInfo.BodyType.CURVY.value -> ProfileInfo.BodyType.CURVY
        else -> null
    }

    /**
     * The list is long but works like the other lookups: one exact string comparison per constant,
     * and null for anything unlisted. A new JobIndustry constant needs its own branch here, or its
     * strings will be silently dropped.
     */
    private fun mapJobIndustry(value: String): ProfileInfo.JobIndustry? = when (value) {
        ProfileInfo.JobIndustry.ADMINISTRATION.value -> ProfileInfo.JobIndustry.ADMINISTRATION
        ProfileInfo.JobIndustry.AGRICULTURE.value -> ProfileInfo.JobIndustry.AGRICULTURE
        ProfileInfo.JobIndustry.ARTS_AND_DESIGN.value -> ProfileInfo.JobIndustry.ARTS_AND_DESIGN
        ProfileInfo.JobIndustry.AUTOMOTIVE.value -> ProfileInfo.JobIndustry.AUTOMOTIVE
        ProfileInfo.JobIndustry.AVIATION_AND_AEROSPACE.value -> ProfileInfo.JobIndustry.AVIATION_AND_AEROSPACE
        ProfileInfo.JobIndustry.BANKING_AND_FINANCE.value -> ProfileInfo.JobIndustry.BANKING_AND_FINANCE
        ProfileInfo.JobIndustry.BEAUTY.value -> ProfileInfo.JobIndustry.BEAUTY
        ProfileInfo.JobIndustry.CONSTRUCTION.value -> ProfileInfo.JobIndustry.CONSTRUCTION
        ProfileInfo.JobIndustry.EDUCATION.value -> ProfileInfo.JobIndustry.EDUCATION
        ProfileInfo.JobIndustry.ENGINEERING_AND_MANUFACTURING.value -> ProfileInfo.JobIndustry.ENGINEERING_AND_MANUFACTURING
        ProfileInfo.JobIndustry.ENTERTAINMENT.value -> ProfileInfo.JobIndustry.ENTERTAINMENT
        ProfileInfo.JobIndustry.FASHION.value -> ProfileInfo.JobIndustry.FASHION
        ProfileInfo.JobIndustry.FOOD_AND_BEVERAGES.value -> ProfileInfo.JobIndustry.FOOD_AND_BEVERAGES
        ProfileInfo.JobIndustry.GOVERNMENT_PUBLIC_SECTOR_AND_DEFENCE.value -> ProfileInfo.JobIndustry.GOVERNMENT_PUBLIC_SECTOR_AND_DEFENCE
        ProfileInfo.JobIndustry.HEALTHCARE.value -> ProfileInfo.JobIndustry.HEALTHCARE
        ProfileInfo.JobIndustry.HOSPITALITY.value -> ProfileInfo.JobIndustry.HOSPITALITY
        ProfileInfo.JobIndustry.INFORMATION_TECHNOLOGY.value -> ProfileInfo.JobIndustry.INFORMATION_TECHNOLOGY
        ProfileInfo.JobIndustry.INSURANCE.value -> ProfileInfo.JobIndustry.INSURANCE
        ProfileInfo.JobIndustry.LAW_ENFORCEMENT.value -> ProfileInfo.JobIndustry.LAW_ENFORCEMENT
        ProfileInfo.JobIndustry.LEGAL.value -> ProfileInfo.JobIndustry.LEGAL
        ProfileInfo.JobIndustry.MARITIME.value -> ProfileInfo.JobIndustry.MARITIME
        ProfileInfo.JobIndustry.MARKETING_AND_ADVERTISING.value -> ProfileInfo.JobIndustry.MARKETING_AND_ADVERTISING
        ProfileInfo.JobIndustry.MEDIA_AND_JOURNALISM.value -> ProfileInfo.JobIndustry.MEDIA_AND_JOURNALISM
        ProfileInfo.JobIndustry.NGO_AND_SOCIAL_SERVICES.value -> ProfileInfo.JobIndustry.NGO_AND_SOCIAL_SERVICES
        ProfileInfo.JobIndustry.OIL_AND_ENERGY.value -> ProfileInfo.JobIndustry.OIL_AND_ENERGY
        ProfileInfo.JobIndustry.PERFORMING_ARTS.value -> ProfileInfo.JobIndustry.PERFORMING_ARTS
        ProfileInfo.JobIndustry.PHARMACY.value -> ProfileInfo.JobIndustry.PHARMACY
        ProfileInfo.JobIndustry.PROCUREMENT_AND_SUPPLYCHAIN.value -> ProfileInfo.JobIndustry.PROCUREMENT_AND_SUPPLYCHAIN
        ProfileInfo.JobIndustry.REAL_ESTATE_AND_FACILITIES_MANAGEMENT.value -> ProfileInfo.JobIndustry.REAL_ESTATE_AND_FACILITIES_MANAGEMENT
        ProfileInfo.JobIndustry.RECRUITMENT_AND_HR.value -> ProfileInfo.JobIndustry.RECRUITMENT_AND_HR
        ProfileInfo.JobIndustry.RETAIL_AND_SALES.value -> ProfileInfo.JobIndustry.RETAIL_AND_SALES
        ProfileInfo.JobIndustry.SCIENCE.value -> ProfileInfo.JobIndustry.SCIENCE
        ProfileInfo.JobIndustry.SERVICE.value -> ProfileInfo.JobIndustry.SERVICE
        ProfileInfo.JobIndustry.STUDENT.value -> ProfileInfo.JobIndustry.STUDENT
        ProfileInfo.JobIndustry.TELECOMMUNICATIONS.value -> ProfileInfo.JobIndustry.TELECOMMUNICATIONS
        ProfileInfo.JobIndustry.TOURISM.value -> ProfileInfo.JobIndustry.TOURISM
        ProfileInfo.JobIndustry.TRANSPORTATION.value -> ProfileInfo.JobIndustry.TRANSPORTATION
        else -> null
    }

    /**
     * Unlike the other lookups, this one never returns null and wraps any string as is. Every
     * SCHOOL value, even an empty one, therefore survives the filterNotNull in mapProfileInfo.
     */
    private fun mapSchool(value: String): ProfileInfo.School = ProfileInfo.School(value)

    /**
     * Values are matched one at a time, so a key with several personality strings can produce
     * several Personality entries in one ProfileInfo.
     */
    private fun mapPersonality(value: String): ProfileInfo.Personality? = when (value) {
        ProfileInfo.Personality.AMBITIOUS.value -> ProfileInfo.Personality.AMBITIOUS
        ProfileInfo.Personality.BUBBLY.value -> ProfileInfo.Personality.BUBBLY
        ProfileInfo.Personality.CALM.value -> ProfileInfo.Personality.CALM
        ProfileInfo.Personality.FRIENDLY.value -> ProfileInfo.Personality.FRIENDLY
        ProfileInfo.Personality.GENTLE.value -> ProfileInfo.Personality.GENTLE
        ProfileInfo.Personality.HUMOROUS.value -> ProfileInfo.Personality.HUMOROUS
        ProfileInfo.Personality.INTELLIGENT.value -> ProfileInfo.Personality.INTELLIGENT
        ProfileInfo.Personality.METICULOUS.value -> ProfileInfo.Personality.METICULOUS
        ProfileInfo.Personality.OPEN_MINDED.value -> ProfileInfo.Personality.OPEN_MINDED
        ProfileInfo.Personality.OPTIMISTIC.value -> ProfileInfo.Personality.OPTIMISTIC
        ProfileInfo.Personality.OUTGOING.value -> ProfileInfo.Personality.OUTGOING
        ProfileInfo.Personality.PASSIONATE.value -> ProfileInfo.Personality.PASSIONATE
        ProfileInfo.Personality.RELIABLE.value -> ProfileInfo.Personality.RELIABLE
        ProfileInfo.Personality.SENTIMENTAL.value -> ProfileInfo.Personality.SENTIMENTAL
        ProfileInfo.Personality.SHY.value -> ProfileInfo.Personality.SHY
        ProfileInfo.Personality.THOUGHTFUL.value -> ProfileInfo.Personality.THOUGHTFUL
        else -> null
    }

    /**
     * SmokingHabit and DrinkingHabit have the same constant names but are separate types. Each
     * lookup compares only against its own type's value strings, so the two must stay in separate
     * functions.
     */
    private fun mapSmoking(value: String): ProfileInfo.SmokingHabit? = when (value) {
        ProfileInfo.SmokingHabit.NO.value -> ProfileInfo.SmokingHabit.NO
        ProfileInfo.SmokingHabit.YES.value -> ProfileInfo.SmokingHabit.YES
        ProfileInfo.SmokingHabit.OCCASIONALLY.value -> ProfileInfo.SmokingHabit.OCCASIONALLY
        else -> null
    }

    private fun mapDrinking(value: String): ProfileInfo.DrinkingHabit? = when (value) {
        ProfileInfo.DrinkingHabit.NO.value -> ProfileInfo.DrinkingHabit.NO
        ProfileInfo.DrinkingHabit.YES.value -> ProfileInfo.DrinkingHabit.YES
        ProfileInfo.DrinkingHabit.OCCASIONALLY.value -> ProfileInfo.DrinkingHabit.OCCASIONALLY
        else -> null
    }

    /**
     * NO_PET is not among the when branches below, so in this function it can only come from an
     * empty input string. Any other unmatched string becomes null and is dropped.
     */
    private fun mapPet(value: String): ProfileInfo.Pet? {
        // This check runs before the string lookup, so empty input never reaches the comparisons
        // below and never turns into null.
        if (value.isEmpty()) return ProfileInfo.Pet.NO_PET

        return when (value) {
            ProfileInfo.Pet.BIRD.value -> ProfileInfo.Pet.BIRD
            ProfileInfo.Pet.CAT.value -> ProfileInfo.Pet.CAT
            ProfileInfo.Pet.DOG.value -> ProfileInfo.Pet.DOG
            ProfileInfo.Pet.FISH.value -> ProfileInfo.Pet.FISH
            ProfileInfo.Pet.HAMSTER.value -> ProfileInfo.Pet.HAMSTER
            ProfileInfo.Pet.RABBIT.value -> ProfileInfo.Pet.RABBIT
            ProfileInfo.Pet.TURTLE.value -> ProfileInfo.Pet.TURTLE
            else -> null
        }
    }
}
