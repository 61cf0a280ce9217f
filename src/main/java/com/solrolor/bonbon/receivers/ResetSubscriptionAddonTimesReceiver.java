/*
 * On every broadcast, resets the stored like and dislike counts through SharedPreferenceUtils,
 * without checking the intent or using injected dependencies.
 */
package com.solrolor.bonbon.receivers;

import android.content.Context;
import android.content.Intent;

import androidx.legacy.content.WakefulBroadcastReceiver;

import com.solrolor.bonbon.utils.SharedPreferenceUtils;

public class ResetSubscriptionAddonTimesReceiver extends WakefulBroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        SharedPreferenceUtils.resetLikesCount(context);
        SharedPreferenceUtils.resetDislikesCount(context);
    }
}
