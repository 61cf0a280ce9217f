/*
 * Models one profile attribute as a category (Type) paired with the values chosen for it (infos).
 * Each category's allowed values are an enum implementing Info, except School, which holds free
 * text. Info.type() links any value back to its category. The string on each constant is its
 * stored form and often differs from the constant name. ProfileInfoUtils matches label-map keys
 * against Type.value strings.
 */
package com.solrolor.profileinfolabel

/**
 * infos is a list, so one category can carry several values, such as more than one Personality.
 * The constructor does not check that each element's type() equals type.
 */
data class ProfileInfo(
        val type: Type,
        val infos: List<Info>) {

    /**
     * These strings are compared with label-map keys in ProfileInfoUtils, so changing one changes
     * which labels count as profile info.
     */
    enum class Type(val value: String) {
        HOROSCOPE("horoscope"),
        BLOOD_TYPE("blood_type"),
        BODY_TYPE("body_type"),
        JOB_INDUSTRY("job_industry"),
        SCHOOL("school"),
        PERSONALITY("personality"),
        SMOKING_HABIT("smoking_habit"),
        DRINKING_HABIT("drinking_habit"),
        PET("pet")
    }

    /**
     * Implemented by every value enum and by School, so code can find a value's category through
     * type() without checking its concrete class.
     */
    interface Info {
        fun type(): Type
    }

    enum class Horoscope(val value: String) : Info {
        AQUARIUS("aquarius"),
        PISCES("pisces"),
        ARIES("aries"),
        TAURUS("taurus"),
        GEMINI("gemini"),
        CANCER("cancer"),
        LEO("leo"),
        VIRGO("virgo"),
        LIBRA("libra"),
        SCORPIO("scorpio"),
        SAGITTARIUS("sagittarius"),
        CAPRICORN("capricorn");

        override fun type(): Type = Type.HOROSCOPE
    }

    enum class BloodType(val value: String) : Info {
        /**
         * The stored strings carry a prefix, so A is stored as "type_a", not "a".
         */
        A("type_a"),
        B("type_b"),
        O("type_o"),
        AB("type_ab");

        override fun type(): Type = Type.BLOOD_TYPE
    }

    enum class BodyType(val value: String) : Info {
        AVERAGE_BUILD("average"),
        SKINNY("skinny"),
        ATHLETIC("athletic"),
        CURVY("curvy");

        override fun type(): Type = Type.BODY_TYPE
    }

    enum class JobIndustry(val value: String) : Info {
        /**
         * Values are short codes rather than the constant names; for example ADMINISTRATION is
         * stored as "adm" and PERFORMING_ARTS as "pef".
         */
        ADMINISTRATION("adm"),
        AGRICULTURE("agr"),
        ARTS_AND_DESIGN("art"),
        AUTOMOTIVE("auto"),
        AVIATION_AND_AEROSPACE("avia"),
        BANKING_AND_FINANCE("bank"),
        BEAUTY("beauty"),
        CONSTRUCTION("constr"),
        EDUCATION("edu"),
        ENGINEERING_AND_MANUFACTURING("engine"),
        ENTERTAINMENT("ent"),
        FASHION("fash"),
        FOOD_AND_BEVERAGES("food"),
        GOVERNMENT_PUBLIC_SECTOR_AND_DEFENCE("gov"),
        HEALTHCARE("health"),
        HOSPITALITY("hosp"),
        INFORMATION_TECHNOLOGY("it"),
        INSURANCE("ins"),
        LAW_ENFORCEMENT("law"),
        LEGAL("legal"),
        MARITIME("mari"),
        MARKETING_AND_ADVERTISING("market"),
        MEDIA_AND_JOURNALISM("media"),
        NGO_AND_SOCIAL_SERVICES("ngo"),
        OIL_AND_ENERGY("oil"),
        PERFORMING_ARTS("pef"),
        PHARMACY("pharm"),
        PROCUREMENT_AND_SUPPLYCHAIN("proc"),
        REAL_ESTATE_AND_FACILITIES_MANAGEMENT("estate"),
        RECRUITMENT_AND_HR("hr"),
        RETAIL_AND_SALES("sales"),
        SCIENCE("science"),
        SERVICE("srv"),
        STUDENT("student"),
        TELECOMMUNICATIONS("telecom"),
        TOURISM("tourism"),
        TRANSPORTATION("transport");

        override fun type(): Type = Type.JOB_INDUSTRY
    }

    /**
     * The only Info that is not a fixed set of values; as a data class, two instances are equal
     * when their school strings match.
     */
    data class School(val school: String) : Info {
        override fun type(): Type = Type.SCHOOL
    }

    enum class Personality(val value: String) : Info {
        AMBITIOUS("ambitious"),
        BUBBLY("bubbly"),
        CALM("calm"),
        FRIENDLY("friendly"),
        GENTLE("gentle"),
        HUMOROUS("humorous"),
        INTELLIGENT("intelligent"),
        METICULOUS("meticulous"),
        /**
         * This value uses a hyphen, while the constant name uses an underscore.
         */
        OPEN_MINDED("open-minded"),
        OPTIMISTIC("optimistic"),
        OUTGOING("outgoing"),
        PASSIONATE("passionate"),
        RELIABLE("reliable"),
        SENTIMENTAL("sentimental"),
        SHY("shy"),
        THOUGHTFUL("thoughtful");

        override fun type(): Type = Type.PERSONALITY
    }

    enum class SmokingHabit(val value: String) : Info {
        /**
         * SmokingHabit and DrinkingHabit use the same three strings, so a value string alone does
         * not identify the category; type() does.
         */
        NO("no"),
        YES("yes"),
        OCCASIONALLY("occasionally");

        override fun type(): Type = Type.SMOKING_HABIT
    }

    enum class DrinkingHabit(val value: String) : Info {
        NO("no"),
        YES("yes"),
        OCCASIONALLY("occasionally");

        override fun type(): Type = Type.DRINKING_HABIT
    }

    enum class Pet(val value: String) : Info {
        NO_PET(""),
        BIRD("bird"),
        CAT("cat"),
        DOG("dog"),
        FISH("fish"),
        HAMSTER("hamster"),
        RABBIT("rabbit"),
        TURTLE("turtle");

        override fun type(): Type = Type.PET
    }
}
