/*
 * Hosts the logged-in home screen. It starts up the session, routes deep-link actions and reacts
 * to events posted on the Otto bus. onCreate first sends a logged-out user to NewLoginActivity,
 * and no other setup runs in that case. Otherwise it starts a series of server and Rx calls, adds
 * a single SlidingTabsFragment, and ends by handing the intent data to BonbonActivity and
 * finishing. Deep links arrive from AppsFlyer, Branch and popup web views. All of them end in
 * handleDeepLink, which switches tabs on the SlidingTabsFragment or calls the ThriftConnector.
 * Server replies come back as @Subscribe methods, which update shared fields such as
 * creditBalance, showProfileRatingDialogAfterRewardCollection and chatSessionEndedJustNow. Every
 * Rx subscription goes into disposables, which is cleared in onDestroy.
 */
package com.solrolor.bonbon.activity;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.airbnb.lottie.ImageAssetDelegate;
import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieImageAsset;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.solrolor.SchedulerProvider;
import com.solrolor.api.ThriftConnector;
import com.solrolor.billing.BillingRepository;
import com.solrolor.billing.BillingService$ConsumeResponse;
import com.solrolor.billing.BillingService$InventoryResponse;
import com.solrolor.billing.BillingService$SetupResponse;
import com.solrolor.bonbon.Application;
import com.solrolor.bonbon.R;
import com.solrolor.bonbon.bonbon.ui.BonbonActivity;
import com.solrolor.bonbon.chat.ChatClient;
import com.solrolor.bonbon.chat.ChatLauncher;
import com.solrolor.bonbon.chat.ChatService;
import com.solrolor.bonbon.chat.ConnectionStatus;
import com.solrolor.bonbon.chat.events.ChatSessionEndedEvent;
import com.solrolor.bonbon.chat.events.ConnectionStatusEvent;
import com.solrolor.bonbon.chat.pubnub.PubnubClient;
import com.solrolor.bonbon.controller.HandleSettingButtonClickedEvents;
import com.solrolor.bonbon.data.managers.AchievementManager;
import com.solrolor.bonbon.data.managers.ClaimManager;
import com.solrolor.bonbon.data.managers.ConfigManager;
import com.solrolor.bonbon.data.managers.ContactsManager;
import com.solrolor.bonbon.data.managers.DynamicAnimationsManager;
import com.solrolor.bonbon.data.managers.FirebaseAnalyticsManager;
import com.solrolor.bonbon.data.managers.FirebaseDBConfigManager;
import com.solrolor.bonbon.data.managers.FlirtsManager;
import com.solrolor.bonbon.data.managers.GiftsManager;
import com.solrolor.bonbon.data.managers.InvitesManager;
import com.solrolor.bonbon.data.managers.LocationTrackingManager;
import com.solrolor.bonbon.data.managers.MatchListManager;
import com.solrolor.bonbon.data.managers.NotificationGroupManager;
import com.solrolor.bonbon.data.managers.PreferencesManager;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.data.managers.QuestionsAndGuessesManager;
import com.solrolor.bonbon.data.managers.RecentSwipeCountManager;
import com.solrolor.bonbon.data.managers.SubscriptionManager;
import com.solrolor.bonbon.data.managers.TargetedCardsManager;
import com.solrolor.bonbon.data.managers.model.MatchItem;
import com.solrolor.bonbon.data.managers.model.SolrolorProfile;
import com.solrolor.bonbon.deeplink.DeeplinkProcessor;
import com.solrolor.bonbon.deeplink.DonnaDeeplink;
import com.solrolor.bonbon.deleteaccount.DeleteAccountResultHandler;
import com.solrolor.bonbon.dialog.PopupWebView;
import com.solrolor.bonbon.editmyprofile.ui.EditMyProfileFragment;
import com.solrolor.bonbon.fcm.NotificationSender;
import com.solrolor.bonbon.fragments.BaseFragment;
import com.solrolor.bonbon.fragments.ProfileDetailFragment;
import com.solrolor.bonbon.fragments.SlidingTabsFragment;
import com.solrolor.bonbon.login.NewLoginActivity;
import com.solrolor.bonbon.receivers.ResetSubscriptionAddonTimesReceiver;
import com.solrolor.bonbon.room.CommonOrmService;
import com.solrolor.bonbon.room.entity.SolrolorGift;
import com.solrolor.bonbon.scheduler.TaskScheduler;
import com.solrolor.bonbon.snackbar.SolrolorSnackbar;
import com.solrolor.bonbon.store.StoreLoader;
import com.solrolor.bonbon.store.StoreManager;
import com.solrolor.bonbon.tutorial.OneGiftTutorialHandler;
import com.solrolor.bonbon.tutorial.TutorialHelper;
import com.solrolor.bonbon.utils.ActivityUtils;
import com.solrolor.bonbon.utils.DeviceUtils;
import com.solrolor.bonbon.utils.NumberUtils;
import com.solrolor.bonbon.utils.PointsUtils;
import com.solrolor.bonbon.utils.PushUtil;
import com.solrolor.bonbon.utils.SchemeUtil;
import com.solrolor.bonbon.utils.SharedPreferenceUtils;
import com.solrolor.bonbon.utils.ShowPopupManager;
import com.solrolor.bonbon.utils.TutorialStatusUtils;
import com.solrolor.bonbon.utils.Utils;
import com.solrolor.bonbon.utils.VersionUtils;
import com.solrolor.bonbon.videochat.VideoChatLauncher;
import com.solrolor.bonbon.views.AfterLikeTutorialView;
import com.solrolor.bonbon.views.AlertDialogUtils;
import com.solrolor.bonbon.views.HomeTutorialLayout;
import com.solrolor.bonbon.views.OneTouchGiftTutorialView;
import com.solrolor.bonbon.views.PointsAnimationView;
import com.solrolor.bonbon.views.ProfileCompletionTutorialView;
import com.solrolor.bonbon.views.ResponsiveTutorialView;
import com.solrolor.bonbon.zendesk.ZendeskInitializer;
import com.solrolor.bonbon.zendesk.ZendeskTicketCreator;
import com.solrolor.bus.HtmlOverlayTutorialNotShownEvent;
import com.solrolor.bus.InternalProductsDownloadedEvent;
import com.solrolor.bus.JustGotSacrificedEvent;
import com.solrolor.bus.NewMatchPnEvent;
import com.solrolor.bus.ReloadTopCardEvent;
import com.solrolor.bus.SelectLeftTopCardEvent;
import com.solrolor.bus.SelectRightTopCardEvent;
import com.solrolor.bus.SettingsButtonClickEvent;
import com.solrolor.bus.ShowHomeTutorialEvent;
import com.solrolor.bus.ShowPopupWebViewEvent;
import com.solrolor.bus.ShowSnackbarMessageEvent;
import com.solrolor.bus.ShowTabEvent;
import com.solrolor.bus.TabSelectedEvent;
import com.solrolor.bus.UILaunchAchievementDialogEvent;
import com.solrolor.clientinfo.ClientInfoManager;
import com.solrolor.helper.AppUpdateHelper;
import com.solrolor.ig.IGSettings;
import com.solrolor.profileinfolabel.ProfileInfoLabelManager;
import com.solrolor.profileinfolabel.ProfileLabels;
import com.solrolor.remotebackground.RemoteBackgroundManager;
import com.solrolor.report.AppflyerReporter;
import com.solrolor.report.GAManager;
import com.solrolor.report.MetricsReporter;
import com.solrolor.report.model.LoggerHelper;
import com.solrolor.sdk.v2.Account;
import com.solrolor.sdk.v2.AccountType;
import com.solrolor.sdk.v2.AchievementType;
import com.solrolor.sdk.v2.DirectRequestStatus;
import com.solrolor.sdk.v2.RegistrationStatus;
import com.solrolor.sdk.v2.RewardType;
import com.solrolor.sdk.v2.UserAchievement;
import com.squareup.otto.Subscribe;

import io.branch.referral.Branch;
import io.branch.referral.BranchError;
import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

import timber.log.Timber;

public class MainActivity extends BillingActivity implements OneGiftTutorialHandler.OneGiftTutorialCallback, EditMyProfileFragment.Callback, Application.ApplicationLifecycleCallbacks {

    /**
     * Request code that onActivityResult hands to DeleteAccountResultHandler. It returns early
     * afterwards, so this result never reaches the tab fragments.
     */
    public static int REQUEST_HIDE_PROFILE = 455;


