/*
 * Shows one other user's full profile in a sliding panel over a scroll view: photos, name, age,
 * tagline, labels, gifts, similarities and guesses, plus a one-touch gift button, optional like
 * and dislike buttons and block, report and delete actions. Builder arguments carry either a
 * MatchItem or a user id, and onCreate turns them into userId and match and sends the first
 * network requests. onCreateView calls prepareUI; with no match it requests the profile and leaves
 * the spinner showing until onProfileResponse supplies a MatchItem and calls prepareUI again.
 * Replies arrive through @Subscribe bus handlers, and most of them only accept replies whose
 * userData holds the EXTRA_ONE_PROFILE_DETAIL_FRAGMENT marker. HomeCardInfoVisibility decides
 * which fields appear, and each emission received while the fragment is resumed renders the whole
 * screen again.
 */
package com.solrolor.bonbon.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks;
import com.github.ksoichiro.android.observablescrollview.ScrollState;
import com.solrolor.SchedulerProvider;
import com.solrolor.api.ThriftConnector;
import com.solrolor.bonbon.R;
import com.solrolor.bonbon.activity.ShareActivity;
import com.solrolor.bonbon.controller.HandleInsufficientPoints;
import com.solrolor.bonbon.data.managers.ConfigManager;
import com.solrolor.bonbon.data.managers.ContactsManager;
import com.solrolor.bonbon.data.managers.DirectRequestManager;
import com.solrolor.bonbon.data.managers.FlirtsManager;
import com.solrolor.bonbon.data.managers.GiftsManager;
import com.solrolor.bonbon.data.managers.MatchListManager;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.data.managers.QuestionsAndGuessesManager;
import com.solrolor.bonbon.data.managers.RetrieveWorkAndEducation;
import com.solrolor.bonbon.data.managers.SubscriptionManager;
import com.solrolor.bonbon.data.managers.WorkAndEducationManager;
import com.solrolor.bonbon.data.managers.model.MatchItem;
import com.solrolor.bonbon.data.managers.model.SolrolorContact;
import com.solrolor.bonbon.editmyprofile.provider.ProfileInfoTextProvider;
import com.solrolor.bonbon.mapper.CardProfileInfoMapper;
import com.solrolor.bonbon.reportuser.ReportUserLauncher;
import com.solrolor.bonbon.room.CommonOrmService;
import com.solrolor.bonbon.room.entity.SolrolorGift;
import com.solrolor.bonbon.snackbar.SolrolorSnackbar;
import com.solrolor.bonbon.store.StoreManager;
import com.solrolor.bonbon.tutorial.OneGiftTutorialHandler;
import com.solrolor.bonbon.tutorial.TutorialHelper;
import com.solrolor.bonbon.utils.ActivityUtils;
import com.solrolor.bonbon.utils.ModelUtils;
import com.solrolor.bonbon.utils.SharedPreferenceUtils;
import com.solrolor.bonbon.utils.ShowPopupManager;
import com.solrolor.bonbon.utils.Utils;
import com.solrolor.bonbon.views.MyTextView;
import com.solrolor.bonbon.views.PhotoCounter;
import com.solrolor.bonbon.views.RippleButton;
import com.solrolor.bonbon.views.toastview.ToastView;
import com.solrolor.bonbon.views.widget.ExpandableImageView;
import com.solrolor.bus.BlockContactRequested;
import com.solrolor.helper.DislikeHelper;
import com.solrolor.helper.LikeHelper;
import com.solrolor.helper.MatchItemHelper;
import com.solrolor.homecardinfovisibility.HomeCardInfoVisibility;
import com.solrolor.homecardinfovisibility.HomeCardInfoVisibilityManager;
import com.solrolor.ig.IGManager;
import com.solrolor.ig.IGSettings;
import com.solrolor.objects.chat.TypeMessage;
import com.solrolor.profileinfolabel.ProfileInfoLabelManager;
import com.solrolor.report.GAManager;
import com.solrolor.report.MetricsReporter;
import com.solrolor.report.model.EventScreen;
import com.solrolor.sdk.v2.Account;
import com.solrolor.sdk.v2.AccountType;
import com.solrolor.sdk.v2.CrossAnswer;
import com.solrolor.sdk.v2.Gift;
import com.solrolor.sdk.v2.Question;
import com.solrolor.sdk.v2.RegionRatingBadge;
import com.solrolor.userlabels.ThriftUserLabelsRepository;
import com.solrolor.view.newswipe.matchmakerprofileinfolayout.MatchMakerProfileInfoLayout;
import com.solrolor.view.newswipe.profilelabels.ProfileLabelsLayout;
import com.solrolor.view.newswipe.view.DislikeMessageLikeButtonLayout;
import com.solrolor.view.newswipe.view.LockableObservableScrollView;
import com.solrolor.view.newswipe.view.SolrolorPhotoSlideshowView;
import com.solrolor.view.newswipe.view.SolrolorProfileInfoDetailsLayout;
import com.solrolor.view.newswipe.view.SolrolorProfileInfoLayout;
import com.solrolor.view.newswipe.view.RatingStatusBadgeView;
import com.sothree.slidinguppanel.ScrollableViewHelper;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.squareup.otto.Subscribe;
import com.viewpagerindicator.CirclePageIndicator;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import timber.log.Timber;

/**
 * Implements ObservableScrollViewCallbacks so that onScrollChanged receives the scroll offset and
 * can move the header views for a parallax effect; the two motion callbacks have no work to do.
 */
public class ProfileDetailFragment extends BaseFragment implements ObservableScrollViewCallbacks {

    public static final String TAG = ProfileDetailFragment.class.getSimpleName();
    /**
     * Marker key placed in the extras bundle of the cross-answer, profile and guess requests; the
     * matching handlers drop replies whose userData lacks it, so replies to other screens'
     * requests are ignored.
     */
    private static final String EXTRA_ONE_PROFILE_DETAIL_FRAGMENT = "extra_one_profile_detail_fragment";

    /**
     * Read from the "ShowActionButtons" argument. Together with the other checks in prepareUI it
     * decides whether the block, report and delete panel is shown.
     */
    private boolean mShowActionButtons;
    private View extraOptions;
    private View layoutBtnBlock;
    private RippleButton layoutBtnDeleteConversation;
    private RippleButton layoutReport;
    private LockableObservableScrollView scrollView;
    private SlidingUpPanelLayout slidingUpPanelLayout;
    private SolrolorPhotoSlideshowView photoSlideshow;
    private CirclePageIndicator photoSlideshowPage;
    private ExpandableImageView expandableImageView;
    private PhotoCounter photoCounter;
    private SolrolorProfileInfoLayout profileInfoLayout;
    private SolrolorProfileInfoDetailsLayout infoDetailsLayout;
    private MatchMakerProfileInfoLayout matchMakerProfileInfoLayout;

    private DislikeMessageLikeButtonLayout dislikeMessageLikeButtonLayout;

