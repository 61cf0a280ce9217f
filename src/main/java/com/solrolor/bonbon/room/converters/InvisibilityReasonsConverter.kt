/*
 * Converts a set of InvisibilityReason to and from a JSON array of the reasons' integer values, so
 * Room can store it in one text column.
 */
package com.solrolor.bonbon.room.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.solrolor.sdk.v2.InvisibilityReason

internal object InvisibilityReasonsConverter {

    @TypeConverter
    @JvmStatic fun toInvisibilityReasons(value: String?): Set<InvisibilityReason> {
        // A null or empty column reads back as an empty set.
        if (value.isNullOrEmpty()) return emptySet()
        val reasons: Set<Int> = Gson().fromJson<Set<Int>>(value, object : TypeToken<Set<Int>>() {}.type)
        // Each stored integer is matched to the enum constant with the same value. An unknown
        // integer makes first throw NoSuchElementException.
        return reasons.mapTo(HashSet()) { reason ->
            InvisibilityReason.values().first { it.value == reason }
        }
    }

    /**
     * A null set is written as an empty JSON array.
     */
    @TypeConverter
    @JvmStatic fun fromInvisibilityReasons(set: Set<InvisibilityReason>?): String =
        Gson().toJson(set?.mapTo(HashSet()) { it.value } ?: emptySet<Int>())
}
