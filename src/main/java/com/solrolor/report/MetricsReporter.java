/*
 * Turns app actions into Event objects and funnels almost all of them through the three-argument
 * reportEventToFireHose. That method stamps each event with hardware and user ids and strips
 * sensitive map keys. It then forwards the event to appflyerReporter and to
 * FirebaseAnalyticsManager. Screen views are the exception and go straight to gaManager. The
 * constructor registers the instance on the bus, so Thrift error, avatar swap and config-loaded
 * events arrive through the @Subscribe methods. The Firebase block list is read from configManager
 * on first use and then cached in a field.
 */
package com.solrolor.report;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.solrolor.api.ThriftConnector;
import com.solrolor.bonbon.common.Application;
import com.solrolor.bonbon.data.managers.ConfigManager;
import com.solrolor.bonbon.data.managers.FirebaseAnalyticsManager;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.data.managers.model.GiftTransaction;
import com.solrolor.bonbon.utils.DeviceUtils;
import com.solrolor.bonbon.utils.NumberUtils;
import com.solrolor.bonbon.utils.SchemeUtil;
import com.solrolor.bonbon.utils.SharedPreferenceUtils;
import com.solrolor.bus.BusProvider;
import com.solrolor.bus.MainConfigLoadedEvent;
import com.solrolor.model.NameReportEvent;
import com.solrolor.objects.TypeNotification;
import com.solrolor.objects.UtmData;
import com.solrolor.report.model.AppSettingsEvent;
import com.solrolor.report.model.AvatarChangedEvent;
import com.solrolor.report.model.ButtonPressEvent;
import com.solrolor.report.model.CancelPaymentEvent;
import com.solrolor.report.model.CloseApplicationEvent;
import com.solrolor.report.model.DMReceivedEvent;
import com.solrolor.report.model.DislikeEvent;
import com.solrolor.report.model.Event;
import com.solrolor.report.model.EventScreen;
import com.solrolor.report.model.GetLocationEvent;
import com.solrolor.report.model.GiftReceivedEvent;
import com.solrolor.report.model.GiftSentEvent;
import com.solrolor.report.model.InstallFromInvitationEvent;
import com.solrolor.report.model.InvitationSentEvent;
import com.solrolor.report.model.LikeEvent;
import com.solrolor.report.model.LoggerHelper;
import com.solrolor.report.model.MatchEvent;
import com.solrolor.report.model.MessageReadEvent;
import com.solrolor.report.model.MessageReceivedEvent;
import com.solrolor.report.model.MessageSentEvent;
import com.solrolor.report.model.OpenApplicationEvent;
import com.solrolor.report.model.PNClickedEvent;
import com.solrolor.report.model.PNReceivedEvent;
import com.solrolor.report.model.PurchaseEvent;
import com.solrolor.report.model.PushNotificationSettingsEvent;
import com.solrolor.report.model.RegistrationCompleteEvent;
import com.solrolor.report.model.ThriftErrorEvent;
import com.solrolor.report.model.UTMEvent;
import com.solrolor.report.model.VideoChatCallSwipeAway;
import com.solrolor.report.model.VideoChatSelectGender;
import com.solrolor.report.model.VideoChatSelectLocation;
import com.solrolor.report.model.VideoChatSwipeToChat;
import com.solrolor.sdk.v2.ApplicationSettings;
import com.squareup.otto.Subscribe;

import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

/**
 * Reports events to:
 *
 *  - GoogleAnalytics
 *  - AppsFlyer
 *  - Firebase
 */
public class MetricsReporter {
    private final GAManager gaManager;
    private final Context context;
    private final AppflyerReporter appflyerReporter;
    private final ProfileManager profileManager;
    private final ConfigManager configManager;

    /**
     * Stays null until configManager returns a non-empty comma list, for example "a,b" becomes
     * ["a","b"] with no trimming of spaces. Once set it is never reloaded, so a later config
     * change does not alter it; while it is null, null is what FirebaseAnalyticsManager receives.
     */
    private List<String> blockedEventsFirebase;
    /**
     * Initializes a new instance of MetricsReporter with a context.
     */
    public MetricsReporter(Context context, GAManager gaManager, ProfileManager profileManager,
                           BusProvider bus, ConfigManager configManager, AppflyerReporter appflyerReporter) {
        new ScrollEventReported();
        this.gaManager = gaManager;
        this.context = context;
        this.profileManager = profileManager;
        this.configManager = configManager;
        // After registration, bus events can reach the handlers before appflyerReporter is
        // assigned below; reportEventToFireHose null-checks that field.
        bus.register(this);
        // setupRemoteLogging reads configManager and profileManager, so both must be assigned
        // before this call.
        setupRemoteLogging();
        this.appflyerReporter = appflyerReporter;
    }

