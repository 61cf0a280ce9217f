/*
 * Builds a device identifier from the advertising ID and the Android ID, both cached in static
 * fields. loadAdId fills the advertising ID on a background thread, so a getHardwareId call made
 * before that thread finishes lacks the ad part.
 */
package com.solrolor.bonbon.utils;

import android.content.Context;
import android.provider.Settings;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.solrolor.report.MetricsReporter;

@SuppressWarnings("unused")
public class DeviceUtils {

	public static String adId;
	public static String androidId;

	public static String getHardwareId(Context context) {
		String hardwareId = null;
        if (adId != null) hardwareId = adId + "__";

		try {
			// Android ID fallback, could be null
			if (androidId == null || androidId.isEmpty()) {
				androidId = Settings.Secure.getString(
						context.getContentResolver(), Settings.Secure.ANDROID_ID);
			}
			if (androidId != null && !androidId.isEmpty()) {
				// The separator always sits between the two parts: ad A and Android B give A__B,
				// only A gives A__, only B gives __B, and neither gives null.
				hardwareId = hardwareId != null ? hardwareId + androidId : "__" + androidId;
			}
		} catch (Exception e) {
		}

		return hardwareId;
	}

	public static void loadAdId(final Context context, final MetricsReporter metricsReporter) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					AdvertisingIdClient.Info adInfo =  AdvertisingIdClient.getAdvertisingIdInfo(context);
					if (adInfo != null && adInfo.getId() != null && !adInfo.getId().isEmpty()) {
						adId = adInfo.getId();
					}
				} catch (Exception e) {
					// Failures are only reported as a debug log, and adId keeps its previous
					// value.
					metricsReporter.reportDebugLog("Debug", "DeviceUtils", "" + e.getMessage());
				}
			}
		}).start();
	}
}
