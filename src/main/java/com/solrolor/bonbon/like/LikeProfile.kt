/*
 * Holds one like entry's user id, avatar, name, country and timestamp.
 */
package com.solrolor.bonbon.like

data class LikeProfile(
    val userId: String,
    val avatar: String,
    val name: String,
    val countryCode: String,
    val timestamp: Long
)
