/*
 * Value for one liked-by entry, with the reference's creation time.
 */
package com.solrolor.bonbon.likedby

data class LikedByProfile(
    val userId: String,
    val avatar: String,
    val name: String,
    val countryCode: String,
    val timestamp: Long
)
