/*
 * Gathers static helpers that build and show the app's dialogs from an activity or context.
 * Fragment-based popups get their inputs through a Bundle and are shown through the activity's
 * support fragment manager under a fixed tag. Plain alerts go through AlertDialogUtils or
 * AlertDialogBuilderUtils with click listeners wrapped around caller callbacks. A few methods only
 * delegate to Handle* controllers. Some methods return early when ActivityUtils.isFinishing
 * reports the activity is going away, and some skip a popup based on SharedPreferences flags or an
 * existing tagged fragment.
 */
package com.solrolor.bonbon.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.solrolor.api.ThriftConnector;
import com.solrolor.bonbon.R;
import com.solrolor.bonbon.activity.ShareActivity;
import com.solrolor.bonbon.controller.HandleChooseLanguage;
import com.solrolor.bonbon.controller.HandleDeclineChatRequest;
import com.solrolor.bonbon.controller.HandleHeightSelection;
import com.solrolor.bonbon.data.managers.ConfigManager;
import com.solrolor.bonbon.data.managers.ContactsManager;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.data.managers.model.SolrolorContact;
import com.solrolor.bonbon.dialog.DialogAchievement;
import com.solrolor.bonbon.dialog.DialogJustGotSacrificed;
import com.solrolor.bonbon.dialog.DialogJustMatch;
import com.solrolor.bonbon.dialog.DialogJustMatchV2;
import com.solrolor.bonbon.dialog.DialogProfileRating;
import com.solrolor.bonbon.dialog.PopupGiftSenderList;
import com.solrolor.bonbon.dialog.PopupGiftWithoutSender;
import com.solrolor.bonbon.dialog.PopupGuessAboutYourself;
import com.solrolor.bonbon.dialog.PopupStartToFlirt;
import com.solrolor.bonbon.dialog.PopupWaitToFlirt;
import com.solrolor.bonbon.dialog.PopupWebView;
import com.solrolor.bonbon.room.CommonOrmService;
import com.solrolor.bonbon.service.DeleteConversationTask;
import com.solrolor.bonbon.views.AlertDialogUtils;
import com.solrolor.bonbon.views.PopupHtmlOverlayTutorial;
import com.solrolor.bus.BlockContactRequested;
import com.solrolor.bus.BusProvider;
import com.solrolor.helper.AppUpdateHelper;
import com.solrolor.report.GAManager;
import com.solrolor.report.MetricsReporter;
import com.solrolor.view.newswipe.model.ReceivedGiftItem;

/**
 * Utility that handles dialog popups
 */
public class ShowPopupManager {

    public static void showPopupChooseLanguage(Activity activity, ThriftConnector thriftConnector, String language, boolean shouldPlaySound) {
        new HandleChooseLanguage().chooseLanguage(activity, thriftConnector, language, shouldPlaySound);
    }

    /**
     * A new dialog is created only when no fragment tagged "popup_just_match" is found. An
     * existing V2 dialog can also return early here, based on whether it is added and whether it
     * shows the same user ID. The config flag chooses between the V2 and the older dialog class.
     * Both receive the contact under "Contact".
     */
    public static void showPopupJustMatch(SolrolorContact contact, FragmentActivity fragmentActivity, ConfigManager configManager) {
        Fragment popupJustMatch = fragmentActivity.getSupportFragmentManager().findFragmentByTag("popup_just_match");

        boolean shouldShow = true;
        if (popupJustMatch != null && popupJustMatch instanceof DialogJustMatchV2) {
            DialogJustMatchV2 dialogFragment = (DialogJustMatchV2) popupJustMatch;
            //should show if dialog is not added yet and contact is not the same as contact shown on the dialog
            shouldShow = !dialogFragment.isAdded() && dialogFragment.getContact().getUserId() != contact.getUserId();
        }

        if (!shouldShow) {
            return;
        }

        if (popupJustMatch == null) {
            DialogFragment dialogJustMatch;
            if (configManager.getEnableMatchedDialogV2()) {
                dialogJustMatch = new DialogJustMatchV2();
            } else {
                dialogJustMatch = new DialogJustMatch();
            }
            Bundle args = new Bundle();
            args.putSerializable("Contact", contact);
            dialogJustMatch.setArguments(args);
            dialogJustMatch.show(fragmentActivity.getSupportFragmentManager(), "popup_just_match");
        }
    }

