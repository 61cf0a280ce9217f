/*
 * Builds the gender filter ViewState from a price and a preferred gender: only the flag matching
 * the gender is true, and the price becomes its decimal string, e.g. 50 becomes "50".
 */
package com.solrolor.bonbon.genderfilter.common

import com.solrolor.bonbon.genderfilter.GenderFilter
import com.solrolor.bonbon.videochat.model.VideoChatPreference.Gender

class GenderFilterViewStateMapper {

    fun map(price: Int, gender: Gender): GenderFilter.ViewState {
        return GenderFilter.ViewState(mapBoth(gender), mapFemale(gender), mapMale(gender), price.toString())
    }

    private fun mapBoth(gender: Gender): Boolean = gender == Gender.BOTH

    private fun mapFemale(gender: Gender): Boolean = gender == Gender.FEMALE

    private fun mapMale(gender: Gender): Boolean = gender == Gender.MALE
}
