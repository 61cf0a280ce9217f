/*
 * Lets Room store a string-to-string map in one text column as a JSON object, using Gson in both
 * directions.
 */
package com.solrolor.bonbon.room.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

internal object StringMapConverter {

    @TypeConverter
    @JvmStatic fun toMap(value: String?): Map<String, String> =
        if (value == null) emptyMap() else {
            val type = object : TypeToken<Map<String, String>>() {}.type
            Gson().fromJson<Map<String, String>>(value, type)
        }

    /**
     * A null map is written as an empty JSON object.
     */
    @TypeConverter
    @JvmStatic fun fromMap(map: Map<String, String>?): String =
        Gson().toJson(map ?: emptyMap<String, String>())
}
