/*
 * Defines a class constructed from the talent profile fragment and a talent profile text provider.
 */
package com.solrolor.bonbon.talentprofile.ui

import com.solrolor.bonbon.talentprofile.common.TalentProfileTextProvider

class TalentOfflineDialogCreator(
    talentProfileFragment: TalentProfileFragment,
    talentProfileTextProvider: TalentProfileTextProvider
)
