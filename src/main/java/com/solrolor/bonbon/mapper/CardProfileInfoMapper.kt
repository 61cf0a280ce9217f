/*
 * Turns a list of profile info labels into display strings for a profile card. map walks the
 * labels in order, picks a private formatter by each label's type and collects the results. Most
 * types contribute only their first info, while personality and pet contribute one string per
 * info. Formatters take text from ProfileInfoTextProvider, wrap it in a string resource, or pick a
 * fixed resource. Empty results are removed before returning.
 */
package com.solrolor.bonbon.mapper

import android.content.Context

import com.solrolor.bonbon.R
import com.solrolor.bonbon.editmyprofile.provider.ProfileInfoTextProvider
import com.solrolor.profileinfolabel.ProfileInfo
import com.solrolor.profileinfolabel.ProfileInfo.BloodType
import com.solrolor.profileinfolabel.ProfileInfo.BodyType
import com.solrolor.profileinfolabel.ProfileInfo.DrinkingHabit
import com.solrolor.profileinfolabel.ProfileInfo.Horoscope
import com.solrolor.profileinfolabel.ProfileInfo.JobIndustry
import com.solrolor.profileinfolabel.ProfileInfo.Personality
import com.solrolor.profileinfolabel.ProfileInfo.Pet
import com.solrolor.profileinfolabel.ProfileInfo.School
import com.solrolor.profileinfolabel.ProfileInfo.SmokingHabit

class CardProfileInfoMapper(
    private val context: Context,
    private val profileInfoTextProvider: ProfileInfoTextProvider
) {

    fun map(labels: List<ProfileInfo>): List<String> {
        val items = mutableListOf<String>()
        // Labels with no infos are skipped, so the first() calls below never throw on an empty
        // list.
        labels.forEach { profileLabel ->
            if (profileLabel.infos.isNotEmpty()) {
                when (profileLabel.type) {
                    // Each info is cast to the class matching the label's type. If the types
                    // disagree, ClassCastException is thrown.
                    ProfileInfo.Type.HOROSCOPE -> items.add(mapHoroscope(profileLabel.infos.first() as Horoscope))
                    ProfileInfo.Type.BLOOD_TYPE -> items.add(mapBloodType(profileLabel.infos.first() as BloodType))
                    ProfileInfo.Type.BODY_TYPE -> items.add(mapBodyType(profileLabel.infos.first() as BodyType))
                    ProfileInfo.Type.JOB_INDUSTRY -> items.add(mapJobIndustry(profileLabel.infos.first() as JobIndustry))
                    ProfileInfo.Type.SCHOOL -> items.add(mapSchool(profileLabel.infos.first() as School))
                    // Multi-valued type: for example, two personality infos yield two strings,
                    // kept in their original order.
                    ProfileInfo.Type.PERSONALITY -> profileLabel.infos.forEach { items.add(mapPersonality(it as Personality)) }
                    ProfileInfo.Type.SMOKING_HABIT -> items.add(mapSmokingHabit(profileLabel.infos.first() as SmokingHabit))
                    ProfileInfo.Type.DRINKING_HABIT -> items.add(mapDrinkingHabit(profileLabel.infos.first() as DrinkingHabit))
                    ProfileInfo.Type.PET -> profileLabel.infos.forEach { items.add(mapPet(it as Pet)) }
                }
            }
        }
        // Removes every empty string, such as the one produced for NO_PET or an empty school name,
        // so callers never get blank entries.
        return items.filter { it.isNotEmpty() }
    }

    private fun mapHoroscope(horoscope: Horoscope): String =
        profileInfoTextProvider.info(horoscope)

    /**
     * The provider text is inserted into a format resource rather than being shown on its own.
     */
    private fun mapBloodType(bloodType: BloodType): String =
        context.getString(R.string.profile_card_blood_type, profileInfoTextProvider.info(bloodType))

    private fun mapBodyType(bodyType: BodyType): String =
        profileInfoTextProvider.info(bodyType)

    private fun mapJobIndustry(jobIndustry: JobIndustry): String =
        profileInfoTextProvider.info(jobIndustry)

    /**
     * School text is used exactly as stored, without going through the provider.
     */
    private fun mapSchool(school: School): String =
        school.school

    private fun mapPersonality(personality: Personality): String =
        profileInfoTextProvider.info(personality)

    private fun mapSmokingHabit(smokingHabit: SmokingHabit): String =
        when (smokingHabit) {
            // Smoking habits map to fixed resources, so the provider is not used for this type.
            SmokingHabit.NO -> context.getString(R.string.profile_card_smoker_no)
            SmokingHabit.YES -> context.getString(R.string.profile_card_smoker_yes)
            SmokingHabit.OCCASIONALLY -> context.getString(R.string.profile_card_smoker_occasionally)
        }

    private fun mapDrinkingHabit(drinkingHabit: DrinkingHabit): String =
        when (drinkingHabit) {
            // Drinking habits also map to fixed resources, one for each enum value.
            DrinkingHabit.NO -> context.getString(R.string.profile_card_drinker_no)
            DrinkingHabit.YES -> context.getString(R.string.profile_card_drinker_yes)
            DrinkingHabit.OCCASIONALLY -> context.getString(R.string.profile_card_drinker_occasionally)
        }

    // An empty result for NO_PET is dropped by the filter in map()
    private fun mapPet(pet: Pet): String =
        when (pet) {
            Pet.NO_PET -> ""
            else -> {
                // The provider text is lowercased before being inserted into the profile_card_pet
                // format.
                val petLowerCase = profileInfoTextProvider.info(pet).toLowerCase()
                context.getString(R.string.profile_card_pet, petLowerCase)
            }
        }

}
