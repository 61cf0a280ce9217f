/*
 * Converts an incoming push, delivered as a string Bundle, into local data changes and then a
 * displayed notification. The private sendNotification resolves the sender, text, type and deep
 * link, reports receipt, and then acts by type: it stores a chat or flirt message, records a gift
 * transaction, or sets a gift id as payload. Flirt messages and gifts sent by the current user end
 * there without a notification. Whatever survives is handed to handleIncomingPush, possibly after
 * an avatar bitmap loads, and that method forwards everything plus the held managers to PushUtil.
 * Static helpers set up notification channels, report their state and register the broadcast
 * receivers for notification actions.
 */
package com.solrolor.bonbon.fcm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;

import com.solrolor.bonbon.Application;
import com.solrolor.bonbon.R;
import com.solrolor.bonbon.chat.ChatClient;
import com.solrolor.bonbon.data.managers.BoostManager;
import com.solrolor.bonbon.data.managers.ConfigManager;
import com.solrolor.bonbon.data.managers.ContactsManager;
import com.solrolor.bonbon.data.managers.NotificationGroupManager;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.data.managers.model.GiftTransaction;
import com.solrolor.bonbon.receivers.NotificationCancelledReceiver;
import com.solrolor.bonbon.receivers.NotificationProcessor;
import com.solrolor.bonbon.room.CommonOrmService;
import com.solrolor.bonbon.room.entity.SolrolorContact;
import com.solrolor.bonbon.room.entity.SolrolorGift;
import com.solrolor.bonbon.room.entity.SolrolorGiftTransaction;
import com.solrolor.bonbon.room.entity.SolrolorMessage;
import com.solrolor.bonbon.store.StoreManager;
import com.solrolor.bonbon.utils.BitmapUtils;
import com.solrolor.bonbon.utils.NumberUtils;
import com.solrolor.bonbon.utils.PushUtil;
import com.solrolor.bonbon.utils.SchemeUtil;
import com.solrolor.bonbon.utils.SharedPreferenceUtils;
import com.solrolor.bus.BusProvider;
import com.solrolor.bus.ShowPopupWebViewEvent;
import com.solrolor.objects.TypeNotification;
import com.solrolor.objects.chat.StageMessage;
import com.solrolor.objects.chat.TypeMessage;
import com.solrolor.report.MetricsReporter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import timber.log.Timber;

public class NotificationSender {

    /**
     * The constructor sets each field once and later code only reads them; every one except
     * metricsReporter is also passed on to PushUtil for each displayed push.
     */
    private Context context;
    private BusProvider bus;
    private ProfileManager profileManager;
    private ContactsManager contactsManager;
    private NotificationGroupManager notificationGroupManager;
    private CommonOrmService commonOrmService;
    private ConfigManager configManager;
    private BoostManager boostManager;
    private MetricsReporter metricsReporter;
    private StoreManager storeManager;

    public NotificationSender(Context context,
                              BusProvider bus,
                              ProfileManager profileManager,
                              ContactsManager contactsManager,
                              NotificationGroupManager notificationGroupManager,
                              CommonOrmService commonOrmService,
                              ConfigManager configManager,
                              BoostManager boostManager,
                              ChatClient chatClient,
                              MetricsReporter metricsReporter,
                              StoreManager storeManager) {
        this.context = context;
        this.bus = bus;
        this.profileManager = profileManager;
        this.contactsManager = contactsManager;
        this.notificationGroupManager = notificationGroupManager;
        this.commonOrmService = commonOrmService;
        this.configManager = configManager;
        this.boostManager = boostManager;
        this.metricsReporter = metricsReporter;
        this.storeManager = storeManager;
    }

    /**
     * Entry point for pushes whose text comes from the bundle; with title and body null, the
     * message is the "alert" value, or an empty string when that key is missing.
     */
    public void sendNotification(Bundle bundle, String TAG) {
        sendNotification(bundle, TAG, null, null);
    }

    /**
     * The given body replaces any "alert" text as the message, and the title goes unchanged to
     * PushUtil; a null body still falls back to "alert".
     */
    public void sendNotificationWithTitleAndBody(Bundle bundle, String TAG, String title, String body) {
        sendNotification(bundle, TAG, title, body);
    }