    /**
     * The three contact values are stored with putSerializable under "contactId", "contactName"
     * and "contactAvatar", the keys the dialog reads them back from.
     */
    public static void showPopupJustGotSacrificed(String contactId, String contactName, String contactAvatar, FragmentActivity fragmentActivity) {
        DialogJustGotSacrificed popup = new DialogJustGotSacrificed();
        Bundle args = new Bundle();
        args.putSerializable("contactId", contactId);
        args.putSerializable("contactName", contactName);
        args.putSerializable("contactAvatar", contactAvatar);
        popup.setArguments(args);
        popup.show(fragmentActivity.getSupportFragmentManager(), "popup_sacrificed");
    }

    public static void showPopupDeclineChatRequest(FragmentActivity fragmentActivity, String contactId, DialogInterface.OnClickListener onDeclinedListener) {
        new HandleDeclineChatRequest().declineChatRequest(fragmentActivity, contactId, onDeclinedListener);
    }

    public static void showPopupHeightSelection(Context context, int initialSelection, HandleHeightSelection.OnHeightSelectedListener onHeightSelectedListener) {
        new HandleHeightSelection().selectHeight(context, initialSelection, onHeightSelectedListener);
    }

    /**
     * Chooses between two popups that share one Bundle. The sender-list popup is used only for a
     * gift of the day or a generic gift with a non-empty sender list. Every other case, including
     * a null sender list, falls through to the no-sender popup.
     */
    public static void showGiftInfo(FragmentActivity fragmentActivity, ReceivedGiftItem gift, boolean isGiftOfTheDay, boolean isGenericGift, boolean isShowingImageInGrey) {
        if (ActivityUtils.isFinishing(fragmentActivity)) {
            return;
        }

        Bundle args = new Bundle();
        args.putParcelable(PopupGiftSenderList.EXTRA_RECEIVED_GIFT, gift);
        args.putBoolean(PopupGiftSenderList.EXTRA_IS_FROM_MY_GIFTS, isGenericGift);
        if (isGiftOfTheDay || isGenericGift) {
            if (gift.senderList != null && gift.senderList.size() > 0) {
                PopupGiftSenderList senderList = new PopupGiftSenderList();
                senderList.setArguments(args);
                senderList.show(fragmentActivity.getSupportFragmentManager(), "popup_gift_sender_list");
                return;
            }
        }
        PopupGiftWithoutSender popup = new PopupGiftWithoutSender();
        // The grey-image flag is added only on this path, after the sender-list branch has
        // returned.
        args.putBoolean(PopupGiftWithoutSender.EXTRA_SHOW_GIFT_IMAGE_IN_GREY, isShowingImageInGrey);
        popup.setArguments(args);
        popup.show(fragmentActivity.getSupportFragmentManager(), "popup_gift_no_sender");
    }


    /**
     * In both variants the positive button opens the app's store listing. The force variant passes
     * no cancel text plus extra flags, leaving the update button as the only choice. The other
     * variant adds a cancel button.
     */
    public static void showPopupUpdateApp(final Activity activity, final AppUpdateHelper helper) {
        DialogInterface.OnClickListener goToPlayStoreListener = (dialog, which) -> {
            final String appPackageName = activity.getPackageName();
            try {
                // The market: URI needs a store app; when none can handle it,
                // ActivityNotFoundException falls back to the web page for the same package name.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
            } catch (ActivityNotFoundException anfe) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
            }
        };

        if (helper.shouldForceUpdate()) {
            AlertDialogUtils.showAlertWithoutTitle(activity,
                    activity.getString(R.string.new_version_available, activity.getString(R.string.app_name)),
                    activity.getString(R.string.update_app),
                    goToPlayStoreListener,
                    null,
                    null,
                    false, false, null
            );
        } else {
            AlertDialogUtils.showAlertWithoutTitle(activity,
                    activity.getString(R.string.new_version_available, activity.getString(R.string.app_name)),
                    activity.getString(R.string.update_app),
                    goToPlayStoreListener,
                    activity.getString(R.string.cancel),
                    null);
        }