    private MyTextView textBtnBlock;
    private MyTextView textBtnSacrificeDesc;
    private ProgressBar progress;
    /**
     * Set in populateOtherUiComponents when the profile has a contact entry that is not a present
     * contact. When true, the block button deletes the wink contact instead of opening the
     * sacrifice popup.
     */
    private boolean isWink;
    /**
     * Read from the "FinishActivityOnExit" argument. When true, each way of closing the screen
     * finishes the host activity instead of removing only this fragment.
     */
    private boolean mFinishActivityOnExit;
    /**
     * onCreate sets this to true after reading the arguments, so prepareUI always hides the
     * last-active line.
     */
    private boolean mHideLastActive;
    private boolean isFromConnectList;
    /**
     * From "CanLikeDislike". Only when true does prepareUI attach like and dislike listeners;
     * otherwise those buttons are hidden.
     */
    private boolean canLikeDislike;

    private MatchItem match;
    /**
     * Gift sent by the message button, chosen in initializeOneTouchGift: a random gift's id, or
     * the configured quick gift id when giftsManager has no random gift.
     */
    private String oneTouchGiftId;

    /**
     * Local copy of the point balance, compared with a gift's price before sending. onResume seeds
     * it from shared preferences, onReceivedAccountInfo overwrites it, and onSentQuickGift
     * subtracts the price of each paid gift sent.
     */
    private int creditBalance;
    private boolean isBlockable; // If the user is blockable, the block button should be visible.
    /**
     * -1 means the id is not known yet. onCreate fills it from the match, or from the "UserId"
     * argument when the match gave none. Id 1 is handled as a built-in profile whose data comes
     * from resources, with no network requests.
     */
    private long userId = -1;
    private String userName;
    private String avatar;
    private boolean isQuestionsEnabled;

    /**
     * Limit from config. onGuessMadeByMeResponse hides the guess layout once the number of guesses
     * made reaches it.
     */
    private int numberOfAnswersAllowed;
    /**
     * Character limit passed to Utils.getMaskedTagLine when the tagline is put in the details
     * layout; -1 until onCreate reads config.
     */
    private int taglineCharLimit = -1;
    private boolean isFromInterestList;
    private RatingStatusBadgeView ratingStatusBadgeView;
    /**
     * When true and the match is male, onRetrieveWorkAndEducation sets the work value to null
     * before it is used.
     */
    private boolean hideEducationForMales;
    /**
     * One instance is shared by every DislikeHelper and LikeHelper created on button clicks.
     */
    private MatchItemHelper matchItemHelper = new MatchItemHelper();

    /**
     * Starts as the manager's current value in onCreate and is replaced by each emission in
     * updateCardVisibility. prepareUI and the bus handlers read it to decide what to show.
     */
    private HomeCardInfoVisibility cardVisibility;

    /**
     * These collaborators have no initializer and are never assigned in this class. onCreate
     * already calls configManager, homeCardInfoVisibilityManager, thriftConnector, profileManager
     * and contactsManager, so all of them must be set before onCreate runs.
     */
    CommonOrmService commonOrmService;
    ConfigManager configManager;
    ContactsManager contactsManager;
    DirectRequestManager directRequestManager;
    FlirtsManager flirtsManager;
    GiftsManager giftsManager;
    MatchListManager matchListManager;
    ThriftConnector thriftConnector;
    WorkAndEducationManager workAndEducationManager;
    IGManager igManager;
    IGSettings igSettings;
    StoreManager storeManager;
    SubscriptionManager subscriptionManager;
    ProfileInfoLabelManager profileInfoLabelManager;
    ProfileManager profileManager;
    SchedulerProvider schedulerProvider;
    MetricsReporter metricsReporter;
    GAManager gaManager;
    HomeCardInfoVisibilityManager homeCardInfoVisibilityManager;
    TutorialHelper tutorialHelper;
    ThriftUserLabelsRepository thriftUserLabelsRepository;

    /**
     * Holds the card-visibility subscription. onPause clears it and onResume subscribes again, so
     * visibility updates only reach the UI while the fragment is resumed.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Current label-loading subscription. It is disposed before a new load starts and in onPause,
     * so an older load cannot overwrite labels with stale results.
     */
    private Disposable labelsDisposable = null;
    /**
     * Contact found for userId in onCreate, or null when there is none; populateOtherUiComponents
     * sets up the block button and its texts only when this is non-null.
     */
    private SolrolorContact contact;
    /**
     * Turns profile info labels into display strings in loadLabels. It needs a Context, so it is
     * built in onCreate rather than at field initialisation.
     */
    private CardProfileInfoMapper cardProfileInfoMapper;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Config values are read before the arguments, because prepareUI, called later from
        // onCreateView, depends on them and on cardVisibility.
        numberOfAnswersAllowed = configManager.getNumberOfAnswerAllowed();
        taglineCharLimit = configManager.getTaglineCharLimit();
        configManager.getShowProximityOnCard();
        isQuestionsEnabled = configManager.getEnableQuestions();
        configManager.getEnableInstagram();
        hideEducationForMales = configManager.getHideEducationForMales();
        configManager.getEnableConnectToRevealIG();
        cardVisibility = homeCardInfoVisibilityManager.currentHomeCardInfoVisibility();
        // The marker in this bundle lets onGetCrossAnswersResponse recognise the reply to the
        // request below.
        Bundle extrasUncachedQuestions = new Bundle();
        extrasUncachedQuestions.putBoolean(EXTRA_ONE_PROFILE_DETAIL_FRAGMENT, true);

        Bundle bundle = getArguments();
        if (bundle != null) {
            Serializable serializableMatch = getArguments().getSerializable("EXTRA_MATCH_ITEM");
            if (serializableMatch instanceof MatchItem) {
                match = (MatchItem) serializableMatch;
                // Runs before the "UserId" fallback, so a match passed through setMatch decides
                // userId and the plain id argument is only read when userId is still -1.
                initMatchData(match);
            }

            if (userId == -1) {
                userId = getArguments().getLong("UserId", -1);
            }

            // Cross answers are not requested for the built-in id 1. For other ids the reply
            // reaches onGetCrossAnswersResponse and fills the similarities.
            if (userId != 1L) {
                thriftConnector.getCrossAnswers(profileManager.getToken(), userId, extrasUncachedQuestions, null);
            }

            // Every flag defaults to false when the Builder did not set it.
            mShowActionButtons = getArguments().getBoolean("ShowActionButtons", false);
            mHideLastActive = getArguments().getBoolean("HideLastActive", false);
            mFinishActivityOnExit = getArguments().getBoolean("FinishActivityOnExit", false);
            // Runs after userId has been settled, so the lookup uses the match's id when a match
            // was given.
            contact = contactsManager.getContactForUserId(userId);
            isFromInterestList = bundle.getBoolean("extra_from_interest_list", false);
            isFromConnectList = bundle.getBoolean("extra_from_connect_list", false);
            canLikeDislike = bundle.getBoolean("CanLikeDislike", false);
        }
        //always hide last active from profile detail screen
        mHideLastActive = true;

        //always get account information
        thriftConnector.accountInfo(profileManager.getToken());