    /**
     * Every step reads or mutates the same bundle, which is later passed whole to PushUtil, so
     * keys added here, such as the report id, travel with it.
     */
    private void sendNotification(Bundle bundle, String TAG, String title, String body) {
        Timber.d("------------------ push received ------------------");
        Timber.d(bundle.toString());
        Timber.d("---------------------- END ------------------------");
        boolean shouldShowNotification = true;
        String message;
        String fromId;
        // Default badge count, used when the push carries no "badgeNo".
        String badgeNoStr = "1";
        int badgeNo;
        TypeNotification typeNotification;
        String achievement;
        // -1 marks no responder; only a value above zero can suppress a HOME push further down.
        long responderId = -1;
        String notificationId;
        // Stays null unless a gift path sets it: a gift id string for an expired real gift, or a
        // GiftTransaction for a stored new gift.
        Object payload = null; //GiftTransaction, etc.

        // Pushes carrying the "af-uinstall-tracking" key are dropped before logging beyond the
        // dump above, metrics, storage or notification.
        if (bundle.containsKey("af-uinstall-tracking")) {
            return;
        }

        fromId = bundle.getString("from_id");
        // A sender of "admin", in any letter case, becomes user id "1", so the numeric checks and
        // lookups below treat it like any other sender.
        if ("admin".equalsIgnoreCase(fromId)) {
            fromId = "1";
        }
        if (body != null) {
            message = body;
        } else {
            message = bundle.getString("alert") == null ? "" : bundle.getString("alert");
        }

        // A fresh random id per push is written into the bundle and sent with the received metric,
        // linking that report to this notification.
        notificationId = UUID.randomUUID().toString();
        bundle.putString("notificationIdToReport", notificationId);
        // The camel-case "deepLink" key wins; the all-lowercase key is read only when the first is
        // missing or empty.
        String deepLink = bundle.getString("deepLink", null);
        if (TextUtils.isEmpty(deepLink)) {
            deepLink = bundle.getString("deeplink", null);
        }
        typeNotification = TypeNotification.getInstant(bundle.getString("type"));
        // A dynamic layout deep link overrides the "type" value, is saved to shared preferences
        // and is posted on the bus as a popup web view event before any notification is shown.
        if (SchemeUtil.isDynamicLayoutDeeplink(deepLink)) {
            typeNotification = TypeNotification.DYNAMIC_LAYOUT;
            SharedPreferenceUtils.saveStringValue(context, "dynamic_layout_deeplink", deepLink);
            bus.post(new ShowPopupWebViewEvent(deepLink));
        }

        // Checked after the deep link, so a "promo_code" category decides the type even over a
        // dynamic layout link, though that link has already been saved and posted.
        if (bundle.containsKey("category")) {
            String categoryStr = bundle.getString("category");
            if (categoryStr != null && categoryStr.equals("promo_code")) {
                typeNotification = TypeNotification.PROMO_CODE;
            }
        }

        // The raw "type" string is reported as given, even when the resolved type was overridden
        // above.
        String type = bundle.getString("type");
        String locale = bundle.getString("locale");
        String messageId = bundle.getString("code");

        // PN_RECEIVED

        metricsReporter.reportPnReceived(messageId, locale, 0, notificationId, fromId, message, type);

        // A chat message is stored only when the sender id parses as an integer and both "id" and
        // a long "time" are present; otherwise nothing is stored, but the notification still goes
        // ahead.
        if (TypeNotification.NEW_MESSAGE == typeNotification) {
            if (NumberUtils.isInteger(fromId) && bundle.containsKey("id") &&
                    bundle.containsKey("time") && NumberUtils.isLong(bundle.getString("time"))) {
                addChatMessageIntoDatabase(bundle, fromId, message);
            }
        } else if (TypeNotification.FEMALE_FLIRT_MESSAGE == typeNotification) {
            // 0 doubles as missing: an absent or unparsable "timestamp" leaves it at 0 and
            // triggers the fallback below.
            long timestamp = 0;
            try {
                timestamp = Long.parseLong(bundle.getString("timestamp"));
            } catch (Exception e) {
                // just continue
            }
            if (timestamp == 0) {
                // The fallback is five minutes before now, or one minute before the newest message
                // with this sender if there is one; for example, a latest message created at
                // 1,000,000 ms gives 940,000 ms, placing the flirt just before it.
                timestamp = System.currentTimeMillis() - 5 * 60 * 1000;
                SolrolorMessage solrolorMessageTemp = commonOrmService.getMostRecentMessage(fromId, profileManager.getSolrolorProfile().getUserId());
                if (solrolorMessageTemp != null) {
                    timestamp = solrolorMessageTemp.getCreatedDate().getTime() - 1 * 60 * 1000;
                }
            }

            // saving as a message
            SolrolorMessage solrolorMessage = new SolrolorMessage();
            solrolorMessage.setBody(message);
            solrolorMessage.setRead(true);
            solrolorMessage.setCreatedDate(new Date(timestamp));
            // The message id is the current time in milliseconds as a string.
            solrolorMessage.setId(System.currentTimeMillis() + "");
            solrolorMessage.setTypeMessage(TypeMessage.FLIRT_MESSAGE);
            // Stored as sent by the current user to the push sender, already read and delivered.
            solrolorMessage.setSenderId(profileManager.getSolrolorProfile().getUserId() + "");
            solrolorMessage.setReceiverId(fromId);
            solrolorMessage.setStageMessage(StageMessage.DELIVERED);
            solrolorMessage.setTimestamp(timestamp);
            commonOrmService.insertMessage(solrolorMessage, profileManager.getSolrolorProfile().getUserId());

            return; // if we got here we don't need anything else
        } else if (TypeNotification.REAL_GIFT_EXPIRED == typeNotification) {
            // For an expired real gift the payload is just the "gift_id" string, which may be
            // null.
            payload = bundle.getString("gift_id");
        } else if (TypeNotification.NEW_GIFT == typeNotification || TypeNotification.NEW_GIFT_FOR_MATCH == typeNotification) {
            // Null when the sender is not a stored contact; the two branches below handle that
            // differently.
            SolrolorContact solrolorContact = commonOrmService.getContactForUserId(fromId);
            // Any failure in this block, such as a non-numeric id or "gift_sent" value, is
            // reported and logged by the catch; the push then continues to the notification with
            // the payload as far as it was set.
            try {
                SolrolorGiftTransaction solrolorGiftTransaction = new SolrolorGiftTransaction();
                String friendName = null;
                if (TypeNotification.NEW_GIFT == typeNotification) {
                    // Type 2 marks a gift the push sender gave to the current user; only this type
                    // is reported as a received gift further down.
                    solrolorGiftTransaction.setType(2);
                    solrolorGiftTransaction.setSenderId(Integer.parseInt(fromId));
                    solrolorGiftTransaction.setReceiverId((int) profileManager.getSolrolorProfile().getUserId());
                    if (solrolorContact != null) {
                        solrolorGiftTransaction.setFriendName(solrolorContact.getName());
                        // The thumbnail avatar is preferred, and the full avatar is used only when
                        // there is no thumbnail.
                        solrolorGiftTransaction.setFriendImageUrl(solrolorContact.getAvatarThumbnailUrl() != null ? solrolorContact.getAvatarThumbnailUrl() : solrolorContact.getAvatarUrl());
                        friendName = solrolorContact.getName();
                    } else {
                        // Without a stored contact, the name and image are copied from the first
                        // transaction returned for this sender; if none exists, friendName stays
                        // null and nothing is stored below.
                        List<SolrolorGiftTransaction> solrolorGiftTransactionList = commonOrmService.getGiftTransactions(solrolorGiftTransaction.getSenderId(), 1);
                        if (solrolorGiftTransactionList != null && solrolorGiftTransactionList.size() > 0) {
                            solrolorGiftTransaction.setFriendName(solrolorGiftTransactionList.get(0).getFriendName());
                            solrolorGiftTransaction.setFriendImageUrl(solrolorGiftTransactionList.get(0).getFriendImageUrl());
                            friendName = solrolorGiftTransactionList.get(0).getFriendName();
                        }
                    }
                } else {
                    // Type 0 marks a gift sent to a match of the current user: the push sender is
                    // the receiver, and the giver comes from the "gift_sender_id" and
                    // "gift_sender_name" keys.
                    solrolorGiftTransaction.setType(0);
                    solrolorGiftTransaction.setSenderId(Integer.parseInt(bundle.getString("gift_sender_id")));
                    solrolorGiftTransaction.setReceiverId(Integer.parseInt(fromId));
                    solrolorGiftTransaction.setFriendName(bundle.getString("gift_sender_name"));

                    // A gift the current user sent ends processing here, with no transaction and
                    // no notification.
                    if (solrolorGiftTransaction.getSenderId() == profileManager.getSolrolorProfile().getUserId()) {
                        return;
                    }

                    // solrolorContact is dereferenced without a null check here; a missing contact
                    // throws and falls into the catch below.
                    friendName = solrolorContact.getName();
                }

                // "gift_sent" is parsed as a long; a missing or non-numeric value throws, so
                // nothing is stored.
                solrolorGiftTransaction.setTimestamp(Long.parseLong(bundle.getString("gift_sent")));


                // Without a resolved friend name or a gift in local storage, nothing is stored and
                // the payload stays null, as the other gift paths store no transaction without its
                // gift; a received gift is stored by the reload of received gifts that follows.
                SolrolorGift solrolorGift = commonOrmService.getGift(bundle.getString("gift_id"));
                if (friendName != null && solrolorGift != null) {
                    if (solrolorGift != null) {
                        solrolorGiftTransaction.setGift(solrolorGift);

                        if (TypeNotification.NEW_GIFT == typeNotification) {
                            // The new-gift line, built from the contact name and gift name,
                            // becomes the latest message in the giver's conversation.
                            String mess = Application.getContext().getResources().getString(R.string.friend_gave_gift_with_points, friendName, solrolorGift.getName());
                            contactsManager.setNewMessage(mess, true, solrolorGiftTransaction.getTimestamp(), solrolorGiftTransaction.getSenderId());
                        } else {
                            // For a match's gift the line goes to the match's conversation and
                            // names the match, the gift and the giver from the push.
                            String mess = Application.getContext().getResources().getString(R.string.gift_of_a_match_message, friendName, solrolorGift.getName(), solrolorGiftTransaction.getFriendName());
                            contactsManager.setNewMessage(mess, true, solrolorGiftTransaction.getTimestamp(), solrolorGiftTransaction.getReceiverId());
                        }
                    }
                    // 12 * 60 * 60 * 1000L is 43,200,000 ms, added to the local time the push is
                    // handled rather than to "gift_sent".
                    if (solrolorGift.isReal()) {
                        // real gifts expire after 12 hours
                        solrolorGiftTransaction.expiresAt = System.currentTimeMillis() + 12 * 60 * 60 * 1000L;
                    }
                    // The transaction is stored before it is wrapped, reported and used as
                    // payload, so a failing insert leaves the payload null.
                    commonOrmService.insertGiftTransaction(solrolorGiftTransaction);
                    GiftTransaction giftTransaction = new GiftTransaction(solrolorGiftTransaction);
                    if (solrolorGiftTransaction.getType() == 2) {
                        metricsReporter.reportGiftReceived(giftTransaction);
                    }

                    payload = giftTransaction;

                    if (TypeNotification.NEW_GIFT == typeNotification) {
                        // If the giver is a match but not yet in the contacts list, a contact is
                        // built from this transaction, given the gift transactions local storage
                        // returns for the two users, and added.
                        boolean wasItAMatch = commonOrmService.isItAMatch((int) profileManager.getSolrolorProfile().getUserId(), solrolorGiftTransaction.getSenderId());
                        if (wasItAMatch && !contactsManager.isContactPresent(fromId)) {
                            com.solrolor.bonbon.data.managers.model.SolrolorContact solrolorContactTemp = new com.solrolor.bonbon.data.managers.model.SolrolorContact(solrolorGiftTransaction);
                            List<SolrolorGiftTransaction> solrolorGiftTransactionList = commonOrmService.getSentOrReceivedGiftTransactions((int) profileManager.getSolrolorProfile().getUserId(), solrolorGiftTransaction.getSenderId());
                            if (solrolorGiftTransactionList != null) {
                                List<GiftTransaction> giftTransactionList = new ArrayList<>();
                                for (SolrolorGiftTransaction ptx : solrolorGiftTransactionList) {
                                    giftTransactionList.add(new GiftTransaction(ptx));
                                }
                                solrolorContactTemp.setGiftTransactions(giftTransactionList);
                            }
                            contactsManager.addContact(solrolorContactTemp, true);
                        }
                    }
                }
            } catch (Exception exception) {
                // The exception text goes to the debug metric under the caller's TAG.
                metricsReporter.reportDebugLog("Debug", TAG, "" + exception);
                Timber.e(exception);
            }
        }

        // "badgeNo" defaults to "1"; a non-numeric value throws NumberFormatException here,
        // outside any catch, ending the method before any notification.
        badgeNo = Integer.valueOf(bundle.getString("badgeNo") != null ? bundle.getString("badgeNo") : badgeNoStr);
        achievement = bundle.getString("achievement");
        if (bundle.containsKey("responder")) {
            String responder = bundle.getString("responder");
            Timber.d("responder = %s", responder);
            // Likewise, a non-numeric "responder" throws out of the method.
            responderId = Long.parseLong(responder);
        }

        boolean isQuestionsEnabled = configManager.getEnableQuestions();
        // A HOME push with a responder is hidden while questions are disabled in the config; no
        // other condition at this point suppresses display.
        if (TypeNotification.HOME == typeNotification && responderId > 0 && !isQuestionsEnabled) {
            shouldShowNotification = false;
        }

        if (shouldShowNotification) {
            // The image URI is the same "achievement" value that is also passed along as the
            // achievement.
            String uri = bundle.getString("achievement");
            if (!TextUtils.isEmpty(uri)) {
                // Copies are needed because lambdas can capture only effectively final locals and
                // these variables are reassigned above; achievement and badgeNo are assigned once
                // and used directly.
                String finalMessage = message;
                String finalFromId = fromId;
                TypeNotification finalTypeNotification = typeNotification;
                long finalResponderId = responderId;
                Object finalPayload = payload;
                String finalTitle = title;
                // Both outcomes of the circular bitmap load end in handleIncomingPush, the error
                // path with a null bitmap, so a failed image still shows the notification.
                BitmapUtils.getCircularBitmap(context, uri)
                        .subscribe(bitmap -> handleIncomingPush(finalTypeNotification,
                                finalTitle,
                                achievement,
                                finalFromId,
                                finalMessage,
                                bitmap,
                                badgeNo,
                                finalResponderId,
                                finalPayload,
                                bundle), // should finish and show the notification
                                 throwable -> handleIncomingPush(finalTypeNotification,
                                         finalTitle,
                                         achievement,
                                         finalFromId,
                                         finalMessage,
                                         null,
                                         badgeNo,
                                         finalResponderId,
                                         finalPayload,
                                         bundle)); // whatever,  finish and show the notification with no bitmap
            } else {
                // With no image URI, the push is handled at once without a bitmap.
                handleIncomingPush(typeNotification, title, achievement, fromId, message, null, badgeNo, responderId, payload, bundle);
            }
        }
    }

