/*
 * Switches the app's locale at runtime. It sets the JVM default, then rewrites the context's
 * resource configuration with whichever locale setter the device's API level offers.
 */
package com.solrolor.bonbon.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;

import java.util.Locale;

public class LocaleUtils {

	private LocaleUtils() {
	}

	public static void updateLocale(Context context, Locale locale) {
		Locale.setDefault(locale);
		Resources resources = context.getResources();
		Configuration config = resources.getConfiguration();

		// API 24 and up store a LocaleList. Because the test is strictly greater than
		// JELLY_BEAN_MR1, API 18 to 23 use setLocale, and API 17 and below assign the locale field
		// directly.
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
			setLocale(config, locale);
		} else if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
			setLocaleApi17(config, locale);
		} else {
			setLocaleApi16(config, locale);
		}

		// The edited configuration takes effect on these resources only through this call.
		resources.updateConfiguration(config, resources.getDisplayMetrics());
	}

	@TargetApi(Build.VERSION_CODES.N)
	private static void setLocale(Configuration config, Locale locale) {
		config.setLocales(new LocaleList(locale));
	}

	@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
	private static void setLocaleApi17(Configuration config, Locale locale) {
		config.setLocale(locale);
	}

	private static void setLocaleApi16(Configuration config, Locale locale) {
		config.locale = locale;
	}

}
