/*
 * Sends app-wide broadcast Intents that tell receivers to refresh conversation, message stage and
 * unread counter state; they carry only action names and an optional stage map, so receivers must
 * register for the same action strings.
 */
package com.solrolor.bonbon.utils;

import android.content.Context;
import android.content.Intent;

import com.solrolor.bonbon.common.Application;

import java.util.HashMap;

import timber.log.Timber;

@SuppressWarnings("unused")
public class BroadcastUtils {

	public static void receiverFromDelConv(Context context) {
		Intent intent = new Intent();
		intent.setAction("mReceiverFromDelConv");
		// Uses the caller's context, unlike the other methods, which send through
		// Application.getContext().
		context.sendBroadcast(intent);
	}

	public static void notifyUpdateStageMessage(String messageId, int stage) {
		HashMap<String, Integer> map = new HashMap<>();
		map.put(messageId, stage);
		// Wraps the single id and stage in a one-entry map so receivers handle single and bulk
		// updates through the same STAGE_MESSAGE_MAP extra.
		notifyUpdateStateMessage(map);
	}

	public static void notifyUpdateStateMessage(HashMap<String, Integer> stage) {
		Intent intent = new Intent();
		intent.setAction("COMMAND_STAGE_MESSAGE");
		intent.putExtra("STAGE_MESSAGE_MAP", stage);
		Application.getContext().sendBroadcast(intent);
		Timber.i("sent broadcast to update message's stage");

	}

	public static void requestUpdateUnreadMessageCounter() {
		Timber.i("send broadcast to update unread message counter");
		Intent intent = new Intent();
		intent.setAction("COMMAND_UPDATE_UNREAD_MESSAGE");
		Application.getContext().sendBroadcast(intent);
	}
}