    /**
     * Stores a chat push as an unread incoming message and refreshes the contact list; the caller
     * has already checked that "id" is present and that "time" parses as a long.
     */
    private void addChatMessageIntoDatabase(Bundle bundle, String fromId, String message) {
        SolrolorContact contact = commonOrmService.getContactForUserId(fromId);
        String body = message;

        // Text that begins with the contact's name loses that name and then one leading colon; for
        // example, name "Ana" and text "Ana: hi" give " hi", keeping the space.
        if (contact != null && !TextUtils.isEmpty(contact.getName()) && message.startsWith(contact.getName())) {
            try {
                // replaceFirst treats the name as a regular expression, so a name with pattern
                // characters can throw; the catch then keeps the full text.
                body = message.replaceFirst(contact.getName(), "");
            } catch (Exception e) {
                // catch exception for malformed replacement
            }
            if (body.startsWith(":")) {
                body = body.substring(1);
            }
        }
        long timestamp = Long.parseLong(bundle.getString("time"));

        SolrolorMessage solrolorMessage = new SolrolorMessage();
        Date date = new Date(timestamp);
        solrolorMessage.setCreatedDate(date);
        solrolorMessage.setBody(body);
        solrolorMessage.setId(bundle.getString("id"));
        solrolorMessage.setLastSentTime(date);
        solrolorMessage.setRead(false);
        // The receiver is the current user and the sender is the push sender.
        solrolorMessage.setReceiverId(String.valueOf(profileManager.getUserId()));
        solrolorMessage.setSenderId(fromId);
        solrolorMessage.setStageMessage(StageMessage.INCOME_MESSAGE);
        solrolorMessage.setTypeMessage(TypeMessage.NORMAL_MESSAGE);
        solrolorMessage.setTimestamp(timestamp);
        commonOrmService.insertMessage(solrolorMessage, profileManager.getUserId());

        // The contact's last message is set to the stripped body with the local time rather than
        // the push time, and then a ContactListChanged event is posted on the bus.
        commonOrmService.updateLastMessageForContact(body, fromId, System.currentTimeMillis(), true);
        bus.post(new ContactsManager.ContactListChanged(true, null));
    }

