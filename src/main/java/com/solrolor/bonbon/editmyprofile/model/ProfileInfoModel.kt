/*
 * Holds a text, a ProfileInfo.Info value and two selection flags, with data-class equality
 * comparing all four.
 */
package com.solrolor.bonbon.editmyprofile.model

import com.solrolor.profileinfolabel.ProfileInfo

data class ProfileInfoModel(
    val text: String,
    val info: ProfileInfo.Info,
    val selected: Boolean,
    val isTheOnlySelectionPossible: Boolean
)