    /**
     * Shared across instances. onTabSelectedEvent sets it to the selected tab index 0 to 3, and
     * onPause resets it to -1 when this screen stops being in front.
     */
    public static long screenBeingViewed;
    /**
     * Set by onCollectRewardResponse when a profile-rating reward is collected. The reward
     * animation's end callback reads it once and clears it before showing the rating dialog.
     */
    private boolean showProfileRatingDialogAfterRewardCollection = false;

    /**
     * Never reassigned in this class, so checkLocationService always takes its hourly throttled
     * branch.
     */
    private boolean apptimizeCheckLocationHourly = true;

    /**
     * onPostResume reads this and clears it after posting ShowHomeTutorialEvent, so the tutorial
     * is requested at most once per time it is set.
     */
    private boolean showHomeTutorial;
    /**
     * Created lazily from homeTutorialViewStub the first time the home tutorial is requested, then
     * reused. onBackPressed treats null as "no tutorial showing".
     */
    private HomeTutorialLayout homeTutorialLayout;
    private ViewStub homeTutorialViewStub;
    private ResponsiveTutorialView responsiveTutorialView;
    private AfterLikeTutorialView afterLikeTutorialView;
    private ProfileCompletionTutorialView profileCompletionTutorialView;
    private OneTouchGiftTutorialView oneTouchGiftTutorialView;
    private PointsAnimationView pointsAnimationView;
    private LottieAnimationView lottieAnimationView;

    /**
     * Cached point balance. onResume loads it from preferences and onReceivedAccountInfo updates
     * it. onCollectRewardResponse uses it to compute the new total shown before the server
     * confirms.
     */
    private int creditBalance;

    /**
     * Main-looper handler for the delayed openDefaultPage call. onStop removes all its pending
     * callbacks, so the call is dropped if the activity stops within 4 seconds.
     */
    private Handler deeplinkHandler;

    /**
     * Elapsed-realtime timestamp of the previous unhandled back press. onBackPressed uses it for
     * the press-twice-to-exit window.
     */
    private long lastBackPressTime = 0;

    @Inject
    ProfileManager profileManager;
    @Inject
    SolrolorProfile solrolorProfile;
    @Inject
    QuestionsAndGuessesManager questionsAndGuessesManager;
    @Inject FlirtsManager flirtsManager;
    @Inject GiftsManager giftsManager;
    @Inject ClaimManager claimManager;
    @Inject RemoteBackgroundManager remoteBackgroundManager;
    @Inject AchievementManager achievementManager;
    @Inject PreferencesManager preferencesManager;
    @Inject NotificationGroupManager notificationGroupManager;
    @Inject MatchListManager matchListManager;
    @Inject ChatService chatService;
    @Inject InvitesManager invitesManager;
    @Inject ContactsManager contactsManager;
    @Inject RecentSwipeCountManager recentSwipeCountManager;
    @Inject GAManager gaManager;
    @Inject MetricsReporter metricsReporter;
    @Inject AppflyerReporter appflyerReporter;
    @Inject FirebaseDBConfigManager firebaseDBConfigManager;
    @Inject LocationTrackingManager locationManager;
    @Inject ClientInfoManager clientInfoUpdater;
    @Inject TargetedCardsManager targetedCardsManager;
    @Inject ChatClient chatClient;
    @Inject ProfileInfoLabelManager profileInfoLabelManager;
    @Inject PubnubClient pubnubClient;
    @Inject ConfigManager configManager;
    @Inject DynamicAnimationsManager dynamicAnimationsManager;
    @Inject SubscriptionManager subscriptionManager;
    @Inject StoreLoader storeLoader;
    @Inject StoreManager storeManager;
    @Inject TutorialHelper tutorialHelper;
    @Inject IGSettings igSettings;
    @Inject AppUpdateHelper appUpdateHelper;
    @Inject ZendeskTicketCreator zendeskTicketCreator;
    @Inject SchedulerProvider schedulerProvider;
    @Inject BillingRepository billingRepository;

    @Inject CommonOrmService commonOrmService;

    @Inject
    ThriftConnector thriftConnector;
    @Inject DonnaDeeplink donnaDeeplink;

    /**
     * Set when a chat launched with request code 6 returns. onResume clears it and posts the
     * refresh events once.
     */
    private boolean chatSessionEndedJustNow;

    @Inject DeeplinkProcessor deeplinkProcessor;

    /**
     * Language seen on the last resume. It is null until the first onResume, so that call only
     * records the value and never recreates the activity.
     */
    private String prevLocale;

