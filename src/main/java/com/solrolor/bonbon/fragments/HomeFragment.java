/*
 * Runs the home screen's swipeable card stack. It shows profile and targeted cards held by
 * matchListManager, switches between an advice/searching panel and the stack, and turns each
 * swipe, button press and screen result into likes, dislikes, gifts, reward claims, tutorials and
 * prompts. Otto @Subscribe handlers and RxJava subscriptions feed server and manager updates back
 * into the views. Lifecycle callbacks start and pause location tracking, register and release the
 * adapter on the bus, and drop pending handler messages. The stack listener built in
 * initializeProfilesScreen is the hub: every card exit goes through onRatePhotoView before
 * reaching the like, dislike and targeted-card helpers. A static handler holding weak references
 * plays the similarity animation and releases the card-exit lock that the animation sets.
 */
package com.solrolor.bonbon.fragments;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.solrolor.SchedulerProvider;
import com.solrolor.account.AccountManager;
import com.solrolor.api.RestConnector;
import com.solrolor.api.ThriftConnector;
import com.solrolor.bonbon.R;
import com.solrolor.bonbon.activity.MainActivity;
import com.solrolor.bonbon.activity.RewardingWebActivity;
import com.solrolor.bonbon.activity.ShareActivity;
import com.solrolor.bonbon.activity.StoreActivity;
import com.solrolor.bonbon.activity.SubscriptionAddonActivity;
import com.solrolor.bonbon.activity.WebActivity;
import com.solrolor.bonbon.bonbon.ui.BonbonActivity;
import com.solrolor.bonbon.controller.HandleInsufficientPoints;
import com.solrolor.bonbon.controller.HandleOpenRatePhotoActivity;
import com.solrolor.bonbon.controller.HandleSubscription;
import com.solrolor.bonbon.controller.OnBackPressedListener;
import com.solrolor.bonbon.data.managers.AchievementManager;
import com.solrolor.bonbon.data.managers.BoostManager;
import com.solrolor.bonbon.data.managers.ClaimManager;
import com.solrolor.bonbon.data.managers.ConfigManager;
import com.solrolor.bonbon.data.managers.ContactsManager;
import com.solrolor.bonbon.data.managers.CountryGeocodingManager;
import com.solrolor.bonbon.data.managers.DailyPickManager;
import com.solrolor.bonbon.data.managers.FillType;
import com.solrolor.bonbon.data.managers.FirebaseDBConfigManager;
import com.solrolor.bonbon.data.managers.GiftsManager;
import com.solrolor.bonbon.data.managers.LocationTrackingManager;
import com.solrolor.bonbon.data.managers.MatchListManager;
import com.solrolor.bonbon.data.managers.NotificationGroupManager;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.data.managers.RecentSwipeCountManager;
import com.solrolor.bonbon.data.managers.SubscriptionManager;
import com.solrolor.bonbon.data.managers.TargetedCardsManager;
import com.solrolor.bonbon.data.managers.model.MatchItem;
import com.solrolor.bonbon.data.managers.model.SolrolorProfile;
import com.solrolor.bonbon.deleteaccount.usecase.PauseAccountUseCase;
import com.solrolor.bonbon.interrupt.InterruptConfigModel;
import com.solrolor.bonbon.interrupt.InterruptConfigReadTask;
import com.solrolor.bonbon.interrupt.InterruptUserMonitor;
import com.solrolor.bonbon.limitlike.LimitLikeManager;
import com.solrolor.bonbon.location.launcher.LocationLauncher;
import com.solrolor.bonbon.reportuser.ReportUserLauncher;
import com.solrolor.bonbon.room.CommonOrmService;
import com.solrolor.bonbon.room.entity.SolrolorGift;
import com.solrolor.bonbon.scheduler.TaskScheduler;
import com.solrolor.bonbon.snackbar.SolrolorSnackbar;
import com.solrolor.bonbon.store.StoreManager;
import com.solrolor.bonbon.tooltip.ToolTipManager;
import com.solrolor.bonbon.tutorial.TutorialHelper;
import com.solrolor.bonbon.utils.ActivityUtils;
import com.solrolor.bonbon.utils.PointsUtils;
import com.solrolor.bonbon.utils.PushUtil;
import com.solrolor.bonbon.utils.SchemeUtil;
import com.solrolor.bonbon.utils.SharedPreferenceUtils;
import com.solrolor.bonbon.utils.ShowPopupManager;
import com.solrolor.bonbon.utils.TutorialStatusUtils;
import com.solrolor.bonbon.utils.UiUtils;
import com.solrolor.bonbon.utils.Utils;
import com.solrolor.bonbon.videochat.VideoChatLauncher;
import com.solrolor.bonbon.videochat.condition.VideoChatVisibilityCondition;
import com.solrolor.bonbon.views.AlertDialogUtils;
import com.solrolor.bonbon.views.MyTextView;
import com.solrolor.bonbon.views.OneTouchGiftView;
import com.solrolor.bonbon.views.PopupHtmlOverlayTutorial;
import com.solrolor.bonbon.views.RippleButton;
import com.solrolor.bonbon.views.adapters.ProfilesStackViewAdapter;
import com.solrolor.bonbon.views.toastview.ToastView;
import com.solrolor.bonbon.views.widget.RadarView;
import com.solrolor.bonbon.views.widget.SimilaritiesAnimatableView;
import com.solrolor.bus.BusProvider;
import com.solrolor.bus.ClosedHomeTutorialEvent;
import com.solrolor.bus.GoToScreenEvent;
import com.solrolor.bus.HtmlOverlayTutorialNotShownEvent;
import com.solrolor.bus.LocationReceivedEvent;
import com.solrolor.bus.MenuSelectionEvent;
import com.solrolor.bus.PlaySimilaritiesAnimationEvent;
import com.solrolor.bus.RedrawDynamicLayoutEvent;
import com.solrolor.bus.ReloadTopCardEvent;
import com.solrolor.bus.RemoveTopCardEvent;
import com.solrolor.bus.RetrieveActiveSubscriptionEvent;
import com.solrolor.bus.SelectLeftTopCardEvent;
import com.solrolor.bus.SelectRightTopCardEvent;
import com.solrolor.bus.ShowGuessTutorialOnHomeEvent;
import com.solrolor.bus.ShowHomeTutorialEvent;
import com.solrolor.bus.UnlockedSwipesEvent;
import com.solrolor.helper.DislikeHelper;
import com.solrolor.helper.LikeHelper;
import com.solrolor.helper.MatchItemHelper;
import com.solrolor.homecardinfovisibility.HomeCardInfoVisibility;
import com.solrolor.homecardinfovisibility.HomeCardInfoVisibilityManager;
import com.solrolor.ig.IGManager;
import com.solrolor.model.DynamicLayoutTargetedCard;
import com.solrolor.model.IBaseAdapterModel;
import com.solrolor.model.TargetedCard;
import com.solrolor.nps.NPSVisibilityHelper;
import com.solrolor.objects.TypeNotification;
import com.solrolor.profileinfolabel.ProfileInfoLabelManager;
import com.solrolor.report.GAManager;
import com.solrolor.report.MetricsReporter;
import com.solrolor.report.model.EventScreen;
import com.solrolor.sdk.v2.Account;
import com.solrolor.sdk.v2.AccountType;
import com.solrolor.sdk.v2.CardType;
import com.solrolor.sdk.v2.Gift;
import com.solrolor.sdk.v2.InvisibilityReason;
import com.solrolor.sdk.v2.RegistrationStatus;
import com.solrolor.sdk.v2.RewardType;
import com.solrolor.sdk.v2.UserReward;
import com.solrolor.sdk.v2.payments.InternalProduct;
import com.solrolor.userlabels.ThriftUserLabelsRepository;
import com.solrolor.view.newswipe.SolrolorProfileCollapsedHeightRatioProvider;
import com.solrolor.view.newswipe.model.ReceivedGiftItem;
import com.solrolor.view.newswipe.view.DynamicLayoutTargetedCardView;
import com.solrolor.view.newswipe.view.SolrolorCardView;
import com.solrolor.view.newswipe.view.SolrolorProfileView;
import com.solrolor.view.newswipe.view.ProfileFillVoiceTaglineCardView;
import com.solrolor.view.newswipe.view.VerticalStackLayoutView;
import com.squareup.otto.Subscribe;

