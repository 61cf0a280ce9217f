/*
 * Holds one talent's user ID, avatar link, display name and age.
 */
package com.solrolor.conversiontalent

data class ConversionTalent(
    val userId: String,
    val avatar: String,
    val name: String,
    val age: Int
)