    private class ScrollEventReported {
        private Map<String, List<Event>> data = new HashMap<>();
    }

    @Subscribe
    public void onThriftErrorReportEvent(ThriftConnector.ThriftErrorReportEvent event) {
        // Both the name and the error must be present, otherwise the bus event is dropped without
        // reporting.
        if (event.name != null && event.error != null)
            reportThriftError(event.name, event.error);
    }

    /**
     * Reports that a photo has been set as the user's avatar.
     */
    @Subscribe
    public void onPhotoAtIndexSetAsAvatar(ThriftConnector.SwapAvatarEvent swapAvatarEvent) {
        // Only successful swaps, where error is null, and only those with both URLs known are
        // reported; the URLs are passed as previous then new.
        if (swapAvatarEvent.error == null && swapAvatarEvent.fromUrl != null && swapAvatarEvent.toUrl != null) {
            reportAvatarChange(swapAvatarEvent.fromUrl, swapAvatarEvent.toUrl);
        }
    }

    @Subscribe
    public void onProfileDownloaded(ThriftConnector.MyFullUserProfileResponse myFullUserProfileResponse) {
    }

    @Subscribe
    public void onMainConfigLoadedEvent(MainConfigLoadedEvent event) {
        // Re-reads the remote debugging id list whenever the main config finishes loading, so
        // values from the fresh config are used.
        setupRemoteLogging();
    }

    /**
     * Splits the configured comma-separated ids and compares each with the current user's id as a
     * string, for example 42 becomes "42". Any exception while reading the profile is caught and
     * ignored, so a missing profile cannot break construction or config loading.
     */
    private void setupRemoteLogging() {
        String remoteLoggingUserIds = configManager.getRemoteDebuggingUserIds();
        if (!TextUtils.isEmpty(remoteLoggingUserIds)) {
            try {
                String[] strings = remoteLoggingUserIds.split(",");
                for (String userId : strings) {
                    userId.equals(profileManager.getSolrolorProfile().getUserId() + "");
                }
            } catch (Exception e) {
            }
        }
    }

    // ------------------------------------------------------------------------

    /**
     * Used to report a like
     */
    public void reportLike(String screen, String cityName, String school, int distinctGiftsReceived, String giftId,
                           long distance, int totalGifts, String tagline, int age, String lastActiveInHours,
                           int instagramPhotoCount, int height, int facebookVerified, String work, int totalPhotosCount, String source,
                           int mutualInterestCount, String userId) {
        // The argument after lastActiveInHours is fixed at 0 and has no matching parameter in this
        // method.
        reportEventToFireHose(new LikeEvent(screen, cityName, school, distinctGiftsReceived, giftId, distance, totalGifts, tagline, age,
                lastActiveInHours, 0, instagramPhotoCount, height, facebookVerified, work, totalPhotosCount, source,
                mutualInterestCount, userId));
    }

    /**
     * Used to report a dislike
     */
    public void reportDislike(String screen, String cityName, String school, int distinctGiftsReceived, String giftId,
                              long distance, int totalGifts, String tagline, int age, String lastActiveInHours,
                              int instagramPhotoCount, int height, int facebookVerified, String work, int totalPhotosCount, String source,
                              int mutualInterestCount, String userId) {
        // Same argument layout as reportLike, including the fixed 0, but builds a DislikeEvent.
        reportEventToFireHose(new DislikeEvent(screen, cityName, school, distinctGiftsReceived, giftId, distance, totalGifts, tagline, age,
                lastActiveInHours, 0, instagramPhotoCount, height, facebookVerified, work, totalPhotosCount, source,
                mutualInterestCount, userId));
    }

    /**
     * Used to report a match.
     */
    public synchronized void reportMatch(String matchId) {
        // The reported-match set is kept in shared preferences, so a match id is reported at most
        // once even across restarts. The method is synchronized so that check and record cannot
        // interleave on this instance. The event is sent before the id is recorded, so an
        // exception while sending leaves the id unrecorded and allows a retry.
        if (SharedPreferenceUtils.isMatchReported(context, matchId)) {
            return;
        }
        reportEventToFireHose(new MatchEvent(matchId));
        SharedPreferenceUtils.addToReportedMatchesList(context, matchId);
    }

