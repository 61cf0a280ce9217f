/*
 * Holds one star's profile data as an immutable value; gender, age and thumb are private, so only
 * this class's own code reads them.
 */
package com.solrolor.bonbon.stars

import com.solrolor.sdk.v2.Gender
import com.solrolor.sdk.v2.PurchaseType

data class Star(
    val id: String,
    val queue: Int,
    val name: String,
    private val gender: Gender,
    val country: String,
    val countryName: String,
    private val age: Int,
    val avatar: String,
    private val thumb: String,
    val priceType: PurchaseType?,
    val random: Boolean,
    val tagline: String
)
