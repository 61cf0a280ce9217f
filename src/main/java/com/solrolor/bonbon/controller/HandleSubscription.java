/*
 * Opens premium subscription screens and starts the chosen activity at once from the given
 * context. The general path chooses between two dialogs by a config value. The avatar path chooses
 * between two intent builders by a flag. The chat shortcuts feed the general path with fixed
 * reason codes and report screens.
 */
package com.solrolor.bonbon.controller;

import android.content.Context;
import android.content.Intent;

import com.solrolor.bonbon.activity.GoPremiumDialogActivityWithAvatar;
import com.solrolor.bonbon.activity.PushedSubscriptionDialogActivity;
import com.solrolor.bonbon.activity.SubscriptionDialogActivity;
import com.solrolor.bonbon.data.managers.ConfigManager;
import com.solrolor.report.model.EventScreen;

public class HandleSubscription {

    public void handleSubscription(Context context,
                                   ConfigManager configManager,
                                   int subscriptionReason,
                                   EventScreen eventScreen){

        // A positive pushed-subscription month count selects the pushed dialog. Zero or a negative
        // count falls back to the standard dialog. Both get the same reason and screen.
        Intent intent = configManager.getPushedSubscriptionInMonths() > 0
                ? PushedSubscriptionDialogActivity.getStartIntent(context, subscriptionReason, eventScreen)
                : SubscriptionDialogActivity.getStartIntent(context, subscriptionReason, eventScreen);

        context.startActivity(intent);
    }

    /**
     * Convenience overload that always uses the V1 intent, since it passes false for
     * isNewPMvariant.
     */
    public void openSubscriptionDialogWithAvatar(Context context,
                                                 String matchId,
                                                 String matchName,
                                                 String description,
                                                 String matchAvatarUrl,
                                                 EventScreen eventScreen){
        openSubscriptionDialogWithAvatar(context, matchId, matchName, description, matchAvatarUrl, eventScreen, false);
    }

    public void openSubscriptionDialogWithAvatar(Context context,
                                                 String matchId,
                                                 String matchName,
                                                 String description,
                                                 String matchAvatarUrl,
                                                 EventScreen eventScreen,
                                                 boolean isNewPMvariant) {
        // true picks getStartIntentV2 and false picks getStartIntentV1. Both receive identical
        // arguments.
        Intent intent = isNewPMvariant
                ? GoPremiumDialogActivityWithAvatar.getStartIntentV2(context, matchId, matchName, description, matchAvatarUrl, eventScreen)
                : GoPremiumDialogActivityWithAvatar.getStartIntentV1(context, matchId, matchName, description, matchAvatarUrl, eventScreen);
        context.startActivity(intent);
    }

    public void openSubscriptionDialogToReviveChat(Context context, ConfigManager configManager){
        // Reuses the config-driven choice with reason 7 and the faded-chat screen, so the
        // pushed/standard switch applies here too.
        handleSubscription(context, configManager, 7, EventScreen.REVIVE_FADED_CHAT_GO_PREMIUM);
    }

    public void openSubscriptionDialogToUnlockChat(Context context, ConfigManager configManager){
        // Same as above, with reason 16 and the chat go-premium screen.
        handleSubscription(context, configManager, 16, EventScreen.CHAT_GO_PREMIUM);
    }


}