    /**
     * Used to report that the app successfully opened.
     */
    public void reportOpenApplication() {
        reportEventToFireHose(new OpenApplicationEvent());
    }

    /**
     * Used to report that the app successfully closed.
     */
    public void reportCloseApplication() {
        reportEventToFireHose(new CloseApplicationEvent());
    }

    /**
     * Reports that a button was pressed.
     */
    public void reportButtonPress(String buttonName) {
        reportEventToFireHose(new ButtonPressEvent(buttonName));
    }

    /**
     * Reports a button press from a deep link. Based on button and screen query parameters.
     *
     * @param schemeString scheme containing deep link information
     */
    public void reportButtonPressFromDeepLink(String schemeString) {
        // Returns early unless SchemeUtil classifies the string as a report deep link. For query
        // parameters screen=chat and button=send, the call becomes reportButtonPress("send",
        // "chat").
        if (!SchemeUtil.isReportDeeplink(schemeString)) {
            return;
        }

        Uri uri = Uri.parse(schemeString);
        String screen = uri.getQueryParameter("screen");
        String button = uri.getQueryParameter("button");

        // A missing or empty button parameter reports nothing. A missing screen still reports,
        // with a null screen.
        if (!TextUtils.isEmpty(button)) {
            reportButtonPress(button, screen);
        }
    }

    /**
     * Reports that a button was pressed and in which screen it was pressed on.
     */
    public void reportButtonPress(String buttonName, String screenName) {
        Event event = new ButtonPressEvent(buttonName);
        event.setScreen(screenName);
        reportEventToFireHose(event);
    }

    /**
     * Used to report a Thrift error
     *
     * @param name  The name of the action that failed
     * @param error The error describing what happened
     */
    public void reportThriftError(String name, String error) {
        reportEventToFireHose(new ThriftErrorEvent(name, error));
    }

    /**
     * Reports that a screen was visible to the user. Make sure to call this method each time a
     * user comes back to your screen.
     */
    public void reportShowScreen(String screenName) {
        // LoggerHelper keeps the most recent screen name. This path sends only to gaManager and
        // bypasses reportEventToFireHose, so the Firebase and appflyer reporters never see screen
        // views.
        LoggerHelper.setTopScreenName(screenName);

        gaManager.sendView(screenName);
    }

    public void reportLocationChange(String countryCode, String locationSource, double latitude, double longitude) {
        // event stays null when no country code is given and no profile is available;
        // reportEventToFireHose ignores null, so nothing is sent in that case. Coordinates are
        // converted with string concatenation, so 51.5 becomes "51.5".
        Event event = null;
        if (TextUtils.isEmpty(countryCode)) {
            if (profileManager != null && profileManager.getSolrolorProfile() != null) {
                event = new GetLocationEvent("" + latitude, null, "" + longitude,
                        profileManager.getSolrolorProfile().getCountryCode());
            }

        } else {
            event = new GetLocationEvent("" + latitude, null, "" + longitude, countryCode);
        }
        reportEventToFireHose(event);
    }

    /**
     * Unlike the coordinate overload, this one always sends an event, even when the country code
     * is still empty or null after the profile fallback.
     */
    public void reportLocationChange(String countryCode) {
        if (TextUtils.isEmpty(countryCode)) {
            if (profileManager != null && profileManager.getSolrolorProfile() != null) {
                countryCode = profileManager.getSolrolorProfile().getCountryCode();
            }
        }
        reportEventToFireHose(new GetLocationEvent(null, null, null, countryCode));
    }

    /**
     * Reported when a message was received.
     */
    public void reportMessageReceived(String senderId, String text, String messageId) {
        // Passing true marks the event as conversation data, so reportEventToFireHose removes its
        // "text" map entry before forwarding.
        reportEventToFireHose(new MessageReceivedEvent(text, messageId, senderId), true);
    }

    /**
     * Reported when a message was sent.
     */
    public void reportMessageSent(String text, long receiverId, String messageId) {
        // The receiver id is turned into a string, so 42 becomes "42"; the argument order is
        // receiver, message id, then text.
        reportEventToFireHose(new MessageSentEvent(receiverId + "", messageId, text), true);
    }

    /**
     * Reported when a message was read.
     */
    public void reportMessageRead(String text, String messageId, String senderId) {
        reportEventToFireHose(new MessageReadEvent(text, messageId, senderId), true);
    }

    /**
     * Reported when the user receives a DM.
     */
    public void reportDmReceived(String senderId, String text) {
        // No transitive flag is passed here, so the "text" map entry is not removed for DMs.
        reportEventToFireHose(new DMReceivedEvent(text, senderId));
    }

