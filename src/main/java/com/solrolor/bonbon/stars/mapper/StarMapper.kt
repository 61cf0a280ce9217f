/*
 * Turns Firestore query results into Star objects. The snapshot overload takes each document's
 * data map and passes it to the map overload. That overload fills every Star property through one
 * private reader per field, each looking its key up in Field. Most readers fall back to an empty
 * string, zero or false when a key is missing.
 */
package com.solrolor.bonbon.stars.mapper

import com.google.firebase.firestore.QuerySnapshot
import com.solrolor.bonbon.stars.Star
import com.solrolor.sdk.v2.Gender
import com.solrolor.sdk.v2.PurchaseType

class StarMapper {

    /**
     * Documents whose data is null are dropped, and the others keep their order from the snapshot.
     */
    fun map(snapshot: QuerySnapshot): List<Star> =
        if (snapshot.documents.isEmpty()) emptyList()
        else snapshot.documents
            .map { it.data }
            .filterNotNull()
            .map { map(it) }

    fun map(map: Map<String, Any?>) = Star(
        id = mapId(map),
        queue = mapQueue(map),
        name = mapName(map),
        gender = mapGender(map),
        country = mapCountry(map),
        countryName = mapCountryName(map),
        age = mapAge(map),
        avatar = mapAvatar(map),
        thumb = mapThumb(map),
        priceType = mapPriceType(map),
        random = mapRandom(map),
        tagline = mapTagline(map)
    )

    /**
     * Numbers are cast to Long, the type Firestore returns for integers, so a value of another
     * type throws ClassCastException.
     */
    private fun mapId(map: Map<String, Any?>) = (map[Field.ID] as Long?).toString()
    private fun mapQueue(map: Map<String, Any?>) = (map[Field.QUEUE] as Long?)?.toInt() ?: 0
    private fun mapName(map: Map<String, Any?>) = map[Field.NAME] as String? ?: ""

    // A missing gender is treated as female.
    private fun mapGender(map: Map<String, Any?>) =
        when ((map[Field.GENDER] as String?)?.toLowerCase()) {
            null, "female" -> Gender.FEMALE
            else -> Gender.MALE
        }

    private fun mapCountry(map: Map<String, Any?>) = map[Field.COUNTRY] as String? ?: ""
    private fun mapCountryName(map: Map<String, Any?>) = map[Field.COUNTRY_NAME] as String? ?: ""
    private fun mapAge(map: Map<String, Any?>) = (map[Field.AGE] as Long?)?.toInt() ?: 0
    private fun mapAvatar(map: Map<String, Any?>) = map[Field.AVATAR] as String? ?: ""
    private fun mapThumb(map: Map<String, Any?>) = map[Field.THUMB] as String? ?: ""
    private fun mapPriceType(map: Map<String, Any?>) =
        PurchaseType.values().first { it.name == (map[Field.PRICE_TYPE]) }

    private fun mapRandom(map: Map<String, Any?>) = map[Field.RANDOM] as Boolean? ?: false
    private fun mapTagline(map: Map<String, Any?>) = map[Field.TAGLINE] as String? ?: ""

    /**
     * Each key is read as one whole key of the data map, so a dotted key matches only an entry
     * with exactly that name.
     */
    private object Field {
        const val ID = "id"
        const val QUEUE = "queue"
        const val NAME = "name"
        const val GENDER = "gender"
        const val COUNTRY = "country"
        const val COUNTRY_NAME = "country.name"
        const val AGE = "age"
        const val AVATAR = "avatar"
        const val THUMB = "avatar.thumb"
        const val PRICE_TYPE = "priceType"
        const val RANDOM = "random"
        const val TAGLINE = "tagline"
    }
}
