/*
 * Turns a ProfileInfo.Info value into the text shown for it, drawing almost every label from
 * Android string resources through the held Context. The public info() reads the value's type tag,
 * casts the value to the matching ProfileInfo subtype and hands it to one private mapper per
 * category. Each mapper picks a resource id for its value and passes it to string(), which asks
 * the Context for the text. School is the exception: its text comes straight from the value.
 * Nothing but the Context is kept between calls, so each call resolves the text afresh.
 */
package com.solrolor.bonbon.editmyprofile.provider

import android.content.Context
import com.solrolor.bonbon.R
import com.solrolor.profileinfolabel.ProfileInfo
import com.solrolor.profileinfolabel.ProfileInfo.Type

/**
 * Holds the Context only to resolve string resources, so the returned text follows whatever
 * configuration, such as the locale, that this Context has at the moment string() runs.
 */
class ProfileInfoTextProvider(private val context: Context) {

    /**
     * Dispatches on the tag from type() rather than on the runtime class, so tag and class must
     * agree: an info whose type() says HOROSCOPE but which is not a ProfileInfo.Horoscope makes
     * the cast throw ClassCastException. The when has no else branch, so it compiles only while it
     * names every Type value; a new category needs a branch here and a mapper below.
     */
    fun info(info: ProfileInfo.Info): String = when (info.type()) {
        // For example, a Horoscope LEO reporting Type.HOROSCOPE is cast back to Horoscope, goes to
        // horoscope(), and comes back as the text of R.string.horoscope_leo.
        Type.HOROSCOPE -> horoscope(info as ProfileInfo.Horoscope)
        Type.BLOOD_TYPE -> bloodType(info as ProfileInfo.BloodType)
        Type.BODY_TYPE -> bodyType(info as ProfileInfo.BodyType)
        Type.JOB_INDUSTRY -> jobIndustry(info as ProfileInfo.JobIndustry)
        Type.SCHOOL -> school(info as ProfileInfo.School)
        Type.PERSONALITY -> personality(info as ProfileInfo.Personality)
        Type.SMOKING_HABIT -> smokingHabit(info as ProfileInfo.SmokingHabit)
        Type.DRINKING_HABIT -> drinkingHabit(info as ProfileInfo.DrinkingHabit)
        Type.PET -> pet(info as ProfileInfo.Pet)
    }

    /**
     * Maps each of the twelve signs to its own resource; like the other mappers below, the when
     * has no else, so a value added to ProfileInfo.Horoscope stops this from compiling until it
     * gets a resource.
     */
    private fun horoscope(info: ProfileInfo.Horoscope): String {
        return when (info) {
            ProfileInfo.Horoscope.AQUARIUS -> string(R.string.horoscope_aquarius)
            ProfileInfo.Horoscope.PISCES -> string(R.string.horoscope_pisces)
            ProfileInfo.Horoscope.ARIES -> string(R.string.horoscope_aries)
            ProfileInfo.Horoscope.TAURUS -> string(R.string.horoscope_taurus)
            ProfileInfo.Horoscope.GEMINI -> string(R.string.horoscope_gemini)
            ProfileInfo.Horoscope.CANCER -> string(R.string.horoscope_cancer)
            ProfileInfo.Horoscope.LEO -> string(R.string.horoscope_leo)
            ProfileInfo.Horoscope.VIRGO -> string(R.string.horoscope_virgo)
            ProfileInfo.Horoscope.LIBRA -> string(R.string.horoscope_libra)
            ProfileInfo.Horoscope.SCORPIO -> string(R.string.horoscope_scorpio)
            ProfileInfo.Horoscope.SAGITTARIUS -> string(R.string.horoscope_sagittarius)
            ProfileInfo.Horoscope.CAPRICORN -> string(R.string.horoscope_capricorn)
        }
    }

    /**
     * Four blood groups with one resource each; AB has its own key and is not assembled from the A
     * and B texts.
     */
    private fun bloodType(info: ProfileInfo.BloodType): String {
        return when (info) {
            ProfileInfo.BloodType.A -> string(R.string.blood_type_a)
            ProfileInfo.BloodType.B -> string(R.string.blood_type_b)
            ProfileInfo.BloodType.O -> string(R.string.blood_type_o)
            ProfileInfo.BloodType.AB -> string(R.string.blood_type_ab)
        }
    }