    /**
     * Forwards the push values, the context, the bus and seven managers held by this instance to
     * PushUtil.
     */
    private void handleIncomingPush(TypeNotification typeNotification,
                                    String title,
                                    String achievement,
                                    String fromId,
                                    String message,
                                    Bitmap bitmap,
                                    int badgeNo,
                                    long responderId,
                                    Object payload,
                                    Bundle bundle) {
        PushUtil.handleIncomingPush(context,
                typeNotification,
                title,
                achievement,
                fromId,
                message,
                bitmap,
                badgeNo,
                responderId,
                payload,
                bundle,
                bus,
                contactsManager,
                profileManager,
                notificationGroupManager,
                configManager,
                boostManager,
                commonOrmService,
                storeManager);
    }

    /**
     * Sets up the five app channels: when exactly five channels already exist it returns, so any
     * five channels count as set up whatever their ids; otherwise it deletes every existing
     * channel and creates the five below.
     */
    public static void createAllChannels(Context context) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Without the notification service, nothing is created.
        if (notificationManager == null) return;

        List<NotificationChannel> currentChannels = notificationManager.getNotificationChannels();
        if (currentChannels != null && currentChannels.size() == 5) return;
        if (currentChannels != null) {
            for (NotificationChannel channel : currentChannels) {
                if (channel != null) {
                    notificationManager.deleteNotificationChannel(channel.getId());
                }
            }
        }

