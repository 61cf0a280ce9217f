/*
 * Lets Room store a CardType as an int column: getValue() on write, with null written as 0, and
 * findByValue on read.
 */
package com.solrolor.bonbon.room.converters;

import androidx.room.TypeConverter;

import com.solrolor.sdk.v2.CardType;

public class CardTypeConverter {

	@TypeConverter
	public static CardType toCardType(int value) {
		return CardType.findByValue(value);
	}

	@TypeConverter
	public static int toInteger(CardType cardType) {
		return cardType == null ? 0 : cardType.getValue();
	}
}
