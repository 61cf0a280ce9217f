package com.solrolor.bonbon.scheduler;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.gcm.GcmNetworkManager;
import com.google.android.gms.gcm.OneoffTask;
import com.google.android.gms.gcm.Task;
import com.solrolor.bonbon.common.Application;
import com.solrolor.sdk.v2.CardType;

import timber.log.Timber;

public class TaskScheduler {

	/**
	 * Schedule a download of targeted cards, limited to the card type in the bundle if one is given.
	 * Calling this again with the same card type replaces the already scheduled task.
	 * Returns false when Google Play services are not available.
	 */
	public static boolean scheduleTargetedCardsService(Context context, Bundle bundle) {
		// The availability check uses the application context rather than the passed context, so
		// it does not depend on which caller schedules the task.
		if (GooglePlayServicesUtil.isGooglePlayServicesAvailable(Application.getContext()) != com.google.android.gms.common.ConnectionResult.SUCCESS)
			return false;
		Bundle targetedCardsBundle = new Bundle();

		// The scheduling time goes in first, so a "scheduledTime" key in the caller's bundle
		// overwrites it through putAll.
		targetedCardsBundle.putLong("scheduledTime", System.currentTimeMillis());
		CardType cardType = null;
		if (bundle != null) {
			// A bundle without "cardType" yields getInt's default of 0, and that value is still
			// looked up; a null result means every card type is downloaded.
			cardType = CardType.findByValue(bundle.getInt("cardType"));
			targetedCardsBundle.putAll(bundle);
		}

		try {
			// The tag carries the card type so each type keeps its own scheduled task, and
			// setUpdateCurrent(true) replaces a pending task with the same tag; the untyped tag is
			// a prefix of every typed one.
			String tag = "TargetedCardsService" + ((cardType != null) ? cardType.toString() : "");

			// The execution window of 0 to 10 seconds asks for the task to run almost at once, on
			// any network and without charging.
			Task task = new OneoffTask.Builder().setService(TaskService.class).setTag(tag).setExecutionWindow(0L, 10L).setRequiredNetwork(Task.NETWORK_STATE_ANY).setRequiresCharging(false).setExtras(targetedCardsBundle).setUpdateCurrent(true).build();

			GcmNetworkManager.getInstance(context).schedule(task);
			Timber.v("TargetedCardsService task scheduled");
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return true;
	}

}
