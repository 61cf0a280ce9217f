/*
 * Builds the premium view state by reading the current monthly points and formatting them into the
 * message.
 */
package com.solrolor.bonbon.premium.common

import com.solrolor.bonbon.premium.Premium

class PremiumViewStateMapper(private val premiumTextProvider: PremiumTextProvider) {

    fun map(): Premium.ViewState {
        return Premium.ViewState(
            message = premiumTextProvider.message(Premium.MONTHLY_POINTS),
        )
    }

}
