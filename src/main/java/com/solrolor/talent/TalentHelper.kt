/*
 * Treats a profile as talent when its supported authentication types contain INFLUENCER;
 * isNotTalent just negates that check.
 */
package com.solrolor.talent

import com.solrolor.bonbon.data.managers.model.SolrolorProfile
import com.solrolor.sdk.v2.AuthenticationType

class TalentHelper() {

    fun isTalent(solrolorProfile: SolrolorProfile): Boolean =
        solrolorProfile.supportedAuth.contains(
            AuthenticationType.INFLUENCER
        )

    fun isNotTalent(solrolorProfile: SolrolorProfile): Boolean =
        !isTalent(solrolorProfile)

}
