/*
 * Turns incoming push data into app-side effects and a system notification. handleIncomingPush
 * first reacts to the notification type by refreshing managers, posting bus events, saving flags
 * and copying the text into the admin message history, then hands off to pushNotify. pushNotify
 * filters by login state, foreground state, per-type preferences and a ten-second message
 * throttle. It then builds the notification, picks a broadcast or activity tap target, and posts
 * it with an id scheme that differs below and above Android N. cancelNotification reverses that id
 * scheme, and the static lastNotificationTimestamp is the class's only own state kept between
 * calls.
 */
package com.solrolor.bonbon.utils;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.solrolor.bonbon.common.Application;
import com.solrolor.bonbon.common.R;
import com.solrolor.bonbon.data.managers.AchievementManager;
import com.solrolor.bonbon.data.managers.BoostManager;
import com.solrolor.bonbon.data.managers.ConfigManager;
import com.solrolor.bonbon.data.managers.ContactsManager;
import com.solrolor.bonbon.data.managers.DirectRequestManager;
import com.solrolor.bonbon.data.managers.FlirtsManager;
import com.solrolor.bonbon.data.managers.GiftsManager;
import com.solrolor.bonbon.data.managers.NotificationGroupManager;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.data.managers.model.GiftTransaction;
import com.solrolor.bonbon.data.managers.model.SolrolorContact;
import com.solrolor.bonbon.room.CommonOrmService;
import com.solrolor.bonbon.room.entity.SolrolorMessage;
import com.solrolor.bonbon.store.StoreManager;
import com.solrolor.bus.BusProvider;
import com.solrolor.bus.GuessMadeOnYouEvent;
import com.solrolor.bus.JustGotSacrificedEvent;
import com.solrolor.bus.NewMatchPnEvent;
import com.solrolor.bus.ReloadContactFromServerEvent;
import com.solrolor.bus.ShowSnackbarMessageEvent;
import com.solrolor.bus.UILaunchAchievementDialogEvent;
import com.solrolor.objects.TypeNotification;
import com.solrolor.objects.chat.StageMessage;
import com.solrolor.objects.chat.TypeMessage;

import java.util.Date;
import java.util.List;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Static-only helper: every manager is passed in by the caller, so nothing is held beyond a single
 * call apart from lastNotificationTimestamp.
 */
public class PushUtil {

    /**
     * Wall-clock millis of the last notification that passed all of pushNotify's filters, of any
     * type. NEW_MESSAGE pushes within 10000 ms of it go through the extra throttle check. It
     * starts at 0, so the first message after process start is never throttled.
     */
    private static long lastNotificationTimestamp = 0;

