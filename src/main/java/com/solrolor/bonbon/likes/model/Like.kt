/*
 * Holds one like entry's id, name, avatar and fact as immutable strings.
 */
package com.solrolor.bonbon.likes.model

data class Like(val id: String, val name: String, val avatar: String, val fact: String)