    /**
     * Resource keys here use a build_ prefix rather than following the value names, e.g.
     * AVERAGE_BUILD resolves R.string.build_average.
     */
    private fun bodyType(info: ProfileInfo.BodyType): String {
        return when (info) {
            ProfileInfo.BodyType.AVERAGE_BUILD -> string(R.string.build_average)
            ProfileInfo.BodyType.SKINNY -> string(R.string.build_skinny)
            ProfileInfo.BodyType.ATHLETIC -> string(R.string.build_athletic)
            ProfileInfo.BodyType.CURVY -> string(R.string.build_curvy)
        }
    }

    /**
     * Resource keys are shortened forms of the value names and cannot be derived from them
     * mechanically: BANKING_AND_FINANCE reads R.string.job_banking and INFORMATION_TECHNOLOGY
     * reads R.string.job_it. STUDENT sits among the industries and is mapped the same way.
     */
    private fun jobIndustry(info: ProfileInfo.JobIndustry): String {
        return when (info) {
            ProfileInfo.JobIndustry.ADMINISTRATION -> string(R.string.job_administration)
            ProfileInfo.JobIndustry.AGRICULTURE -> string(R.string.job_agriculture)
            ProfileInfo.JobIndustry.ARTS_AND_DESIGN -> string(R.string.job_arts_design)
            ProfileInfo.JobIndustry.AUTOMOTIVE -> string(R.string.job_automotive)
            ProfileInfo.JobIndustry.AVIATION_AND_AEROSPACE -> string(R.string.job_aviation)
            ProfileInfo.JobIndustry.BANKING_AND_FINANCE -> string(R.string.job_banking)
            ProfileInfo.JobIndustry.BEAUTY -> string(R.string.job_beauty)
            ProfileInfo.JobIndustry.CONSTRUCTION -> string(R.string.job_construction)
            ProfileInfo.JobIndustry.EDUCATION -> string(R.string.job_education)
            ProfileInfo.JobIndustry.ENGINEERING_AND_MANUFACTURING -> string(R.string.job_engineering)
            ProfileInfo.JobIndustry.ENTERTAINMENT -> string(R.string.job_entertainment)
            ProfileInfo.JobIndustry.FASHION -> string(R.string.job_fashion)
            ProfileInfo.JobIndustry.FOOD_AND_BEVERAGES -> string(R.string.job_food)
            ProfileInfo.JobIndustry.GOVERNMENT_PUBLIC_SECTOR_AND_DEFENCE -> string(R.string.job_government)
            ProfileInfo.JobIndustry.HEALTHCARE -> string(R.string.job_healthcare)
            ProfileInfo.JobIndustry.HOSPITALITY -> string(R.string.job_hospitality)
            ProfileInfo.JobIndustry.INFORMATION_TECHNOLOGY -> string(R.string.job_it)
            ProfileInfo.JobIndustry.INSURANCE -> string(R.string.job_insurance)
            ProfileInfo.JobIndustry.LAW_ENFORCEMENT -> string(R.string.job_law_enforcement)
            ProfileInfo.JobIndustry.LEGAL -> string(R.string.job_legal)
            ProfileInfo.JobIndustry.MARITIME -> string(R.string.job_maritime)
            ProfileInfo.JobIndustry.MARKETING_AND_ADVERTISING -> string(R.string.job_marketing)
            ProfileInfo.JobIndustry.MEDIA_AND_JOURNALISM -> string(R.string.job_media)
            ProfileInfo.JobIndustry.NGO_AND_SOCIAL_SERVICES -> string(R.string.job_social_services)
            ProfileInfo.JobIndustry.OIL_AND_ENERGY -> string(R.string.job_oil_energy)
            ProfileInfo.JobIndustry.PERFORMING_ARTS -> string(R.string.job_performing_arts)
            ProfileInfo.JobIndustry.PHARMACY -> string(R.string.job_pharmacy)
            ProfileInfo.JobIndustry.PROCUREMENT_AND_SUPPLYCHAIN -> string(R.string.job_procurement)
            ProfileInfo.JobIndustry.REAL_ESTATE_AND_FACILITIES_MANAGEMENT -> string(R.string.job_real_estate)
            ProfileInfo.JobIndustry.RECRUITMENT_AND_HR -> string(R.string.job_hr)
            ProfileInfo.JobIndustry.RETAIL_AND_SALES -> string(R.string.job_sales)
            ProfileInfo.JobIndustry.SCIENCE -> string(R.string.job_science)
            ProfileInfo.JobIndustry.SERVICE -> string(R.string.job_service)
            ProfileInfo.JobIndustry.STUDENT -> string(R.string.job_student)
            ProfileInfo.JobIndustry.TELECOMMUNICATIONS -> string(R.string.job_telecommunications)
            ProfileInfo.JobIndustry.TOURISM -> string(R.string.job_tourism)
            ProfileInfo.JobIndustry.TRANSPORTATION -> string(R.string.job_transportation)
        }
    }