    /**
     * Reported when the user sends a gift.
     */
    public void reportGiftSent(GiftTransaction giftTransaction) {
        // isReal is sent as 1L or 0L. getGift() is dereferenced twice, so the transaction must
        // carry a gift.
        Event event = new GiftSentEvent(Integer.toString(giftTransaction.getSenderId()),
                giftTransaction.getGift().getPrice(), giftTransaction.getGiftId(),
                Integer.toString(giftTransaction.getReceiverId()), giftTransaction.isReal() ? 1L : 0L,
                giftTransaction.getGift().getName());
        reportEventToFireHose(event);
    }

    /**
     * Reported when the user receives a gift.
     */
    public void reportGiftReceived(GiftTransaction receiveGift) {
        Event event = new GiftReceivedEvent(Integer.toString(receiveGift.getSenderId()),
                receiveGift.getGift().getPrice(), receiveGift.getGiftId(),
                Integer.toString(receiveGift.getReceiverId()), receiveGift.isReal() ? 1L : 0L,
                receiveGift.getGift().getName());
        reportEventToFireHose(event);
    }

    public void reportPaymentCancellationEvent(String sku, long priceMicros, String currency, boolean isSubscription) {
        // Cancellations without a sku or a currency are not reported.
        if (sku != null && currency != null) {
            // The constructor takes currency first, then sku, then priceMicros; isSubscription is
            // not passed on.
            CancelPaymentEvent purchaseEvent = new CancelPaymentEvent(currency, sku, priceMicros);
            reportEventToFireHose(purchaseEvent);
        }
    }

    /**
     * Reported when a push notification is received.
     */
    public synchronized void reportPnReceived(String code, String locale, int messageCount, String notificationId, String fromId, String message, String type) {
        // When type carries the NEW_MATCH value, fromId is used as the match id.
        // reportMatch repeats the reported-check, so this test only saves the call.
        if (TypeNotification.NEW_MATCH.getValue().equals(type) && !SharedPreferenceUtils.isMatchReported(context, fromId)) {
            // reportMatch is also synchronized on this instance, so the nested call re-enters the
            // same lock. The match event is sent before the push notification event.
            reportMatch(fromId);
        }
        reportEventToFireHose(new PNReceivedEvent(code, locale, notificationId, fromId, message, type));
    }

    /**
     * Reported when a push notification is clicked.
     */
    public void reportPnClicked(String notificationId, String code, String type, int mode) {
        reportEventToFireHose(new PNClickedEvent(notificationId, code, type, mode));
    }

    public void reportDebugLog(String tag, String method, String paragraph) {

    }

    public void reportAvatarChange(String previousUrl, String newUrl) {
        reportEventToFireHose(new AvatarChangedEvent(newUrl, previousUrl));
    }

    public void reportShowScreen(EventScreen screen) {
    }

    public void reportLeaveScreen(EventScreen screen) {
    }

    public void reportLeaveScreen(String screenName) {
    }

    public void reportSendWink() {

    }

    public void reportAcceptWink(long userId) {

    }

    public void reportDeleteWink(long userId) {

    }

    public void reportPurchaseEvent(String sku, String country, String receipt, int period, long value, String currency, int points, int purchaseState, String transactionId) {
        // All purchase fields are passed through unchanged in parameter order.
        reportEventToFireHose(new PurchaseEvent(sku, country, receipt, period, value, currency, points, purchaseState, transactionId));
    }

    public void reportInvitationSentEvent(String channelType, int completed) {
        reportEventToFireHose(new InvitationSentEvent(channelType, completed));
    }

    public void reportInstallFromInvitationEvent(long senderId) {
        reportEventToFireHose(new InstallFromInvitationEvent(senderId));
    }

    public void reportUtmEvent(UtmData utmData) {
        if (utmData == null) {
            return;
        }
        // A null UtmData is ignored; otherwise source, medium, content and campaign are forwarded
        // in that order.
        reportEventToFireHose(new UTMEvent(utmData.source, utmData.medium, utmData.content, utmData.campaign));
    }

    public void reportAppSettingsEvent(ApplicationSettings settings) {
        if (settings == null) {
            return;
        }
        // Each notification flag is converted by NumberUtils.toInt. The language comes from shared
        // preferences rather than from settings.
        reportEventToFireHose(new AppSettingsEvent(NumberUtils.toInt(settings.giftMatchNotification), NumberUtils.toInt(settings.incomingWinkNotification),
                NumberUtils.toInt(settings.likedViewedNotification),
                SharedPreferenceUtils.getLanguage(context)));
    }

