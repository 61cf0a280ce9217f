/*
 * Lets Room store a StageMessage as its enum ordinal, so reordering or inserting constants changes
 * what already stored ints mean.
 */
package com.solrolor.bonbon.room.converters;

import androidx.room.TypeConverter;

import com.solrolor.objects.chat.StageMessage;

public class StageMessageConverter {

	@TypeConverter
	public static StageMessage toStageMessage(int value) {
		// An int outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException.
		return StageMessage.values()[value];
	}

	@TypeConverter
	public static int toInteger(StageMessage stageMessage) {
		return stageMessage == null ? 0 : stageMessage.ordinal();
	}

}