import io.reactivex.Completable;
import io.reactivex.disposables.CompositeDisposable;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class HomeFragment extends TutorialEnabledFragment implements PopupHtmlOverlayTutorial.TutorialListener,
        DailyPickManager.OnDailyPickLoadedListener, OnBackPressedListener {
    /**
     * Also used as the request tag passed as the last argument of sendQuickGift; onSentQuickGift
     * drops any response whose extra is not this same string, so it ignores quick gifts sent from
     * other screens.
     */
    private static String TAG = HomeFragment.class.getSimpleName();

    /**
     * None of the collaborator fields below is assigned in this class. onCreate already reads
     * configManager and matchListManager, so all of them must be set before onCreate runs, or the
     * first call throws a NullPointerException.
     */
    LocationTrackingManager locationManager;

    TutorialHelper tutorialHelper;

    ProfileInfoLabelManager profileInfoLabelManager;

    AchievementManager achievementManager;

    NPSVisibilityHelper npsVisibilityHelper;

    ConfigManager configManager;

    GiftsManager giftsManager;

    BoostManager boostManager;

    FirebaseDBConfigManager firebaseDBConfigManager;

    HomeCardInfoVisibilityManager homeCardInfoVisibilityManager;

    DailyPickManager dailyPickManager;

    SubscriptionManager subscriptionManager;

    AccountManager accountManager;

    ProfileManager profileManager;

    MatchListManager matchListManager;

    LimitLikeManager limitLikeManager;

    RecentSwipeCountManager recentSwipeCountManager;

    ContactsManager contactsManager;

    NotificationGroupManager notificationGroupManager;

    GAManager gaManager;

    ClaimManager claimManager;

    IGManager igManager;

    CountryGeocodingManager countryGeocodingManager;

    CommonOrmService commonOrmService;

    MetricsReporter metricsReporter;

    SchedulerProvider schedulerProvider;

    BusProvider busProvider;

    StoreManager storeManager;

    TargetedCardsManager targetedCardsManager;

    ThriftConnector thriftConnector;

    RestConnector restConnector;

    ThriftUserLabelsRepository thriftUserLabelsRepository;

    private VerticalStackLayoutView mVerticalViewPagerView;
    private View content;

    private int mode = -1; // -1 = set initial, 0 = advice, 1 = switch profiles

    private View noProfilesContent;
    private TextView tvHeader;

    /**
     * Created in initializeProfilesScreen during onCreateView. onResume registers it on the bus
     * and onPause releases it, so those two calls always come in pairs while the view exists.
     */
    private ProfilesStackViewAdapter profileAdapter;

    private EventScreen currentScreen = EventScreen.HOME;

    /**
     * Initialised to true and never changed in this class, so the guard in onProfileDownloaded
     * never returns early.
     */
    private boolean apptimizeCheckLocationHourly = true;

    /**
     * Counts cards rated since the last onResume, which resets it to 0. onRatePhotoView increments
     * it and pushes the new value to the adapter with setCounter.
     */
    private int rateCounter;

    /**
     * Set to true in showProfileCardFromUrl and cleared in onFullUserProfileResponse, on either
     * the matching profile or a not-found error. While it is true, setupView shows only the
     * searching panel.
     */
    private boolean isLoadingProfileCardFromUrl;
    /**
     * Id of the profile requested from a link. It is kept even when matchListManager is null so
     * that onCreateView can ask for it again, and onFullUserProfileResponse compares response ids
     * against it.
     */
    private String mProfileCardId;
    /**
     * Holds a layout URL that arrived while matchListManager was null. onCreateView shows it once
     * and then sets this back to null.
     */
    private String mDynamicLayoutUrl;

    /**
     * Set by ShowHomeTutorialEvent and cleared by ClosedHomeTutorialEvent. While it is set,
     * onResume and a delayed runnable keep the card buttons hidden, because redraws may bring them
     * back.
     */
    private boolean isShowingHomeTutorial;

    private LottieAnimationView iconBoostActiveV2;
    private ImageView iconBoostActive;
    private ImageView iconBoostInactive;
    /**
     * Resolved from the theme in onCreate and applied in initBoostButton. onCreate therefore has
     * to run before onCreateView, which the fragment lifecycle guarantees.
     */
    private Drawable activeBoostDrawable;
    private InternalProduct productBoost;

    /**
     * Created at the end of onCreateView, so it is null before the first view exists; onPause
     * checks for this before clearing messages.
     */
    private MultiFunctionalHandler multiFunctionHandler;

    /**
     * Stays null until the background read in checkInterruptConfig returns a non-null model while
     * the fragment is attached. Until then both card-exit callbacks skip their monitor calls.
     */
    private InterruptUserMonitor interruptUserMonitor;

    /**
     * User id of the last receiver of a quick gift that succeeded. onRightCardExit compares a
     * daily-pick card against it so that the same user is not sent a second automatic gift.
     */
    private int mostRecentQuickGiftReceiver;

    /**
     * Read once in onCreate. It chooses both the theme attribute for the active boost icon and the
     * branch taken when the boost button is clicked.
     */
    private boolean enableBoostV2 = false;


    private MatchItemHelper matchItemHelper = new MatchItemHelper();

    /**
     * Holds every Rx subscription made by this fragment. onDestroyView calls clear rather than
     * dispose, so the same container keeps accepting subscriptions when the view is created again.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    private MyTextView pointsTextView;

    /**
     * In-memory point balance used by the gift and boost affordability checks. Each call to
     * updatePoints reloads it from SharedPreferenceUtils.getPoints.
     */
    private int creditBalance;

    /**
     * Set by ReloadTopCardEvent while the fragment may be hidden. onHiddenChanged uses it the next
     * time the fragment becomes visible, redraws once and resets it.
     */
    private boolean redrawTopCard;

    /**
     * Set once the daily pick card has been inserted and never reset in this class. At most one
     * daily pick card is added per fragment instance, however often loadDailyPick reports success.
     */
    private boolean isDailyPickShown;

    /**
     * Starts the location settings check and tracking each time the fragment starts. onStop pauses
     * tracking and onDetach stops it.
     */
    @Override
    public void onStart() {
        super.onStart();
        checkPermissionsSettingsAndStartTrackLocation();
    }

    @Override
    public void onStop() {
        locationManager.pauseTrackLocation();
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the rating count for this visible session before any card can be swiped.
        rateCounter = 0;

        // Refreshes the advice/stack choice from the current match list without forcing the
        // adapter to reload its data.
        setupView(false);

        // Shows the cached balance at once. loadPoints then asks for an account refresh, and
        // observePoints calls updatePoints again when new points arrive.
        updatePoints();
        loadPoints();

        // The subscriber formatting is only switched on here. The case where the subscription has
        // ended is not handled here; onCreateView covers both states.
        if (subscriptionManager.hasValidSubscription()) {
            UiUtils.applyAvailablePointsFormatting(true, pointsTextView);
        }

        //check interruptConfig
        checkInterruptConfig();
        matchListManager.refreshInBgIfExpired();

        // Passes this fragment as listener, so the result comes back through onDailyPickLoaded,
        // which checks the hidden and paused flags before adding a card.
        dailyPickManager.loadDailyPick(this);

        // Hides the buttons again after a 50 ms delay, once the setupView redraw above has had a
        // chance to show them while the home tutorial is open.
        if (isShowingHomeTutorial) {
            mVerticalViewPagerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mVerticalViewPagerView.hideButtons();

                }

            }, 50);
        }

        // Adds a new config subscription on every resume in addition to the one made in
        // onCreateView; all of them are released together when onDestroyView clears disposables.
        observeConfigs();
        profileAdapter.registerBus();
        observeHiddenStatus();
        observeVideoChatVisibility();
    }

    /**
     * Returns false after the selected dynamic layout card has stepped back inside its own
     * content, and true in every other case, including an empty stack.
     */
    @Override
    public boolean onBackPressed() {
        if (mVerticalViewPagerView.getSelectedView() != null
            && mVerticalViewPagerView.getSelectedView() instanceof DynamicLayoutTargetedCardView) {
            DynamicLayoutTargetedCardView dynamicLayoutTargetedCardView =
                (DynamicLayoutTargetedCardView) mVerticalViewPagerView.getSelectedView();
            if (dynamicLayoutTargetedCardView.canGoBack()) {
                dynamicLayoutTargetedCardView.goBack();
                return false;
            }
        }
        return true;
    }

    /**
     * Reports the profile's location only when the geocoder has no country code yet and the
     * downloaded profile has a non-null location; failed responses are ignored.
     */
    @Subscribe
    public void onProfileDownloaded(final ThriftConnector.MyFullUserProfileResponse response) {
        if (!apptimizeCheckLocationHourly) {
            return;
        }

        if (response.isSuccessful()) {
            String location = response.fullUserProfile.location;
            if (countryGeocodingManager.getCountryCode() == null && location != null) {
                metricsReporter.reportLocationChange(location);
            }
        }
    }

    /**
     * Acts only on successful CARD_INTERACTION claims. It requests fresh account info right away
     * and, 200 ms later, posts a local notification whose title includes the award taken from
     * claimManager.
     */
    @Subscribe
    public void onClaimRewardResponse(final ThriftConnector.ClaimRewardResponse response) {
        if (response.isSuccessful()) {
            final RewardType rewardType = response.type;
            if (rewardType == RewardType.CARD_INTERACTION) {
                final int award = claimManager.getReward(rewardType).award;
                thriftConnector.accountInfo(profileManager.getToken());
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        PushUtil.pushNotify(getActivity(),
                                getActivity().getResources().getString(R.string.reward_video_notification_title, award),
                                getActivity().getResources().getString(R.string.reward_video_notification_desc),
                                TypeNotification.HOME,
                                "misc",
                                TypeNotification.HOME.getId(),
                                contactsManager,
                                profileManager,
                                notificationGroupManager,
                                bus,
                                commonOrmService);
                    }

                }, 200);
            }
        }
    }

    /**
     * A loaded Instagram model for the top card only triggers a delayed redraw of the stack.
     */
    @Subscribe
    public void onigModelLoadedForTopCardEvent(MatchListManager.IgModelLoadedForTopCardEvent event) {
        redrawCardLayout();
    }

    /**
     * Redraws only when the selected card is a dynamic layout card; any other top card leaves this
     * event without effect.
     */
    @Subscribe
    public void onRedrawDynamicLayoutEvent(RedrawDynamicLayoutEvent event) {
        if (mVerticalViewPagerView.getSelectedView() != null
            && mVerticalViewPagerView.getSelectedView() instanceof DynamicLayoutTargetedCardView) {
            redrawCardLayout();
        }
    }

    /**
     * Only records the request. The redraw happens in onHiddenChanged when the fragment is shown
     * again.
     */
    @Subscribe
    public void onReloadTopCardEvent(ReloadTopCardEvent event) {
        redrawTopCard = true;
    }

    /**
     * Waits 100 ms before redrawing, which lets the pending layout pass or data change finish
     * first. Several calls in a row each post their own redraw.
     */
    public void redrawCardLayout() {
        mVerticalViewPagerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                mVerticalViewPagerView.redrawLayout();
            }
        }, 100);
    }

    @Override
    public void onPause() {
        super.onPause();

        // Pending similarity, like-prompt and unlock messages are dropped on pause. A card-exit
        // lock from what 1 is therefore released here.
        if (multiFunctionHandler != null) {
            multiFunctionHandler.removeCallbacksAndMessages(null);
            mVerticalViewPagerView.disableCardExit(false);
        }

        // Pairs with registerBus in onResume, so the adapter gets no bus events while the fragment
        // is paused.
        profileAdapter.releaseBus();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Read before the view is built, because both the icon attribute chosen below and the
        // boost click branch in initBoostButton depend on it.
        enableBoostV2 = configManager.getEnableBoostV2();

        boolean enablePhotoRating = configManager.getEnablePhotoRating();

        // Request GPS profiles
        matchListManager.getNearbyFriends(false);

        // The order of this array sets the indexes used below: 0 is the inactive icon, 1 is the
        // active icon (the v2 attribute when enableBoostV2 is set) and 2 is the tab colour.
        // Reordering it changes which drawable getDrawable(1) returns.
        int[] tabDrawables = new int[]{
                R.attr.solrolor_inactive_boost_icon,
                enableBoostV2 ? R.attr.solrolor_active_boost_icon_v2 : R.attr.solrolor_active_boost_icon,
                R.attr.solrolor_tab_default_color
        };

        TypedArray tabDrawablesArray = getContext().getTheme().obtainStyledAttributes(tabDrawables);
        activeBoostDrawable = tabDrawablesArray.getDrawable(1);
        Drawable inactiveBoostDrawable = tabDrawablesArray.getDrawable(0);
        // A TypedArray from obtainStyledAttributes must be recycled after use; the drawables read
        // above stay valid afterwards.
        tabDrawablesArray.recycle();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Resets the mode to -1 so that the first switchScreen call on the new view always applies
        // visibility, even when the id equals the one used by the previous view.
        mode = -1;

        View view = inflater.inflate(R.layout.fragment_home_ver3, container, false);
        View mActionBar = view.findViewById(R.id.actionbar);
        // The advice screen has to be initialised before setupView runs, because
        // setTextActionStatus writes to the tvActionStatus and progressBar it finds here.
        adviceScreen = view.findViewById(R.id.adviceScreen);
        initializeAdviceScreen(adviceScreen);

        mVerticalViewPagerView = (VerticalStackLayoutView) view.findViewById(R.id.verticalviewpager);
        // Creates profileAdapter and attaches it to the stack. The listeners set further down and
        // the handler built at the end of this method all need it to exist already.
        initializeProfilesScreen();

        accountPausedContainer = view.findViewById(R.id.paused_container);
        View unpauseProfileButton = view.findViewById(R.id.unpause_profile_button);
        unpauseProfileButton.setOnClickListener(v -> unpauseProfile());

        noFaceContainer = view.findViewById(R.id.no_face_container);
        View setPhotosButton = view.findViewById(R.id.no_face_button);
        setPhotosButton.setOnClickListener(v -> uploadPhotos());

        content = view.findViewById(R.id.content);
        tvHeader = (TextView) view.findViewById(R.id.tv_header);

        locationAdvice = view.findViewById(R.id.location_advice);
        noProfilesContent = view.findViewById(R.id.no_profile_container);
        expandYourFiltersButton = (RippleButton) view.findViewById(R.id.no_profiles_button);
        expandYourFiltersButton.setOnClickListener(v -> expandYourFilters());

        videoChatContainer = view.findViewById(R.id.video_chat_container);
        initVideoChat();

        boostContainer = view.findViewById(R.id.boost_container);
        initBoostButton(view);

        // Forces the adapter to reload. All panels used by setupView (tvOpenPref, locationAdvice,
        // noProfilesContent) must be looked up before this line.
        setupView(true);

        // Replays a dynamic layout link that arrived before a view existed, then clears it so that
        // later view recreations do not insert the card again.
        if (mDynamicLayoutUrl != null) {
            showDynamicLayoutCardFromUrl(mDynamicLayoutUrl);
            mDynamicLayoutUrl = null;
        }

        // Asks again for a linked profile only when no request for it is in flight; a request
        // already in flight will finish in onFullUserProfileResponse.
        if (mProfileCardId != null && !isLoadingProfileCardFromUrl) {
            showProfileCardFromUrl(mProfileCardId);
        }

        pointsTextView = (MyTextView) view.findViewById(R.id.store_points_text_view);
        pointsTextView.setOnClickListener(v -> {
            if (!ActivityUtils.isFinishing(getActivity())) {
                Intent storeIntent = new Intent(getActivity(), StoreActivity.class);
                startActivity(storeIntent);
            }
        });

        // Called after pointsTextView is found, because updatePoints writes to it directly.
        updatePoints();
        UiUtils.applyAvailablePointsFormatting(subscriptionManager.hasValidSubscription(), pointsTextView);

        guessTutorialOnCardMainLayout = view.findViewById(R.id.guessTutorialOnCardMainLayout);
        guessTutorialOnCardContentLayout = view.findViewById(R.id.guessTutorialOnCardContentLayout);
        tvTutorialGuessUser = (TextView) view.findViewById(R.id.tv_tutorial_guess_user);
        // Tapping the dimmed area only hides the guess tutorial. Tapping its content also scrolls
        // the top card to the bottom, as the next listener shows.
        guessTutorialOnCardMainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                guessTutorialOnCardMainLayout.setVisibility(View.GONE);
            }
        });
        guessTutorialOnCardContentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                guessTutorialOnCardMainLayout.setVisibility(View.GONE);

                mVerticalViewPagerView.scrollTheTopCardToBottom();

            }
        });

        // Targeted cards play their Lottie animation and return. A daily pick card plays the
        // animation URL from dailyPickManager 300 ms later, if that URL is non-empty. Every
        // MatchItem then checks whether the gift unlock tutorial is due.
        profileAdapter.setOnShowCardListener(new ProfilesStackViewAdapter.OnShowCardListener() {
            @Override
            public void onShowCard(IBaseAdapterModel card) {
                if (card instanceof TargetedCard) {
                    showTargetedCardAnimation((TargetedCard) card);
                    return;
                }

                if (card instanceof MatchItem) {
                    MatchItem matchItem = (MatchItem) card;
                    if (matchItem.isDailyPick) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (!TextUtils.isEmpty(dailyPickManager.getDailyPickAnimationUrl())) {
                                    ((MainActivity) getActivity()).playLottieAnimation(dailyPickManager.getDailyPickAnimationUrl());
                                }
                            }

                        }, 300);
                    }

                    checkAndDisplayUnlockTutorialIfApplicable();
                }
            }

        });

        // The card action ignores its argument and always posts a GoToScreenEvent for screen 3
        // with the OpenPhotos action.
        profileAdapter.setOnCardActionListener(unused ->
                busProvider.post(new GoToScreenEvent(3, MeFragment.Action.OpenPhotos)));

        profileAdapter.setOnProfileCompletionListener(new ProfilesStackViewAdapter.OnProfileCompletionListener() {
            @Override
            public void onProfileShown(FillType type, View fillView) {
                if (type == FillType.VoiceTagline) {
                    showVoiceTaglineTooltip(fillView);
                }
            }

            // Only Height and Tagline completions show a snackbar; other fill types are ignored,
            // and so is a finishing activity.
            @Override
            public void onProfileCompletionCompleted(FillType type) {
                FragmentActivity activity = getActivity();
                if (ActivityUtils.isNotFinishing(activity)) {
                    switch (type) {
                        case Height:
                            new SolrolorSnackbar(activity).showHeightUpdated();
                            break;
                        case Tagline:
                            new SolrolorSnackbar(activity).showTaglineUpdated();
                            break;
                        default:
                            break;
                    }
                }
            }
        });

        SimilaritiesAnimatableView similaritiesView = (SimilaritiesAnimatableView) view.findViewById(R.id.similarities_highlighter);
        // The handler gets weak references to the activity, managers and views, so a message that
        // is still queued does not keep them in memory.
        multiFunctionHandler = new MultiFunctionalHandler(getActivity(), metricsReporter, claimManager, configManager, mVerticalViewPagerView,
                profileAdapter, similaritiesView, profileManager);

        // Subscribes to rewards, card info visibility, points and config once per created view;
        // all of these are released in onDestroyView.
        observeEvents();

        // Starts syncing the remote config each time the view is created.
        firebaseDBConfigManager.synchronizeWithDB();

        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        locationManager.stopTrackLocation();
    }

    private TextView tvTutorialGuessUser;
    private View guessTutorialOnCardContentLayout;
    private View guessTutorialOnCardMainLayout;
    private RadarView progressBar;
    private View adviceScreen;
    private View locationAdvice;
    private View tvOpenPref;
    private TextView tvActionStatus;
    private View videoChatContainer;

    private RippleButton expandYourFiltersButton;
    private View accountPausedContainer;
    private View noFaceContainer;

    private View boostContainer;

    @Override
    public void onDestroyView() {
        // Clearing before super.onDestroyView stops subscriptions from touching views that are
        // being torn down.
        disposables.clear();
        super.onDestroyView();
    }

    /**
     * Common path for every card exit, whether the card left left (isLike false) or right (true).
     * It restores the tabs, schedules an overlay tutorial, counts the rating and then branches on
     * the card model. Targeted MatchItems return early, before the like counting at the end. Plain
     * MatchItems go to LikeHelper or DislikeHelper. TargetedCards are reported to
     * targetedCardsManager and may open a URL or claim a reward.
     */
    public void onRatePhotoView(boolean isLike, final Object model) {
        showSlidingTabs(true);
        // The 500 ms delay lets the exit animation finish before the tutorial check reads the new
        // top card.
        mVerticalViewPagerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                showHtmlOverlayTutorialIfApplicable(isLike);
            }
        }, 500);

        rateCounter++;
        profileAdapter.setCounter(rateCounter);
        if (model instanceof MatchItem) {
            final MatchItem item = (MatchItem) model;
            // Targeted MatchItems are handled only when they have an external URL and a targetId
            // above 0; otherwise the early return skips them without further action.
            if (item.isTargeted()) {
                if (item.externalUrl != null
                        && item.targetId > 0) {
                    if (isLike) {
                        Intent i = new Intent(getActivity(), WebActivity.class);
                        i.putExtra("key_url", item.externalUrl);
                        getActivity().startActivity(i);
                    }

                    // The card is reported as liked or disliked with CardType.DYNAMIC_LAYOUT
                    // whatever its own type is, and then the stock of that card type is topped up.
                    targetedCardsManager.likeDislikeCard(item.targetId, isLike, true, CardType.DYNAMIC_LAYOUT);
                    loadMoreTargetedCards(CardType.DYNAMIC_LAYOUT);
                }

                return;
            }

            if (isLike) {
                new LikeHelper(matchListManager, metricsReporter, matchItemHelper).like(item, EventScreen.HOME);
            } else {
                new DislikeHelper(matchListManager, metricsReporter, matchItemHelper).dislike(item, EventScreen.HOME);
            }

            // Once the last profile has been rated, the view falls back to the advice screen.
            // switchScreen ignores the call when that screen is already shown.
            if (!hasProfilesToDisplay()) {
                switchScreen(0);
            }
        } else if (model instanceof TargetedCard) {
            TargetedCard targetedCard = (TargetedCard) model;
            // Reports the vote with the card's own type; the same type is used below to top up the
            // stock.
            targetedCardsManager.likeDislikeCard(targetedCard.getId(), isLike, targetedCard.getCardType());
            if (isLike) {
                if (!TextUtils.isEmpty(targetedCard.getActionUrl())) {
                    // Action URLs that start with http open in the rewarding screen when the
                    // card has a reward type, and in the web screen otherwise. Any other URL is
                    // opened only when SchemeUtil
                    // recognises it, and its reward is claimed before it opens.
                    if (targetedCard.getActionUrl().startsWith("http")) {
                        Intent i;
                        // With a reward type, the rewarding web screen gets the reward type, the
                        // claim delay in seconds and the card id, so that screen can claim the
                        // reward itself.
                        if (targetedCard.getRewardType() != null) {
                            i = new Intent(getActivity(), RewardingWebActivity.class);
                            i.putExtra("key_reward_type", targetedCard.getRewardType());
                            i.putExtra("key_delay_to_claim_reward_in_seconds",
                                    targetedCard.getDelayToClaimReward());
                            i.putExtra("key_reward_object_key", targetedCard.getId());
                        } else {
                            i = new Intent(getActivity(), WebActivity.class);
                        }
                        i.putExtra("key_url", targetedCard.getActionUrl());
                        getActivity().startActivity(targetedCard.getRewardType() != null ? i
                                : com.solrolor.bonbon.web.ui.WebActivity.Companion.startIntent(getContext(),
                                targetedCard.getActionUrl(), null,
                                com.solrolor.bonbon.web.ui.WebActivity.EnterTransition.FROM_END, false, true));
                    } else {
                        if (SchemeUtil.contains(targetedCard.getActionUrl())) {
                            if (targetedCard.getRewardType() != null) {
                                thriftConnector.claimReward(profileManager.getToken(),
                                        targetedCard.getRewardType(), targetedCard.getId());
                            }
                            Intent intent = new Intent();
                            intent.setData(Uri.parse(targetedCard.getActionUrl()));
                            startActivity(intent);
                        }
                    }
                } else if (targetedCard.getRewardType() != null) {
                    // With no action URL but with a reward type, the reward is claimed straight
                    // away through the Thrift connector.
                    thriftConnector.claimReward(profileManager.getToken(),
                            targetedCard.getRewardType(), targetedCard.getId());
                } else if (targetedCard.shouldShowSpinWin() && claimManager.contains(RewardType.SLOT_MACHINE)) {
                    // Spin-win cards claim the slot machine reward only when claimManager holds it
                    // and its award is above 0; a 0 award sends no claim.
                    int award = claimManager.getReward(RewardType.SLOT_MACHINE).award;
                    if (award > 0) {
                        claimManager.claimReward(RewardType.SLOT_MACHINE, award)
                                .observeOn(schedulerProvider.main())
                                .subscribeOn(schedulerProvider.io())
                                .subscribe();
                    }
                }
            }

            // Stops the activity's Lottie animation that showTargetedCardAnimation started for
            // this card.
            if (targetedCard.getAnimationUrl() != null) {
                stopTargetedCardAnimation(targetedCard);
            }

            loadMoreTargetedCards(targetedCard.getCardType());
        }

        // Only likes are counted. With the stored count at 10, the 11th like makes it 11, which
        // passes the check and queues message 2, unless the asked flag is already set.
        if (isLike) {
            SharedPreferenceUtils.incrementNumberOfSwipedProfile(getActivity());
            int numOfProfiles = SharedPreferenceUtils.getIntValue(getActivity(), "number_of_swiped_profiles");
            if (numOfProfiles > 10) {
                Boolean askedAfterInitialLikes =
                        SharedPreferenceUtils.getBooleanValue(getActivity(), "asked_after_initial_likes");
                if (askedAfterInitialLikes) {
                    return;
                }

                // Removing message 2 before sending it again keeps a single one pending, so a run
                // of quick likes moves its 5 s delay forward instead of queueing several.
                multiFunctionHandler.removeMessages(2);
                multiFunctionHandler.sendEmptyMessageDelayed(2, 5000);
            }
        }
    }

    /**
     * A null isLike, passed from setupView, means no card was just rated; in that case the
     * card-specific overlay block is skipped entirely.
     */
    private void showHtmlOverlayTutorialIfApplicable(Boolean isLike) {
        if (!canShowTutorial()) {
            return;
        }

        checkIfOverlayTutorialsNeverToBeShown();

        // Only full profile cards with visible buttons qualify. Targeted and dynamic cards never
        // trigger these overlays.
        if (mVerticalViewPagerView.getSelectedView() instanceof SolrolorProfileView) {
            SolrolorProfileView curCardView = (SolrolorProfileView) mVerticalViewPagerView.getSelectedView();

            if (curCardView != null && curCardView.isButtonsVisible() && isLike != null) {

                // Reads the new top of the match list: the card that replaced the one just rated.
                final IBaseAdapterModel model = matchListManager.getMatchAtIdx(0);

                if (model != null && model instanceof MatchItem) {
                    if (((MatchItem) model).regionRatingBadge != null
                            && TutorialStatusUtils.isShouldShowTutorial(getContext(), "TUTORIAL_OVERLAY_PROFILE_RATING")) {
                        showPopupHtmlOverlayTutorial(PopupHtmlOverlayTutorial.Overlay.PROFILE_RATING, null, this);
                    }
                }

                // Posts HtmlOverlayTutorialNotShownEvent whenever any overlay tutorial is still
                // due. This happens even after the rating overlay was shown above.
                if (TutorialStatusUtils.isShouldShowAnyHtmlOverlayTutorial(getContext())) {
                    bus.post(new HtmlOverlayTutorialNotShownEvent());
                }
            }
        }

    }

    /**
     * Asks the scheduler for more cards of a type once fewer than 3 remain. For example, 2 cards
     * left schedules the service, while 3 or more do nothing; a null type is ignored.
     */
    private void loadMoreTargetedCards(CardType cardType) {
        if (cardType == null) {
            return;
        }

        if (targetedCardsManager.getCardsCount(cardType) < 3) {
            Bundle boardBundle = new Bundle();
            boardBundle.putInt("cardType", cardType.getValue());
            TaskScheduler.scheduleTargetedCardsService(getActivity(), boardBundle);
        }
    }

    /**
     * Unlocks the like/dislike buttons, then reloads and redraws so the locked state disappears
     * from the current card.
     */
    @Subscribe
    public void onUnlockedSwipes(UnlockedSwipesEvent event) {
        mVerticalViewPagerView.setLikeDislikeButtonLocked(false);
        profileAdapter.notifyDataSetChanged();
        mVerticalViewPagerView.redrawLayout();
    }

    @Subscribe
    public void onMatchListUpdated(MatchListManager.MatchListUpdated event) {
        // A failed update keeps the current screen and only shows the not-found status text with
        // the progress bar hidden.
        if (!event.success) {
            setTextActionStatus(false, R.string.label_could_not_found_any_more_profiles);
            return;
        }

        Timber.d("onMatchListUpdated is called");
        // listReload decides whether setupView forces the adapter to reload its data.
        setupView(event.listReload);
    }

    /**
     * Removing the top card moves the stack to the right, the same as SelectRightTopCardEvent.
     */
    @Subscribe
    public void onRemoveTopCardEvent(RemoveTopCardEvent event) {
        mVerticalViewPagerView.selectRight();
    }

    @Subscribe
    public void onSelectLeftTopCardEvent(SelectLeftTopCardEvent event) {
        mVerticalViewPagerView.selectLeft();
    }

    @Subscribe
    public void onSelectRightTopCardEvent(SelectRightTopCardEvent event) {
        mVerticalViewPagerView.selectRight();
    }

    /**
     * Rebuilds the panels so the searching and advice text reflect the GPS state.
     */
    @Subscribe
    public void onGpsStrugglesToGetLocation(LocationTrackingManager.GpsStrugglesToGetLocation event) {
        setupView(false);
    }

    /**
     * Ignores a repeated id once a mode is set: switchScreen(1) while mode is 1 does nothing. With
     * mode -1 (after onCreateView) any id is applied. Id 0 shows the advice screen, 1 shows the
     * stack, and any other id hides both.
     */
    protected final void switchScreen(int id) {
        if (mode >= 0 && mode == id) {
            return;
        }

        mode = id;

        adviceScreen.setVisibility(id == 0 ? View.VISIBLE : View.GONE);
        mVerticalViewPagerView.setVisibility(id == 1 ? View.VISIBLE : View.GONE);

        // Entering the card stack clears Glide's memory cache before the cards draw again.
        if (mode == 1) {
            if (mVerticalViewPagerView.getVisibility() == View.VISIBLE) {
                Utils.clearGlideMemoryCache(bus);
            }

            // Sets the searching status on the advice panel, which is now hidden. Subclasses can
            // override onShowProfilesScreen to change this.
            onShowProfilesScreen();
        }
    }

    /**
     * Switch text and progress bar. showProgress : show progressBar or not strInfo : status text
     */
    protected void setTextActionStatus(boolean showProgress, int strInfo) {
        // Skips the update when the fragment is detached. A strInfo of 0 keeps the current text
        // and only switches the progress bar.
        if (!isAdded()) {
            return;
        }

        if (strInfo != 0) {
            tvActionStatus.setText(strInfo); // just set info update.
        }

        progressBar.setVisibility(showProgress ? View.VISIBLE : View.GONE);
    }

    protected void onShowProfilesScreen() {
        setTextActionStatus(true, R.string.label_searching_for_profiles);
    }

    /**
     * Finds the status views used by setTextActionStatus and makes the preferences button post
     * GoToScreenEvent(4).
     */
    private void initializeAdviceScreen(View adviceScreen) {
        tvActionStatus = (TextView) adviceScreen.findViewById(R.id.tvActionStatus);
        tvOpenPref = adviceScreen.findViewById(R.id.btnOpenPref);
        progressBar = (RadarView) adviceScreen.findViewById(R.id.progressBar);
        tvOpenPref.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bus.post(new GoToScreenEvent(4));
            }
        });
    }

    private void initializeProfilesScreen() {
        showSlidingTabs(true);
        mVerticalViewPagerView.setEnableShareButton(true);

        // The listener is attached before the adapter exists. Its callbacks read profileAdapter
        // only when they fire, and by then initializeProfilesScreen has created it.
        mVerticalViewPagerView.setListener(new VerticalStackLayoutView.VerticalStackLayoutViewListener() {
            // Direction of the latest drag reported by onProgressUpdate, read by isCardExitAllowed
            // to tell a like from a dislike.
            private boolean mIsRight = false;

            @Override
            public boolean isCardExitAllowed(Object model) {
                if (model instanceof MatchItem) {
                    MatchItem item = (MatchItem) model;

                    // A card with user id 1 can only leave to the right; a left swipe on it is
                    // refused.
                    if (item.getUserId() == 1L) {
                        if (mIsRight) {
                            return true;
                        }

                        return false;
                    }

                    if (mIsRight) {
                        // Premium subscribers and female users can like without limit. Others go
                        // through limitLikeManager, whose return value decides whether the card
                        // may leave; the first name falls back to "" when the profile or its name
                        // is null.
                        if (subscriptionManager.hasValidPremiumSubscription() || profileManager.isUserFemale()) {
                            return true;
                        }

                        String firstName = profileManager.getSolrolorProfile() == null ? "" :
                                profileManager.getSolrolorProfile().getFirstName() == null ? "" :
                                        profileManager.getSolrolorProfile().getFirstName();

                        return limitLikeManager.showDailyLikeCardsLimit(getContext(), String.valueOf(item.getUserId()), firstName, configManager.getLimitLikesTimeOfDay());
                    }
                }

                // Left exits of ordinary profiles and all non-MatchItem cards are always allowed.
                if (mIsRight) {
                    return true;
                }

                return true;
            }

            @Override
            public void onLeftCardExit(final Object model) {
                // Rating runs first, so counts, helpers and the empty-stack fallback happen before
                // the dislike-specific prompts below.
                onRatePhotoView(false, model);

                if (interruptUserMonitor != null) {
                    interruptUserMonitor.onDislikeEvent();
                }

                // save swiped profiles in shared preference
                SharedPreferenceUtils.increaseSwipeCount(getActivity(), false);


                // A dislike on a dynamic layout card that has an action deeplink and asks for
                // confirmation shows a dialog. Its positive button opens the deeplink in
                // BonbonActivity, and the return skips the subscription add-on check.
                if (model instanceof DynamicLayoutTargetedCard) {
                    TargetedCard targetedCard = (DynamicLayoutTargetedCard) model;
                    final boolean shouldShowAlertOnDislike = targetedCard.shouldShowAlertOnDislike();
                    final String actionDeeplink = targetedCard.getActionUrl();

                    if (!TextUtils.isEmpty(actionDeeplink) && shouldShowAlertOnDislike) {
                        AlertDialogUtils.showAlertWithTitle(getActivity(),
                                R.string.are_you_sure,
                                R.string.one_time_discount_descr,
                                R.string.grab_offer,
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        Intent intent = new Intent(getActivity(), BonbonActivity.class);
                                        intent.setData(Uri.parse(actionDeeplink));
                                        startActivity(intent);
                                    }

                                },
                                R.string.cancel,
                                null,
                                false);

                        return;
                    }
                }

                // offer the subscription add-on once a day after many dislikes
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }

                // Opens the add-on only for a MatchItem after at least 10 dislikes with no valid
                // subscription, and at most once per calendar day. For example, 12 dislikes with
                // the last prompt yesterday opens it and stores now.
                int dislikes = SharedPreferenceUtils.getDislikesCount(getActivity());
                if (dislikes < 10 || subscriptionManager.hasValidSubscription() ||
                        !(model instanceof MatchItem)) {
                    return;
                }

                long lastPrompt = SharedPreferenceUtils.getSubscriptionAddonDislikesTime(getActivity());
                long now = System.currentTimeMillis();
                if (Utils.isSameDay(lastPrompt, now)) {
                    return;
                }

                // The time is saved before the screen opens, so a second dislike later the same
                // day is stopped by the isSameDay check.
                SharedPreferenceUtils.saveSubscriptionAddonDislikesTime(getActivity(), now);
                Intent i = new Intent(getActivity(), SubscriptionAddonActivity.class);
                i.putExtra("ViewMode", 0);
                startActivity(i);
            }

            @Override
            public void onRightCardExit(Object model) {
                onRatePhotoView(true, model);

                if (interruptUserMonitor != null) {
                    interruptUserMonitor.onLikeEvent();
                }

                // save swiped profiles in shared preference
                SharedPreferenceUtils.increaseSwipeCount(getActivity(), true);

                // Swiping right on a daily pick card sends it the quick gift, unless that user
                // just received one through a successful quick gift.
                if (model instanceof MatchItem) {
                    MatchItem item = (MatchItem) model;
                    if (item.isDailyPick) {
                        if (item.getUserId() != mostRecentQuickGiftReceiver) {
                            onCenterButtonClicked(model);
                        }
                    }
                }
            }

            @Override
            public void onProgressUpdate(float percent, boolean isRight, boolean isLocked, Object model) {
                // The direction is stored before the lock check, so isCardExitAllowed sees the
                // latest direction even while a card is locked.
                mIsRight = isRight;

                if (isLocked) {
                    return;
                }

                if (!(model instanceof MatchItem)) {
                    return;
                }

                // Tutorials start once the drag reaches 20 percent of the threshold; 0.19 shows
                // nothing and 0.2 shows the tutorial for that direction, if it is due.
                if (percent >= 0.2) {
                    if (!isRight && tutorialHelper.shouldShowDislikeTutorial()) {
                        showDislikeTutorial((MatchItem) model);
                    } else if (isRight && tutorialHelper.shouldShowLikeTutorial()) {
                        showLikeTutorial((MatchItem) model);
                    }
                }
            }

            @Override
            public void backToCenter() {
                showSlidingTabs(true);
            }

            // Sends a quick gift to the card's user. The card's own giftId is used when set,
            // otherwise the configured quick gift. A due one-touch gift tutorial takes priority,
            // and price and balance decide between sending and the insufficient-points flow.
            @Override
            public void onCenterButtonClicked(Object model) {
                if (!(model instanceof MatchItem)) {
                    return;
                }

                final MatchItem matchItem = ((MatchItem) model);

                // The card with user id 1 never receives a gift.
                if (matchItem.getUserId() == 1L) {
                    return;
                }

                metricsReporter.reportButtonPress("dmgift");

                String dailyPickQuickGift = matchItem.giftId;
                final String giftId = TextUtils.isEmpty(dailyPickQuickGift) ? configManager.getQuickGiftId() : dailyPickQuickGift;
                Gift gift = giftsManager.getGiftById(giftId);

                SolrolorCardView currentView = profileAdapter.getCurrentView();
                if (gift != null && currentView != null) {
                    OneTouchGiftView oneTouchGiftView = currentView.getButtons().getMessageButton();
                    MainActivity mainActivity = ((MainActivity) getActivity());

                    // If the one-touch gift tutorial is shown, no gift is sent; the user has to
                    // press again after seeing it.
                    if (gift.imageUrl != null &&
                        tutorialHelper.checkAndDisplayOneTouchGiftTutorialIfApplicable(mainActivity,
                        mainActivity,
                        gift.imageUrl,
                        oneTouchGiftView)) {
                        return;
                    }
                }

                // A gift id that giftsManager does not know is only reported to analytics; no gift
                // is sent.
                if (gift == null) {
                    gaManager.sendEvent("Misc Errors", "Null One Touch Gift", "Gift: " + giftId, null);
                } else {
                    // Works on a copy so that setting the price to zero for boosted users leaves
                    // the Gift object returned by giftsManager unchanged.
                    Gift giftToSend = getCopy(gift);

                    // A user whose boost is still running receives the gift for free; the price is
                    // set to 0 before the balance check.
                    if (matchItem.getBoostTillTime() > System.currentTimeMillis()) {
                        giftToSend.price = 0;
                    }

                    if (giftToSend != null) {
                        // Sends unless the gift costs points the user does not have. For example,
                        // price 50 with balance 30 goes to the insufficient-points flow, while
                        // price 0 always sends and is flagged as free.
                        if (!(giftToSend.price > 0 && creditBalance < giftToSend.price)) {
                            giftsManager.sendQuickGift(giftId,
                                    (int) matchItem.getUserId(),
                                    matchItem.getFirstName(),
                                    matchItem.getAvatar(),
                                    giftToSend.price == 0,
                                    TAG);

                            return;
                        }

                        HandleInsufficientPoints handleInsufficientPoints = new HandleInsufficientPoints();
                        handleInsufficientPoints
                            .handleInsufficientPointsForSendingGift(subscriptionManager,
                                configManager,
                                getActivity());
                    }
                }
            }

            // Both button hooks return true while the matching like or dislike tutorial is still
            // due.
            @Override
            public boolean handleLeftButtonClick(Object model) {
                return tutorialHelper.shouldShowDislikeTutorial();
            }

            @Override
            public boolean handleRightButtonClick(Object model) {
                return tutorialHelper.shouldShowLikeTutorial();
            }

            @Override
            public void onLeftButtonClicked(Object model) {
                metricsReporter.reportButtonPress("dislike");
            }

            @Override
            public void onRightButtonClicked(Object model) {
                metricsReporter.reportButtonPress("like");
            }

            // Entering full screen hides the sliding tabs; exiting shows them again.
            @Override
            public void onEnterFullScreen() {
                showSlidingTabs(false);
                IBaseAdapterModel model = matchListManager.getMatchAtIdx(0);
                if (model == null) {
                    return;
                }

                if (model instanceof MatchItem) {
                    final String userId = ((MatchItem) model).getUserId() + "";
                }
            }

            @Override
            public void onExitFullScreen() {
                showSlidingTabs(true);

            }

            @Override
            public void onCardTouched() {
            }

            @Override
            public void onCardReleased() {
            }

            @Override
            public void onCardBounceCompleted() {
            }

            // Only profile cards can be shared; the user id, avatar and first name are passed as
            // extras.
            @Override
            public void onShareButtonClicked(Object model) {
                if (!(model instanceof MatchItem)) {
                    return;
                }

                MatchItem item = (MatchItem) model;
                Intent shareIntent = new Intent(getActivity(), ShareActivity.class);
                shareIntent.putExtra("extra_user_id", String.valueOf(item.getUserId()));
                shareIntent.putExtra("extra_photo_url", item.getAvatar());
                shareIntent.putExtra("extra_name", item.getFirstName());
                startActivity(shareIntent);
            }

            // Any exception thrown while opening the rate screen is printed and swallowed, so the
            // card stack keeps working.
            @Override
            public void onRatePhotoButtonClicked(Object model) {
                if (model instanceof MatchItem) {
                    try {
                        new HandleOpenRatePhotoActivity().openRatePhotoActivity((MatchItem) model, getActivity());
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }

            // Request code 134 here matches the 134 branches in onActivityResult, which show a
            // snackbar and swipe the card left on success.
            @Override
            public void onReportUserClicked(Object model, String userId, String[] photoUrls) {
                if (!(model instanceof MatchItem)) {
                    return;
                }

                MatchItem item = (MatchItem) model;
                FragmentActivity activity = getActivity();

                if (activity == null) {
                    return;
                }

                new ReportUserLauncher().launchReportUser(activity, String.valueOf(userId), item.getFirstName(), 134);
            }

            @Override
            public void onRecentGiftClicked(String userId, ReceivedGiftItem receivedGift) {
                ShowPopupManager.showGiftInfo(getActivity(), receivedGift, false, false, false);
            }

            @Override
            public void onPhotoGridShown(Object model) {
                if (model == null) {
                    return;
                }

                if (model instanceof MatchItem) {
                    MatchItem mi = (MatchItem) model;
                }
            }

            @Override
            public void onPhotoGridHidden(Object model) {
            }

            // Tapping the rating status always opens the profile rating overlay, without the
            // tutorial status check used after swipes.
            @Override
            public void onRatingStatusViewClicked(Object model) {
                showPopupHtmlOverlayTutorial(PopupHtmlOverlayTutorial.Overlay.PROFILE_RATING, null, HomeFragment.this);
            }


            @Override
            public void onInstagramGridScrolled(Object model) {
                if (!(model instanceof MatchItem)) {
                    return;
                }

                String userId = String.valueOf(((MatchItem) model).getUserId());
                reportInstagramGridScrollEvent(userId);
            }

            // Records the user whose Instagram grid failed, then redraws so the adapter's record
            // applies to the card.
            @Override
            public void onInstagramLoadingFailed(Object model) {
                if (!(model instanceof MatchItem)) {
                    return;
                }

                profileAdapter.addFailedInstagramUser(String.valueOf(((MatchItem) model).getUserId()));
                mVerticalViewPagerView.redrawLayout();
            }

            @Override
            public void onRedrawLayout() {
                showSlidingTabs(true);
            }

            @Override
            public void onResponsiveTextClicked(Object model, int bottomMargin) {
                if (!(model instanceof MatchItem)) {
                    return;
                }

                showResponsiveTutorial((MatchItem) model, bottomMargin);
            }

        });

        // Created after the listener and with the current card info visibility, so the first cards
        // already use it.
        profileAdapter = new ProfilesStackViewAdapter(getActivity(), mVerticalViewPagerView, homeCardInfoVisibilityManager.currentHomeCardInfoVisibility());
        mVerticalViewPagerView.setAdapter(profileAdapter);

        // With mode at -1 this always shows the advice screen first; setupView then switches to
        // the stack if cards exist.
        switchScreen(0);

        // The listener removes itself on the first layout change, so the delayed redraw runs once
        // after the stack first gets its size.
        mVerticalViewPagerView.addOnLayoutChangeListener(
                new View.OnLayoutChangeListener() {

                    @Override
                    public void onLayoutChange(View v, int left, int top,
                                               int right, int bottom, int oldLeft, int oldTop, int oldRight,
                                               int oldBottom) {
                        mVerticalViewPagerView.removeOnLayoutChangeListener(this);
                        redrawCardLayout();
                    }

                }
        );
    }

    /**
     * Works only when the parent fragment is a SlidingTabsFragment; otherwise the call does
     * nothing.
     */
    private void showSlidingTabs(boolean show) {
        if (getParentFragment() instanceof SlidingTabsFragment) {
            ((SlidingTabsFragment) getParentFragment()).showSlidingTabs(show);
        }
    }

    /**
     * Hides the buttons at once, then again 1000 ms later if the tutorial is still open, since an
     * intervening redraw may show them.
     */
    @Subscribe
    public void onShowHomeTutorialEvent(ShowHomeTutorialEvent event) {
        if (mVerticalViewPagerView != null) {
            isShowingHomeTutorial = true;
            mVerticalViewPagerView.hideButtons();
            mVerticalViewPagerView.redrawLayout();
            mVerticalViewPagerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isShowingHomeTutorial) {
                        mVerticalViewPagerView.hideButtons();
                        mVerticalViewPagerView.redrawLayout();
                    }
                }

            }, 1000);
        }
    }

    /**
     * Clears the flag first, so a pending delayed runnable from onShowHomeTutorialEvent does not
     * hide the buttons again.
     */
    @Subscribe
    public void onClosedHomeTutorialEvent(ClosedHomeTutorialEvent event) {
        isShowingHomeTutorial = false;
        if (mVerticalViewPagerView != null) {
            mVerticalViewPagerView.showButtons();
            mVerticalViewPagerView.redrawLayout();
        }
    }

    /**
     * The tutorial text follows the top card's gender. If the top card is not a MatchItem, the
     * overlay is shown with its previous text.
     */
    @Subscribe
    public void onShowGuessTutorialOnHomeEvent(ShowGuessTutorialOnHomeEvent event) {
        guessTutorialOnCardMainLayout.setVisibility(View.VISIBLE);

        IBaseAdapterModel model = matchListManager.getMatchAtIdx(0);

        if (model != null && model instanceof MatchItem) {
            boolean isUserMale = ((MatchItem) model).isUserMale();
            if (isUserMale) {
                tvTutorialGuessUser.setText(R.string.guess_about_him);
            } else {
                tvTutorialGuessUser.setText(R.string.guess_about_her);
            }
        }
    }

    /**
     * New search settings put the stack back into searching mode until the next match list update
     * calls setupView.
     */
    @Subscribe
    public void onUpdateSearchProfilesSettings(ThriftConnector.UpdateSearchProfilesSettingsResponse response) {
        switchScreen(0);
        setTextActionStatus(true, R.string.label_searching_for_profiles);
        tvOpenPref.setVisibility(View.GONE);
        locationAdvice.setVisibility(View.VISIBLE);
        noProfilesContent.setVisibility(View.GONE);
    }

    /**
     * Returns the gift id of the adapter's first item, or null when there is no adapter or the
     * first item is not a MatchItem.
     */
    public String getTopQuickGift() {
        String topQuickGift = null;
        if (profileAdapter != null) {
            IBaseAdapterModel baseModelAtTop = profileAdapter.getItem(0);
            if (baseModelAtTop != null && baseModelAtTop instanceof MatchItem) {
                topQuickGift = ((MatchItem) baseModelAtTop).giftId;
            }
        }

        return topQuickGift;
    }

    @Subscribe
    public void onSentQuickGift(GiftsManager.SendQuickGiftImmediateResponse response) {
        // Only responses carrying this fragment's TAG as extra are handled here.
        if (response.extra == null || response.extra != TAG) {
            return;
        }

        SolrolorGift solrolorGift = giftsManager.getGift(response.giftId);

        // On failure a toast stays up until dismissed. Its positive action resends with the same
        // request id only for a first failure; after a failed retry it only dismisses.
        if (!response.isSuccessful()) {
            if (solrolorGift != null) {
                final String sendGiftMessage = getString(response.isRetry ?
                      R.string.sent_gift_failed_again_message : R.string.sent_gift_failed_message, solrolorGift.getName(),
                    response.friendName);
                final ToastView toastView = ToastView.create(getActivity(), response.friendImageUrl, response.friendName,
                    sendGiftMessage, false);
                toastView.setGravity(ToastView.ToastViewGravity.TOP);
                toastView.setDuration(ToastView.Duration.FOREVER, false);
                toastView.showActions(true, !response.isRetry);
                toastView.setCancelOnTouchOutside(true);
                toastView.setPositiveActionListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toastView.dismiss();
                        if (!response.isRetry) {
                            giftsManager.sendQuickGift(response.giftId,
                                    response.receiver,
                                    response.friendName,
                                    response.friendImageUrl,
                                    response.requestId,
                                    true,
                                    response.isFree,
                                    TAG);
                        }
                    }

                });
                toastView.setNegativeActionListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toastView.dismiss();
                    }

                });
                toastView.show();
            }
        } else {
            if (solrolorGift != null) {
                // Free gifts leave the balance unchanged; paid ones subtract the gift price before
                // the refresh from the server.
                creditBalance -= response.isFree ? 0 : solrolorGift.getPrice();
                updatePoints();
                thriftConnector.accountInfo(profileManager.getToken());
                FragmentActivity activity = getActivity();
                if (ActivityUtils.isNotFinishing(activity)) {
                    if (response.isFree) {
                        new SolrolorSnackbar(getActivity()).showFreeGiftSentToBoostedUser(response.friendName, response.friendImageUrl, solrolorGift.getName());
                    } else {
                        new SolrolorSnackbar(activity).showGiftSent(response.friendName, response.friendImageUrl, solrolorGift.getName());
                    }
                }
            } else {
                gaManager.sendEvent("Misc Errors", "Null Sent One Touch Gift", "Gift: " + response.giftId, null);
            }

            // Stored even when the gift was not found locally, so the daily pick auto-gift check
            // in onRightCardExit still sees this receiver.
            mostRecentQuickGiftReceiver = response.receiver;

            // When the receiver's card is on top, the stack moves right so the gifted card leaves.
            if (matchListManager.getIndex(mostRecentQuickGiftReceiver) == 0) {
                mVerticalViewPagerView.selectRight();
            }
        }
    }

    /**
     * Picks the visible panel. A profile link being loaded shows searching. An empty list shows
     * searching while LOADING, or the no-profiles panel on NO_MORE_DATA or ERROR; other states
     * leave the panels unchanged. A non-empty list shows the stack and, 1 s later, checks the
     * overlay tutorials.
     */
    protected void setupView(boolean forceUpdate) {
        if (isLoadingProfileCardFromUrl) {
            setTextActionStatus(true, R.string.label_searching_for_profiles);
            tvOpenPref.setVisibility(View.GONE);
            switchScreen(0);
            return;
        }
        if (matchListManager.getMatchesCount() == 0) {
            switchScreen(0);
            switch (matchListManager.getState()) {
                case LOADING:
                    setTextActionStatus(true, R.string.label_searching_for_profiles);
                    tvOpenPref.setVisibility(View.GONE);
                    locationAdvice.setVisibility(View.VISIBLE);
                    noProfilesContent.setVisibility(View.GONE);
                    break;
                case NO_MORE_DATA:
                case ERROR:
                    setTextActionStatus(false, 0);
                    locationAdvice.setVisibility(View.GONE);
                    noProfilesContent.setVisibility(View.VISIBLE);
                    setCurrentScreen(EventScreen.NO_MORE_PROFILES);
                    break;
            }
        } else {
            // we have profiles already, enable app
            if (forceUpdate) {
                // forceUpdate reloads the adapter data and redraws; without it, only the screen
                // switch and tutorial check run.
                profileAdapter.notifyDataSetChanged();
                mVerticalViewPagerView.redrawLayout();
            }
            switchScreen(1);
            setCurrentScreen(EventScreen.HOME);

            // Passes null for isLike, so only the general overlay checks run and no card-specific
            // overlay is shown.
            mVerticalViewPagerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showHtmlOverlayTutorialIfApplicable(null);
                }
            }, 1000);
        }
    }

    /**
     * Returns false when the adapter has not been created yet.
     */
    protected boolean hasProfilesToDisplay() {
        if (profileAdapter == null) {
            return false;
        }

        return profileAdapter.getCount() > 0;
    }

    /**
     * Track location now and load profile for user
     */
    private void trackLocationAndLoadProfile() {
        // load previous profiles first

        if (matchListManager.getMatchesCount() > 0) {
            // Cached matches are shown at once through the same path as a successful list reload,
            // before any new location fix arrives.
            onMatchListUpdated(new MatchListManager.MatchListUpdated(true, true, null));
        }

        // Tracking starts only with coarse location permission; without it only the cached matches
        // are shown.
        if (isPermissionGranted(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION)) {
            locationManager.startTrackLocation();
        }
    }

    /**
     * Below Android M permissions are granted at install, so tracking starts without a runtime
     * check. From M onwards it waits for the coarse location permission. Both branches first run
     * the location settings launcher.
     */
    private void checkPermissionsSettingsAndStartTrackLocation() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            checkSettingsToEnable();

            trackLocationAndLoadProfile();


        } else {
            checkSettingsToEnable();

            if (isPermissionGranted(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION)) {
                trackLocationAndLoadProfile();
            }
        }
    }

    private void checkSettingsToEnable() {
        LocationLauncher.create(getContext())
                .launch(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 555 with RESULT_OK restarts tracking. Request 134 shows a snackbar and swipes
        // the card left on OK, and redraws on cancel. Request 444 swipes right 500 ms after OK.
        // Result 666 marks the top card as rated with an already-rated toast, and 400 does the
        // same with an error toast.
        if (requestCode == 555 && resultCode == Activity.RESULT_OK) {
            trackLocationAndLoadProfile();
        } else if (requestCode == 134 && resultCode == Activity.RESULT_OK) {
            FragmentActivity activity = getActivity();
            if (ActivityUtils.isNotFinishing(activity)) {
                new SolrolorSnackbar(activity).showReportUserSuccess();
            }
            mVerticalViewPagerView.selectLeft();

        } else if (requestCode == 134 && resultCode == Activity.RESULT_CANCELED) {
            mVerticalViewPagerView.redrawLayout();
        } else if (requestCode == 444) {
            if (resultCode == Activity.RESULT_OK) {

                mVerticalViewPagerView
                        .postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mVerticalViewPagerView.selectRight();
                            }
                        }, 500);
            } else if (resultCode == 666) {
                setPhotoRatedOnTopCard();
                Utils.showToast(getActivity(), getString(R.string.rate_photo_toast_already_rated));
                mVerticalViewPagerView.redrawLayout();
            } else if (resultCode == 400) {
                setPhotoRatedOnTopCard();
                Utils.showToast(getActivity(), getString(R.string.error));
                mVerticalViewPagerView.redrawLayout();
            }
        }
    }

    /**
     * Marks both the top MatchItem's model and its view as rated; a non-MatchItem top card is left
     * as is.
     */
    public void setPhotoRatedOnTopCard() {
        if (matchListManager.getMatchAtIdx(0) != null
                && matchListManager.getMatchAtIdx(0) instanceof MatchItem) {
            ((MatchItem) matchListManager.getMatchAtIdx(0)).isRated = true;
            mVerticalViewPagerView.setPhotoRatedOnTopCard(true);
        }
    }

    /**
     * Each time the fragment becomes visible, it re-reads points, highlights menu item 2, fetches
     * user data when the avatar is missing, clears the image cache, checks registration, refreshes
     * expired matches, applies a pending top-card redraw and asks for the daily pick.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (!hidden) {
            updatePoints();

            bus.post(new MenuSelectionEvent(2));
            if (profileManager.getSolrolorProfile() != null) {
                if (profileManager.getSolrolorProfile().getAvatar() == null) {
                    profileManager.downloadUserData();
                }
            }
            Utils.clearGlideMemoryCache(bus);

            checkRegistrationStatus();

            matchListManager.refreshInBgIfExpired();
            if (redrawTopCard) {
                mVerticalViewPagerView.redrawLayout();
                redrawTopCard = false;
            }

            dailyPickManager.loadDailyPick(this);
        }
    }

    /**
     * A null status counts the same as an incomplete one and starts the timed status check.
     */
    private void checkRegistrationStatus() {
        if (profileManager.getRegistrationStatus() == null || profileManager.getRegistrationStatus() != RegistrationStatus.COMPLETE) {
            profileManager.startUserXmppStatusCheckTimedTask(getContext());
        }
    }

    /**
     * The gender is fixed before the background read starts. The monitor is built on the main
     * thread in onPostExecute, and only when a model was read and the fragment is still attached.
     */
    private void checkInterruptConfig() {
        SolrolorProfile.Gender gender = profileManager.isUserMale() ? SolrolorProfile.Gender.MALE : SolrolorProfile.Gender.FEMALE;

        new InterruptConfigReadTask() {
            @Override
            protected void onPostExecute(InterruptConfigModel model) {
                if (model != null && getActivity() != null) {
                    interruptUserMonitor = new InterruptUserMonitor(getActivity(), model, false,
                            thriftConnector, profileManager);
                }
            }
        }.execute(new Void[0]);
    }

    /**
     * Posts GoToScreenEvent(4), the same screen the advice panel's preferences button opens.
     */
    private void expandYourFilters() {
        Timber.e("gei, noProfiles -> expand your filters");
        metricsReporter.reportButtonPress("EXPAND_YOUR_FILTER");
        busProvider.post(new GoToScreenEvent(4));
    }

    private void initVideoChat() {
        videoChatContainer.setOnClickListener(v -> new VideoChatLauncher().launch(this));
    }

    /**
     * The boost button shows only for male users when the relocate feature is enabled. Without a
     * valid subscription a click starts the subscription flow; with one, a balance below the boost
     * price starts the insufficient-points flow.
     */
    private void initBoostButton(View view) {
        boolean showBoost = profileManager.isUserMale() && configManager.getEnableFeatureButtonRelocate();
        boostContainer.setVisibility(showBoost ? View.VISIBLE : View.GONE);
        iconBoostActiveV2 = (LottieAnimationView) view.findViewById(R.id.boost_icon_active_v2);
        iconBoostActive = (ImageView) view.findViewById(R.id.boost_icon_active);
        iconBoostInactive = (ImageView) view.findViewById(R.id.boost_icon_inactive);

        iconBoostActive.setImageDrawable(activeBoostDrawable);

        boostContainer.setOnClickListener(v -> {
            if (enableBoostV2) {
                MainActivity mainActivity = ((MainActivity) getActivity());
                if (ActivityUtils.isFinishing(getActivity())) {
                    return;
                }

                return;
            } else {
                if (!subscriptionManager.hasValidSubscription()) {
                    HandleSubscription handleSubscription = new HandleSubscription();
                    handleSubscription.handleSubscription(getContext(),
                            configManager,
                            5,
                            EventScreen.BUY_BOOST_GO_PREMIUM);

                } else {
                    if (creditBalance >= productBoost.price.price) {
                    } else {
                        HandleInsufficientPoints handleInsufficientPoints = new HandleInsufficientPoints();
                        handleInsufficientPoints
                                .handleInsufficientPointsForBuyingBoost(subscriptionManager,
                                        configManager,
                                        getActivity());
                    }
                }
            }
        });
    }

    /**
     * Static so it holds no implicit reference to the fragment. Every dependency is a weak
     * reference and is checked or read through get() before use. what 1 plays the similarity
     * highlight, and what 3 re-enables card exits.
     */
    private static class MultiFunctionalHandler extends Handler {

        WeakReference<Activity> mActivity;
        WeakReference<MetricsReporter> mMetricReporter;

        WeakReference<ClaimManager> mClaimManager;

        WeakReference<ConfigManager> mConfigManager;

        WeakReference<VerticalStackLayoutView> mVerticalStackLayoutView;

        WeakReference<ProfilesStackViewAdapter> mProfileStackViewAdapter;

        WeakReference<SimilaritiesAnimatableView> mSimilaritiesAnimatableView;

        WeakReference<ProfileManager> mProfileManager;

        /**
         * Text shown by the last animation, used to pick a different similarity next time when the
         * top one repeats.
         */
        private String lastDisplayedMessage = "";

        public MultiFunctionalHandler(Activity activity,
                                      MetricsReporter metricReporter,
                                      ClaimManager claimManager,
                                      ConfigManager configManager,
                                      VerticalStackLayoutView verticalStackLayoutView,
                                      ProfilesStackViewAdapter profileStackViewAdapter,
                                      SimilaritiesAnimatableView similaritiesAnimatableView,
                                      ProfileManager profileManager) {
            mActivity = new WeakReference<>(activity);
            mMetricReporter = new WeakReference<>(metricReporter);
            mClaimManager = new WeakReference<>(claimManager);
            mConfigManager = new WeakReference<>(configManager);
            mVerticalStackLayoutView = new WeakReference<>(verticalStackLayoutView);
            mProfileStackViewAdapter = new WeakReference<>(profileStackViewAdapter);
            mSimilaritiesAnimatableView = new WeakReference<>(similaritiesAnimatableView);
            mProfileManager = new WeakReference<>(profileManager);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    // Runs only when every needed reference is alive and the adapter's top item is
                    // a MatchItem with enough similarities that has not been animated before.
                    if (mSimilaritiesAnimatableView.get() != null &&
                            mProfileStackViewAdapter.get() != null &&
                            mConfigManager.get() != null &&
                            mProfileStackViewAdapter.get().getItem(0) instanceof MatchItem) {
                        final MatchItem item = (MatchItem) mProfileStackViewAdapter.get().getItem(0);
                        if (item.similarities != null && item.similarities.size()
                                >= mConfigManager.get().getMinNumberOfSimilaritiesToHighlightCard()
                                && !item.similaritiesAnimationShown)

                        {
                            // Marked before animating, so the same card never plays the animation
                            // twice, even if the event is posted again.
                            item.similaritiesAnimationShown = true;
                            String text = item.similarities.get(0);

                            // if there are more than one message, find which are not the same as the message from last time.
                            if (!TextUtils.isEmpty(lastDisplayedMessage) && item.similarities.size() > 1
                                    && lastDisplayedMessage.equals(text)) {
                                for (String message : item.similarities) {
                                    if (!message.equals(lastDisplayedMessage)) {
                                        text = message;

                                        break;
                                    }

                                }
                            }
                            // With similarities ["A", "B"] and "A" shown last time, the loop above
                            // picked "B", and "B" is now stored.
                            lastDisplayedMessage = text;
                            StringBuilder smallTextBuilder = new StringBuilder();
                            StringBuilder largeTextBuilder = new StringBuilder();

                            // The first three words go to the small text and the rest to the large
                            // text. For example, "You both like hiking in the mountains" gives
                            // small "You both like" and large "hiking in the mountains". Two words
                            // give "Hi there " and an empty large text.
                            String[] words = text.split(" ");

                            for (int i = 0; i < words.length; i++) {
                                if (i <= 1) {
                                    smallTextBuilder.append(words[i] + " ");
                                } else if (i == 2) {
                                    smallTextBuilder.append(words[i]); // don't add ' ' between second and third word.
                                } else if (i == words.length - 1) {
                                    largeTextBuilder.append(words[i]);
                                } else {
                                    largeTextBuilder.append(words[i] + " ");
                                }
                            }
                            Timber.d("Small text = %s;Bit text = %s", smallTextBuilder.toString(), largeTextBuilder.toString());
                            // Card exits stay disabled while the animation plays; message 3, sent
                            // 2 s later, re-enables them, and onPause re-enables them if the
                            // messages are dropped.
                            mVerticalStackLayoutView.get().disableCardExit(true);
                            mSimilaritiesAnimatableView.get().setAnimatedText(smallTextBuilder.toString(), largeTextBuilder.toString());
                            mSimilaritiesAnimatableView.get().startAnimation();

                            // re-enable card exit after the animation
                            sendEmptyMessageDelayed(3, 2000);
                        }
                    }

                    break;
                }
                case 2: {
                    Activity activity = mActivity.get();
                    MetricsReporter metricReporter = mMetricReporter.get();
                    ClaimManager claimManager = mClaimManager.get();
                    ConfigManager configManager = mConfigManager.get();
                    ProfileManager profileManager = mProfileManager.get();
                    break;
                }
                case 3: {
                    if (mVerticalStackLayoutView.get() != null) {
                        mVerticalStackLayoutView.get().disableCardExit(false);
                    }

                    break;
                }
            }
        }

    }

    /**
     * Does nothing when that user's card is already on top. Otherwise it sets the loading flag,
     * requests the profile and shows searching; mProfileCardId is kept for the response match and
     * for replays from onCreateView.
     */
    public void showProfileCardFromUrl(String userId) {
        if (matchListManager != null
                && matchListManager.getMatches().size() > 0
                && matchListManager.getMatchAtIdx(0) instanceof MatchItem
                && userId.equals("" + ((MatchItem)matchListManager.getMatchAtIdx(0)).getUserId())) {
            return;
        }

        if (matchListManager != null) {
            isLoadingProfileCardFromUrl = true;
            matchListManager.getProfileFromId(userId);
            setupView(false);
        }
        mProfileCardId = userId;
    }

    /**
     * Does nothing when the same layout URL is already on top. Otherwise it inserts the card at
     * index 0 and posts a list reload; with no match list manager it stores the URL for
     * onCreateView.
     */
    public void showDynamicLayoutCardFromUrl(String url) {
        if (matchListManager != null
                && matchListManager.getMatches().size() > 0
                && matchListManager.getMatchAtIdx(0) instanceof DynamicLayoutTargetedCard
                && url.equals(((DynamicLayoutTargetedCard) matchListManager.getMatchAtIdx(0)).getLayoutUrl())) {
            return;
        }

        if (matchListManager != null) {
            DynamicLayoutTargetedCard dynamicLayoutTargetedCard = targetedCardsManager.getTargetedCardFromUrl(url);
            matchListManager.addCard(0, dynamicLayoutTargetedCard);
            bus.post(new MatchListManager.MatchListUpdated(true, true, ""));
        } else {
            mDynamicLayoutUrl = url;
        }
    }

    @Override
    public void onHtmlOverlayTutorialStarted(PopupHtmlOverlayTutorial.Overlay overlay) {
        // do nothing yet
    }

    @Override
    public void onHtmlOverlayTutorialClosed(PopupHtmlOverlayTutorial.Overlay overlay) {
        // do nothing yet
    }

    /**
     * Both helpers act only when the card has an animation URL, and both assume the host activity
     * is a MainActivity.
     */
    private void showTargetedCardAnimation(TargetedCard targetedCard) {
        if (targetedCard.getAnimationUrl() != null) {
            ((MainActivity) getActivity()).playLottieAnimation(targetedCard.getAnimationUrl());
        }
    }

    private void stopTargetedCardAnimation(TargetedCard targetedCard) {
        if (targetedCard.getAnimationUrl() != null) {
            ((MainActivity) getActivity()).stopLottieAnimation();
        }
    }

    /**
     * Skips the tutorial view when the activity is null or finishing.
     */
    private void showResponsiveTutorial(MatchItem item, int bottomMargin) {
        MainActivity activity = (MainActivity) getActivity();
        if (ActivityUtils.isFinishing(activity)) {
            return;
        }

        activity.showResponsiveTutorialView(item, bottomMargin);
    }

    /**
     * Reads the balance of the CURRENT account only; a failed response, missing map, account or
     * balance leaves the shown points unchanged.
     */
    @Subscribe
    public void onReceivedAccountInfo(ThriftConnector.AccountInfoResponse response) {
        if (response.isSuccessful()) {
            Map<AccountType, Account> accountInfo = response.info;
            if (accountInfo != null) {
                Account account = accountInfo.get(AccountType.CURRENT);
                if (account != null) {
                    Long balance = account.balance;
                    if (balance != null) {
                        creditBalance = (int) account.balance.longValue();
                        updatePoints();
                    }
                }
            }
        }
    }

    /**
     * Only switches subscriber formatting on, matching the check in onResume.
     */
    @Subscribe
    public void onRetrieveActiveSubscriptionEvent(RetrieveActiveSubscriptionEvent event) {
        if (subscriptionManager.hasValidSubscription()) {
            UiUtils.applyAvailablePointsFormatting(true, pointsTextView);
        }
    }

    /**
     * A response for the linked id ends loading and inserts the profile. It goes at index 1 when
     * the user-1 card is on top, so that card stays first, and at index 0 otherwise.
     */
    @Subscribe
    public void onFullUserProfileResponse(ThriftConnector.FullUserProfileResponse response) {
        if (response.fullUserProfile != null && mProfileCardId != null && mProfileCardId.equals("" + response.fullUserProfile.userId)) {
            isLoadingProfileCardFromUrl = false;
            mProfileCardId = null;

            if (matchListManager.getIndex(1L) == 0) {
                matchListManager.addCard(1, new MatchItem(response.fullUserProfile));
            } else {
                matchListManager.addCard(0, new MatchItem(response.fullUserProfile));
            }

            bus.post(new MatchListManager.MatchListUpdated(true, true, ""));
            return;
        }

        // The not-found case is recognised only by this exact text in the error message; other
        // errors leave the loading flag set.
        if (isLoadingProfileCardFromUrl && response.error != null &&
                response.error.getMessage() != null &&
                response.error.getMessage().contains("No user with requested id was found")) {
            isLoadingProfileCardFromUrl = false;
            Utils.showToast(getActivity(), getString(R.string.no_profile_found));
            bus.post(new MatchListManager.MatchListUpdated(true, true, ""));
        }
    }

    /**
     * Builds a Location with an empty provider name from the event's coordinates and broadcasts it
     * as the latest update.
     */
    @Subscribe
    public void onLocationReceivedEvent(LocationReceivedEvent event) {
        Location location = new Location("");
        location.setLatitude(event.latitude);
        location.setLongitude(event.longitude);
        locationManager.setLastLocation(location);
        bus.post(new LocationTrackingManager.LocationUpdated(true, null));
    }

    /**
     * Removing pending what-1 messages first means several events in a row play the animation at
     * most once.
     */
    @Subscribe
    public void playSimilaritiesAnimation(PlaySimilaritiesAnimationEvent event) {
        multiFunctionHandler.removeMessages(1);
        Message message = multiFunctionHandler.obtainMessage();
        message.what = 1;
        multiFunctionHandler.sendMessage(message);
    }

    /**
     * Adds the daily pick only while the fragment is visible, not paused, and has not shown one
     * yet. The insert runs on the UI thread because it touches the adapter and views, and the
     * shown time is saved afterwards.
     */
    @Override
    public void onDailyPickLoaded() {
        if (!isFragmentHidden && !isPaused && !isDailyPickShown) {
            isDailyPickShown = true;
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    MatchItem matchItem = new MatchItem(dailyPickManager.getDailyPickProfile());
                    matchItem.isDailyPick = true;
                    matchItem.dailyPickCommons = dailyPickManager.getDailyPickInfo().commons;
                    matchListManager.addCard(0, matchItem);
                    profileAdapter.notifyDataSetChanged();
                    mVerticalViewPagerView.redrawLayout();
                    dailyPickManager.saveDailyPickShownTime(System.currentTimeMillis());
                }

            });
        }
    }

    /**
     * The shared preference value is the source of truth: creditBalance is replaced by it on every
     * call.
     */
    private void updatePoints() {
        creditBalance = SharedPreferenceUtils.getPoints(getActivity());
        pointsTextView.setText(getString(R.string.points_balance_string,
                PointsUtils.formatPointsForHomeScreen(creditBalance)));
    }

    /**
     * Copies each field into a new Gift, so later changes to the copy, such as a zero price, do
     * not reach the original.
     */
    private Gift getCopy(Gift gift) {
        Gift copy = new Gift();
        copy.price = gift.price;
        copy.imageUrl = gift.imageUrl;
        copy.giftId = gift.giftId;
        copy.name = gift.name;
        copy.realGift = gift.realGift;
        copy.count = gift.count;
        copy.productCode = gift.productCode;

        return copy;
    }

    private void observeEvents() {
        observeRewards();
        observeState();
        observePoints();
        observeConfigs();
    }

    /**
     * The mapped points value is not used; each emission just re-reads the stored balance through
     * updatePoints.
     */
    private void observePoints() {
        disposables.add(accountManager.points()
                .map(accountPoints -> accountPoints.getPoints())
                .observeOn(schedulerProvider.main())
                .subscribeOn(schedulerProvider.io())
                .doOnNext(points -> updatePoints())
                .subscribe());
    }

    /**
     * Each emission passes the loaded flag to resetTimeAndLikesCount, which acts only on true.
     */
    private void observeConfigs() {
        disposables.add(configManager.configLoaded()
                .observeOn(schedulerProvider.main())
                .subscribeOn(schedulerProvider.io())
                .doOnNext(loaded -> {

                    resetTimeAndLikesCount(loaded);

                })
                .subscribe());
    }

    /**
     * Fire-and-forget refresh; new points reach the screen through the observePoints subscription.
     */
    private void loadPoints() {
        disposables.add(accountManager.refreshAccount()
                .observeOn(schedulerProvider.main())
                .subscribeOn(schedulerProvider.io())
                .subscribe());
    }

    private void observeRewards() {

        disposables.add(claimManager.rewardToCollect()
                .observeOn(schedulerProvider.main())
                .subscribeOn(schedulerProvider.io())
                .subscribe(reward -> handleUserReward(reward)));
    }

    /**
     * A zero award is skipped. Otherwise the activity plays the reward animation and account info
     * is requested; with no activity attached nothing happens.
     */
    private void handleUserReward(UserReward reward) {
        int credits = reward.award;

        if (credits == 0) {
            return;
        }

        MainActivity ma = (MainActivity) getActivity();
        if (ma == null) return;

        ma.playRewardAnimation(credits);

        thriftConnector.accountInfo(profileManager.getToken());
    }

    /**
     * Errors in the visibility stream are only logged through Timber; updates go to
     * updateCardInfoVisibility on the main thread.
     */
    private void observeState() {
        disposables.add(homeCardInfoVisibilityManager.homeCardInfoVisibility()
                .observeOn(schedulerProvider.main())
                .subscribeOn(schedulerProvider.io())
                .subscribe(this::updateCardInfoVisibility, Timber::e));
    }

    /**
     * Sets the slideshow flag on the shared height ratio provider before reloading the adapter, so
     * redrawn cards use the new ratio.
     */
    private void updateCardInfoVisibility(HomeCardInfoVisibility cardInfoVisibility) {
        SolrolorProfileCollapsedHeightRatioProvider.INSTANCE.setSlideshowEnabled(cardInfoVisibility.getShowSlideshow());
        profileAdapter.setHomeCardInfoVisibility(cardInfoVisibility);
        profileAdapter.notifyDataSetChanged();
        mVerticalViewPagerView.redrawLayout();
    }

    /**
     * The card stays locked while the tutorial is open. Dismissing by click completes the swipe
     * left; any other dismissal puts the card back in the centre.
     */
    private void showDislikeTutorial(MatchItem item) {
        if (item == null) {
            return;
        }

        mVerticalViewPagerView.lockCard(true);

        tutorialHelper.displayDislikeTutorial((MainActivity) getActivity(), item, isDismissByClick -> {
            mVerticalViewPagerView.lockCard(false);
            if (isDismissByClick) {
                mVerticalViewPagerView.selectLeft();
            } else {
                mVerticalViewPagerView.centerLockedCard();
            }
        });
    }

    /**
     * Same flow as showDislikeTutorial, but a click dismissal completes the swipe to the right.
     */
    private void showLikeTutorial(MatchItem item) {
        if (item == null) {
            return;
        }

        mVerticalViewPagerView.lockCard(true);

        tutorialHelper.displayLikeTutorial((MainActivity) getActivity(), item, isDismissByClick -> {
            mVerticalViewPagerView.lockCard(false);
            if (isDismissByClick) {
                mVerticalViewPagerView.selectRight();
            } else {
                mVerticalViewPagerView.centerLockedCard();
            }
        });
    }

    /**
     * Delays the unlock tutorial by 100 ms on the main thread so the card view shown by onShowCard
     * exists first.
     */
    private void checkAndDisplayUnlockTutorialIfApplicable() {
        if (tutorialHelper.shouldShowGiftUnlockedTutorial()) {
            disposables.add(Completable.complete()
                    .delay(100, TimeUnit.MILLISECONDS)
                    .observeOn(schedulerProvider.main())
                    .subscribeOn(schedulerProvider.io())
                    .doOnComplete(() -> showUnlockedGiftTutorial())
                    .subscribe());
        }
    }

    private void showUnlockedGiftTutorial() {
        FragmentActivity activity = getActivity();
        if (ActivityUtils.isNotFinishing(activity)) {
            SolrolorCardView currentView = profileAdapter.getCurrentView();
            if (currentView != null) {
                OneTouchGiftView oneTouchGiftView = currentView.getButtons().getMessageButton();
                tutorialHelper.displayUnlockTutorial(activity, oneTouchGiftView);
            }
        }
    }

    /**
     * Shows the send-a-gift tooltip on the current card's message button, if the activity is
     * active and the button exists.
     */
    public void showUsingPointsTooltip() {
        FragmentActivity activity = getActivity();
        if (ActivityUtils.isNotFinishing(activity)) {
            SolrolorCardView currentView = profileAdapter.getCurrentView();
            if (currentView != null) {
                OneTouchGiftView oneTouchGiftView = currentView.getButtons().getMessageButton();
                if (oneTouchGiftView != null) {
                    new ToolTipManager().showSendAGiftToolTip(activity, oneTouchGiftView);
                }
            }
        }
    }

    /**
     * Only a ProfileFillVoiceTaglineCardView gets the tooltip, anchored on its voice tagline view.
     */
    private void showVoiceTaglineTooltip(View fillView) {
        FragmentActivity activity = getActivity();
        if (ActivityUtils.isNotFinishing(activity)) {
            if (fillView != null && fillView instanceof ProfileFillVoiceTaglineCardView) {
                new ToolTipManager().showVoiceTaglineToolTip(activity, ((ProfileFillVoiceTaglineCardView) fillView)
                        .voiceTaglineLayout().voiceTaglineView());
            }
        }
    }

    private void observeHiddenStatus() {
        disposables.add(profileManager.solrolorProfileRx()
                .observeOn(schedulerProvider.main())
                .subscribeOn(schedulerProvider.io())
                .doOnNext(this::handleInvisibilityStatus)
                .subscribe());
    }

    /**
     * A null or empty reason list makes the profile visible. PAUSED takes precedence over
     * NO_FACE_ON_AVATAR, and any other reason also counts as visible.
     */
    private void handleInvisibilityStatus(SolrolorProfile profile) {

        if (profile.getInvisibilityReasons() == null || profile.getInvisibilityReasons().isEmpty()) {
            setProfileVisible();
            return;
        }

        if (profile.getInvisibilityReasons()
                .contains(InvisibilityReason.PAUSED)) {
            setProfilePaused();
        } else if (profile.getInvisibilityReasons().contains(InvisibilityReason.NO_FACE_ON_AVATAR)) {
            setProfileNoFace();
        } else {
            setProfileVisible();
        }
    }

    private void setProfilePaused() {
        content.setVisibility(View.GONE);
        accountPausedContainer.setVisibility(View.VISIBLE);
        setCurrentScreen(EventScreen.HOME);
    }

    private void setProfileNoFace() {
        content.setVisibility(View.GONE);
        noFaceContainer.setVisibility(View.VISIBLE);
        setCurrentScreen(EventScreen.HOME_LOCKED_NO_FACE_AVATAR);
    }

    private void setProfileVisible() {
        accountPausedContainer.setVisibility(View.GONE);
        noFaceContainer.setVisibility(View.GONE);
        content.setVisibility(View.VISIBLE);
        setCurrentScreen(EventScreen.HOME);
    }

    /**
     * Sends the unpause request; the hidden state changes again through observeHiddenStatus when
     * the profile is updated.
     */
    private void unpauseProfile() {
        PauseAccountUseCase pauseAccountUseCase = new PauseAccountUseCase(thriftConnector, profileManager);
        disposables.add(pauseAccountUseCase.execute(PauseAccountUseCase.Param.Companion.unpause())
                .observeOn(schedulerProvider.main())
                .subscribeOn(schedulerProvider.io())
                .subscribe());
    }

    private void uploadPhotos() {
        busProvider.post(new GoToScreenEvent(3));
    }

    /**
     * Stores the screen only when it differs from the current one.
     */
    private void setCurrentScreen(EventScreen screen) {
        if (currentScreen != screen) {
            currentScreen = screen;

        }
    }

    private void reportInstagramGridScrollEvent(String profileId) {

    }

    /**
     * Resets the daily like limit with the configured time of day and count, only when the config
     * reports that it has loaded.
     */
    private void resetTimeAndLikesCount(Boolean enable) {
        if (enable) {
            limitLikeManager.resetTimeAndLikesCount(configManager.getLimitLikesTimeOfDay(), configManager.getLimitLikesCount());
        }
    }

    private void observeVideoChatVisibility() {
        disposables.add(new VideoChatVisibilityCondition(configManager, profileManager).isVideoChatAvailable()
                .observeOn(schedulerProvider.main())
                .subscribeOn(schedulerProvider.io())
                .doOnNext(available -> {
                })
                .subscribe());
    }
}
