/*
 * Converts between a String[] and the JSON text Room keeps for it, using one Gson instance for
 * both directions.
 */
package com.solrolor.bonbon.room.converters;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * Stores a String[] in one TEXT column as a JSON array, so elements may hold commas, quotes or
 * newlines (photo URLs, for example) and still come back unchanged. A null array is stored as SQL
 * NULL and an empty array as "[]", so the two stay distinct after a round trip.
 */
public class StringArrayConverter {

	private static final Gson GSON = new Gson();

	@TypeConverter
	public static String[] toStringArray(String value) {
		if (value == null) {
			return null;
		}
		try {
			// A stored JSON null literal reads back as a null array here, not as a one-element
			// array.
			return GSON.fromJson(value, String[].class);
		} catch (JsonParseException e) {
			// Text that is not a JSON array (a hand-edited row, for example) reads back as a
			// one-element array instead of failing the whole query.
			return new String[]{value};
		}
	}

	@TypeConverter
	public static String toString(String[] array) {
		return array == null ? null : GSON.toJson(array);
	}
}
