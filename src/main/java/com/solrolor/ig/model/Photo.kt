/*
 * Serializable record of one photo: id, thumbnail, full image string and caption.
 */
package com.solrolor.ig.model

import java.io.Serializable

data class Photo(
        val id: String,
        val thumb: String,
        val photo: String,
        val caption: String
) : Serializable