    /**
     * One-shot Timer started in onCreate when there is no valid subscription. onPause cancels it
     * and sets it to null.
     */
    private Timer subscriptionStatusTimer;
    /**
     * Holds every Rx subscription started here, including those from handleDeepLink and
     * DeeplinkProcessor. onDestroy clears it, which disposes them.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // profileManager being null means injection did not happen. Either that or a missing user
        // sends the app to the login screen before anything else touches the managers.
        if (profileManager == null || !profileManager.hasUser()) {
            // something is wrong, user is not logged in
            Intent intent = new Intent(MainActivity.this, NewLoginActivity.class);
            startActivity(intent);
            finish();
            return;
        }

        // Guard for the case where the superclass already finished the activity during
        // super.onCreate.
        if (isFinishing()) {
            return;
        }

        // When the status is not COMPLETE this calls registerUser. onRegisterUserResponse then
        // calls the same method with the new status, so registration repeats until the server
        // reports COMPLETE.
        checkAndRepeatForRegistrationStatusCompletion(profileManager.getRegistrationStatus());

        configManager.fetchData();

        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);

        // The preference download runs on the io scheduler. chatService.relogin sits in doFinally,
        // so chat logs in again whether the download succeeds or fails.
        disposables.add(preferencesManager.downloadPreferencesRx()
                .observeOn(schedulerProvider.main())
                .subscribeOn(schedulerProvider.io())
                .doFinally(() -> chatService.relogin())
                .subscribe());

        // Any gender other than FEMALE is reported as "male" in custom dimension 1.
        String gender = solrolorProfile.getGender() == SolrolorProfile.Gender.FEMALE ? "female" : "male";
        gaManager.setDimension(1, gender);

        setContentView(R.layout.activity_main);
        // A SlidingTabsFragment can already exist under the tag when the activity is recreated. It
        // is removed before a fresh one is added under the same tag, so getSlidingTabFragment
        // finds exactly one. Both transactions commit asynchronously, in this order.
        SlidingTabsFragment sliding = getSlidingTabFragment();
        if (sliding != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.remove(sliding);
            transaction.commit();
        }

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.content_frame, new SlidingTabsFragment(), "SlidingTabsFragment");
        transaction.commit();
        // Reopens the fragment whose class name was stored under "last_open_fragment". If that
        // class cannot be loaded, the error is printed and no extra fragment is opened.
        if (null != savedInstanceState && savedInstanceState.getString("last_open_fragment") != null) {
            try {
                Class<?> fragmentClass = Class.forName(savedInstanceState.getString("last_open_fragment"));
                BaseFragment.setContent(getSupportFragmentManager(), (Class<? extends Fragment>) fragmentClass);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        // Notification channels exist only from API 26 (O) onward, so they are created only there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationSender.createAllChannels(this);
        }

        checkLocationService();

        // Decides whether client info must be sent again. It is sent when the stored version
        // differs from the running one, or when the session token is non-blank and differs from
        // the stored value. For example, stored "1.0" and running "1.1" triggers an update
        // whatever the tokens are. onUpdateClientInformationResponse later stores this version and
        // session token on success.
        String prevVer = SharedPreferenceUtils.getVersionPref(this);
        final String oldFb = SharedPreferenceUtils.getFbTokenPref(this);
        final String versionName = VersionUtils.getClientVersion(this);
        final String token = profileManager.getToken();
        Timber.e("gei, updateClientInfo prevVer:  %s, versionName: %s", prevVer, versionName);
        Timber.e("gei, updateClientInfo token != oldToken: %s", !oldFb.equals(token));
        Timber.e("gei, updateClientInfo, change: %s", !versionName.equals(prevVer) || (!Utils.isBlank(token) && !oldFb.equals(token)));
        Timber.e("gei, updateClientInfo token present: %s", !Utils.isBlank(token));
        Timber.e("gei, updateClientInfo oldFb present: %s", !Utils.isBlank(oldFb));

        if (!versionName.equals(prevVer) || (!Utils.isBlank(token) && !oldFb.equals(token))) {
            FirebaseInstanceId.getInstance().getInstanceId()
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception e) {
                            Timber.e(e, "gei, updateClientInfo token error: %s", e);
                        }
                    })
                    .addOnSuccessListener(instanceIdResult -> {
                        Timber.e("gei, updateClientInfo token success: %s", instanceIdResult.getToken());
                        String localToken = instanceIdResult.getToken();
                        // An empty push token is not sent. In that case neither storeLoader nor
                        // the server is notified.
                        if (!TextUtils.isEmpty(localToken)) {
                            storeLoader.onUpdateClientInfoRequested();
                            thriftConnector.updateClientInformation(token, VersionUtils.getClientVersion(MainActivity.this), localToken);
                        }
                    });
        }
        // openDefaultPage runs 4 seconds after creation, on the main thread, with the intent that
        // started the activity.
        deeplinkHandler = new Handler(Looper.getMainLooper());
        deeplinkHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                openDefaultPage(getIntent());
            }
        }, 4 * 1000);

        thriftConnector.incomingDirectRequests(token, 0, 10);

        ((Application) getApplication()).addApplicationLifecycleCallbacks(this);

        // Schedules the addon-reset broadcast for Utils.getMidnightInMillis. The same request code
        // and receiver are used every time, so each onCreate replaces any earlier alarm for this
        // PendingIntent instead of adding another.
        setAlarmToResetSubscriptionAddonTimes();

        // Without a valid subscription, a second check is scheduled 2 seconds later. This is in
        // addition to the immediate retrieveActiveSubscription call below.
        if (!subscriptionManager.hasValidSubscription()) {
            startSubscriptionStatusTimer();
        }
        subscriptionManager.retrieveActiveSubscription();

        TaskScheduler.scheduleTargetedCardsService(this, null);

        homeTutorialViewStub = (ViewStub) findViewById(R.id.stub_home_tutorial);

        // Claims the app-rating reward only once. "user_has_been_awarded" is saved before the
        // claim, so later launches skip this block even if the claim fails.
        if (SharedPreferenceUtils.getBooleanValue(this, "already_got_rated") &&
                !SharedPreferenceUtils.getBooleanValue(this, "user_has_been_awarded")) {
            SharedPreferenceUtils.saveBooleanValue(this, "user_has_been_awarded", true);
            thriftConnector.claimReward(profileManager.getToken(), RewardType.APPLICATION_RATE);
        }

        FirebaseAnalyticsManager.init(profileManager);

        questionsAndGuessesManager.initialize();

        responsiveTutorialView = (ResponsiveTutorialView) findViewById(R.id.responsiveTutorialView);
        afterLikeTutorialView = (AfterLikeTutorialView) findViewById(R.id.afterLikeTutorialView);
        profileCompletionTutorialView = (ProfileCompletionTutorialView) findViewById(R.id.profileCompletionTutorialView);
        oneTouchGiftTutorialView = (OneTouchGiftTutorialView) findViewById(R.id.oneTouchGiftTutorialView);
        pointsAnimationView = (PointsAnimationView) findViewById(R.id.pointsAnimationView);

        // Returning true from onTouch consumes the event. While an animation is playing, touches
        // on the overlay do not reach the views beneath it.
        lottieAnimationView = (LottieAnimationView) findViewById(R.id.mainLottieAnimationView);
        lottieAnimationView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return isLottieAnimationPlaying();
            }
        });

        String languageCode = SharedPreferenceUtils.getLanguage(this);
        achievementManager.fetchData(languageCode);
        invitesManager.retrieveInviteData();
        disposables.add(remoteBackgroundManager.load()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe());

        // AppsFlyer conversion deep links are sent to handleDeepLink. onPause unregisters the
        // listener.
        appflyerReporter.registerConversionListener(this, new AppflyerReporter.OnDeeplinkListener() {
            @Override
            public void onDeeplink(Map<String, String> params) {
                handleDeepLink(params);
            }
        });
        appflyerReporter.markOpenedFromDeepLink(this);

        recentSwipeCountManager.loadRecentXLikesDislikesFromServer();
        // Add user as identity to Zendesk
        ZendeskInitializer.initIdentity(this, profileManager.getSolrolorProfile().getEmail(), profileManager.getSolrolorProfile().getFirstName(),
                profileManager.getSolrolorProfile().getLastName());

        // The return value is not used here.
        configManager.getEnableBoostV2();
        setGenderProfileLabelIfNotSet();

        // Setup ends by forwarding the launch URI to BonbonActivity and finishing. Finishing
        // inside onCreate makes Android destroy the activity without running onStart and onResume
        // for this instance.
        Intent intent = new Intent(MainActivity.this, BonbonActivity.class);
        intent.setData(getIntent().getData());
        startActivity(intent);
        finish();
    }

    /**
     * Finds the tabs fragment by the tag used in onCreate. Returns null when it is missing or is
     * some other type, so every caller must check for null.
     */
    private SlidingTabsFragment getSlidingTabFragment() {
        SlidingTabsFragment sliding = null;
        Fragment fragmentSliding = getSupportFragmentManager().findFragmentByTag("SlidingTabsFragment");
        if (fragmentSliding != null && fragmentSliding instanceof SlidingTabsFragment) {
            sliding = (SlidingTabsFragment) fragmentSliding;
        }
        return sliding;
    }

