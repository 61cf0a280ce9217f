/*
 * Lets Room store a RegionRatingBadge as an int column: getValue() on write, with null written as
 * 0, and findByValue on read.
 */
package com.solrolor.bonbon.room.converters;

import androidx.room.TypeConverter;

import com.solrolor.sdk.v2.RegionRatingBadge;

public class RegionRatingBadgeConverter {

	@TypeConverter
	public static RegionRatingBadge toRegionRatingBadge(int value) {
		return RegionRatingBadge.findByValue(value);
	}

	@TypeConverter
	public static int toInteger(RegionRatingBadge regionRatingBadge) {
		return regionRatingBadge == null ? 0 : regionRatingBadge.getValue();
	}

}
