package com.solrolor.bonbon.room.converters;

import androidx.room.TypeConverter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Stores dates as text, with a new formatter for each call (SimpleDateFormat is not thread-safe and
 * Room converts on several threads at once).
 */
public class DateConverter {
	/**
	 * Each S is milliseconds, so 45 ms is written as "000045", not as microseconds.
	 */
	protected static SimpleDateFormat defaultDateFormat() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSS", Locale.US);
	}

	@TypeConverter
	public static Date toDate(String dateString) {
		// Null or unparseable text prints a stack trace and yields a null Date instead of
		// throwing.
		try {
			return defaultDateFormat().parse(dateString);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	@TypeConverter
	public static String toString(Date date) {
		// A null date makes format throw, which is caught, so a null Date is stored as null text.
		try {
			return defaultDateFormat().format(date);
		} catch (Exception e) {
			return null;
		}
	}
}