        // The show time is saved after the dialog is displayed, in both branches, for the helper's
        // own scheduling.
        helper.saveUpdateAppDialogLastShownTime(System.currentTimeMillis());
    }

    /**
     * The achievement type and the push-origin flag go in under "EXTRA_TYPE" and
     * "EXTRA_IS_FROM_ACHIEVEMENT_COMPLETED_PN".
     */
    public static void showAchievementDialog(FragmentActivity activity, int achievementType, boolean isFromAchievementCompletedPn) {
        DialogFragment achievementPopUp = new DialogAchievement();
        Bundle args = new Bundle();
        args.putInt("EXTRA_TYPE", achievementType);
        args.putBoolean("EXTRA_IS_FROM_ACHIEVEMENT_COMPLETED_PN", isFromAchievementCompletedPn);
        achievementPopUp.setArguments(args);
        achievementPopUp.show(activity.getSupportFragmentManager(), "dialog_achievement");
    }

    public static void showProfileRatingDialog(FragmentActivity activity) {
        DialogFragment profileRatingDialog = new DialogProfileRating();
        Bundle args = new Bundle();
        profileRatingDialog.setArguments(args);
        profileRatingDialog.show(activity.getSupportFragmentManager(), "dialog_profile_rating");
    }

    public static void showPopupWaitToFlirt(FragmentActivity activity) {
        DialogFragment popupWaitToFlirt = new PopupWaitToFlirt();
        popupWaitToFlirt.show(activity.getSupportFragmentManager(), "popup_wait_to_flirt");
    }

    public static void showPopupStartToFlirt(FragmentActivity activity) {
        DialogFragment popupStartToFlirt = new PopupStartToFlirt();
        popupStartToFlirt.show(activity.getSupportFragmentManager(), "popup_start_to_flirt_second");
    }

    /**
     * Deletion runs only when the user taps "yes": a DeleteConversationTask is started with the
     * contact's numeric user ID converted to a string. "No" passes a null listener, so it only
     * closes the dialog.
     */
    public static void showPopupDeleteChat(Activity activity, ProfileManager profileManager, CommonOrmService cos, SolrolorContact contact) {
        DialogInterface.OnClickListener deleteConversationListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                new DeleteConversationTask(activity, Long.toString(contact.getUserId()), cos, profileManager).executeConcurrently();
            }
        };
        AlertDialogUtils.showAlertWithoutTitle(activity,
                activity.getResources().getString(R.string.warning_del_conversation, contact.getFirstName()),
                activity.getResources().getString(R.string.literal_yes),
                deleteConversationListener,
                activity.getResources().getString(R.string.literal_no),
                null);
    }

    /**
     * Convenience overload with no accept, decline or cancel callbacks.
     */
    public static void showPopupSacrificeContact(Context context, ContactsManager contactsManager, GAManager gaManager, BusProvider busProvider, SolrolorContact contact, int points) {
        showPopupSacrificeContact(context, contactsManager, gaManager, busProvider, contact, points, null, null, null);
    }

    public static void showPopupSacrificeContact(Context context, ContactsManager contactsManager, GAManager gaManager, BusProvider busProvider, SolrolorContact contact, int points, final Runnable onAccept, final Runnable onDecline, final Runnable onCancel) {
        // On accept, the contact is sacrificed for the given points, a metric is sent, and a
        // BlockContactRequested event is posted on the bus, in that order. The caller's onAccept
        // runs last, after those side effects.
        DialogInterface.OnClickListener sacrificeAcceptedListener = (dialog, which) -> {
            contactsManager.sacrificeContact(contact, points);
            gaManager.sendMetric(8);
            busProvider.post(new BlockContactRequested());
            if (onAccept != null) {
                onAccept.run();
            }
        };

        // Decline and cancel listeners stay null unless the matching callback is supplied.
        DialogInterface.OnClickListener sacrificeDeclinedListener = null;
        if (onDecline != null) {
            sacrificeDeclinedListener = (dialog, which) -> onDecline.run();
        }

        DialogInterface.OnCancelListener cancelListener = null;
        if (onCancel != null) {
            cancelListener = dialog -> onCancel.run();
        }

        AlertDialogUtils.showAlertWithTitle(context,
                context.getResources().getString(R.string.unmatch_dialog_title, contact.getFirstName()),
                context.getResources().getString(R.string.unmatch_dialog_secondary, points),
                context.getResources().getString(R.string.unmatch_dialog_accept),
                sacrificeAcceptedListener,
                context.getResources().getString(R.string.cancel),
                sacrificeDeclinedListener,
                false, true, cancelListener);
    }

    /**
     * Outside the discount campaign, the popup is skipped once "already_invited_friends" is set or
     * the count read from "number_of_times_asked_user" reaches 2. Inside the campaign, both checks
     * and the "Later" counter update are bypassed, so the popup shows every time.
     */
    public static void showPopupInvite(final Activity activity, MetricsReporter metricsReporter, int creditsRewardedSender, final String action, boolean bonbonV2MatchesDiscountCampaign) {
        if (!bonbonV2MatchesDiscountCampaign) {
            if (SharedPreferenceUtils.getBooleanValue(activity, "already_invited_friends")) {
                return;
            }
        }

        if (!bonbonV2MatchesDiscountCampaign) {
            int value = SharedPreferenceUtils.getIntValue(activity, "number_of_times_asked_user");
            if (value >= 2) {
                return;
            }
        }

        AlertDialogUtils.showAlertWithTitle(activity,
                activity.getString(R.string.invite_popup_title),
                activity.getString(R.string.invite_popup_message, creditsRewardedSender),
                activity.getString(R.string.invite_popup_positive_action_text),
                (dialog, which) -> {
                    metricsReporter.reportButtonPress("INVITE_FRIENDS");
                    dialog.dismiss();

                    // Mode 1 is passed to ShareActivity through "extra_mode".
                    Intent intent = new Intent(activity, ShareActivity.class);
                    intent.putExtra("extra_mode", 1);
                    activity.startActivity(intent);
                },
                activity.getString(R.string.later),
                (dialog, which) -> {
                    metricsReporter.reportButtonPress("INVITE_FRIENDS_LATER");
                    if (!bonbonV2MatchesDiscountCampaign) {
                        SharedPreferenceUtils.incrementNumberTimesAskedForRatings(activity);
                    }
                    dialog.dismiss();
                },
                false, true, dialog -> {
                }
        );
    }

    public static void showCountryChooserDialog(Activity activity, String[] countryList, DialogInterface.OnClickListener onCountryClicked) {
        AlertDialogUtils.showAlertWithSingleChoice(activity, activity.getString(R.string.choose_country), countryList, onCountryClicked, true);
    }

    public static void showPopupGuessAboutYourself(FragmentActivity activity, DialogInterface.OnDismissListener listener) {
        PopupGuessAboutYourself popup = new PopupGuessAboutYourself();
        popup.setOnDismissListener(listener);
        popup.show(activity.getSupportFragmentManager(), "popup_guess_about_yourself");
    }

    /**
     * A null URL or a finishing activity means nothing is shown. Otherwise the URL goes in under
     * "url" and the dismiss listener is attached before show.
     */
    public static void showPopupWebView(FragmentActivity fragmentActivity, String url, PopupWebView.OnDismissListener onDismissListener) {
        if (url == null || ActivityUtils.isFinishing(fragmentActivity)) {
            return;
        }

        PopupWebView popup = new PopupWebView();
        Bundle args = new Bundle();
        args.putString("url", url);
        popup.setArguments(args);
        popup.setOnDismissListener(onDismissListener);
        popup.show(fragmentActivity.getSupportFragmentManager(), "popup_webview");
    }

    /**
     * Returns the shown fragment so callers can hold it. It returns null when the activity is
     * finishing or when building or showing the fragment throws. Overlay, anchor and listener are
     * set before show so they are in place when the fragment starts.
     */
    public static PopupHtmlOverlayTutorial showPopupHtmlOverlayTutorial(FragmentActivity fragmentActivity, PopupHtmlOverlayTutorial.Overlay overlay,
                                                                        View anchorView, PopupHtmlOverlayTutorial.TutorialListener tutorialListener) {
        if (ActivityUtils.isFinishing(fragmentActivity)) {
            return null;
        }

        try {
            PopupHtmlOverlayTutorial dialogFragment = new PopupHtmlOverlayTutorial();
            dialogFragment.setCurrentTutorial(overlay);
            dialogFragment.setAnchorView(anchorView);
            dialogFragment.setTutorialListener(tutorialListener);
            dialogFragment.show(fragmentActivity.getSupportFragmentManager(), "popu_html_overlay_tutorial");
            return dialogFragment;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The chat ID is formatted into the message. The single button runs activateListener and then
     * dismisses the dialog.
     */
    public static void showPopupSubscriptionActivation(Context context, int chatId, Runnable activateListener) {
        AlertDialogBuilderUtils.providesThemedBuilder(context)
                .setTitle(R.string.payment_subscription_activation_title)
                .setMessage(context.getString(R.string.payment_subscription_activation_message, chatId))
                .setPositiveButton(R.string.payment_subscription_activation_button, (dialog, which) -> {
                    activateListener.run();
                    dialog.dismiss();
                })
                .create().show();
    }

    /**
     * Feedback is the positive button and bug report the neutral one; each only runs its Runnable,
     * and both Runnables must be non-null.
     */
    public static void showPopupContactUs(Context context, Runnable feedbackListener, Runnable bugListener) {
        AlertDialogBuilderUtils.providesThemedBuilder(context)
                .setTitle(R.string.contact_us_popup_title)
                .setMessage(R.string.contact_us_popup_message)
                .setPositiveButton(R.string.contact_us_popup_button_feeback, (dialog, which) -> feedbackListener.run())
                .setNeutralButton(R.string.contact_us_popup_button_bug, (dialog, which) -> bugListener.run())
                .create().show();
    }
}
