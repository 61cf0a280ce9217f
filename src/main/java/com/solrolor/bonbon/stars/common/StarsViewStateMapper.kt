/*
 * Turns the stars list and store products into a Stars.ViewState. The empty and list flags depend
 * only on whether any star exists. The mapper builds one profile per star in a fixed order, each
 * with a resolved location, a price looked up by purchase type, and availability derived from the
 * queue length.
 */
package com.solrolor.bonbon.stars.common

import com.solrolor.bonbon.common.ProfileLocationHelper
import com.solrolor.bonbon.stars.Star
import com.solrolor.bonbon.stars.Stars
import com.solrolor.sdk.v2.PurchaseType
import com.solrolor.sdk.v2.payments.InternalProduct
import timber.log.Timber

class StarsViewStateMapper(
    private val profileLocationHelper: ProfileLocationHelper
) {

    fun map(stars: List<Star>, internalProducts: List<InternalProduct>): Stars.ViewState {
        Timber.e("gei, stars mapper: %s", stars)
        return Stars.ViewState(
            showEmpty = mapShowEmpty(stars),
            showProfiles = mapShowProfiles(stars),
            profiles = mapProfiles(stars, internalProducts)
        )
    }

    private fun mapShowEmpty(stars: List<Star>): Boolean {
        return stars.isEmpty()
    }

    private fun mapShowProfiles(stars: List<Star>): Boolean {
        return stars.isNotEmpty()
    }

    private fun mapProfiles(stars: List<Star>, internalProducts: List<InternalProduct>): List<Stars.Profile> {
        return stars
            .sortedWith(compareBy<Star> { it.random }.thenByDescending { it.id })
            .map { mapProfile(it, internalProducts) }
    }

    private fun mapProfile(star: Star, internalProducts: List<InternalProduct>): Stars.Profile {
        // An empty country code falls back to the star's countryName; otherwise the code is
        // resolved through ProfileLocationHelper.
        val country = if (star.country.isEmpty()) {
            star.countryName
        } else {
            profileLocationHelper.getLocation(star.country)
        }
        return Stars.Profile(
            id = star.id,
            avatar = star.avatar,
            name = star.name,
            location = country,
            price = mapPrice(star.priceType, internalProducts),
            queue = star.queue,
            isAvailable = star.queue == 0,
            isOccupied = star.queue > 0,
            star = star
        )
    }

    private fun mapPrice(
        purchaseType: PurchaseType?,
        internalProducts: List<InternalProduct>
    ): String {
        // Uses the first product whose type equals the star's purchase type, so a null type
        // matches only a product whose type is also null. No match, or a missing price along the
        // chain, yields the literal "Error".
        return internalProducts
            .find { it.product.type == purchaseType }?.price?.price?.toString() ?: "Error"
    }

}