        List<NotificationChannel> channels = new ArrayList<>();

        // "general" uses default importance, while "match", "interest", "connect" and "winks" use
        // high importance; display names come from string resources.
        NotificationChannel general = createChannel("general", context.getString(R.string.channel_general), NotificationManager.IMPORTANCE_DEFAULT);
        channels.add(general);

        NotificationChannel match = createChannel("match", context.getString(R.string.channel_match), NotificationManager.IMPORTANCE_HIGH);
        channels.add(match);

        NotificationChannel interest = createChannel("interest", context.getString(R.string.channel_interest), NotificationManager.IMPORTANCE_HIGH);
        channels.add(interest);

        NotificationChannel connect = createChannel("connect", context.getString(R.string.channel_connect), NotificationManager.IMPORTANCE_HIGH);
        channels.add(connect);

        NotificationChannel wink = createChannel("winks", context.getString(R.string.channel_winks), NotificationManager.IMPORTANCE_HIGH);
        channels.add(wink);

        // All five channels are registered in one call.
        notificationManager.createNotificationChannels(channels);
    }

    /**
     * Builds a channel with the given id, name and importance that shows a badge on the launcher
     * icon.
     */
    private static NotificationChannel createChannel(String id, String name, int importance) {
        NotificationChannel channel = new NotificationChannel(
                id,
                name,
                importance
        );
        channel.setShowBadge(true);
        return channel;
    }

    /**
     * Checks whether Display Notifications has been enabled in Android notifications settings
     *
     * Returns true for Android version < API 21
     *
     */
    public static boolean isNotificationSettingsEnabled(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try{
                // If the check throws, the stack trace is printed and the method falls through to
                // true.
                return NotificationManagerCompat.from(context).areNotificationsEnabled();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        return true;
    }

    /**
     * Returns null without the notification service or a channel list, "all" below Android 8.0
     * where channels do not exist, and otherwise a comma-separated list of channel ids the user
     * has not blocked, for example "general,match"; the result is an empty string when none
     * qualify.
     */
    @Nullable
    public static String getEnabledChannels(Context context) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager == null) return null;

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return "all";
        }
        String result = null;

        List<NotificationChannel> currentChannels = notificationManager.getNotificationChannels();
        if (currentChannels != null) {
            StringBuilder builder = new StringBuilder();
            for (NotificationChannel channel : currentChannels) {
                if (channel != null && channel.getImportance() != NotificationManager.IMPORTANCE_NONE) {
                    if (builder.length() > 0) builder.append(",");
                    builder.append(channel.getId());
                }
            }
            result = builder.toString();
        }

        return result;
    }

    /**
     * On Android 8.0 and above only, registers two receivers at runtime: NotificationProcessor for
     * the six actions below and NotificationCancelledReceiver for the cancel action.
     */
    public static void registerNotificationReceivers(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return;

        IntentFilter filter = new IntentFilter();
        filter.addAction("com.solrolor.bonbon.action.main");
        filter.addAction("com.solrolor.bonbon.action.new.messsage");
        filter.addAction("com.solrolor.bonbon.guess.was.made");
        filter.addAction("com.solrolor.bonbon.action.new.promo.code");
        filter.addAction("com.solrolor.bonbon.action.achievement.complete");
        filter.addAction("com.solrolor.bonbon.boost.was.started");
        context.registerReceiver(new NotificationProcessor(), filter);

        filter = new IntentFilter();
        filter.addAction("com.solrolor.bonbon.notification.cancelled");
        context.registerReceiver(new NotificationCancelledReceiver(), filter);
    }
}