        // getContext() is used here because onCreate runs while the fragment is attached.
        cardProfileInfoMapper = new CardProfileInfoMapper(getContext(), new ProfileInfoTextProvider(getContext()));
    }

    /**
     * Called only at the end of prepareUI, so the scroll view becomes visible only after all
     * fields have been filled.
     */
    private void showUi() {
        progress.setVisibility(View.GONE);
        scrollView.setVisibility(View.VISIBLE);
    }

    /**
     * Keeps the spinner showing while prepareUI waits for a profile response.
     */
    private void hideUi() {
        scrollView.setVisibility(View.INVISIBLE);
        progress.setVisibility(View.VISIBLE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        // Every view prepareUI touches is looked up before prepareUI is called below. Moving the
        // call earlier would leave those fields null.
        final View rootView = inflater.inflate(R.layout.layout_profile_detail_fragment, container, false);

        scrollView = rootView.findViewById(R.id.scrollView);
        progress = rootView.findViewById(R.id.progress);

        // Hides the content until prepareUI finishes. When prepareUI returns early to fetch the
        // profile, the spinner stays until onProfileResponse renders.
        hideUi();

        expandableImageView = rootView.findViewById(R.id.expandableImageView);
        profileInfoLayout = rootView.findViewById(R.id.layout_info);
        infoDetailsLayout = rootView.findViewById(R.id.layout_details_info);
        dislikeMessageLikeButtonLayout = rootView.findViewById(R.id.dislike_message_like_button_layout);
        // Puts the button row into its non-slideshow mode for this screen.
        dislikeMessageLikeButtonLayout.setSlideshowMode(false);
        ratingStatusBadgeView = rootView.findViewById(R.id.rating_status_badge_view);

        extraOptions = rootView.findViewById(R.id.layout_extra_options);
        layoutBtnDeleteConversation = extraOptions.findViewById(R.id.layout_btnDeleteConversation);
        layoutBtnBlock = extraOptions.findViewById(R.id.layout_btnBlock);
        layoutReport = extraOptions.findViewById(R.id.layout_btnReport);
        textBtnBlock = extraOptions.findViewById(R.id.text_btnBlock);
        textBtnSacrificeDesc = extraOptions.findViewById(R.id.text_btnSacrificeDesc);

        photoCounter = rootView.findViewById(R.id.photo_counter);
        photoSlideshow = rootView.findViewById(R.id.photo_slideshow);
        photoSlideshowPage = rootView.findViewById(R.id.photo_slideshow_page);
        matchMakerProfileInfoLayout = rootView.findViewById(R.id.matchmaker_profile_info);
        infoDetailsLayout.hideBottomMargin();

        // Renders with the visibility snapshot taken in onCreate. Without a match this only starts
        // the profile request.
        prepareUI(cardVisibility);

        // init sliding layout
        slidingUpPanelLayout = rootView.findViewById(R.id.sliding_layout);
        // Scroll offsets go to onScrollChanged, which moves the image and the button row.
        scrollView.setScrollViewCallbacks(this);

        // disable scrolling over
        scrollView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Pulling past the edge of the scroll view closes the screen through processBackPressed.
        scrollView.setOverScrollListener(this::processBackPressed);

        // allow the nested scrollview to scroll
        slidingUpPanelLayout.setScrollableViewHelper(new NestedScrollableViewHelper());
        slidingUpPanelLayout.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(View panel, float slideOffset) {
            }

            @Override
            public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
                // Collapsing the panel closes the screen. With mFinishActivityOnExit the activity
                // finishes. Otherwise the back stack is popped, and if nothing was popped the
                // fragment removes itself through processBackPressed. A null fragment manager
                // means nothing happens here.
                if (newState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                    if (mFinishActivityOnExit) {
                        ActivityUtils.finishActivity(getActivity());
                        return;
                    }
                    if ((getFragmentManager() != null) && (!getFragmentManager().popBackStackImmediate())) {
                        processBackPressed();
                    }
                }
            }
        });
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // scroll down a bit once the view is ready
        scrollView.postDelayed(() -> scrollView.scrollBy(0, 13), 200);
    }

    /**
     * Each button records the choice through its helper under EventScreen.INTERESTS and then
     * closes the screen. prepareUI calls this only when canLikeDislike is set and the button row
     * is visible.
     */
    private void initializeDislikeMessageLikeButtonLayout() {
        dislikeMessageLikeButtonLayout.getDislikeButton().setOnClickListener(view -> {
            new DislikeHelper(matchListManager, metricsReporter, matchItemHelper).dislike(match, EventScreen.INTERESTS);
            processBackPressed();
        });

        dislikeMessageLikeButtonLayout.getLikeButton().setOnClickListener(view -> {
            new LikeHelper(matchListManager, metricsReporter, matchItemHelper).like(match, EventScreen.INTERESTS);
            processBackPressed();
        });
    }

    /**
     * Sets up the message button as a one-touch gift button. The button is greyed out when the
     * tutorial helper reports one-touch gifts as disabled, and the click handler captures
     * randomGift to decide whether a tutorial may come first.
     */
    private void initializeOneTouchGift(String countryCode) {
        final Gift randomGift = giftsManager.getRandomGift();
        dislikeMessageLikeButtonLayout.getMessageButton().setGreyScale(tutorialHelper.isOneTouchGiftDisabled());

        if (randomGift != null) {
            oneTouchGiftId = randomGift.giftId;
            dislikeMessageLikeButtonLayout.getMessageButton().setUrl(randomGift.imageUrl);
        } else {
            oneTouchGiftId = configManager.getQuickGiftId();
            // Without a random gift, a fixed image URL is shown for the configured quick gift.
            dislikeMessageLikeButtonLayout.getMessageButton().setUrl("https://cdn.gift-assets.example/gifts/wink-gift.png");
        }

        dislikeMessageLikeButtonLayout.getMessageButton().setOnClickListener(v -> {
            // The click only proceeds when the view exists, a gift id is set and the view's alpha
            // is above zero.
            if (v != null && oneTouchGiftId != null && v.getAlpha() > 0) {
                // The tutorial check only applies to a random gift and a host activity that
                // implements OneGiftTutorialCallback. If the tutorial is shown, the click is
                // consumed and no gift is sent.
                if (randomGift != null) {
                    FragmentActivity activity = getActivity();
                    if (activity instanceof OneGiftTutorialHandler.OneGiftTutorialCallback) {
                        OneGiftTutorialHandler.OneGiftTutorialCallback callback = (OneGiftTutorialHandler.OneGiftTutorialCallback) activity;
                        if (tutorialHelper.checkAndDisplayOneTouchGiftTutorialIfApplicable(
                            activity, callback, randomGift.imageUrl, dislikeMessageLikeButtonLayout.getMessageButton())) {
                            return;
                        }
                    }
                }
                metricsReporter.reportButtonPress("dmgift");
                String giftId = oneTouchGiftId;
                if (TextUtils.isEmpty(giftId)) {
                    // fall back to the configured quick gift
                    giftId = configManager.getQuickGiftId();
                }
                // The gift has to be known both by getGift and by getGiftById, because the price
                // check below uses the Gift returned by getGiftById.
                if (giftsManager.getGift(giftId) != null) {
                    Gift gift = giftsManager.getGiftById(giftId);
                    if (gift != null) {
                        FragmentActivity activity = getActivity();
                        if (ActivityUtils.isNotFinishing(activity)) {
                            // Uses the local creditBalance. For example, a balance of 30 and a
                            // price of 50 opens the insufficient-points flow, while a balance of
                            // 50 with a price of 50 sends the gift.
                            if (creditBalance < gift.price) {
                                new HandleInsufficientPoints().handleInsufficientPointsForSendingGift(subscriptionManager, configManager, activity);
                            } else {
                                // send gift request
                                giftsManager.sendQuickGift(giftId, (int) userId, userName, avatar, false, TAG);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Renders the whole profile. It is called from onCreateView, from onProfileResponse and from
     * every card-visibility emission, so each step sets visibility in both directions rather than
     * assuming a fresh layout.
     */
    private void prepareUI(HomeCardInfoVisibility cardVisibility) {
        if (match == null) {
            // With no match and an ordinary id, the profile is requested and rendering stops here;
            // onProfileResponse builds the match and calls back in. For id 1 an empty MatchItem is
            // created instead and filled from resources.
            if (userId != 1L) {
                Bundle extrasUncachedProfile = new Bundle();
                extrasUncachedProfile.putBoolean(EXTRA_ONE_PROFILE_DETAIL_FRAGMENT, true);
                thriftConnector.profile(profileManager.getToken(), this.userId, extrasUncachedProfile);
                return;
            }
            match = new MatchItem();
        }

        // Id 1 is filled from resources with the admin of the opposite gender to the viewer: a
        // male viewer gets the female admin's age, name and tagline.
        if (userId == 1L) {
            if (profileManager.isUserMale()) {
                match.setAge(getResources().getInteger(R.integer.female_admin_age));
                match.setFirstName(getResources().getString(R.string.female_admin_name, getResources().getString(R.string.app_name)));
                match.setTagline(getResources().getString(R.string.female_admin_tagline));
            } else {
                match.setAge(getResources().getInteger(R.integer.male_admin_age));
                match.setFirstName(getResources().getString(R.string.male_admin_name, getResources().getString(R.string.app_name)));
                match.setTagline(getResources().getString(R.string.male_admin_tagline));
            }
            // The integer resource is divided by 1000 to give the distance; for example, 2500
            // becomes 2.5.
            match.setDistance(getResources().getInteger(R.integer.admin_distance) * 1f / 1000f);
        }

        if (cardVisibility.getHideShare()) {
            this.infoDetailsLayout.hideShareIcon(true);
        }

        // Id 1 hides sharing, guesses, similarities and report. When the viewer is looking at
        // their own id, only guesses, similarities and report are hidden.
        if (1L == this.userId) {
            this.infoDetailsLayout.hideShareIcon(true);
            this.infoDetailsLayout.hideGuessAndSimilaritiesLayout(true);
            this.infoDetailsLayout.hideReportButton();
        } else if (profileManager.getSolrolorProfile().getUserId() == this.userId) {
            this.infoDetailsLayout.hideGuessAndSimilaritiesLayout(true);
            this.infoDetailsLayout.hideReportButton();
        }

        // The action panel needs the flag, another real user (not id 1 and not the viewer) and a
        // screen not opened from the interest list. In every other case the panel is hidden.
        if (mShowActionButtons && 1L != this.userId && profileManager.getSolrolorProfile().getUserId() != this.userId
            && !isFromInterestList) {
            // hide the report button and show the extra options instead
            infoDetailsLayout.hideReportButton();
            extraOptions.setVisibility(View.VISIBLE);
            // A user is blockable when they appear as a contact or in the flirts list; both checks
            // take the id as a string. populateOtherUiComponents reads this value later in the
            // same prepareUI run.
            isBlockable = contactsManager.isContactPresent(this.userId + "") || flirtsManager.contains(userId + "");
            layoutBtnBlock.setVisibility(isBlockable ? View.VISIBLE : View.GONE);
            if (match != null) {
                layoutReport.setText(getString(R.string.report_text, match.getFirstName()));
            }
            // Request code 134 is the one onActivityResult checks before showing the report
            // success toast.
            layoutReport.setOnClickListener(v -> new ReportUserLauncher().launchReportUser(this, String.valueOf(match.getUserId()), match.getFirstName(), 134));

            // Deleting the conversation is offered only for present contacts; the popup receives
            // the contact looked up in onCreate.
            if (contactsManager.isContactPresent(this.userId + "")) {
                layoutBtnDeleteConversation.setVisibility(View.VISIBLE);
                layoutBtnDeleteConversation.setOnClickListener(view -> {
                    ShowPopupManager.showPopupDeleteChat(getActivity(), profileManager, commonOrmService, contact);
                });
            } else {
                layoutBtnDeleteConversation.setVisibility(View.GONE);
            }

            // The report button uses a light grey background when neither delete nor block is
            // visible, and dark grey otherwise.
            if ((layoutBtnDeleteConversation.getVisibility() == View.GONE)
                && (layoutBtnBlock.getVisibility() == View.GONE)) {
                layoutReport.setButtonBackground(R.drawable.selector_block_button_light_grey);
            } else {
                layoutReport.setButtonBackground(R.drawable.selector_block_button_dark_grey);
            }
        } else {
            extraOptions.setVisibility(View.GONE);
        }

        // The avatar comes first, then the extra photos; setPhotoCounter relies on this order. Id
        // 1 uses the admin image list instead.
        List<String> photoUrls = new ArrayList<>();

        if (userId == 1L) {
            photoUrls.addAll(getAdminProfileUrls());
        } else {
            photoUrls.add(match.getAvatar());
            if (match.getPhotos() != null) {
                Collections.addAll(photoUrls, match.getPhotos());
            }
        }

        // In slideshow mode a swipeable pager with a page indicator replaces the expandable image,
        // and the photo counter is hidden.
        if (cardVisibility.getShowSlideshow()) {
            photoSlideshow.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    photoSlideshowPage.setCurrentItem(position);

                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
            photoSlideshowPage.setViewPager(photoSlideshow);
            photoSlideshow.setPagingEnabled(true);
            photoSlideshow.setUrls(photoUrls);
            photoSlideshowPage.notifyDataSetChanged();
            photoSlideshow.setVisibility(View.VISIBLE);
            photoSlideshowPage.setVisibility(View.VISIBLE);
            expandableImageView.setVisibility(View.INVISIBLE);
            photoCounter.setVisibility(View.GONE);
        } else {
            photoSlideshow.setVisibility(View.GONE);
            photoSlideshowPage.setVisibility(View.GONE);
            expandableImageView.setImageUrls(photoUrls);

            setPhotoCounter(expandableImageView.getCurrentUrl());

            expandableImageView.setOnImageViewExpandedListener(new ExpandableImageView.OnImageViewExpandedListener() {
                @Override
                public void onImageViewExpanded() {
                    dislikeMessageLikeButtonLayout.animate().alpha(0.0f).setDuration(250).start();
                    photoCounter.setVisibility(View.GONE);
                }

                @Override
                public void onImageViewCollapsed() {
                    dislikeMessageLikeButtonLayout.animate().alpha(1.0f).setDuration(250).start();
                    setPhotoCounter(expandableImageView.getCurrentUrl());
                }
            });
        }

        String countryCode = match.getCountryCode();
        int age = match.getAge();
        long birthday = match.birthday;
        long lastActive = match.getLastActive();
        // Hidden fields are passed on as zero or an empty name, and the layouts treat these as
        // values to leave out.
        float distance = cardVisibility.getShowDistance() ? (float) match.getDistance() : 0f;
        int height = cardVisibility.getShowHeight() ? match.getHeight() : 0;
        String name = cardVisibility.getShowName() ? match.getFirstName() : "";
        String tagline = match.getTagline();
        String socialId = match.getSocialId();
        RegionRatingBadge regionRatingBadge = match.regionRatingBadge;
        String cityName = match.cityName;

        populateOtherUiComponents(match, cardVisibility);

        // The gift and like row is hidden when the "extra_hide_gift_button" argument is set, for
        // id 1, or when the screen was opened from the connect list. Otherwise the gift button is
        // always set up, and like and dislike depend on canLikeDislike.
        if ((getArguments() != null && getArguments().getBoolean("extra_hide_gift_button", false))
            || 1L == this.userId
            || isFromConnectList) {
            dislikeMessageLikeButtonLayout.setVisibility(View.GONE);
        } else {
            dislikeMessageLikeButtonLayout.setVisibility(View.VISIBLE);
            initializeOneTouchGift(countryCode);
            if (canLikeDislike) {
                initializeDislikeMessageLikeButtonLayout();
            } else {
                dislikeMessageLikeButtonLayout.hideLikeDislikeButtons();
            }
        }

        // Compares the viewer's and the match's country codes and ids. When the Utils check
        // returns true, age is worked out again from the birthday; the age-hidden check below
        // still runs after this.
        if (Utils.isKoreanAgeManipulation(profileManager.getSolrolorProfile().getCountryCode(),
            profileManager.getSolrolorProfile().getUserId(),
            countryCode,
            userId)) {
            age = Utils.getKoreanManipulatedAge(birthday);
        }

        if (cardVisibility.getHideAge()) {
            age = 0;
        }

        // Milliseconds since last active become whole seconds; for example, 90,500 ms becomes 90.
        // A negative result, meaning a timestamp in the future, hides the line. Because
        // mHideLastActive is true, the check below hides it in every case.
        int duration = (int) ((System.currentTimeMillis() - lastActive) * 0.001);
        String durationTxt = Utils.formatSecondsToString(duration);
        String lastActiveDesc = "";
        if (duration >= 0) {
            lastActiveDesc = getString(R.string.last_active_short_desc, durationTxt);
            infoDetailsLayout.showLastActive(lastActiveDesc);
        } else {
            infoDetailsLayout.hideLastActive();
        }

        if (mHideLastActive || cardVisibility.getHideLastActive()) {
            infoDetailsLayout.hideLastActive();
        }

        // The layout gets an empty tagline and an empty similarities list instead of nulls.
        String taglineUseAtLayout = match.getTagline() != null ? match.getTagline() : "";
        List<String> similaritiesUseAtLayout = match.similarities;
        if (similaritiesUseAtLayout == null) {
            similaritiesUseAtLayout = new ArrayList<>();
        }

        profileInfoLayout.setData(name, age, height, distance, taglineUseAtLayout, similaritiesUseAtLayout, 0.0, "");

        // Passes true, so labels load whenever the match carries a label list.
        loadLabels(match, true);

        // The reply arrives through onRetrieveWorkAndEducation, which only acts when its userData
        // is a Long equal to this.userId.
        workAndEducationManager.getWorkAndSchool(userId, userId);

        // The details layout shows the tagline only without the slideshow and when taglines are
        // allowed, cut to taglineCharLimit by Utils.getMaskedTagLine. Otherwise it gets null.
        if (!cardVisibility.getShowSlideshow() && cardVisibility.getShowTagline()) {
            tagline = Utils.getMaskedTagLine(tagline, taglineCharLimit);
        } else {
            tagline = null;
        }
        infoDetailsLayout.setTagline(tagline);
        infoDetailsLayout.setName(name);
        // The verified mark needs both the visibility setting and a non-empty social id.
        infoDetailsLayout.setFacebookVerified(cardVisibility.getShowFacebookVerified() && (socialId != null && !socialId.isEmpty()));
        // A badge value of 0 is passed when there is no badge or badges are hidden.
        if (regionRatingBadge != null && cardVisibility.getShowRatingBadges()) {
            ratingStatusBadgeView.setRatingBadge(regionRatingBadge.getValue());
        } else {
            ratingStatusBadgeView.setRatingBadge(0);
        }

        boolean shouldHideAskAQuestionLayout = shouldHideAskAQuestionLayout();
        infoDetailsLayout.hideGuessLayout(shouldHideAskAQuestionLayout);

        // These hides run last, so card-visibility settings override the visibility chosen earlier
        // in this method.
        if (cardVisibility.getHideReport()) {
            infoDetailsLayout.hideReportButton();
        }
        if (cardVisibility.getHideDeleteConversation()) {
            layoutBtnDeleteConversation.setVisibility(View.GONE);
        }
        if (cardVisibility.getHideSacrifice()) {
            layoutBtnBlock.setVisibility(View.GONE);
        }

        matchMakerProfileInfoLayout.setVisibility(View.GONE);

        // Reached only after a real render, so the spinner from onCreateView stays until this
        // point.
        showUi();
    }

    /**
     * Works out the 1-based position of the shown image, with the avatar counted as the first
     * image. For example, with photos a and b, showing b finds index 1, giving currentPhoto 2 and
     * a count of 3 of 3, while the avatar matches nothing and gives 1 of 3. When a URL appears
     * more than once, the last match wins.
     */
    private void setPhotoCounter(String currentUrl) {
        // Id 1 shows no counter, and neither does an unknown current URL.
        if (userId == 1L) {
            return;
        }
        if (currentUrl == null) {
            return;
        }
        int currentPhoto = 0;
        String[] photoArray = match.getPhotos();
        List<String> photos = photoArray == null ? Collections.emptyList() : Arrays.asList(photoArray);
        for (int i = 0; i < photos.size(); i++) {
            if (currentUrl.equals(photos.get(i))) {
                currentPhoto = i + 1;
            }
        }
        int totalPhotos = photos.size() + 1;
        photoCounter.setCount(currentPhoto + 1, totalPhotos);
        // With only the avatar (total 1), the counter is hidden.
        photoCounter.setVisibility((totalPhotos <= 1) ? View.GONE : View.VISIBLE);
    }

    /**
     * Copies the id, name and avatar that gift sending and reporting use, so these fields follow
     * whichever match was last loaded.
     */
    private void initMatchData(MatchItem match) {
        this.match = match;
        this.userId = match.getUserId();
        this.userName = match.getFirstName();
        this.avatar = match.getAvatar();
        Timber.e("gei, labels: %s", match.labels == null ? "null" : match.labels.size());
        Timber.e("gei, profileLabels size: %s", match.labels == null ? "null" : match.labels.size());
    }

    /**
     * Fills the parts that do not depend on the flags computed as locals in prepareUI: gifts, user
     * id, share, report, recent gifts and the block button. It must run after prepareUI has set
     * isBlockable.
     */
    private void populateOtherUiComponents(MatchItem match, HomeCardInfoVisibility cardVisibility) {
        // Received gifts are passed as null when the setting hides them.
        infoDetailsLayout.setGifts(cardVisibility.getShowGiftsReceived() ? ModelUtils.convertGroupedGiftsToGiftItemList(match.groupedGifts,
            "match_request") : null);
        infoDetailsLayout.setUserId(String.valueOf(match.getUserId()));
        // The user id is only shown when developer options are enabled in config.
        infoDetailsLayout.showUserId(configManager.getShowDeveloperOptions());
        // Uses the id given by the layout but the fragment's own userName field as the name, with
        // the same request code 134 as the report button.
        infoDetailsLayout.setReportButtonClickListener((userId, userName) -> new ReportUserLauncher().launchReportUser(this, userId, this.userName, 134));
        infoDetailsLayout.setProfileViewShareButtonListener(new SolrolorProfileInfoDetailsLayout.ProfileViewShareButtonListener() {
            @Override
            public void shareButtonClicked() {
                Context context = getContext();
                if (context != null) {
                    Intent intent = new Intent(context, ShareActivity.class);
                    // The share screen always gets the user id; photo and name are added only when
                    // a match is loaded.
                    intent.putExtra("extra_user_id", String.valueOf(userId));
                    if (ProfileDetailFragment.this.match != null) {
                        intent.putExtra("extra_photo_url", ProfileDetailFragment.this.match.getAvatar());
                        intent.putExtra("extra_name", ProfileDetailFragment.this.match.getFirstName());
                    }
                    startActivity(intent);
                }
            }
        });
        infoDetailsLayout.setRecentGiftClickListener((id, gift) -> {
            ShowPopupManager.showGiftInfo(getActivity(), gift, false, false, false);
        });
        if ((match.getUserId() != 1L) && mShowActionButtons) {
            layoutReport.setVisibility(View.VISIBLE);
            layoutBtnBlock.setVisibility(isBlockable ? View.VISIBLE : View.GONE);
        }
        // The block button texts and click action are set up only when a contact exists. A present
        // contact gets unmatch texts showing the sacrifice cost; any other contact is treated as a
        // wink.
        if (contact != null) {
            layoutReport.setText(getString(R.string.report_text, contact.getFirstName()));
            if ((userId != 1L) && contactsManager.isContactPresent(userId + "")) {
                textBtnBlock.setText(getString(R.string.unmatch_cta_primary, contact.getFirstName()));
                textBtnSacrificeDesc.setText(getString(R.string.unmatch_cta_secondary, storeManager.getSacrificeCost()));
                textBtnSacrificeDesc.setVisibility(View.VISIBLE);
            } else {
                textBtnBlock.setText(getString(R.string.delete_wink, contact.getFirstName()));
                textBtnSacrificeDesc.setVisibility(View.GONE);
                isWink = true;
            }
            // Deleting a wink is immediate and finishes the activity. Otherwise the sacrifice
            // popup receives the bus and the current cost.
            layoutBtnBlock.setOnClickListener(v -> {
                if (isWink) {
                    contactsManager.deleteWinkContact(contact);
                    metricsReporter.reportDeleteWink(contact.getUserId());
                    ActivityUtils.finishActivity(getActivity());
                } else {
                    ShowPopupManager.showPopupSacrificeContact(getActivity(), contactsManager, gaManager, bus, contact, storeManager.getSacrificeCost());
                }
            });
        }

        // After 150 ms the scroll view returns to the top, so a new render starts at the header.
        scrollView.postDelayed(() -> scrollView.scrollVerticallyTo(0), 150);
    }

    /**
     * Returns true to hide the question area when an outgoing direct request exists, when viewing
     * oneself or id 1, when questions are disabled, or when any normal message has been exchanged
     * with this user. The message count is only queried after the earlier checks come out false.
     */
    private boolean shouldHideAskAQuestionLayout() {
        final boolean isPresentInDirectRequests = directRequestManager.isPresentInOutGoingDirectRequests(userId);
        if (isPresentInDirectRequests) {
            return true;
        }
        final boolean isCurrentUser = profileManager.getSolrolorProfile().getUserId() == userId;
        final boolean isDummyProfileUser = 1L == userId;
        return isCurrentUser
            || isDummyProfileUser || !isQuestionsEnabled ||
            commonOrmService.getMessageCountForContactWithId(String.valueOf(userId),
                profileManager.getSolrolorProfile().getUserId(),
                TypeMessage.NORMAL_MESSAGE) != 0;
    }

    /**
     * Clears each value whose card setting is off, then only writes the result to the debug log:
     * work and school joined by a newline when both are present, otherwise the school, otherwise
     * the work value, which may be null.
     */
    private void updateWorkAndSchool(String school, String work, HomeCardInfoVisibility cardVisibility) {
        if (!cardVisibility.getShowEducation()) {
            school = null;
        }
        if (!cardVisibility.getShowWork()) {
            work = null;
        }

        if (!TextUtils.isEmpty(school) && !TextUtils.isEmpty(work)) {
            Timber.d("onRetrieveWorkAndEducation = %s", work + "\n" + school);
        } else if (!TextUtils.isEmpty(school)) {
            Timber.d("onRetrieveWorkAndEducation = %s", school);
        } else {
            Timber.d("onRetrieveWorkAndEducation = %s", work);
        }
    }

    /**
     * Returns three admin image URLs, or four when the fourth constant is non-null, for the gender
     * opposite to the viewer. The female branch also sets the match's avatar, and both branches
     * store the first URL in avatar.
     */
    private List<String> getAdminProfileUrls() {
        List<String> urls = new ArrayList<>();

        if (profileManager.isUserMale()) {
            urls.add(ContactsManager.ADMIN_AVATAR_FEMALE1);
            match.setAvatar(ContactsManager.ADMIN_AVATAR_FEMALE1);
            if (ContactsManager.ADMIN_AVATAR_FEMALE4 == null) {
                urls.add(ContactsManager.ADMIN_AVATAR_FEMALE2);
                urls.add(ContactsManager.ADMIN_AVATAR_FEMALE3);
            } else {
                urls.add(ContactsManager.ADMIN_AVATAR_FEMALE2);
                urls.add(ContactsManager.ADMIN_AVATAR_FEMALE3);
                urls.add(ContactsManager.ADMIN_AVATAR_FEMALE4);
            }
        } else {
            urls.add(ContactsManager.ADMIN_AVATAR_MALE1);
            if (ContactsManager.ADMIN_AVATAR_MALE4 == null) {
                urls.add(ContactsManager.ADMIN_AVATAR_MALE2);
                urls.add(ContactsManager.ADMIN_AVATAR_MALE3);
            } else {
                urls.add(ContactsManager.ADMIN_AVATAR_MALE2);
                urls.add(ContactsManager.ADMIN_AVATAR_MALE3);
                urls.add(ContactsManager.ADMIN_AVATAR_MALE4);
            }
        }
        avatar = urls.get(0);
        return urls;
    }

    /**
     * Required by ObservableScrollViewCallbacks; this screen only uses scroll offsets.
     */
    @Override
    public void onDownMotionEvent() {
    }

    @Override
    public void onUpOrCancelMotionEvent(ScrollState scrollState) {
    }

    /**
     * Tells the sliding panel how far the nested scroll content is from its edge. When sliding up
     * it returns scrollY. Otherwise it returns the distance still to scroll to the bottom: child
     * bottom 3000, height 1000 and scrollY 1500 give 500. Other view types report 0. A
     * NestedScrollView needs a child at index 0 here.
     */
    public class NestedScrollableViewHelper extends ScrollableViewHelper {
        @Override
        public int getScrollableViewScrollPosition(View scrollableView, boolean isSlidingUp) {
            if (scrollableView instanceof NestedScrollView) {
                if (isSlidingUp) {
                    return scrollableView.getScrollY();
                } else {
                    NestedScrollView nsv = ((NestedScrollView) scrollableView);
                    View child = nsv.getChildAt(0);
                    return (child.getBottom() - (nsv.getHeight() + nsv.getScrollY()));
                }

            } else {
                return 0;
            }

        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Stops card-visibility updates and any label load, so no callback touches the views while
        // the fragment is paused.
        disposables.clear();
        if ((labelsDisposable != null) && !labelsDisposable.isDisposed()) {
            labelsDisposable.dispose();
        }

        metricsReporter.reportLeaveScreen("FullProfileView");
    }

    /**
     * Subscribes again to card visibility, reads the stored balance and asks for the guesses this
     * viewer has made on the profile, except for id 1. The marker bundle lets
     * onGuessMadeByMeResponse accept the reply.
     */
    @Override
    public void onResume() {
        super.onResume();

        metricsReporter.reportShowScreen("FullProfileView");

        // A new emission calls prepareUI through updateCardVisibility, which can render the screen
        // again after every resume.
        observeCardVisibility();


        // A stored value, which onReceivedAccountInfo replaces once the account request sent in
        // onCreate returns.
        this.creditBalance = SharedPreferenceUtils.getPoints(getActivity());

        Bundle extrasUncached = new Bundle();
        extrasUncached.putBoolean(EXTRA_ONE_PROFILE_DETAIL_FRAGMENT, true);

        if (userId != 1L) {
            thriftConnector.getGuessMadeByMe(profileManager.getToken(), profileManager.getSolrolorProfile().getUserId(), userId, extrasUncached);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Request code 134 belongs to the report flows started from this fragment; only an OK
            // result shows the toast.
            case 134:
                if (resultCode == Activity.RESULT_OK) {
                    Utils.showToast(getActivity(), getString(R.string.report_success));
                }
                break;
        }
    }

    /**
     * Similarities come from the cross answers through QuestionsAndGuessesManager. When the card
     * setting hides them, null is passed to the layout.
     */
    public void updateSimilarities(List<CrossAnswer> crossAnswers) {
        List<String> similarities = QuestionsAndGuessesManager.getSimilarities(crossAnswers);
        // don't show similarities when they are turned off
        if (!cardVisibility.getShowSimilarities()) {
            similarities = null;
        }

        infoDetailsLayout.setSimilarities(similarities);
    }


    @Subscribe
    public void onRetrieveWorkAndEducation(RetrieveWorkAndEducation retrieveWorkAndEducation) {
        Timber.d("onRetrieveWorkAndEducation");
        // Acts only on a successful reply whose userData is this profile's id as a Long; replies
        // for other profiles are ignored.
        if (retrieveWorkAndEducation.isSuccess) {
            if ((retrieveWorkAndEducation.userData != null) && (retrieveWorkAndEducation.userData instanceof Long)) {
                long userId = (long) retrieveWorkAndEducation.userData;
                Timber.d("onRetrieveWorkAndEducation = %s", userId);
                if (userId == this.userId) {
                    if (hideEducationForMales && match.isUserMale()) {
                        retrieveWorkAndEducation.work = null;
                    }
                    updateWorkAndSchool(retrieveWorkAndEducation.school, retrieveWorkAndEducation.work, cardVisibility);
                }
            }
        }
    }


    /**
     * Counts the questions that have a non-null, non-zero guess. For example, with 3 answers
     * allowed and 3 guesses made, answersFull is true and the guess layout is hidden. The layout
     * is also hidden by the card setting or by shouldHideAskAQuestionLayout.
     */
    @Subscribe
    public void onGuessMadeByMeResponse(ThriftConnector.GuessMadeByMeResponse guessMadeByMeResponse) {
        if (guessMadeByMeResponse.isSuccessful()
                && (guessMadeByMeResponse.questions != null)
                && (guessMadeByMeResponse.userData != null)
                && guessMadeByMeResponse.userData.containsKey(EXTRA_ONE_PROFILE_DETAIL_FRAGMENT)) {

            boolean answersFull = false;

            int guessCount = 0;
            for (Question question : guessMadeByMeResponse.questions) {
                if ((question.submittedGuess != null) && (question.submittedGuess != 0)) {
                    guessCount++;
                }
            }

            answersFull = guessCount >= numberOfAnswersAllowed;

            infoDetailsLayout.hideGuessLayout(cardVisibility.getHideGuess() || answersFull || shouldHideAskAQuestionLayout());
        }
    }

    /**
     * Takes the balance of the CURRENT account; a failed reply or a missing balance leaves
     * creditBalance unchanged.
     */
    @Subscribe
    public void onReceivedAccountInfo(ThriftConnector.AccountInfoResponse accountInfoResponse) {
        if (accountInfoResponse.isSuccessful()) {
            if ((accountInfoResponse.info != null)) {
                Account account = accountInfoResponse.info.get(AccountType.CURRENT);
                if ((account != null) && (account.balance != null)) {
                    this.creditBalance = account.balance.intValue();
                }
            }
        }
    }

    /**
     * Only replies carrying this fragment's marker update the similarities.
     */
    @Subscribe
    public void onGetCrossAnswersResponse(ThriftConnector.CrossAnswerResponse crossAnswerResponse) {
        if (crossAnswerResponse.isSuccessful()
                && (crossAnswerResponse.userData != null)
                && crossAnswerResponse.userData.containsKey(EXTRA_ONE_PROFILE_DETAIL_FRAGMENT)) {
            updateSimilarities(crossAnswerResponse.answers);
        }
    }

    /**
     * Besides the marker, the returned profile's id must equal userId, so a reply for another
     * profile is dropped. A match is then built, the work and school request is sent, and
     * prepareUI renders with the current visibility.
     */
    @Subscribe
    public void onProfileResponse(ThriftConnector.FullUserProfileResponse fullUserProfileResponse) {
        Timber.e("gei, profile response, success: %s", fullUserProfileResponse.success);
        if (fullUserProfileResponse.isSuccessful()
                && (fullUserProfileResponse.userData != null)
                && fullUserProfileResponse.userData.containsKey(EXTRA_ONE_PROFILE_DETAIL_FRAGMENT)
                && (fullUserProfileResponse.fullUserProfile != null)
                && (fullUserProfileResponse.fullUserProfile.userId == userId)) {
            Timber.e("gei, profile response 1");
            match = new MatchItem(fullUserProfileResponse.fullUserProfile);
            initMatchData(match);
            workAndEducationManager.getWorkAndSchool(this.match.getUserId(), match.getUserId());
            prepareUI(cardVisibility);
        } else {
            Timber.e("gei, profile response 2");
        }
    }

    /**
     * Any BlockContactRequested event on the bus sends a back press to the host activity unless it
     * is finishing.
     */
    @Subscribe
    public void onRemoveFriend(BlockContactRequested blockContactRequested) {
        if (!ActivityUtils.isFinishing(getActivity())) {
            getActivity().onBackPressed();
        }
    }

    /**
     * This event is not filtered by marker or user id, so every DownloadedCrossAnswersEvent
     * updates the similarities.
     */
    @Subscribe
    public void onDownloadedCrossAnswersEvent(QuestionsAndGuessesManager.DownloadedCrossAnswersEvent downloadedCrossAnswersEvent) {
        updateSimilarities(downloadedCrossAnswersEvent.crossAnswers);
    }

    @Subscribe
    public void onSentQuickGift(GiftsManager.SendQuickGiftImmediateResponse response) {

        // Acts only on replies whose extra is the TAG string object given in
        // initializeOneTouchGift or in the retry below.
        if (response.extra == null || response.extra != TAG) {
            return;
        }
        SolrolorGift gift = giftsManager.getGift(response.giftId);
        if (response.isSuccessful()) {
            // subtract the gift price from the local balance
            if (gift != null) {
                // Free gifts cost nothing. For example, a balance of 100 and a price of 20 leave
                // 80, and the account request that follows replaces the value with the server's
                // balance.
                int useCredits = response.isFree ? 0 : gift.getPrice();
                this.creditBalance -= useCredits;

                thriftConnector.accountInfo(profileManager.getToken());

                FragmentActivity activity = getActivity();
                if (activity != null) {
                    new SolrolorSnackbar(activity)
                            .showGiftSent(response.friendName, response.friendImageUrl, gift.getName());
                }
            } else {
                // A successful send of a gift unknown locally is reported as an analytics event
                // instead of a snackbar.
                gaManager.sendEvent("Misc Errors", "Null Sent One Touch Gift", "Gift: " + response.giftId, null);
            }
        } else if (gift != null) {
            // A failed send of a known gift shows a toast that stays until it is dismissed or
            // touched outside. On a first failure the positive action resends with the same
            // request id; on a retry failure it only dismisses.
            String message = getString(response.isRetry ? R.string.sent_gift_failed_again_message : R.string.sent_gift_failed_message, gift.getName(), response.friendName);
            final ToastView toastView = ToastView.create(getActivity(), response.friendImageUrl, response.friendName, message, false);
            toastView.setGravity(ToastView.ToastViewGravity.TOP);
            toastView.setDuration(ToastView.Duration.FOREVER, false);
            toastView.showActions(true, !response.isRetry);
            toastView.setCancelOnTouchOutside(true);
            toastView.setPositiveActionListener(v -> {
                toastView.dismiss();
                if (!response.isRetry) {
                    giftsManager.sendQuickGift(response.giftId, response.receiver, response.friendName, response.friendImageUrl, response.requestId, true, response.isFree, TAG);
                }
            });
            toastView.setNegativeActionListener(v -> toastView.dismiss());
            toastView.show();
        }
    }

    /**
     * Always returns true. When the activity is finishing, nothing happens. With
     * mFinishActivityOnExit the activity finishes. Otherwise the fragment removes itself with a
     * slide-out animation without popping the back stack.
     */
    @Override
    public boolean processBackPressed() {
        if (ActivityUtils.isFinishing(getActivity())) {
            return true;
        }

        if (mFinishActivityOnExit) {
            ActivityUtils.finishActivity(getActivity());
            return true;
        }

        if (getFragmentManager() != null) {
            FragmentTransaction ft = getFragmentManager().beginTransaction();
            ft.setCustomAnimations(0, R.anim.slide_out_to_bottom_short);
            ft.remove(this);
            ft.commit();
        }

        return true;
    }

    /**
     * Moves the image and the button row by half the scroll distance, using integer division: a
     * scrollY of 101 moves them by 50.
     */
    @Override
    public void onScrollChanged(int scrollY, boolean b, boolean b1) {
        expandableImageView.setTranslationY(scrollY / 2);
        dislikeMessageLikeButtonLayout.setTranslationY(scrollY / 2);
    }


    /**
     * Builds the argument bundle. Its keys must match those read in onCreate and prepareUI, and
     * any key not set falls back to the defaults used there.
     */
    public static class Builder {

        Bundle bundle = new Bundle();

        public Builder setFromInterestList(boolean fromInterestList) {
            bundle.putBoolean("extra_from_interest_list", fromInterestList);
            return this;
        }

        public Builder setFromConnectList(boolean fromConnectList) {
            bundle.putBoolean("extra_from_connect_list", fromConnectList);
            return this;
        }

        public Builder setShowActionButtons(boolean showActionButtons) {
            bundle.putBoolean("ShowActionButtons", showActionButtons);
            return this;
        }

        public Builder setHideLastActive(boolean hideLastActive) {
            bundle.putBoolean("HideLastActive", hideLastActive);
            return this;
        }

        /**
         * Stored as a Serializable; onCreate only uses it when it is a MatchItem, and then it
         * takes priority over setUserId.
         */
        public Builder setMatch(MatchItem matchItem) {
            bundle.putSerializable("EXTRA_MATCH_ITEM", matchItem);
            return this;
        }

        /**
         * Read only when no match supplied an id.
         */
        public Builder setUserId(long userId) {
            bundle.putLong("UserId", userId);
            return this;
        }

        public Builder setHideGiftButton(boolean hideGiftButton) {
            bundle.putBoolean("extra_hide_gift_button", hideGiftButton);
            return this;
        }

        public Builder setCanLikeDislike(boolean canLikeDislike) {
            bundle.putBoolean("CanLikeDislike", canLikeDislike);
            return this;
        }

        public ProfileDetailFragment build() {
            ProfileDetailFragment profileDetailFragment = new ProfileDetailFragment();
            profileDetailFragment.setArguments(bundle);
            return profileDetailFragment;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The image view may be null when the view was never created, so it is checked before
        // release.
        if (expandableImageView != null) {
            expandableImageView.release();
        }
    }

    /**
     * The visibility stream is subscribed on the io scheduler and observed on the main thread, so
     * updateCardVisibility can touch views. Errors are only logged.
     */
    private void observeCardVisibility() {
        disposables.add(homeCardInfoVisibilityManager.homeCardInfoVisibility()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(this::updateCardVisibility, Timber::e));
    }

    /**
     * Stores the new settings first, because prepareUI's helpers and the bus handlers read the
     * field rather than the parameter.
     */
    private void updateCardVisibility(HomeCardInfoVisibility cardVisibility) {
        this.cardVisibility = cardVisibility;
        prepareUI(cardVisibility);
    }

    /**
     * Disposes any earlier label load, then maps the match's labels to display strings on the main
     * thread and shows them with the card's name. When the flag is false or the match has no
     * labels, the labels layout is hidden immediately.
     */
    private void loadLabels(MatchItem card, boolean isProfileLabelsAvailable) {
        Timber.e("gei, profileLabels -> loadLabels, size: %s, isEnabled: %s", card.labels == null ? "null" : card.labels.size(), isProfileLabelsAvailable);
        if (isProfileLabelsAvailable && card.labels != null) {
            if ((labelsDisposable != null) && !labelsDisposable.isDisposed()) {
                labelsDisposable.dispose();
            }

            labelsDisposable = profileInfoLabelManager
                .profileInfoLabelsForProfile(card.labels)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .map((profileInfoLabels) -> cardProfileInfoMapper.map(profileInfoLabels))
                .doOnSuccess((labelsList) -> updateLabels(labelsList, card.getFirstName()))
                .subscribe();
        } else {
            Timber.e("gei, profileLabels -> loadLabels error 1");
            updateLabels(null, card.getFirstName());
        }
    }

    /**
     * A null list hides the labels layout; the name is always set, and labels are set only when
     * the list is non-null.
     */
    private void updateLabels(List<String> labels, String name) {
        ProfileLabelsLayout profileLabels = (ProfileLabelsLayout) infoDetailsLayout.getProfileLabelsLayout();
        profileLabels.setVisibility(labels == null ? View.GONE : View.VISIBLE);
        profileLabels.setName(name);

        if (labels != null) {
            profileLabels.setLabels(labels);
        }
    }
}