    public void reportNotificationSettingsEvent(String notificationType, int enabled) {
        reportEventToFireHose(new PushNotificationSettingsEvent(notificationType, enabled));
    }

    public void reportVideoChatSelectGender(String selectedGender) {
        reportEventToFireHose(new VideoChatSelectGender(selectedGender));
    }

    public void reportVideoChatSelectLocation(String selectedCountryCode) {
        reportEventToFireHose(new VideoChatSelectLocation(selectedCountryCode));
    }

    public void reportVideoChatSwipeToChat() {
        reportEventToFireHose(new VideoChatSwipeToChat());
    }

    public void reportVideoChatCallSwipeAway() {
        reportEventToFireHose(new VideoChatCallSwipeAway());
    }

    public void reportRegistrationComplete() {
        reportEventToFireHose(new RegistrationCompleteEvent());
    }

    public void reportEvent(String name) {
        // The name doubles as the gaAction, which selects the Firebase overload that takes an
        // explicit action.
        reportEventToFireHose(new NameReportEvent(name), false, name);
    }

    private synchronized void reportEventToFireHose(Event event) {
        // Defaults to a non-transitive event with no explicit gaAction.
        reportEventToFireHose(event, false, null);
    }

    private synchronized void reportEventToFireHose(Event event, boolean transitive) {
        // Keeps the transitive flag and leaves gaAction null.
        reportEventToFireHose(event, transitive, null);
    }

    /**
     * Synchronized so that the LoggerHelper updates and the lazy block-list load run one caller at
     * a time on this instance. A null event returns without sending anything.
     */
    private synchronized void reportEventToFireHose(Event event, boolean transitive, String gaAction) {
        if (event == null) {
            return;
        }

        if (Application.getContext() != null) {
            // The hardware id is set only when the application context exists.
            event.setHardwareId(DeviceUtils.getHardwareId(Application.getContext()));
        }
        long id = 0;
        // With a user present, the event's user id is set only on the call that first stores the
        // id in LoggerHelper (while it is null or 0). On later calls the event keeps the user id
        // it was built with. Without a user, 0 is set explicitly.
        if (profileManager.hasUser()) {
            id = profileManager.getSolrolorProfile().getUserId();
            if (LoggerHelper.getProfileId() == null || LoggerHelper.getProfileId() == 0) {
                LoggerHelper.setProfileId(id);
                event.setUserId(id);
            }
            String email = profileManager.getSolrolorProfile().getEmail();
            // The email is stored only when LoggerHelper has none yet, so the first known email
            // stays.
            if (TextUtils.isEmpty(LoggerHelper.getUserEmail())) {
                LoggerHelper.setUserEmail(email);
            }
        } else {
            event.setUserId(0L);
        }

        // getNtpTime signals failure with -1, and this method then falls back to the device clock.
        // The diff is logged before that fallback, so with a clock of 1000 and a failed lookup it
        // prints 1001. currentTime is used only for logging here.
        long currentTime = TimestampManager.getsInstance().getNtpTime();
        Timber.d("NTP time diff : %s", System.currentTimeMillis() - currentTime);
        if (currentTime == -1) {
            currentTime = System.currentTimeMillis();
        }
        Timber.d("ID is %s Event is %s at %s", id, event.getAction(), new Date(currentTime));
        if (transitive && event.map != null) {
            event.map.remove("text"); // We don't want to store conversation data.
        }
        // phoneNumber is removed from every event's map, whether transitive or not, before any
        // reporter sees it.
        if (event.map != null) {
            event.map.remove("phoneNumber");
        }

        if (appflyerReporter != null) {
            // The appflyer reporter receives the event after both removals.
            appflyerReporter.reportEventToAppFlyers(event);
        }

        if (blockedEventsFirebase == null) {
            String blackListedFirebase = configManager.getBlockedEventsFirebase();
            if (!TextUtils.isEmpty(blackListedFirebase)) {
                blockedEventsFirebase = Arrays.asList(blackListedFirebase.split(","));
            }
        }

        if (gaAction != null) {
            // A non-null gaAction, currently only from reportEvent, uses the overload that takes
            // the explicit action; both overloads receive the possibly null block list.
            FirebaseAnalyticsManager.reportEventToFirebase(event, blockedEventsFirebase, gaAction);
        } else {
            FirebaseAnalyticsManager.reportEventToFirebase(event, blockedEventsFirebase);
        }
    }
}