    /**
     * Reacts to one push by type, then shows it. Some types end here without a notification:
     * BOOST_STARTED when boost v2 is enabled (data reload only), NEW_MATCH when the sender is
     * already a contact or the app is in the foreground, and the two subscription types in the
     * foreground, which show a snackbar instead. For NEW_MATCH, fromId must be a decimal user id,
     * since a Long.parseLong failure propagates to the caller. Every other branch only adds side
     * effects and falls through to pushNotify.
     */
    public static void handleIncomingPush(Context context, TypeNotification typeNotification,
                                          String rootTitle, String extra, String fromId, String message,
                                          @Nullable Bitmap bigIcon, int nbNewContact, long responder,
                                          Object payload, Bundle extras,
                                          BusProvider bus,
                                          ContactsManager contactsManager,
                                          ProfileManager profileManager,
                                          NotificationGroupManager notificationGroupManager,
                                          ConfigManager configManager,
                                          BoostManager boostManager,
                                          CommonOrmService ormService,
                                          StoreManager storeManager) {

        // These are independent ifs, not else-ifs, so a type can trigger a refresh here and still
        // continue through the rest of the method.
        if (TypeNotification.CONVERSION_DISCOUNT == typeNotification) {
            storeManager.loadAllActiveInAppPurchases();
        }

        if (TypeNotification.NO_FACE_AVATAR == typeNotification) {
            profileManager.downloadUserData();
        }

        if (TypeNotification.BOOST_STARTED == typeNotification) {
            // With boost v2 off, BOOST_STARTED skips the return and later gets the boost-started
            // broadcast target in pushNotify.
            if (configManager.getEnableBoostV2()) {
                boostManager.loadBoostData();
                return;
            }
        } else if (TypeNotification.NEW_MATCH == typeNotification) {
            // A repeat NEW_MATCH push for a contact already known locally posts no event and shows
            // no notification.
            if (contactsManager.isContactPresent(fromId)) {
                return;
            }
            NewMatchPnEvent event = new NewMatchPnEvent();
            // The id is parsed before anything is posted, so a non-numeric id throws before the
            // event is posted or the contact is added.
            long id = Long.parseLong(fromId);
            bus.post(event);
            contactsManager.newContactWithId(id);
            // In the foreground the NewMatchPnEvent posted above is the only signal; the system
            // notification is shown only when the app is in the background.
            if (isSolrolorInForeground()) {
                return;
            }
        }

        // 0 points
        if (TypeNotification.SUBSCRIPTION_NO_POINTS == typeNotification ||
                TypeNotification.SUBSCRIPTION_POINTS == typeNotification) {
            // In the foreground, subscription pushes reuse the push text as the snackbar message
            // and skip both the history save and the system notification. In the background they
            // continue normally.
            if (isSolrolorInForeground()) {
                bus.post(new ShowSnackbarMessageEvent(message, null, null));
                return;
            }
        }

        if (TypeNotification.NEW_GIFT == typeNotification || TypeNotification.NEW_GIFT_FOR_MATCH == typeNotification) {
            // A payload that is not a GiftTransaction is ignored. NEW_GIFT_FOR_MATCH gets the gift
            // event but not the received-gifts reload below.
            if (payload != null) {
                if (payload instanceof GiftTransaction) {
                    GiftTransaction tempGift = (GiftTransaction) payload;
                    bus.post(new GiftsManager.NewGiftEvent(tempGift));
                }
            }

            if (TypeNotification.NEW_GIFT == typeNotification) {
                bus.post(new GiftsManager.ReloadReceivedGiftsEvent());
            }

        } else if (TypeNotification.NEW_DIRECTED_REQUEST == typeNotification) {
            contactsManager.reportDmReceived(fromId, message);
            bus.post(new DirectRequestManager.ReloadDirectRequestsEvent());
            bus.post(new FlirtsManager.ReloadFlirtsEvent());
        } else if (TypeNotification.ACHIEVEMENT_COMPLETE == typeNotification) {
            // The reload event carries the language stored in preferences.
            String language = SharedPreferenceUtils.getLanguage(context);
            bus.post(new AchievementManager.ReloadAchievementListEvent(language));
        }

        if (typeNotification == TypeNotification.FADING_MATCH_EXPIRED ||
                typeNotification == TypeNotification.FADING_MATCH_WARNING) {
            bus.post(new ReloadContactFromServerEvent());
        }

        // Sacrificed Dialog
        if (typeNotification == TypeNotification.MATCH_SACRIFICED) {
            // Name and avatar come from the live contact if it is still present. Otherwise they
            // come from the recently removed contact, but only when its user id matches fromId. If
            // neither applies, both stay null and are still saved and posted as null. The
            // preference values keep the sacrificed-match data after this call returns.
            SolrolorContact contact = contactsManager.getContactForUserId(fromId);
            SharedPreferenceUtils.saveBooleanValue(context, "EXTRA_SP_SHOW_DIALOG_SACRIFICED", true);
            SharedPreferenceUtils.saveStringValue(context, "EXTRA_SP_SACRIFICED_MATCH_ID", fromId);

            String sacrificedMatchName = null;
            String sacrificedMatchAvatarThumbnail = null;
            if (contact != null) {
                sacrificedMatchName = contact.getFirstName();
                sacrificedMatchAvatarThumbnail = contact.getAvatarThumbnail();
            } else {
                SolrolorContact sacrificedContact = contactsManager.getRecentlyRemovedContact();
                // fromId is compared as a string against the numeric user id concatenated with "".
                // For example, user id 42 matches fromId "42" but not "042".
                if (sacrificedContact != null && fromId.equals("" + sacrificedContact.getUserId())) {
                    sacrificedMatchName = sacrificedContact.getFirstName();
                    sacrificedMatchAvatarThumbnail = sacrificedContact.getAvatarThumbnail();
                }
            }
            SharedPreferenceUtils.saveStringValue(context, "EXTRA_SP_SACRIFICED_MATCH_NAME", sacrificedMatchName);
            SharedPreferenceUtils.saveStringValue(context, "EXTRA_SP_SACRIFICED_MATCH_AVATAR", sacrificedMatchAvatarThumbnail);
            bus.post(new JustGotSacrificedEvent(fromId, sacrificedMatchName, sacrificedMatchAvatarThumbnail));
            //Refresh Contact list
            bus.post(new ReloadContactFromServerEvent());
        }

        // do_not_save counts as set only for the values "true" or "yes", in any letter case. A
        // missing key or any other value keeps saving on.
        boolean doNotSave = false;
        if (extras != null && extras.containsKey("do_not_save")) {
            doNotSave = extras.getString("do_not_save", "false").equalsIgnoreCase("true") ||
                    extras.getString("do_not_save", "false").equalsIgnoreCase("yes");
        }

        // Chat and group chat pushes are never copied here. Every other type with non-empty text
        // is stored as an admin conversation message unless do_not_save is set.
        if (typeNotification != TypeNotification.NEW_MESSAGE && typeNotification != TypeNotification.NEW_GROUP_MESSAGE && !doNotSave) {
            if (message != null && message.length() > 0) {
                // The branches differ in notificationData: the raw extra for achievements and
                // fromId for the rest. REAL_GIFT_EXPIRED goes to
                // saveMysteryGiftExpiredMessageToAdmin instead, with the payload's string form or
                // "".
                if (TypeNotification.ACHIEVEMENT_COMPLETE == typeNotification) {
                    String actions = extras != null ? extras.getString("actions") : null;
                    saveToSolrolorAdminMsgHistory(message, profileManager, contactsManager, ormService,
                            typeNotification, extra, actions);
                } else if (TypeNotification.REAL_GIFT_EXPIRED == typeNotification) {
                    saveMysteryGiftExpiredMessageToAdmin(message, profileManager, contactsManager, ormService,
                            typeNotification, payload == null ? "" : payload.toString());
                } else {
                    String actions = extras != null ? extras.getString("actions") : null;
                    saveToSolrolorAdminMsgHistory(message, profileManager, contactsManager, ormService,
                            typeNotification, fromId, actions);
                }
            }
        }

        // HOME pushes post GuessMadeOnYouEvent. pushNotify gives them the guess screen as tap
        // target only when responder is not -1.
        if (TypeNotification.HOME == typeNotification) {
            GuessMadeOnYouEvent guessMadeOnYouEvent = new GuessMadeOnYouEvent();
            bus.post(guessMadeOnYouEvent);
        }

        // A null title falls back to the app name; an empty string is kept as is.
        rootTitle = (rootTitle != null) ? rootTitle : context.getString(R.string.app_name);


        pushNotify(context, rootTitle, message, bigIcon, typeNotification, extra, fromId,
                nbNewContact, responder, extras,
                contactsManager,
                profileManager,
                notificationGroupManager,
                bus,
                ormService);
    }

