/*
 * Watches like and dislike swipes and may interrupt the user once the configured number of
 * dislikes is reached. A time stamp stored in the default SharedPreferences spaces interrupts at
 * least the configured interval apart, even across separate monitor instances. When an interrupt
 * fires, a weighted random choice from the config picks between requesting a match and showing a
 * toast. Afterwards the counters reset and a flag stops this instance from interrupting again.
 */
package com.solrolor.bonbon.interrupt;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.solrolor.api.ThriftConnector;
import com.solrolor.bonbon.R;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.utils.Utils;

import java.util.ArrayList;
import java.util.Random;

public class InterruptUserMonitor {

    private final Context mContext;
    private final InterruptConfigModel interruptConfigModel;
    private final boolean shouldInterrupt;
    private final ThriftConnector thriftConnector;
    private final ProfileManager profileManager;

    private int dislikeCounter = 0;
    private int likeCounter = 0;
    private int totalCounter = 0;
    private boolean shouldApptimizeSendEvent = false;
    private Random random = new Random();

    public InterruptUserMonitor(Context mContext, InterruptConfigModel interruptConfigModel, boolean shouldInterrupt, ThriftConnector thriftConnector, ProfileManager profileManager) {
        this.mContext = mContext;
        this.interruptConfigModel = interruptConfigModel;
        this.shouldInterrupt = shouldInterrupt;
        this.thriftConnector = thriftConnector;
        this.profileManager = profileManager;
    }

    public void onDislikeEvent() {
        // With no config, or with it disabled, a dislike is neither counted nor reported.
        if (interruptConfigModel != null && interruptConfigModel.isEnable()) {
            dislikeCounter++;

            // If "numSwipes" is missing, the threshold is -1, so the first dislike already
            // qualifies.
            if (!shouldApptimizeSendEvent && dislikeCounter >= interruptConfigModel.getNumberOfSwipes()) {
                SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);
                long currentTimeStamp = System.currentTimeMillis();
                long savedTimeStamp = sharedPreferences.getLong("SHARED_PREF_TOAST_POPUP_TIME_STAMP", -1L);
                // The stored value -1 means no earlier interrupt. For example, with an interval of
                // 14400000 a stamp saved at t is only passed once the current time exceeds t +
                // 14400000.
                boolean isTimeValid = savedTimeStamp == -1L ||
                        currentTimeStamp - savedTimeStamp > interruptConfigModel.getTimeInterval();
                if (isTimeValid) {
                    // When shouldInterrupt is false, the block below still stores the stamp and
                    // sets the flag, so the window is used up with no visible action.
                    if (shouldInterrupt) {
                        String action = getAction();
                        if (action != null) {
                            if (action.equals("match")) {
                                // A match request is sent only when the profile has a token;
                                // otherwise this interrupt does nothing.
                                if (profileManager.getToken() != null) {
                                    thriftConnector.requestMatch(profileManager.getToken());
                                }
                            } else if (action.equals("toast")) {
                                Utils.showShortToast(mContext, mContext.getString(R.string.toast_less_picky));
                            }
                        }
                    }

                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putLong("SHARED_PREF_TOAST_POPUP_TIME_STAMP", currentTimeStamp);
                    editor.apply();


                    totalCounter = 0;
                    dislikeCounter = 0;
                    likeCounter = 0;
                    shouldApptimizeSendEvent = true; // interrupt at most once per monitor instance
                }

            }

            report();
        }
    }

    /**
     * Likes are counted whether or not the config exists or is enabled.
     */
    public void onLikeEvent() {
        likeCounter++;

        report();
    }

    private void report() {
        totalCounter++;
    }

    /**
     * Adds up the action percentages until the running end reaches a random value from 0 to 99,
     * then returns the item that pushed it there. Returns null for a null config, a missing or
     * empty list, or weights whose total stays below the draw.
     */
    private String getAction() {
        if (interruptConfigModel == null) {
            return null;
        }
        int startPercentage = 0;
        int endPercentage = 0;

        ArrayList<InterruptConfigModel.ActionItem> actionItemList = interruptConfigModel.getActionItemList();
        if (actionItemList == null || actionItemList.isEmpty()) {
            return null;
        }
        int randomVal = random.nextInt(100);
        int index = 0;
        // pick an action weighted by its percentage
        for (int i=0; i < actionItemList.size() && endPercentage<randomVal; i++) {
            InterruptConfigModel.ActionItem currentAction = actionItemList.get(i);
            startPercentage = endPercentage;
            endPercentage = startPercentage + currentAction.getPercentage();
            index++;
        }
        // For example, if the weights total 50 and the draw is 80, the loop runs out of items with
        // end 50, so no action is chosen.
        if (endPercentage < randomVal) {
            return null;
        }

        // A draw of 0 never enters the loop, so index stays 0; the max keeps it at 0 and the first
        // item is picked.
        index = Math.max(0, index-1);
        InterruptConfigModel.ActionItem action = actionItemList.get(index);

        return action.getActionName();
    }
}