    /**
     * Unlike every other category, the school is free text taken from the value itself, so it is
     * shown exactly as stored and is not translated through resources; an empty school yields an
     * empty string.
     */
    private fun school(info: ProfileInfo.School): String = info.school

    /**
     * Sixteen traits, one resource each; OPEN_MINDED maps to R.string.personality_openminded,
     * whose key drops the underscore.
     */
    private fun personality(info: ProfileInfo.Personality): String {
        return when (info) {
            ProfileInfo.Personality.AMBITIOUS -> string(R.string.personality_ambitious)
            ProfileInfo.Personality.BUBBLY -> string(R.string.personality_bubbly)
            ProfileInfo.Personality.CALM -> string(R.string.personality_calm)
            ProfileInfo.Personality.FRIENDLY -> string(R.string.personality_friendly)
            ProfileInfo.Personality.GENTLE -> string(R.string.personality_gentle)
            ProfileInfo.Personality.HUMOROUS -> string(R.string.personality_humorous)
            ProfileInfo.Personality.INTELLIGENT -> string(R.string.personality_intelligent)
            ProfileInfo.Personality.METICULOUS -> string(R.string.personality_meticulous)
            ProfileInfo.Personality.OPEN_MINDED -> string(R.string.personality_openminded)
            ProfileInfo.Personality.OPTIMISTIC -> string(R.string.personality_optimistic)
            ProfileInfo.Personality.OUTGOING -> string(R.string.personality_outgoing)
            ProfileInfo.Personality.PASSIONATE -> string(R.string.personality_passionate)
            ProfileInfo.Personality.RELIABLE -> string(R.string.personality_reliable)
            ProfileInfo.Personality.SENTIMENTAL -> string(R.string.personality_sentimental)
            ProfileInfo.Personality.SHY -> string(R.string.personality_shy)
            ProfileInfo.Personality.THOUGHTFUL -> string(R.string.personality_thoughtful)
        }
    }

    /**
     * Smoking and drinking share the constant names NO, YES and OCCASIONALLY but are separate
     * types with separate resources, so their wording can differ.
     */
    private fun smokingHabit(info: ProfileInfo.SmokingHabit): String {
        return when (info) {
            ProfileInfo.SmokingHabit.NO -> string(R.string.smoking_no)
            ProfileInfo.SmokingHabit.YES -> string(R.string.smoking_yes)
            ProfileInfo.SmokingHabit.OCCASIONALLY -> string(R.string.smoking_occasionally)
        }
    }

    private fun drinkingHabit(info: ProfileInfo.DrinkingHabit): String {
        return when(info) {
            ProfileInfo.DrinkingHabit.NO -> string(R.string.drinking_no)
            ProfileInfo.DrinkingHabit.YES -> string(R.string.drinking_yes)
            ProfileInfo.DrinkingHabit.OCCASIONALLY -> string(R.string.drinking_occasionally)
        }
    }

    /**
     * NO_PET is a value of its own and produces a label, so having no pet is shown as text rather
     * than as a missing entry.
     */
    private fun pet(info: ProfileInfo.Pet): String {
        return when(info) {
            ProfileInfo.Pet.NO_PET -> string(R.string.pet_no_pet)
            ProfileInfo.Pet.BIRD -> string(R.string.pet_bird)
            ProfileInfo.Pet.CAT -> string(R.string.pet_cat)
            ProfileInfo.Pet.DOG -> string(R.string.pet_dog)
            ProfileInfo.Pet.FISH -> string(R.string.pet_fish)
            ProfileInfo.Pet.HAMSTER -> string(R.string.pet_hamster)
            ProfileInfo.Pet.RABBIT -> string(R.string.pet_rabbit)
            ProfileInfo.Pet.TURTLE -> string(R.string.pet_turtle)
        }
    }

    /**
     * The single point where resource ids become text. Context.getString throws
     * Resources.NotFoundException for an id that has no resource, and the elvis turns a null
     * result into an empty string, so every mapper returns a non-null String.
     */
    private fun string(resId: Int): String = context.getString(resId) ?: ""
}