    /**
     * Entry point for callers without push extras. It passes no large icon, extra or extras and a
     * responder of -1. As a result the channel is "general", no action buttons are added and HOME
     * never gets the guess target.
     */
    public static void pushNotify(Context context, String rootTitle, String message,
                                  TypeNotification typeNotification, String fromId, int nbNewContact,
                                  ContactsManager contactsManager,
                                  ProfileManager profileManager,
                                  NotificationGroupManager notificationGroupManager,
                                  BusProvider bus,
                                  CommonOrmService ormService) {

        pushNotify(context, rootTitle, message, null, typeNotification, null, fromId, nbNewContact, -1L, null,
                contactsManager,
                profileManager,
                notificationGroupManager,
                bus,
                ormService);
    }

    /**
     * Runs filters in order, each of which may return without posting: no logged-in user, NEW_GIFT
     * in the foreground, pre-O user preferences, a sacrificed match while the main activity is
     * visible, and the NEW_MESSAGE throttle. Later steps may rewrite typeNotification to
     * PROMO_CODE, NEW_MESSAGE or SHOW_CONNECT_FRAGMENT. The rewritten value decides the tap
     * target, the request codes and the posted id.
     */
    private static void pushNotify(Context context, String rootTitle, String message,
                                  @Nullable Bitmap bigIcon, TypeNotification typeNotification,
                                  String extra, final String fromId, int nbNewContact, long responder, @Nullable Bundle extras,
                                  ContactsManager contactsManager,
                                  ProfileManager profileManager,
                                  NotificationGroupManager notificationGroupManager,
                                  BusProvider bus,
                                  CommonOrmService ormService) {

        if (profileManager == null || !profileManager.hasUser()) {
            return;
        }

        if (typeNotification == TypeNotification.NEW_GIFT && Application.isAppInForeground()) {
            return;
        }

        // Below Android O the user's per-type switches are checked here. From O onward this method
        // does not consult them, and delivery depends on the channel chosen below.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            if (!SharedPreferenceUtils.getShowNotificationMatchedReceivedGift(context)) {
                if (typeNotification == TypeNotification.NEW_GIFT_FOR_MATCH) {
                    return;
                }
            }
            if (!SharedPreferenceUtils.getShowNotificationLikedYou(context)) {
                if (typeNotification == TypeNotification.LIKES_VIEWS) {
                    return;
                }
            }
            if (!SharedPreferenceUtils.getShowNotificationWinks(context)) {
                if (typeNotification == TypeNotification.FEMALE_FLIRT_MESSAGE) {
                    return;
                }
            }
            if (!SharedPreferenceUtils.getShowNotificationNewRequest(context)) {
                if (typeNotification == TypeNotification.NEW_DIRECTED_REQUEST) {
                    return;
                }
            }
        }

        // Sender "1" is the admin sender used by saveToSolrolorAdminMsgHistory, so it never triggers
        // a contacts reload. Lookup errors are swallowed so the notification still goes out.
        if (TypeNotification.NEW_MESSAGE == typeNotification
                && !"1".equals(fromId)) {
            // reload contacts when the sender is not known locally
            try {
                if (!ormService.isContactPresent(fromId)) {
                    contactsManager.loadContactsFromServer();
                }
            } catch (Exception e) {
            }
        }

        if (TypeNotification.MATCH_SACRIFICED == typeNotification) {
            if (Application.isMainActivityVisible()) {
                return;
            }
        }

        String promoCode = null;
        // Only admin messages (fromId "1") are scanned for a promo link. When SchemeUtil finds
        // link L and extracts code C, the shown text has L replaced by C, and C becomes the
        // PROMO_CODE intent extra.
        if (message != null && "1".equals(fromId)) {
            promoCode = SchemeUtil.getPromoCodeLink(message);
            if (promoCode != null) {
                typeNotification = TypeNotification.PROMO_CODE;
                String rawPromoCode = SchemeUtil.getPromoCode(promoCode);
                message = message.replace(promoCode, rawPromoCode);
                promoCode = rawPromoCode;
                // The rewritten text is also recorded as the admin conversation's newest message,
                // with sender id 1L.
                contactsManager.setNewMessage(message, true, System.currentTimeMillis(), 1L);
            }
        }

        // From here on, group messages are handled exactly like one-to-one messages, including the
        // throttle, the chat tap target and the notification id.
        if (TypeNotification.NEW_GROUP_MESSAGE == typeNotification) {
            typeNotification = TypeNotification.NEW_MESSAGE;
        }
        long currentTimeStamp = System.currentTimeMillis();
        if (TypeNotification.NEW_MESSAGE == typeNotification) {
            // Example: a message arriving at 12000 ms after a notification posted at 5000 ms is
            // 7000 ms apart, so it is checked. It is dropped when ContactsManager knows the sender
            // but the ORM store does not, or when fromId is not a long. Outside the window no
            // check runs.
            if ((currentTimeStamp - lastNotificationTimestamp) < 10000) {// less than 10 seconds

                long longFromID;
                try {
                    longFromID = Long.parseLong(fromId);
                    if ((contactsManager.isContactPresent(fromId)) && (!ormService.isContactPresent(longFromID))) {
                        return;
                    }
                } catch (Exception e) {
                    Timber.e(e);
                    return;
                }
            }
        }

        // Messages from internal_app are also saved to the admin history with notificationData
        // "1", in addition to being shown.
        if (fromId != null && fromId.equals("internal_app")) {
            saveToSolrolorAdminMsgHistory(message, profileManager, contactsManager, ormService, typeNotification, String.valueOf(1L), null);
        }

        // The timestamp is set only after every filter has passed, so dropped pushes do not extend
        // the throttle window.
        lastNotificationTimestamp = currentTimeStamp;

        // The push may name its own channel. A null bundle, a missing key or an empty value falls
        // back to "general".
        String channelId = extras == null ? "" : extras.getString("channel");
        if (TextUtils.isEmpty(channelId)) {
            channelId = "general";
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);

        // Icon
        Bitmap largeIcon = bigIcon != null ? bigIcon :
                ((BitmapDrawable) context.getResources().getDrawable(R.drawable.ic_notification)).getBitmap();
        // Without a bigIcon, the small icon resource is used as the large icon too. The cast
        // requires that resource to resolve to a BitmapDrawable, otherwise a ClassCastException is
        // thrown.
        builder.setLargeIcon(largeIcon);

        // Defaults
        builder.setDefaults(Notification.DEFAULT_ALL);
        // Priority affects only devices below Android O; from O onward the channel's importance
        // applies instead.
        builder.setPriority(NotificationCompat.PRIORITY_HIGH);

        builder.setSmallIcon(R.drawable.ic_notification);

        // Generic
        // If you forget setAutoCancel, the notification icon stays visible in
        // the notification bar
        builder.setAutoCancel(true);
        if (rootTitle != null)
            builder.setContentTitle(rootTitle);
        if (message != null) {
            builder.setContentText(message);
            builder.setTicker(message);
        }

        // Style
        NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
        style.bigText(message);
        builder.setStyle(style);

        // Number
        builder.setNumber(nbNewContact);

        // When
        builder.setWhen(System.currentTimeMillis());

        Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        builder.setSound(uri);


        // Vibration
        boolean isVibrationEnable = SharedPreferenceUtils.getEnableVibration(context);
        // The array alternates wait and vibrate durations in milliseconds, starting with the wait.
        // It is set only when the user has enabled vibration.
        if (isVibrationEnable)
            builder.setVibrate(new long[]{500, 200, 200, 500});

        // The first matching branch picks the tap target. MATCH_ONLINE with a sender opens the
        // chat. Below N, when grouped messages are pending, every other type opens the main screen
        // as SHOW_CONNECT_FRAGMENT. After that come promo, chat or gift, guess and boost, and
        // finally the main screen for all remaining types except NEW_VERSION, which gets no intent
        // here.
        Intent notificationIntent = null;
        if (fromId != null && TypeNotification.MATCH_ONLINE == typeNotification) {// go to chat directly
            notificationIntent = new Intent("com.solrolor.bonbon.action.new.messsage");
            notificationIntent.putExtra("user_id", fromId);
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N && notificationGroupManager.getCount() > 0) {
            // This rewrite also changes the request codes and the id the notification is posted
            // under. So on pre-N devices each grouped summary replaces the previous
            // SHOW_CONNECT_FRAGMENT notification.
            typeNotification = TypeNotification.SHOW_CONNECT_FRAGMENT;
            notificationIntent = new Intent("com.solrolor.bonbon.action.main");
            notificationIntent.putExtra("type_notification", typeNotification);
            notificationIntent.putExtra("from_id", fromId);
            notificationIntent.putExtra("isGroupedNotification", true);
        } else if (TypeNotification.PROMO_CODE == typeNotification) {
            notificationIntent = new Intent("com.solrolor.bonbon.action.new.promo.code");
            notificationIntent.putExtra("PromoCode", promoCode);
        } else if (fromId != null && (TypeNotification.NEW_MESSAGE == typeNotification || TypeNotification.NEW_GIFT == typeNotification)) {// go to chat directly
            notificationIntent = new Intent("com.solrolor.bonbon.action.new.messsage");
            notificationIntent.putExtra("user_id", fromId);
        } else if (TypeNotification.HOME == typeNotification && responder != -1) {// show the guess made by the responder
            notificationIntent = new Intent("com.solrolor.bonbon.guess.was.made");
            notificationIntent.putExtra("responder", responder);
        } else if (TypeNotification.BOOST_STARTED == typeNotification) {
            notificationIntent = new Intent("com.solrolor.bonbon.boost.was.started");
        } else if (TypeNotification.NEW_VERSION != typeNotification) {
            notificationIntent = new Intent("com.solrolor.bonbon.action.main");
            notificationIntent.putExtra("type_notification", typeNotification);
            notificationIntent.putExtra("from_id", fromId);
        }

        // Reporting data is copied only when notificationIdToReport is present. The deep link is
        // read under both key spellings, camel case first.
        if (notificationIntent != null && null != extras && extras.containsKey("notificationIdToReport")) {
            notificationIntent.putExtra("notificationIdToReport", extras.getString("notificationIdToReport"));
            notificationIntent.putExtra("type", extras.getString("type"));
            notificationIntent.putExtra("code", extras.getString("code"));
            String deeplink = extras.getString("deepLink", null);
            if (TextUtils.isEmpty(deeplink)) {
                deeplink = extras.getString("deeplink", null);
            }
            notificationIntent.putExtra("deepLink", deeplink);
        }

        PendingIntent contentIntent;
        // NEW_VERSION opens the market details page for this app's own package through an activity
        // PendingIntent. Every other type sends its intent as a broadcast.
        if (TypeNotification.NEW_VERSION == typeNotification) {
            final String appPackageName = context.getPackageName();
            String url = "market://details?id=" + appPackageName;
            notificationIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            contentIntent = PendingIntent.getActivity(context, typeNotification.getId(), notificationIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT | Intent.FLAG_ACTIVITY_NO_HISTORY);
        } else {
            // PendingIntents with the same action and request code are matched regardless of
            // extras. With FLAG_UPDATE_CURRENT, the newest notification's extras therefore replace
            // those of an earlier notification of the same type that is still posted.
            contentIntent = PendingIntent.getBroadcast(context, typeNotification.getId(), notificationIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
        }

        builder.setContentIntent(contentIntent);

        // The dismissal broadcast carries the possibly rewritten type, the same value the tap
        // intent uses.
        Intent removeIntent = new Intent("com.solrolor.bonbon.notification.cancelled");
        removeIntent.putExtra("type_notification", typeNotification);
        PendingIntent pendingRemoveIntent = PendingIntent.getBroadcast(context, typeNotification.getId(), removeIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | Intent.FLAG_ACTIVITY_NO_HISTORY);
        builder.setDeleteIntent(pendingRemoveIntent);

        // extra holds the achievement level as a decimal string. A non-numeric value skips both
        // the dialog event and the flag.
        if (typeNotification == TypeNotification.ACHIEVEMENT_COMPLETE && extra != null) {
            try {
                if (Application.isMainActivityVisible()) {
                    bus.post(new UILaunchAchievementDialogEvent(Integer.parseInt(extra)));
                } else {
                    // While the main activity is hidden, the profile rating flag is set only if
                    // achievements_available is false and the level is a profile rating reward.
                    if (!SharedPreferenceUtils.getBooleanValue(context, "achievements_available")) {
                        int level = Integer.parseInt(extra);
                        if (AchievementManager.isProfileRatingReward(level)) {
                            // Set flag to show the profile rating dialog
                            SharedPreferenceUtils.saveBooleanValue(context, "show_profile_rating_dialog", true);
                        }
                    }
                }
            } catch (NumberFormatException e) {
            }
        }

        // manage the group messages
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            // Below N the group manager keeps the pending message texts. If it already holds at
            // least one, this message is added and the notification becomes a summary titled with
            // the new count plus an inbox list. Every posted notification is then cancelled, while
            // the manager keeps its list. Otherwise the message is only recorded and shown on its
            // own.
            if (notificationGroupManager.getCount() > 0) {
                // add to manager
                notificationGroupManager.add(message);
                // put the summary notification on the front
                String title = context.getString(R.string.notification_group_msg, notificationGroupManager.getCount());
                builder.setContentTitle(title);

                NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();
                inboxStyle.setBigContentTitle(title);

                List<String> messages = notificationGroupManager.getActiveMessages();
                if (messages != null) {
                    int n = 0;
                    for (String msg : messages) {
                        inboxStyle.addLine(msg);
                        // n is incremented after each line is added, so the loop stops after the
                        // fifth and the inbox shows at most five lines.
                        if (++n > 4)
                            break;
                    }
                    builder.setStyle(inboxStyle);
                }
                // cancel all posted notifications before posting the summary
                clearAllPostedNotifications((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));
            } else {
                notificationGroupManager.add(message);
            }
        }

        // Buttons are added after the style and grouping steps, using the possibly rewritten type.
        addActions(context, fromId, typeNotification, builder, extras, ormService);

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Below N the id is the type's id, so a new notification replaces the old one of that
        // type. From N the tag is the type's value and the id gets a random suffix. For example,
        // type id 7 posts with an id from 7000 to 7999, so several notifications of one type can
        // be visible side by side.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            notificationManager.cancel(typeNotification.getId());
            notificationManager.notify(typeNotification.getId(), builder.build());
        } else {
            int id = typeNotification.getId() * 1000 + new Random().nextInt(1000);
            notificationManager.notify(typeNotification.getValue(), id, builder.build());
        }
    }

    /**
     * Adds at most one fixed button for direct requests, gifts, achievements and promo codes when
     * their extras key is present. Every other type gets one button per entry of the actions JSON
     * array. A null extras bundle adds nothing.
     */
    private static void addActions(Context context, String fromId, TypeNotification typeNotification, NotificationCompat.Builder builder,
                                   Bundle extras, CommonOrmService ormService) {
        if (extras == null) {
            return;
        }

        String deeplink = null;
        String actionText = null;

        if (typeNotification == TypeNotification.NEW_DIRECTED_REQUEST) {
            if (extras.containsKey("direct_request_id")) {
                deeplink = SchemeUtil.buildAcceptDmDeepLink(extras.getString("direct_request_id"));
                actionText = context.getString(R.string.action_accept);
            }
        } else if (typeNotification == TypeNotification.NEW_GIFT) {

            if (extras.containsKey("gift_id")) {
                // The accept button for a gift is offered only when the sender is not yet a local
                // contact.
                if (fromId != null && !ormService.isContactPresent(fromId)) {
                    deeplink = SchemeUtil.buildAcceptGiftDeepLink(fromId, extras.getString("gift_id"));
                    actionText = context.getString(R.string.action_accept);
                }
            }
        } else if (typeNotification == TypeNotification.ACHIEVEMENT_COMPLETE) {
            if (extras.containsKey("achievement")) {
                deeplink = SchemeUtil.buildCollectRewardDeepLink(extras.getString("achievement"));
                actionText = context.getString(R.string.collect);
            }
        } else if (typeNotification == TypeNotification.PROMO_CODE) {
            // The code is read from the promo_code extra; the code extracted from the message text
            // in pushNotify is not passed in.
            if (extras.containsKey("promo_code")) {
                deeplink = SchemeUtil.buildClaimPromoCodeDeepLink(extras.getString("promo_code"));
                actionText = context.getString(R.string.action_claim);
            }
        } else if (extras.containsKey("actions")) {
            String stringActions = extras.getString("actions");
            if (!TextUtils.isEmpty(stringActions)) {
                // Create from jsonObject
                try {
                    // Each entry needs an integer id and a text. deepLink is preferred over
                    // webLink, and with neither the intent carries no data. A malformed entry
                    // throws and ends the loop, but buttons already added stay.
                    JSONArray actions = new JSONArray(stringActions);
                    for (int i = 0; i < actions.length(); i++) {
                        JSONObject action = (JSONObject) actions.get(i);
                        Intent actionIntent = new Intent();
                        if(action.has("deepLink")) {
                            actionIntent.setData(Uri.parse(action.getString("deepLink")));
                        } else if(action.has("webLink")) {
                            actionIntent.setData(Uri.parse(action.getString("webLink")));
                        }
                        addMetaDataForAction(actionIntent, typeNotification, action.getInt("id") + "");
                        // All buttons share the type's id as request code, so only differing data
                        // keeps their PendingIntents apart.
                        PendingIntent pendingIntent = PendingIntent.getActivity(context, typeNotification.getId(), actionIntent,
                                PendingIntent.FLAG_UPDATE_CURRENT | Intent.FLAG_ACTIVITY_NO_HISTORY);
                        NotificationCompat.Action.Builder actionButton = new NotificationCompat.Action.Builder(R.drawable.transparent_shape, action.getString("text"), pendingIntent);
                        NotificationCompat.Action myAction = actionButton.build();
                        builder.addAction(myAction);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        if (deeplink != null) {
            Intent intent = new Intent();
            intent.setData(Uri.parse(deeplink));
            // The single built-in button is always reported with action id "1".
            addMetaDataForAction(intent, typeNotification,"1");
            PendingIntent pendingIntent = PendingIntent.getActivity(context, typeNotification.getId(), intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | Intent.FLAG_ACTIVITY_NO_HISTORY);
            NotificationCompat.Action.Builder action = new NotificationCompat.Action.Builder(R.drawable.transparent_shape, actionText, pendingIntent);
            NotificationCompat.Action myAction = action.build();
            builder.addAction(myAction);
        }
    }

    /**
     * Tags a button's intent with a flag, the enum name of the type, and the action id as a
     * string.
     */
    private static void addMetaDataForAction(Intent actionIntent, TypeNotification typeNotification, String actionId) {
        actionIntent.putExtra("isFromNotificationAction", true);
        actionIntent.putExtra("notificationType", typeNotification.name());
        actionIntent.putExtra("actionId", actionId);
    }

    /**
     * Stores a push as an unread incoming message from sender "1" to the logged-in user, and
     * returns silently when there is no user. Only a successful insert updates the admin contact's
     * newest message, so a failed insert leaves the conversation preview unchanged.
     */
    public static void saveToSolrolorAdminMsgHistory(String message, ProfileManager profileManager,
                                                   ContactsManager contactsManager, CommonOrmService ormService,
                                                   TypeNotification typeNotification,
                                                   String notificationData,
                                                   String actions) {
        if (profileManager == null || !profileManager.hasUser()) {
            return;
        }
        final String senderID = "1";
        final String receiverID = "" + profileManager.getSolrolorProfile().getUserId();
        long time = System.currentTimeMillis();

        SolrolorMessage newMessage = new SolrolorMessage();
        newMessage.setBody(message);
        newMessage.setCreatedDate(new Date());
        // The id is the current time in milliseconds as a string, so two saves within the same
        // millisecond produce the same id.
        newMessage.setId("" + time);
        newMessage.setRead(false);
        newMessage.setSenderId(senderID);
        newMessage.setReceiverId(receiverID);
        newMessage.setTypeMessage(TypeMessage.NORMAL_MESSAGE);
        newMessage.setStageMessage(StageMessage.INCOME_MESSAGE);
        newMessage.setTimestamp(time);
        // notificationType stores the type's string value; notificationData and actions are stored
        // as raw strings without parsing.
        newMessage.notificationType = typeNotification.getValue();
        newMessage.notificationData = notificationData;
        newMessage.actions = actions;
        if (ormService.insertMessage(newMessage, profileManager.getSolrolorProfile().getUserId())) {
            contactsManager.setNewMessage(message, true, System.currentTimeMillis(), 1L);
        }

    }

    private static boolean isSolrolorInForeground() {
        return Application.isAppInForeground();
    }

    /**
     * Cancels every notification of the app but keeps the group manager's list, so the pre-N
     * summary can still list messages whose notifications it just removed.
     */
    private static void clearAllPostedNotifications(NotificationManager manager) {
        manager.cancelAll();
    }

    /**
     * Also empties the grouped message list, so the next pre-N message is shown on its own again.
     */
    public static void clearAllPostedNotifications(Context context, NotificationManager manager) {
        manager.cancelAll();
        // also reset the grouped messages
        NotificationGroupManager.clear(context);
    }

    /**
     * Does nothing when ActivityUtils reports the context as finishing.
     */
    public static void cancelNotification(Context context, TypeNotification typeNotification) {
        if (ActivityUtils.isFinishing(context)) {
            return;
        }

        final NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        cancelNotification(manager, typeNotification);
    }

    /**
     * Mirrors the posting ids. Below N the type's plain id is cancelled. From N the random ids are
     * not known, so every active notification whose tag equals the type's value, ignoring case, is
     * cancelled by tag and id. Untagged notifications are skipped.
     */
    private static void cancelNotification(NotificationManager manager, TypeNotification typeNotification) {
        if (manager == null || typeNotification == null) {
            return;
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            manager.cancel(typeNotification.getId());
        } else {
            StatusBarNotification[] activeNotifications = manager.getActiveNotifications();
            if (activeNotifications == null) {
                return;
            }

            for (StatusBarNotification activeNotification : activeNotifications) {
                if (activeNotification == null) {
                    continue;
                }

                if (!TextUtils.isEmpty(activeNotification.getTag()) &&
                        typeNotification.getValue().equalsIgnoreCase(activeNotification.getTag())) {
                    manager.cancel(activeNotification.getTag(), activeNotification.getId());
                }
            }
        }
    }

    /**
     * handleIncomingPush routes REAL_GIFT_EXPIRED texts here; with this empty body nothing is
     * stored for that type.
     */
    public static void saveMysteryGiftExpiredMessageToAdmin(String message, ProfileManager profileManager,
                                                            ContactsManager contactsManager, CommonOrmService ormService,
                                                            TypeNotification typeNotification,
                                                            String notification) {
        //do nothing.
    }


}