    /**
     * Dispatches on the case-insensitive "action" value and ignores null params or an empty
     * action. Tab and card actions quietly do nothing when there is no SlidingTabsFragment. The
     * named actions are tested first, then donnaDeeplink, then "videochat", and DeeplinkProcessor
     * only gets actions that matched nothing earlier.
     */
    private void handleDeepLink(Map<String, String> params) {
        if (params == null) {
            return;
        }
        String action = params.get("action");
        if (TextUtils.isEmpty(action)) {
            return;
        }

        final SlidingTabsFragment sliding = getSlidingTabFragment();

        // Opens the store with ViewMode 1. "subscriptions" opens it with no extra.
        if (action.equalsIgnoreCase("points")) {
            Intent storeIntent = new Intent(this, StoreActivity.class);
            storeIntent.putExtra("ViewMode", 1);
            startActivity(storeIntent);
        } else if (action.equalsIgnoreCase("myProfile")) {
            if (sliding != null) {
                sliding.showMyProfile();
            }
        } else if (action.equalsIgnoreCase("matches")) {
            if (sliding != null) {
                sliding.showMatchesTab(true);
            }
        } else if (action.equalsIgnoreCase("likeviews")) {
            if (sliding != null) {
                sliding.showTab(SlidingTabsFragment.TAB_LIKE_VIEW);
            }
        } else if (action.equalsIgnoreCase("home")) {
            if (sliding != null) {
                sliding.showTab(SlidingTabsFragment.TAB_HOME);
            }
        } else if (action.equalsIgnoreCase("profileCardOnTopOfHomeScreen")) {
            // The id must parse as an integer. It is compared with the user's own id as text, so
            // id "42" for user 42 opens the own profile and any other id opens that profile's
            // card.
            String yourUserId = params.get("id");
            if (sliding != null && yourUserId != null && NumberUtils.isInteger(yourUserId)) {
                String myUserId = "" + profileManager.getSolrolorProfile().getUserId();
                if (yourUserId.equals(myUserId)) {
                    sliding.showMyProfile();
                }
                else {
                    sliding.showProfileCardFromUrl(yourUserId);
                }
            }
        } else if (action.equalsIgnoreCase("adCardOnTopOfHomeScreen")) {
        } else if(action.equalsIgnoreCase("suggestions")) {
            if (sliding != null) {
                sliding.showMatchesTab(false);
            }
        } else if (action.equalsIgnoreCase("promoCode")) {
            // Opens the store with the code as the "PromoCode" extra. "claimPromoCode" below
            // instead activates the code directly on the server.
            String promoCode = params.get("code");
            if(promoCode != null){
                Intent i = new Intent(this, StoreActivity.class);
                i.putExtra("PromoCode", promoCode);
                startActivity(i);
            }

        } else if (action.equalsIgnoreCase("claimPromoCode")) {
            String promoCode = params.get("code");
            if(promoCode != null){
                // Runs on io and reports back on the main thread. On success it refreshes the
                // subscription and account info, so the balance and subscription state reflect the
                // code. Any error only shows the failure alert.
                disposables.add(thriftConnector.activatePromoCodeRx(profileManager.getToken(), promoCode)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(() -> {
                            AlertDialogUtils.showAlertWithTitle(MainActivity.this, R.string.promo_code, R.string.promo_code_success);
                            subscriptionManager.retrieveActiveSubscription();
                            thriftConnector.accountInfo(profileManager.getToken());
                        }, throable -> {
                            AlertDialogUtils.showAlertWithTitle(MainActivity.this, R.string.promo_code, R.string.promo_code_failed);
                        }));
            }

        } else if(action.equalsIgnoreCase("invite")) {
            // The referral reward points and the current top screen name are passed to the invite
            // popup.
            int points = claimManager.getRewardPointsForReferral();
            String screenFrom = LoggerHelper.getTopScreenName();
            ShowPopupManager.showPopupInvite(this, metricsReporter, points, screenFrom, true);

        } else if(action.equalsIgnoreCase("usingPoints")) {
            if (sliding != null) {
                sliding.showAGiftToolTip();
            }
        } else if (action.equalsIgnoreCase("me")) {
            if (sliding != null) {
                sliding.showMyProfile();
            }
        } else if (action.equalsIgnoreCase("tutorialMatches")) {
            if (sliding != null) {
                // Records the tutorial step before opening the matches tab.
                tutorialHelper.connectTutorialTargetedCardSelectedRight();
                sliding.showMatchesTab(true);
            }
        } else if (action.equalsIgnoreCase("tutorialProfile")) {
            if (sliding != null) {
                sliding.showProfileCompletionToolTip();
            }
        }  else if (action.equalsIgnoreCase("subscriptions")) {
            startActivity(new Intent(this, StoreActivity.class));
        }  else if (action.equalsIgnoreCase("adminChat")) {
            // Opens the chat with user id "1" through processOpenChat.
            processOpenChat("1");
        } else if (action.equalsIgnoreCase("swipeLeft")) {
            if (sliding != null) {
                sliding.showTab(SlidingTabsFragment.TAB_HOME);
                // The home tab is switched first. The select event is posted 200 ms later on the
                // calling thread's looper, so the home screen is showing when the top card is
                // picked.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        bus.post(new SelectLeftTopCardEvent());
                    }
                }, 200);
            }
        } else if (action.equalsIgnoreCase("swipeRight")) {
            if (sliding != null) {
                sliding.showTab(SlidingTabsFragment.TAB_HOME);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        bus.post(new SelectRightTopCardEvent());
                    }
                }, 200);
            }
        } else if (action.equalsIgnoreCase("webView")) {
            String url = params.get("url");
            if (!TextUtils.isEmpty(url)) {
                // Nothing is opened for an empty url.
                startActivity(com.solrolor.bonbon.web.ui.WebActivity.startIntentFromJava(this, url));
            }
        } else if (action.equalsIgnoreCase("acceptDm")) {
            String dmId = params.get("dmId");
            // The id must parse as a long before the request is marked ACCEPTED.
            if (!TextUtils.isEmpty(dmId) && NumberUtils.isLong(dmId)) {
                thriftConnector.changeDirectRequestStatus(profileManager.getToken(), Long.parseLong(dmId), DirectRequestStatus.ACCEPTED, null);
            }
        } else if (action.equalsIgnoreCase("acceptGift")) {
            String giftId = params.get("giftId");
            String userFrom = params.get("sender");

            // The sender must parse as an integer, and the gift id only needs to be non-empty.
            if (!TextUtils.isEmpty(giftId) && !TextUtils.isEmpty(userFrom) && NumberUtils.isInteger(userFrom)) {
                thriftConnector.matchWithGiftSender(profileManager.getToken(), Integer.parseInt(userFrom), giftId);
            }
        } else if (action.equalsIgnoreCase("collectReward")) {
            String rewardType = params.get("type");
            // The type is turned into an AchievementType by its number. Any exception from the
            // lookup or the call is printed and nothing else happens.
            if (!TextUtils.isEmpty(rewardType) && NumberUtils.isInteger(rewardType)) {
                try {
                    thriftConnector.collectReward(profileManager.getToken(), AchievementType.findByValue(Integer.parseInt(rewardType)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (action.equalsIgnoreCase("dynamicCardOnTopOfHomeScreen")) {
            String url = params.get("url");

            if (sliding != null && !TextUtils.isEmpty(url)) {
                sliding.showDynamicLayoutCardFromUrl(url);
            }
        } else if (action.equalsIgnoreCase("purchaseSubscription")) {
            // The subscription and points actions both go through storeManager.purchase with the
            // given SKU.
            String sku = params.get("sku");
            if (!TextUtils.isEmpty(sku)) {
                storeManager.purchase(this, sku );
            }
        } else if (action.equalsIgnoreCase("purchasePoints")) {
            String sku = params.get("sku");
            if (!TextUtils.isEmpty(sku)) {
                storeManager.purchase(this, sku);
            }
        } else if (action.equalsIgnoreCase("dynamicOverlay")) {
            String url = params.get("url");
            String type = params.get("type");
            // A missing type defaults to "card".
            if (type == null) {
                type = "card";
            }
            // Wraps the url into a dynamicOverlay link and shows it as a popup. Any exception
            // while building the link, including one caused by a missing url, is logged and no
            // popup appears.
            try {
                showPopupWebView("bonbon://screen?action=dynamicOverlay&type=" + type
                        + "&url=" + URLEncoder.encode(url, "utf-8"));
            } catch (Exception e) {
                Timber.e(e);
            }
        } else if (donnaDeeplink.isDonnaDeeplink(action)) {
            // Added to disposables so that the handling stops if the activity is destroyed.
            disposables.add(donnaDeeplink.handleDeeplink()
                    .observeOn(schedulerProvider.main())
                    .subscribeOn(schedulerProvider.io())
                    .subscribe());
        } else if (action.equalsIgnoreCase("videochat")) {
            VideoChatLauncher videoChatLauncher = new VideoChatLauncher();
            videoChatLauncher.launch(this);
        } else if (deeplinkProcessor.isDeeplink(action)) {
            // The processor gets the full params map and the shared disposables.
            deeplinkProcessor.process(params, this, disposables);
        }
    }

    /**
     * Calls registerUser for any status other than COMPLETE. onRegisterUserResponse calls this
     * method again with each reply's status.
     */
    private void checkAndRepeatForRegistrationStatusCompletion(RegistrationStatus status) {
        if (status != RegistrationStatus.COMPLETE) {
            thriftConnector.registerUser(profileManager.getToken(), DeviceUtils.getHardwareId(this));
        }
    }

    /**
     * Reports completion only within 10 minutes of joining. For example, a profile that joined 5
     * minutes ago is reported and the flag is saved. One that joined 15 minutes ago returns
     * without saving the flag, so the check runs again on every resume.
     */
    private void reportRegistrationCompleteIfComplete() {
        if (!SharedPreferenceUtils.getRegistrationCompleted(this)) {
            long joinedTime = profileManager.getJoinedTime();
            long now = System.currentTimeMillis();
            if (joinedTime + TimeUnit.MINUTES.toMillis(10) <= now) {
                return;
            }
            SharedPreferenceUtils.setRegistrationCompleted(this);
            metricsReporter.reportRegistrationComplete();
        }
    }

    /**
     * Throttles the profile refresh to once per hour. For example, a last check 30 minutes ago
     * gives diffInMinutes 30 and returns. At 75 minutes, the time is saved first and then
     * myProfile is requested.
     */
    private void checkLocationService() {
        if (apptimizeCheckLocationHourly) {
            long lastCheck = SharedPreferenceUtils.getLocationCheckTime(this);
            Date today = new Date();
            long diffInMinutes = (today.getTime() - lastCheck) / (60 * 1000);
            if (diffInMinutes < 60) // only check every 60 minutes
                return;
            SharedPreferenceUtils.setLocationCheckTime(MainActivity.this, today.getTime());
            thriftConnector.myProfile(profileManager.getToken(), solrolorProfile.getUserId());
        }

        if (null == locationManager)
            return;
    }

    /**
     * FLAG_UPDATE_CURRENT reuses the PendingIntent for request code 10001, and FLAG_ONE_SHOT lets
     * it fire only once. RTC_WAKEUP wakes the device at that wall-clock time.
     */
    private void setAlarmToResetSubscriptionAddonTimes() {
        AlarmManager alarmMgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(this, ResetSubscriptionAddonTimesReceiver.class);
        PendingIntent receiverIntent = PendingIntent.getBroadcast(this, 10001, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
        alarmMgr.set(AlarmManager.RTC_WAKEUP, Utils.getMidnightInMillis(), receiverIntent);
    }

    /**
     * Reply to updateClientInformation. storeLoader is told about every reply, whether it
     * succeeded or failed.
     */
    @SuppressWarnings("unused")
    @Subscribe
    public void onUpdateClientInformationResponse(ThriftConnector.UpdateClientInformationResponse response) {
        Timber.e("gei, updateClientInfo token thrift response: %s", response.success);
        storeLoader.onUpdateClientInfoRequested();
        if (response.isSuccessful()) {
            // Stores the running version and session token, so the next onCreate sees no change
            // and does not send the update again.
            SharedPreferenceUtils.setVersionPref(MainActivity.this, VersionUtils.getClientVersion(MainActivity.this), profileManager.getToken());
            Timber.d("successfully updated client information");

            giftsManager.loadAllAvailableGiftsFromServer();
        }
        else {
            //We try once again after 3 seconds
            Timber.e(response.error, "updateClientInformation failed, retrying");
            // On failure, the push token is fetched again and the update is re-sent after 3
            // seconds. Each retry's reply comes back to this method, so retries continue until one
            // succeeds or no push token is returned.
            FirebaseInstanceId.getInstance().getInstanceId()
                    .addOnSuccessListener(instanceIdResult -> {
                        String localToken = instanceIdResult.getToken();
                        if (!TextUtils.isEmpty(localToken)) {
                            Runnable runnable = () -> {
                                storeLoader.onUpdateClientInfoRequested();
                                thriftConnector.updateClientInformation(profileManager.getToken(), VersionUtils.getClientVersion(MainActivity.this), localToken);
                            };
                            new Handler().postDelayed(runnable, 3000);
                        }
                    });
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        openDefaultPage(intent);
    }

    /**
     * Opens the chat screen with the given user.
     *
     * @param userIdString String representation of user's ID we got from deeplink
     */
    private void processOpenChat(String userIdString) {
        // A user id that is not a number is logged and ignored.
        long userId;
        try {
            userId = Long.parseLong(userIdString);
        } catch (Exception e) {
            Timber.d("failed to open chat screen, invalid user id %s", userIdString);
            return;
        }
        // The chat is launched only while the activity is not finishing. The last argument 6 is
        // the same value that onActivityResult treats as a returning chat.
        if (ActivityUtils.isNotFinishing(MainActivity.this)) {
            ChatLauncher chatLauncher = new ChatLauncher(MainActivity.this);
            chatLauncher.launchChat(MainActivity.this, userId + "", null, null, false, 6);
        }
    }

    /**
     * Handled in priority order: the home tutorial closes, the responsive tutorial closes, and the
     * gift tutorial swallows the press. After that, fragments get the press, and only when none of
     * them consumes it does the press-twice-to-exit logic run.
     */
    @Override
    public void onBackPressed() {
        if ((null != homeTutorialLayout) && (homeTutorialLayout.isShown())) {
            homeTutorialLayout.closeAndReset();
        } else if (responsiveTutorialView.isVisible()){
            responsiveTutorialView.close();
        } else if (oneTouchGiftTutorialView.getVisibility() == View.VISIBLE) {
            // back is ignored while the gift tutorial is shown
        } else {
            // In order to support backstack on tag fragments I created BaseFragment
            // Try to pop back stack on current Fragment and if it returns TRUE, break the hardware back button press phase
            FragmentManager fragmentManager = getSupportFragmentManager();
            // getFragments lists fragments in the order they were added. Index 0 gets its special
            // ProfileDetailFragment check first, and the loop below then walks from the most
            // recently added fragment.
            List<Fragment> fragments = fragmentManager.getFragments();

            // TempProfile should be the first one
            if (!fragments.isEmpty()) {
                Fragment fragment = fragments.get(0);
                if (null != fragment && fragment.isVisible() && fragment instanceof ProfileDetailFragment && ((BaseFragment) fragment).processBackPressed()) {
                    // TempProfile was removed from backstack, we don't have to look for backstack anymore
                    return;
                }
            }

            // Only visible fragments are asked. Any other fragment type gets the default back
            // handling. A BaseFragment that handles the press ends it. The tabs fragment ends it
            // when its onBackPressed returns false, and otherwise falls through to the exit logic.
            for (int i = fragments.size() - 1; i >= 0; --i) {
                Fragment fragment = fragments.get(i);
                if (null == fragment || !fragment.isVisible())
                    continue;

                if (!(fragment instanceof SlidingTabsFragment)) {
                    if (!(fragment instanceof BaseFragment)) {
                        super.onBackPressed();
                        return;
                    } else if (((BaseFragment) fragment).processBackPressed()) {
                        return;
                    }
                } else if (!((SlidingTabsFragment)fragment).onBackPressed()) {
                    return;
                } else {
                    break;
                }
            }

            // Two presses less than 3000 ms apart send the task to the background. For example,
            // presses at 10,000 and 12,500 ms differ by 2,500, so the second one moves the task
            // back. A press at 14,000 ms after one at 10,000 only shows the toast. The time is
            // recorded in either case.
            long currentPressTime = SystemClock.elapsedRealtime();
            if (currentPressTime - lastBackPressTime < 3000) {
                // On back pressed goes to background
                moveTaskToBack(true);

                // ------------ HERE WE DECIDE ABOUT OFFLINE MODE ------------ //
                if (profileManager.getSysConfig().always_on) {
                    // STAY ONLINE MODE
                } else {
                    // GO OFFLINE MODE
                    chatService.goOffline();
                }
            }
            else {
                Utils.showShortToast(this, getResources().getString(R.string.string_press_back_again_to_exit, getResources().getString(R.string.app_name)));
            }
            lastBackPressTime = currentPressTime;
        }
    }

    @SuppressLint("WrongConstant")
    @Override
    protected void onResume() {
        super.onResume();

        // Reports registration completion and checks for a language change before any UI state is
        // refreshed. A language change recreates the activity.
        Timber.e("gei, uploadPhoto userId: %s", profileManager.getUserId());
        reportRegistrationCompleteIfComplete();
        Timber.e("gei, videoChat userId: %s", profileManager.getUserId());
        Timber.d("DeviceToken : %s", DeviceUtils.getHardwareId(this));
        // If locale changed (restart necessary)
        checkLocaleChange();

        // Reloads the stored balance into the points view on every resume.
        creditBalance = SharedPreferenceUtils.getPoints(this);
        pointsAnimationView.setPoints(creditBalance);

        // Report UTM data once it is available
        if (!SharedPreferenceUtils.getBooleanValue(this, SharedPreferenceUtils.EXTRA_SP_IS_UTM_DATA_REPORTED)) {
            if (SharedPreferenceUtils.getAttributionQueryParameter(this) != null) {
                metricsReporter.reportUtmEvent(Utils.buildUtmData(SharedPreferenceUtils.getAttributionQueryParameter(this)));
                SharedPreferenceUtils.saveBooleanValue(this, SharedPreferenceUtils.EXTRA_SP_IS_UTM_DATA_REPORTED, true);
            }
        }

        Timber.d("Token : %s", FirebaseInstanceId.getInstance().getToken());

        // Posted notifications are cleared whenever this screen resumes.
        NotificationManager notificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
        PushUtil.clearAllPostedNotifications(MainActivity.this, notificationManager);

        Timber.e("gei, chatLifecycle always_on: %s", profileManager.getSysConfig().always_on);
        // Chat goes online on resume only when the sys config always_on is false. Otherwise the
        // online state is left as it is, and the chat service is resumed in both cases.
        if (!profileManager.getSysConfig().always_on) {
            Timber.e("gei, chatLifecycle MainActiviy 1 goOnLine");
            chatService.goOnline();
        }
        chatService.resume();

        appflyerReporter.markRegistrationOrLoginComplete();

        initClaimManager();


        // After a chat returns through onActivityResult, three events are posted 50 ms later:
        // matches tab opened, chat session ended with no payload, and reload of the top card. The
        // flag is cleared first so they are posted only once.
        if(chatSessionEndedJustNow) {
            chatSessionEndedJustNow = false;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    bus.post(new MatchesTabOpened());
                    bus.post(new ChatSessionEndedEvent(null));
                    bus.post(new ReloadTopCardEvent());
                }
            }, 50);
        }

        reportFirebaseConfig();

        // SKUs are refreshed when no currency code is known yet. onBillingSetupResponse uses the
        // same condition.
        if (currencyCodeFinder.getCurrencyCode() == null) {
            disposables.add(billingRepository.refreshSkus(PointsUtils.DEFAULT)
                    .observeOn(schedulerProvider.main())
                    .subscribeOn(schedulerProvider.io())
                    .subscribe());
        }

        // Links Branch sessions to this user's id.
        Branch branch = Branch.getInstance(getApplicationContext());
        if (branch != null) {
            branch.setIdentity(String.valueOf(solrolorProfile.getUserId()));
        }

        // The popups are mutually exclusive through early returns. The update dialog comes first,
        // then a saved dynamic-layout deeplink, then the sacrificed-match dialog.
        if (appUpdateHelper.isUpdateAvailable() && appUpdateHelper.shouldShowUpdateDialog()) {
            // while the update dialog is shown, no other popups are shown
            ShowPopupManager.showPopupUpdateApp(this, appUpdateHelper);
            return;
        }

        final String dynamicLayoutDeeplink = SharedPreferenceUtils.getStringValue(this, "dynamic_layout_deeplink");
        // The link saved under "dynamic_layout_deeplink" is shown 400 ms after resume.
        // showPopupWebView clears it, so it appears only once.
        if (SchemeUtil.isDynamicLayoutDeeplink(dynamicLayoutDeeplink)) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    showPopupWebView(dynamicLayoutDeeplink);
                }
            }, 400);
            return;
        }

        if (flirtsManager.getFlirts() != null && !flirtsManager.getFlirts().isEmpty()) {
            long flirtDialogShowTime = SharedPreferenceUtils.getLongValue(
                    this, SharedPreferenceUtils.EXTRA_SP_OPT_IN_TO_FLIRT_DIALOG_SHOWN_TIME);
            long diff = System.currentTimeMillis() - flirtDialogShowTime;
            float diffDays = diff / (24 * 60 * 60 * 1000);
            long topFlirtTime = flirtsManager.getFlirts().get(flirtsManager.getFlirts().size() - 1).getOrder();
            if (System.currentTimeMillis() > topFlirtTime + 1000 * 60 * 30
                    && !SharedPreferenceUtils.getBooleanValue(this, SharedPreferenceUtils.EXTRA_SP_OPT_IN_TO_FLIRT_DIALOG_SHOWN)
                    && diffDays > 1) {
                profileManager.isUserMale();
            }
        }

        // The dialog needs both the flag and a non-empty stored match id. The name and avatar are
        // read from preferences too.
        boolean shouldShowSacrificedDialog = SharedPreferenceUtils.getBooleanValue(this, "EXTRA_SP_SHOW_DIALOG_SACRIFICED");
        if (shouldShowSacrificedDialog) {
            String matchId = SharedPreferenceUtils.getStringValue(this, "EXTRA_SP_SACRIFICED_MATCH_ID");
            if (!TextUtils.isEmpty(matchId)) {
                String matchName = SharedPreferenceUtils.getStringValue(this, "EXTRA_SP_SACRIFICED_MATCH_NAME");
                String matchAvatar = SharedPreferenceUtils.getStringValue(this, "EXTRA_SP_SACRIFICED_MATCH_AVATAR");
                ShowPopupManager.showPopupJustGotSacrificed(matchId, matchName, matchAvatar, this);
            }
        }
    }

    @Override
    public void onApplicationEnteringBackground() {
        chatService.pause();

        Utils.clearAllNotifications(getApplicationContext());

        BaseFragment.clearAll();
    }

    @Override
    public void onApplicationEnteringForeground() {
        // Mirrors onResume: chat goes online only when always_on is false, and then resumes.
        // Available gifts are reloaded too.
        if (!profileManager.getSysConfig().always_on) {
            Timber.e("gei, chatLifecycle MainActiviy 2 goOnLine");
            chatService.goOnline();
        }
        chatService.resume();

        giftsManager.loadAllAvailableGiftsFromServer();
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void onRegisterUserResponse(ThriftConnector.RegisterUserResponse response) {
        checkAndRepeatForRegistrationStatusCompletion(response.status);
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void onReceivedAccountInfo(ThriftConnector.AccountInfoResponse response) {
        // Only the CURRENT account's balance is cached, and only when the reply succeeded and the
        // balance is present.
        if (response.isSuccessful() && response.info != null) {
            Account currentAccount = response.info.get(AccountType.CURRENT);
            if (currentAccount != null && currentAccount.balance != null) {
                creditBalance = currentAccount.balance.intValue();
            }
        }
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void onCollectRewardResponse(ThriftConnector.CollectRewardResponse response) {
        // Looks up the collected achievement locally by its type value and does nothing if it is
        // unknown. A profile-rating reward arms the rating dialog for after the animation.
        if (response.isSuccessful() && response.achievementType != null) {
            UserAchievement achievement = achievementManager.getAchievementByType(response.achievementType.getValue());
            if (achievement != null) {
                if (AchievementManager.isProfileRatingReward(response.achievementType.getValue())) {
                    showProfileRatingDialogAfterRewardCollection = true;
                }
                // Builds a local balance update before the server confirms it. For example,
                // creditBalance 100 with toCollect 20 posts an AccountInfoResponse with 120
                // points, and accountInfo then fetches the real balance.
                int points = creditBalance + achievement.toCollect.intValue();
                playRewardAnimation(achievement.toCollect);
                bus.post(Utils.createAccountInfoResponse(profileManager.getSolrolorProfile().getUserId(), points));
                thriftConnector.accountInfo(profileManager.getToken());
            }
        }
    }

    @Subscribe
    public void onShowPopupWebViewEvent(final ShowPopupWebViewEvent event) {
        showPopupWebView(event.deeplink);
    }

    /**
     * The action URL and the popup URL are both taken from the same deeplink. The saved
     * "dynamic_layout_deeplink" is cleared before showing, so onResume does not show it again.
     */
    private void showPopupWebView(final String deeplink) {
        final String actionDeeplink = SchemeUtil.getDynamicLayoutActionUrl(deeplink);
        SharedPreferenceUtils.saveStringValue(this, "dynamic_layout_deeplink", null);
        ShowPopupManager.showPopupWebView(this, SchemeUtil.getDynamicLayoutUrl(deeplink), new PopupWebView.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog, boolean isActionBtnClicked) {
                // With no action URL, dismissing does nothing. Clicking the action button follows
                // the action link at once. Any other dismiss asks for confirmation, whose positive
                // button follows the link and whose cancel does nothing.
                if (actionDeeplink != null) {
                    if (isActionBtnClicked) {
                        launchMainActivityWithDeeplink(actionDeeplink);
                    } else {
                        AlertDialogUtils.showAlertWithTitle(MainActivity.this, R.string.are_you_sure, R.string.one_time_discount_descr, R.string.grab_offer,
                                new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                launchMainActivityWithDeeplink(actionDeeplink);
                            }
                        }, R.string.cancel, null, false);
                    }
                }
            }

            // Follows the link by starting MainActivity with the action URL as the intent data.
            private void launchMainActivityWithDeeplink(String actionDeeplink) {
                Intent intent = new Intent(MainActivity.this, MainActivity.class);
                intent.setData(Uri.parse(actionDeeplink));
                startActivity(intent);
            }
        });
    }

    @UiThread
    public void playLottieAnimation(String animationName) {
        final String animationJson = dynamicAnimationsManager.getAnimationJson(animationName);
        if (animationJson != null) {
            try {
                lottieAnimationView.setVisibility(View.VISIBLE);
                lottieAnimationView.setAnimation(animationJson);
                // Image assets inside the animation are loaded from the manager by file name
                // instead of from app assets.
                lottieAnimationView.setImageAssetDelegate(new ImageAssetDelegate() {
                    @Override
                    public Bitmap fetchBitmap(LottieImageAsset asset) {
                        Timber.d("Lottie ImageAsset : %s %s %s X %s", asset.getFileName(), asset.getId(), asset.getHeight(), asset.getWidth());
                        return dynamicAnimationsManager.getAnimationBitmap(asset.getFileName());
                    }
                });
                lottieAnimationView.loop(false);
                lottieAnimationView.playAnimation();

            } catch(Exception e) {
                Timber.d(e, "Dynamic Lottie Exception");
                e.printStackTrace();
            }
        }
    }

    @UiThread
    public boolean isLottieAnimationPlaying() {
        return lottieAnimationView != null
                && lottieAnimationView.getVisibility() == View.VISIBLE
                && lottieAnimationView.isAnimating();
    }

    @UiThread
    public void stopLottieAnimation() {
        if (lottieAnimationView.isAnimating()) {
            lottieAnimationView.cancelAnimation();
            lottieAnimationView.setVisibility(View.GONE);
        }
    }

    /**
     * The callback runs when the points animation ends. It shows the profile rating dialog at most
     * once per armed reward, and only while the activity is not finishing.
     */
    public void playRewardAnimation(int pointsAdded) {
        pointsAnimationView.playRewardAnimation(pointsAdded, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                if (showProfileRatingDialogAfterRewardCollection && !ActivityUtils.isFinishing(MainActivity.this)) {
                    showProfileRatingDialogAfterRewardCollection = false;
                    ShowPopupManager.showProfileRatingDialog(MainActivity.this);
                }
                return null;
            }
        });
    }

    /**
     * The timer runs the task once, 2 seconds later, on the Timer's own background thread, not on
     * the main thread.
     */
    private void startSubscriptionStatusTimer() {
        subscriptionStatusTimer = new Timer();
        TimerTask subscriptionStatusTimerTask = new TimerTask() {
            public void run() {
                subscriptionManager.retrieveActiveSubscription();
            }
        };
        subscriptionStatusTimer.schedule(subscriptionStatusTimerTask, 2000);
    }

    /**
     * Cancelling drops the task if it has not run yet, and purge frees it. Setting the field to
     * null makes repeated calls from onPause harmless.
     */
    private void stopSubscriptionStatusTimer() {
        if (subscriptionStatusTimer != null) {
            subscriptionStatusTimer.cancel();
            subscriptionStatusTimer.purge();
            subscriptionStatusTimer = null;
        }
    }

    private void reportFirebaseConfig() {
        // Converts the config map to JSON and writes it to the debug log only.
        JSONObject config = new JSONObject(configManager.getMap());
        Timber.d("Config: " + new Gson().toJson(config));
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // The event is posted in onPostResume, after fragments have resumed, and the flag is
        // cleared so it is posted only once.
        if(showHomeTutorial) {
            bus.post(new ShowHomeTutorialEvent());
            showHomeTutorial = false;
        }
    }

    /**
     * Recreates the activity when the stored language differs from the one seen last time. For
     * example, "en" last time and "de" now triggers recreate.
     */
    private void checkLocaleChange() {
        String locale = SharedPreferenceUtils.getLanguage(this);
        if (prevLocale != null) {
            if (!prevLocale.equals(locale)) {
                recreate();
            }
        }
        prevLocale = locale;
    }

    @Override
    protected void onPause() {
        // Flushes the match list queue and marks no tab as viewed. It also stops the pending
        // subscription check, the AppsFlyer listener and any running Lottie animation.
        super.onPause();
        matchListManager.pushQueue();
        screenBeingViewed = -1;
        stopSubscriptionStatusTimer();
        appflyerReporter.unregisterConversionListener();
        if (lottieAnimationView.isAnimating()) {
            stopLottieAnimation();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Drops the delayed openDefaultPage call if the activity stops within 4 seconds of
        // creation.
        if (deeplinkHandler != null) {
            deeplinkHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    protected void onDestroy() {
        // Disposes all Rx work started by this activity before the superclass teardown.
        disposables.clear();
        super.onDestroy();
    }

    @Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Code 6 marks a returning chat so that onResume posts the refresh events. It returns
		// before the fragments are notified.
		if (requestCode == 6) {
            chatSessionEndedJustNow = true;
            return;
        }

        if (requestCode == REQUEST_HIDE_PROFILE) {
            DeleteAccountResultHandler deleteAccountResultHandler = new DeleteAccountResultHandler(new SolrolorSnackbar(this));
            deleteAccountResultHandler.processResult(resultCode, data);
            return;
        }

		// Hides the keyboard for request 170001 and then continues with the normal handling below.
		if (requestCode == 170001) Utils.hideKeyboard(MainActivity.this, lottieAnimationView);
		if (resultCode == RESULT_OK) {
			// For a successful request 2, the picked image is taken from the crop file if one is
			// named, or else from the current photo path. It is decoded and rewritten as JPEG at
			// quality 100 under the name solrolor.png in the save directory, replacing any earlier
			// file. The source file is then deleted and Utils.checkResult is set.
			if (requestCode == 2) {
				String saveDirectory = Utils.getSaveDirectory(this);
				File f;
				if(!Utils.isBlank(Utils.fileNameCrop)){
					f = new File(saveDirectory, Utils.fileNameCrop);
				}
				else{
					f = new File(Utils.currentPhotoPath);
				}
				Bitmap bm = BitmapFactory.decodeFile(f.getAbsolutePath());
				File f1 = new File(saveDirectory, "solrolor.png");
				if (f1.exists()) {
					// first delete
					f1.delete();
				}

				// write on drive
				f1 = new File(saveDirectory, "solrolor.png");
				FileOutputStream fi;
		        try {
		            fi = new FileOutputStream(f1);

		            bm.compress(Bitmap.CompressFormat.JPEG, 100, fi);
					fi.flush();
					fi.close();
				} catch (IOException e) {
		            e.printStackTrace();
		        }
                bm.recycle();
                Utils.checkResult = true;
				if (f.exists()) {
					f.delete();
				}
            }

		} else if (resultCode == RESULT_CANCELED) {
			String saveDirectory = Utils.getSaveDirectory(this);
			File f = new File(saveDirectory, Utils.fileNameCrop);

			if (f.exists()) {
				// first delete
				f.delete();
			}
		}

        // send onActivityResult to the child fragments of SlidingTabsFragment
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        // The result is forwarded only to the child fragments of SlidingTabsFragment. Top-level
        // fragments other than the tabs fragment do not receive it here.
        if (fragments != null) {
            for (Fragment f : fragments) {
                if (f == null) continue;

                if (f instanceof SlidingTabsFragment) {
                    List<Fragment> fragmentsChild = f.getChildFragmentManager().getFragments();
                    if (fragmentsChild != null) {
                        for (Fragment fc : fragmentsChild) {
                            if (fc != null) {
                                fc.onActivityResult(requestCode, resultCode, data);
                            }
                        }
                    }
                }
            }
        }
	}

    @SuppressWarnings("unused")
    @Subscribe
    @Override
    public void onNewMatchPnEvent(NewMatchPnEvent event) {
        super.onNewMatchPnEvent(event);
    }

    @SuppressWarnings("unused")
    @Subscribe
    @Override
    public void onNewContact(final ContactsManager.ContactListNewEntry event) {
        super.onNewContact(event);
    }

    @SuppressWarnings("unused")
    @Subscribe
    @Override
    public void onJustGotSacrificed(JustGotSacrificedEvent event) {
        super.onJustGotSacrificed(event);
    }

    @SuppressWarnings("unused")
    @Subscribe
    @Override
    public void onShowSnackbarMessageEvent(ShowSnackbarMessageEvent event) {
        super.onShowSnackbarMessageEvent(event);
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void onMatchSacrificed(final ContactsManager.MatchSacrificed event) {
        // The snackbar shows the contact name with the current sacrifice cost, and only while the
        // activity is not finishing.
        if (ActivityUtils.isNotFinishing(this)) {
            new SolrolorSnackbar(this).showMatchSacrificed(event.contactName, storeManager.getSacrificeCost());
        }
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void onNewGift(GiftsManager.NewGiftEvent event) {
        // For a transaction of type 2, the gift is looked up by its id.
        if(event.giftTransaction != null && event.giftTransaction.getType() == 2) {
            giftsManager.getGift(event.giftTransaction.getGiftId());
        }
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void onChatConnectionEvent(final ConnectionStatusEvent event) {
        if (ConnectionStatus.AUTHENTICATED == event.status) {
        }
        else if (ConnectionStatus.CONNECTING == event.status) {
        }
        else if (ConnectionStatus.DISCONNECTED == event.status) {
        }
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void onShowHomeTutorialEvent(ShowHomeTutorialEvent event) {
        // The stub is inflated only the first time. Later events reuse the layout, and an event
        // arriving while it is already showing is ignored.
        if (null != homeTutorialViewStub && null == homeTutorialLayout) {
            homeTutorialLayout = (HomeTutorialLayout) homeTutorialViewStub.inflate();
        }
        if (homeTutorialLayout.isShown()) {
            return;
        }
        // Switches to the home tab and centres the icon of the top quick gift. A fixed image is
        // used when there is no tabs fragment or the gift is unknown.
        SlidingTabsFragment fragment = getSlidingTabFragment();
        SolrolorGift gift = null;
        if (null != fragment) {
            fragment.showTab(SlidingTabsFragment.TAB_HOME);
            gift = giftsManager.getGift(fragment.getTopQuickGift());
        }
        if (gift != null) {
            homeTutorialLayout.setCenterIcon(gift.getImageUrl());
        } else {
            homeTutorialLayout.setCenterIcon("https://cdn.example/gifts/wink-gift.png");
        }
        homeTutorialLayout.setVisibility(View.VISIBLE);
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void onUpdateUserLocationResponse(ThriftConnector.UpdateUserLocationResponse response) {
        // Failed location updates are reported to analytics as a server error event with the reply
        // text.
        if (!response.isSuccessful()) {
            gaManager.sendEvent("Server Errors", "Location Update User Location failed", response.toString(), null);
        }
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void onSettingButtonClicked(SettingsButtonClickEvent event) {
        // All settings actions go to HandleSettingButtonClickedEvents, which receives the clients
        // and managers it needs.
        HandleSettingButtonClickedEvents handleSettingButtonClickedEvents = new HandleSettingButtonClickedEvents();
        handleSettingButtonClickedEvents.onSettingButtonClicked(event, this, chatClient, profileManager, commonOrmService, buildConfigHelper, thriftConnector, configManager);
    }

    @Override
    @Subscribe
    public void onBillingSetupResponse(BillingService$SetupResponse response) {
        // Setup replies are passed on only while no currency code is known, matching the SKU
        // refresh condition in onResume.
        if (currencyCodeFinder.getCurrencyCode() == null) {
            super.onBillingSetupResponse(response);
        }
    }

    @Override
    @Subscribe
    public void onBillingInventoryResponse(BillingService$InventoryResponse response) {
        super.onBillingInventoryResponse(response);
    }

    @Override
    @Subscribe
    public void onBillingConsumeResponse(BillingService$ConsumeResponse response) {
        super.onBillingConsumeResponse(response);
    }

    @Override
    @Subscribe
    public void onPurchaseGoogleProductResponse(ThriftConnector.PurchaseGoogleProductResponse response) {
        super.onPurchaseGoogleProductResponse(response);
    }

    @Override
    @Subscribe
    public void onAccountInfoResponse(ThriftConnector.AccountInfoResponse response) {
        super.onAccountInfoResponse(response);
    }

    /**
     * Empty marker event, posted from onResume after a chat session ends.
     */
    public static class MatchesTabOpened {
        public MatchesTabOpened() {
        }
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void onHtmlOverlayTutorialNotShownEvent(HtmlOverlayTutorialNotShownEvent event) {
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void onUILaunchAchievementDialogEvent(UILaunchAchievementDialogEvent event) {
        // A type of -1 means no achievement, and nothing is shown. Otherwise the rate popup is
        // shown only when "achievements_available" is not yet set and the type is a profile-rating
        // reward, and the normal achievement dialog is shown in every other case.
        if (event.getAchievmentType() != -1) {
            // we only show Rate the App popup to user if it is first reward dialog, otherwise we show normal achievement popup
            boolean shouldShowRateAppPopup = !SharedPreferenceUtils.getBooleanValue(this, "achievements_available")
                    && AchievementManager.isProfileRatingReward(event.getAchievmentType());
            if (shouldShowRateAppPopup) {
                ShowPopupManager.showProfileRatingDialog(this);
            } else {
                ShowPopupManager.showAchievementDialog(this, event.getAchievmentType(), true);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The Branch session uses the launch URI. The callback handles two actions inline and
        // turns every other action into a string map for handleDeepLink. Errors are only logged.
        Branch.getInstance().initSession(new Branch.BranchReferralInitListener() {
            @Override
            public void onInitFinished(JSONObject referringParams, BranchError error) {
            if (error == null) {
                String profileId = referringParams.optString("id", null);
                String action = referringParams.optString("action", null);
                String senderId = referringParams.optString("inviter", null);
                if (action != null) {
                    // Handled like the profile card action in handleDeepLink, but without the
                    // integer check on the id.
                    if (action.equals("profileCardOnTopOfHomeScreen")) {
                        SlidingTabsFragment sliding = getSlidingTabFragment();
                        if (sliding != null && profileId != null) {
                            String myUserId = "" + profileManager.getSolrolorProfile().getUserId();
                            if (profileId.equals(myUserId)) {
                                sliding.showMyProfile();
                            }
                            else {
                                sliding.showProfileCardFromUrl(profileId);
                            }
                        }
                    } else if (action.equals("referral")) {
                            // The inviter's id is parsed as a long. A parse error is printed and
                            // the id stays 0. The reward is claimed only while the profile joined
                            // within the last 24 hours.
                            if (senderId != null) {
                                long id = 0;
                                try {
                                    id = Long.parseLong(senderId);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                if(profileManager.isJoinedWithinLast24Hours()) {
                                    invitesManager.claimReward(id);
                                }
                            }
                    } else {
                        // Every Branch parameter is copied as a string, so handleDeepLink sees the
                        // same keys as for AppsFlyer links.
                        Map<String, String> params = new HashMap<>();
                        Iterator<String> iterator = referringParams.keys();
                        while (iterator.hasNext()) {
                            String key = iterator.next();
                            params.put(key, referringParams.optString(key));
                        }
                        handleDeepLink(params);
                    }
                }
            } else {
                Timber.e(error.getMessage());
            }
            }
        }, this.getIntent().getData(), this);
        // Reports the enabled notification channels, with notifications enabled sent as 1 and
        // disabled as 0.
        if (!ActivityUtils.isFinishing(MainActivity.this)) {
            metricsReporter.reportNotificationSettingsEvent(NotificationSender.getEnabledChannels(this), NotificationSender.isNotificationSettingsEnabled(this) ? 1 : 0);
        }
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void onTargetedCardsLoadedEvent(TargetedCardsManager.TargetedCardsLoadedEvent event) {
        // Once targeted cards are loaded, their ad videos are downloaded.
        targetedCardsManager.downloadAdVideos(this);
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void onTabSelectedEvent(TabSelectedEvent event) {
        // Only tabs 0 to 3 are recorded. Any other index leaves screenBeingViewed unchanged.
        switch (event.selectedTab) {
            case 0:
                screenBeingViewed = 0;
                break;
            case 1:
                screenBeingViewed = 1;
                break;
            case 2:
                screenBeingViewed = 2;
                break;
            case 3:
                screenBeingViewed = 3;
                break;
            default:
                break;
        }
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void onInternalProductsDownloadedEvent(InternalProductsDownloadedEvent event) {
        // The return value is not used here.
        TutorialStatusUtils.isShouldShowAnyHtmlOverlayTutorial(this);
    }

    /**
     * The next few methods let fragments show the tutorial overlays that live in this activity's
     * layout, each forwarding to its view.
     */
    public void showResponsiveTutorialView(MatchItem matchItem, int bottomMargin) {
        responsiveTutorialView.show(matchItem, bottomMargin);
    }

    public void showAfterLikeTutorial(String username) {
        afterLikeTutorialView.show(username);
    }

    public void showProfileCompletionTutorial(String buttonText, View anchor, ProfileCompletionTutorialView.OnProfileCompletionButtonClickListener clickListener) {
        profileCompletionTutorialView.show(this, buttonText, anchor, clickListener);
    }

    @Override
    public void showOneGiftTutorial(int remainingSwipesToUnlock, String giftUrl, View anchor) {
        oneTouchGiftTutorialView.show(this, remainingSwipesToUnlock, giftUrl, anchor);
    }

    @Override
    public void sendSupportEmail() {
        // Opens an issue ticket through Zendesk without preset text.
        zendeskTicketCreator.createTicket(this, ZendeskTicketCreator.ReportType.ISSUE, null, null);
    }

    @Subscribe
    public void onShowTabEvent(ShowTabEvent event) {
        SlidingTabsFragment sliding = getSlidingTabFragment();
        if (null == sliding) {
            return;
        }
        final boolean animated = event.animated;
        // Maps 0 to home, 1 to like view, 2 to me and 3 to connect. Other values do nothing, and
        // the animated flag is passed through.
        switch (event.event) {
            case 0:
                sliding.showTab(SlidingTabsFragment.TAB_HOME, animated);
                break;
            case 1:
                sliding.showTab(SlidingTabsFragment.TAB_LIKE_VIEW, animated);
                break;
            case 2:
                sliding.showTab(SlidingTabsFragment.TAB_ME, animated);
                break;
            case 3:
                sliding.showTab(SlidingTabsFragment.TAB_CONNECT, animated);
                break;
        }
    }

    /**
     * Runs on every resume, and each run adds a new subscription to disposables.
     */
    private void initClaimManager() {
        disposables.add(claimManager.init()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe());
    }

    /**
     * Uses only the first full profile emission, and treats null labels as empty. The gender label
     * is written only when its key is missing. MALE maps to the male value and every other gender
     * to the female value.
     */
    private void setGenderProfileLabelIfNotSet() {
        disposables.add(profileManager.fullUserProfileRx()
                .firstElement()
                .map(fullUserProfile -> fullUserProfile.labels == null ? new HashMap<String, String>() : fullUserProfile.labels)
                .flatMapCompletable(labels -> {
                    if (labels.containsKey(ProfileLabels.Key.GENDER_SET.key())) {
                        return Completable.complete();
                    } else {
                        String gender = profileManager.getSolrolorProfile().getGender() == SolrolorProfile.Gender.MALE ? ProfileLabels.Values.GenderSet.MALE.value() : ProfileLabels.Values.GenderSet.FEMALE.value();
                        return profileInfoLabelManager.setLabel(ProfileLabels.Key.GENDER_SET.key(), gender);
                    }
                })
                .observeOn(schedulerProvider.main())
                .subscribeOn(schedulerProvider.io())
                .subscribe());
    }

    private void openDefaultPage(Intent intent) {
    }

}
