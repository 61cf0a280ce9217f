/*
 * On each broadcast, clears the stored flirt-sent time, then injects dependencies and posts an
 * EnableFlirtEvent on the bus.
 */
package com.solrolor.bonbon.receivers;

import android.content.Context;
import android.content.Intent;

import androidx.legacy.content.WakefulBroadcastReceiver;

import com.solrolor.bonbon.Application;
import com.solrolor.bonbon.utils.SharedPreferenceUtils;
import com.solrolor.bus.BusProvider;
import com.solrolor.bus.EnableFlirtEvent;

import javax.inject.Inject;

public class ResetFlirtSentTimeReceiver extends WakefulBroadcastReceiver {

    @Inject
    BusProvider bus;

    @Override
    public void onReceive(Context context, Intent intent) {
        SharedPreferenceUtils.resetFlirtSentTime(context);

        // The reset runs before this block, so it still takes effect if injection or posting
        // throws; any such exception is silently dropped.
        try {
            Application.get(context).inject(this);
            bus.post(new EnableFlirtEvent());
        } catch (Exception ex) {}
    }
}
