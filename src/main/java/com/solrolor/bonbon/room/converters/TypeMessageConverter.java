/*
 * Lets Room store a TypeMessage as its enum ordinal, so reordering or inserting constants changes
 * what already stored ints mean.
 */
package com.solrolor.bonbon.room.converters;

import androidx.room.TypeConverter;

import com.solrolor.objects.chat.TypeMessage;

public class TypeMessageConverter {

	@TypeConverter
	public static TypeMessage toTypeMessage(int value) {
		// An int outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException.
		return TypeMessage.values()[value];
	}

	@TypeConverter
	public static int toInteger(TypeMessage typeMessage) {
		return typeMessage == null ? 0 : typeMessage.ordinal();
	}

}
