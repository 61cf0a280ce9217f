/*
 * Builds the views for a swipeable card stack that holds three kinds of item: profile cards,
 * server-driven layout cards and profile-fill prompts. The ArrayAdapter's own list is never used;
 * getItem, getCount, insert and remove all go through matchListManager, so that manager sets the
 * order, and position 0 is treated as the top card throughout. getView inflates or reuses a view
 * for each item kind, applies the HomeCardInfoVisibility switches and config flags, fills the
 * detailed expanded info only for the top card, and preloads the avatar of the next profile.
 * setCounter adds targeted and fill cards as swipes build up, while bus events and layout-card
 * callbacks feed work/school results and deep links back into the stack.
 */
package com.solrolor.bonbon.views.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.solrolor.api.ThriftConnector;
import com.solrolor.bonbon.Application;
import com.solrolor.bonbon.R;
import com.solrolor.bonbon.bonbon.ui.BonbonActivity;
import com.solrolor.bonbon.controller.HandleHeightSelection;
import com.solrolor.bonbon.data.managers.ConfigManager;
import com.solrolor.bonbon.data.managers.FillType;
import com.solrolor.bonbon.data.managers.FirebaseDBConfigManager;
import com.solrolor.bonbon.data.managers.GiftsManager;
import com.solrolor.bonbon.data.managers.MatchListManager;
import com.solrolor.bonbon.data.managers.ProfileFillManager;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.data.managers.RetrieveWorkAndEducation;
import com.solrolor.bonbon.data.managers.TargetedCardsManager;
import com.solrolor.bonbon.data.managers.WorkAndEducationManager;
import com.solrolor.bonbon.data.managers.model.MatchItem;
import com.solrolor.bonbon.editmyprofile.provider.ProfileInfoTextProvider;
import com.solrolor.bonbon.mapper.CardProfileInfoMapper;
import com.solrolor.bonbon.provider.ResponsiveStringProvider;
import com.solrolor.bonbon.tutorial.TutorialHelper;
import com.solrolor.bonbon.utils.ModelUtils;
import com.solrolor.bonbon.utils.SchemeUtil;
import com.solrolor.bonbon.utils.SharedPreferenceUtils;
import com.solrolor.bonbon.utils.ShowPopupManager;
import com.solrolor.bonbon.utils.TutorialStatusUtils;
import com.solrolor.bonbon.utils.Utils;
import com.solrolor.bus.BusProvider;
import com.solrolor.bus.PlaySimilaritiesAnimationEvent;
import com.solrolor.bus.RedrawDynamicLayoutEvent;
import com.solrolor.bus.ShowGuessTutorialOnHomeEvent;
import com.solrolor.helper.LanguageHelper;
import com.solrolor.helper.ResponsiveHelper;
import com.solrolor.homecardinfovisibility.HomeCardInfoVisibility;
import com.solrolor.ig.IGAuthenticator;
import com.solrolor.ig.IGManager;
import com.solrolor.ig.IGSettings;
import com.solrolor.model.DynamicLayoutTargetedCard;
import com.solrolor.model.IBaseAdapterModel;
import com.solrolor.model.ProfileFillCard;
import com.solrolor.profileinfolabel.ProfileInfoLabelManager;
import com.solrolor.profileinfolabel.ProfileInfoUtils;
import com.solrolor.report.MetricsReporter;
import com.solrolor.sdk.v2.AdditionalProfileInfo;
import com.solrolor.sdk.v2.CardType;
import com.solrolor.sdk.v2.Gift;
import com.solrolor.urlprocessor.SolrolorUrlProcessor;
import com.solrolor.urlprocessor.UrlProcessor;
import com.solrolor.view.newswipe.instragramlayout.InstagramPhotosLayout;
import com.solrolor.view.newswipe.profilelabels.ProfileLabelsLayout;
import com.solrolor.view.newswipe.urlloader.SolrolorUrlLoader;
import com.solrolor.view.newswipe.urlloader.ViewGroupLoaderHelper;
import com.solrolor.view.newswipe.view.DynamicLayoutTargetedCardView;
import com.solrolor.view.newswipe.view.SolrolorProfileView;
import com.solrolor.view.newswipe.view.ProfileFillCardView;
import com.solrolor.view.newswipe.view.ProfileFillHeightCardView;
import com.solrolor.view.newswipe.view.ProfileFillPhotosCardView;
import com.solrolor.view.newswipe.view.ProfileFillTaglineCardView;
import com.solrolor.view.newswipe.view.VerticalStackLayoutView;
import com.squareup.otto.Subscribe;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Implements both layout-card listener interfaces so that every DynamicLayoutTargetedCardView
 * bound in getView reports redraw requests and deep links back to this adapter.
 */
public class ProfilesStackViewAdapter extends ArrayAdapter<IBaseAdapterModel> implements DynamicLayoutTargetedCardView.OnRedrawDynamicLayoutListener, DynamicLayoutTargetedCardView.OnDynamicLayoutDeepLinkListener {

    @Inject MatchListManager matchListManager;
    @Inject TargetedCardsManager targetedCardsManager;
    @Inject ProfileFillManager profileFillManager;
    @Inject GiftsManager giftsManager;
    @Inject ProfileManager profileManager;
    @Inject WorkAndEducationManager workAndEducationManager;
    @Inject BusProvider busProvider;
    @Inject ThriftConnector thriftConnector;
    @Inject TutorialHelper tutorialHelper;
    @Inject ConfigManager configManager;
    @Inject ResponsiveHelper responsiveHelper;
    @Inject IGManager igManager;
    @Inject IGAuthenticator igAuthenticator;
    @Inject IGSettings igSettings;
    @Inject FirebaseDBConfigManager firebaseDBConfigManager;
    @Inject ProfileInfoLabelManager profileInfoLabelManager;
    @Inject MetricsReporter metricsReporter;
    @Inject
    UrlProcessor urlProcessor;

    /**
     * getView and the fill-card callbacks call onProfileCompletionListener and
     * onCardActionListener directly with no null check, so the host must set them before any fill
     * card is bound.
     */
    private OnProfileCompletionListener onProfileCompletionListener;
    private OnCardActionListener onCardActionListener;
    private OnShowCardListener onShowCardListener;
    /**
     * Read again on every bind, so a replacement passed to setHomeCardInfoVisibility applies the
     * next time a card is drawn.
     */
    private HomeCardInfoVisibility homeCardInfoVisibility;

    private ResponsiveStringProvider responsiveStringProvider;
    /**
     * Holds the profile view last bound at position 0 without keeping it alive; getCurrentView
     * returns null once it has been collected.
     */
    private WeakReference<SolrolorProfileView> currentSolrolorProfileView;

    /**
     * Swipe counter pushed in through setCounter; it drives the targeted-card frequency check and
     * the guess-tutorial gate (more than 10) in getView.
     */
    private int counter;

    private final VerticalStackLayoutView mVerticalViewPagerView;
    /**
     * Holds user ids as strings so they match String.valueOf(matchItem.getUserId()) in getView;
     * once an id is added, that user's IG photo layout stays hidden for the life of this adapter.
     */
    private Set<String> failedInstagramUser = new HashSet<>();
    /**
     * Stays -1 only until the constructor replaces it with the configured limit.
     */
    private int taglineCharLimit = -1;
    private boolean enableInstagram;
    private boolean showConnectInstagramToReveal;
    /**
     * Last top item seen by getView, compared by reference so that binding the same top item again
     * does not notify listeners twice.
     */
    private IBaseAdapterModel currentObject;
    private boolean isQuestionsEnabled;
    private boolean isRatePhotoEnabled;
    private int ratePhotoIndex;
    private boolean enableBoostV2;
    private CardProfileInfoMapper cardProfileInfoMapper;
    private boolean enableVoiceTagline;
    private SolrolorUrlLoader solrolorUrlLoader;

    public ProfilesStackViewAdapter(Context context, VerticalStackLayoutView verticalViewPagerView, HomeCardInfoVisibility homeCardInfoVisibility) {
        // The layout resource is 0 because getView inflates its own layouts for each item kind.
        super(context, 0);

        // Injection has to come before register, since busProvider is itself an injected field.
        Application.get(context).inject(this);
        busProvider.register(this);

        mVerticalViewPagerView = verticalViewPagerView;
        this.homeCardInfoVisibility = homeCardInfoVisibility;
        responsiveStringProvider = new ResponsiveStringProvider(context, responsiveHelper);
        // Most flags are read once here, so a later config change only reaches a new adapter;
        // hollow buttons, profile rating and developer options are read on every bind instead.
        isQuestionsEnabled = configManager.getEnableQuestions();
        isRatePhotoEnabled = configManager.getEnablePhotoRating();
        ratePhotoIndex = configManager.getPhotoRatingIndex();
        taglineCharLimit = configManager.getTaglineCharLimit();
        enableInstagram = configManager.getEnableInstagram();
        enableBoostV2 = configManager.getEnableBoostV2();
        enableVoiceTagline = configManager.getEnableVoiceTagline();
        showConnectInstagramToReveal = configManager.getEnableConnectToRevealIG();
        // A single loader instance is shared by every layout card view this adapter binds.
        solrolorUrlLoader = new SolrolorUrlLoader(new SolrolorUrlProcessor(new LanguageHelper(context)), urlProcessor, new ViewGroupLoaderHelper());
        cardProfileInfoMapper = new CardProfileInfoMapper(context, new ProfileInfoTextProvider(context));
    }


    public void setOnShowCardListener(OnShowCardListener onShowCardListener) {
        this.onShowCardListener = onShowCardListener;
    }

    public void setHomeCardInfoVisibility(HomeCardInfoVisibility homeCardInfoVisibility) {
        this.homeCardInfoVisibility = homeCardInfoVisibility;
    }

    /**
     * Sets callback to notify user actions on cards
     */
    public void setOnCardActionListener(OnCardActionListener onCardActionListener) {
        this.onCardActionListener = onCardActionListener;
    }

    public void setOnProfileCompletionListener(OnProfileCompletionListener onProfileCompletionListener) {
        this.onProfileCompletionListener = onProfileCompletionListener;
    }

    /**
     * Called from outside when an IG fetch fails; getView then stops showing the IG layout for
     * that id.
     */
    public void addFailedInstagramUser(String targetIGUserId) {
        failedInstagramUser.add(targetIGUserId);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The item comes from matchListManager through the overridden getItem, not from the
        // ArrayAdapter's array.
        final IBaseAdapterModel baseItem = getItem(position);
        // Top-card changes are reported from here, so they are seen only when the stack redraws
        // position 0.
        if(position == 0) updateCurrentObject(baseItem);

        View returnView = convertView;
        // New views are inflated only when nothing is recycled; a reused convertView already has
        // the right kind because recycling pools follow getItemViewType.
        if (convertView == null) {
            if (baseItem instanceof MatchItem) {
                returnView = LayoutInflater.from(getContext()).inflate(R.layout.photo_item, parent, false);
            } else if (baseItem instanceof DynamicLayoutTargetedCard) {
                returnView = LayoutInflater.from(getContext()).inflate(R.layout.item_dynamic_layout_targeted_card, parent, false);
            } else if (baseItem instanceof ProfileFillCard) {
                returnView = LayoutInflater.from(getContext()).inflate(R.layout.item_profile_fill_card, parent, false);
            }
        }

        if (baseItem instanceof MatchItem) {
            final MatchItem matchItem = (MatchItem) baseItem;
            // This cast relies on the root of photo_item being a SolrolorProfileView.
            final SolrolorProfileView solrolorProfileView = (SolrolorProfileView) returnView;
            if(position == 0) updateCurrentView(solrolorProfileView);

            solrolorProfileView.getButtons().setEnableBoostV2(enableBoostV2);
            solrolorProfileView.setShowHollowButtons(configManager.getEnableHollowCardButtons());

            solrolorProfileView.setSlideshow(homeCardInfoVisibility.getShowSlideshow());

            // Each field that the visibility settings hide becomes an empty string or 0 before it
            // reaches the views.
            String name = homeCardInfoVisibility.getShowName() ? matchItem.getFirstName() : "";

            // The age comes from the Utils helper based on both users' country codes and ids; the
            // hide-age switch below overrides either result with 0.
            int age = Utils.isKoreanAgeManipulation(
                    profileManager.getCountryCode(),
                    profileManager.getUserId(),
                    matchItem.getCountryCode(),
                    matchItem.getUserId()
            )
                    ? Utils.getKoreanManipulatedAge(matchItem.birthday)
                    : matchItem.getAge();
            if (homeCardInfoVisibility.getHideAge()) {
                age = 0;
            }

            int height = homeCardInfoVisibility.getShowHeight() ? matchItem.getHeight() : 0;

            double distance = homeCardInfoVisibility.getShowDistance()
                    ? matchItem.getDistance()
                    : 0;

            String tagline = homeCardInfoVisibility.getShowTagline()? matchItem.getTagline(): "";

            // A null similarities list and the hide switch both end up as an empty list, so
            // setData never receives null here.
            List<String> similarities = (matchItem.similarities != null && !homeCardInfoVisibility.getHideSimilarities())
                    ? matchItem.similarities
                    : new ArrayList<>();

            double userResponseRate = matchItem.responseRate;
            // The status text comes from ResponsiveStringProvider; when hidden only the text is
            // blanked, and the raw rate is still passed to both setData calls.
            String responseRate = responsiveStringProvider.otherResponseStrings(userResponseRate).getStatus();
            if (homeCardInfoVisibility.getHideResponseRate()) {
                responseRate = "";
            }

            // Only the slideshow info receives the real similarities list; the main setData below
            // always gets an empty list.
            if(solrolorProfileView.getSlideshowInfo() != null) {
                solrolorProfileView.getSlideshowInfo().setData(
                        name,
                        age,
                        height,
                        distance,
                        tagline,
                        similarities,
                        userResponseRate,
                        responseRate
                );
            }

            solrolorProfileView.setData(name, age, height, distance, tagline, new ArrayList<>(), userResponseRate, responseRate);
            // The badge value is 0 unless the visibility switch, the rating config flag and a
            // non-null regionRatingBadge all hold.
            solrolorProfileView.setRatingBadge(
                    homeCardInfoVisibility.getShowRatingBadges() && configManager.getEnableProfileRating() && matchItem.regionRatingBadge!= null
                            ? matchItem.regionRatingBadge.getValue()
                            : 0
            );
            solrolorProfileView.setIsDailyPick(homeCardInfoVisibility.getShowDailyPick() && matchItem.isDailyPick);
            solrolorProfileView.hideFreeTag();

            solrolorProfileView.setUserId(matchItem.getUserId());

            if (homeCardInfoVisibility.getHideReport()) {
                solrolorProfileView.getExpandedInfoView().hideReportButton();
            }

            if (homeCardInfoVisibility.getHideShare()) {
                solrolorProfileView.hideShareButton();
            }

            // Milliseconds become whole seconds: a lastActive 90,000 ms in the past gives 90.
            int timePassedSeconds = (int) ((System.currentTimeMillis() - matchItem.getLastActive()) * 0.001);
            String formattedLastActive = Utils.formatSecondsToString(timePassedSeconds);

            // A lastActive of 0 or a timestamp in the future, which gives negative seconds, hides
            // the label.
            boolean shouldShowLastActive = homeCardInfoVisibility.getShowLastActive()
                    && (matchItem.getLastActive() > 0 && timePassedSeconds >= 0);

            if (shouldShowLastActive) {
                solrolorProfileView.showLastActive(getContext().getResources().getString(R.string.last_active_short_desc, formattedLastActive));
            } else {
                solrolorProfileView.hideLastActive();
            }

            solrolorProfileView.setMainProfileImageUrl(matchItem.getAvatar());

            // The tagline is reassigned here: it is masked to taglineCharLimit only when the
            // slideshow is off, so with the slideshow on it appears only through the slideshow
            // info.
            tagline = !homeCardInfoVisibility.getShowSlideshow() && homeCardInfoVisibility.getShowTagline()
                    ? Utils.getMaskedTagLine(matchItem.getTagline(), taglineCharLimit)
                    : "";

            solrolorProfileView.setTagline(tagline);

            // Example: 4 shared items show the highlighter and post the animation event, 3 hide
            // it; a daily pick always shows it, uses dailyPickCommons instead and posts no
            // animation.
            int similaritiesSize = matchItem.similarities != null ? matchItem.similarities.size() : 0;
            solrolorProfileView.getExpandedInfoView().setSimilarities(
                    homeCardInfoVisibility.getShowSimilarities()
                            ? matchItem.isDailyPick ? matchItem.dailyPickCommons : matchItem.similarities
                            : null,
                    matchItem.isDailyPick
            );

            if (homeCardInfoVisibility.getShowSimilarities() && (similaritiesSize >= 4 || matchItem.isDailyPick)) {
                solrolorProfileView.showSimilaritiesHighlighter();

                if (!matchItem.isDailyPick) {
                    busProvider.post(new PlaySimilaritiesAnimationEvent());
                }
            } else {
                solrolorProfileView.hideSimilaritiesHighlighter();
            }

            // A missing gift id gets a random gift that is written back to the item, so later
            // binds show the same gift; an unknown id leaves gift null and clears giftId, so the
            // next bind picks again at random.
            Gift gift;
            if (TextUtils.isEmpty(matchItem.giftId)) {
                gift = giftsManager.getRandomGift();
            } else {
                gift = giftsManager.getGiftById(matchItem.giftId);
            }

            if (gift != null) {
                matchItem.giftId = gift.giftId;

                // The second argument disables the button. The top card passes
                // isOneTouchGiftDisabled directly; other cards stay enabled unless one-touch
                // gifting is disabled and the last locked gift has not been reached, for example
                // disabled true and last-locked true gives false.
                if (position == 0) {
                    solrolorProfileView.setCenterButtonImageUrl(gift.imageUrl, tutorialHelper.isOneTouchGiftDisabled());
                } else {
                    final boolean isCardButtonEnabled = !tutorialHelper.isOneTouchGiftDisabled() || tutorialHelper.isLastLockedGift();
                    solrolorProfileView.setCenterButtonImageUrl(gift.imageUrl, !isCardButtonEnabled);
                }
            } else {
                matchItem.giftId = null;
            }
            // Fetched only when both are missing; the result arrives later through
            // onRetrieveWorkAndEducation, with this view passed as userData.
            if (matchItem.fbWork == null && matchItem.fbSchool == null) {
                workAndEducationManager.getWorkAndSchool(matchItem.getUserId(), solrolorProfileView);
            }

            solrolorProfileView.getExpandedInfoView().setName(matchItem.getFirstName());
            solrolorProfileView.hideGuessLayout(homeCardInfoVisibility.getHideGuess() || !isQuestionsEnabled);

            // Everything from here on is set only on the top card; cards further down keep
            // whatever their earlier binds left. The free tag needs an active boost window where
            // boostFromTime is before now and boostTillTime is after it.
            if (position == 0) {
                if (
                        homeCardInfoVisibility.getShowFreeTag()
                                && matchItem.boostTillTime != null
                                && matchItem.boostTillTime > 0
                                && matchItem.boostTillTime > System.currentTimeMillis()
                                && matchItem.boostFromTime != null
                                && matchItem.boostFromTime > 0
                                && matchItem.boostFromTime < System.currentTimeMillis()
                ) {
                    solrolorProfileView.showFreeTag();
                }

                // A null photo array becomes an empty one, so the arraycopy below always has a
                // source.
                String[] photos;
                if (matchItem.getPhotos() != null) {
                    photos = matchItem.getPhotos();
                } else {
                    photos = new String[0];
                }

                if (photos != null) {
                    // Avatar first, then up to four photos: 6 photos give min(5, 7) = 5 urls,
                    // avatar plus photos 0 to 3; 2 photos give 3 urls.
                    String[] urls = new String[Math.min(5, photos.length + 1)];
                    urls[0] = matchItem.getAvatar();
                    System.arraycopy(photos, 0, urls, 1, urls.length - 1);

                    solrolorProfileView.setSubProfileImageUrls(urls, true);

                    solrolorProfileView.setRatePhotoEnabled(homeCardInfoVisibility.getShowRatingFeature() && isRatePhotoEnabled);
                    // The card counts as already rated, so no prompt, when rating is off, it has
                    // fewer images than ratePhotoIndex, or the item is already rated.
                    solrolorProfileView.setPhotoRated(!isRatePhotoEnabled || solrolorProfileView.getNumberOfImages() < ratePhotoIndex || matchItem.isRated);

                    // The guess tutorial fires once, after the counter passes 10, on a card whose
                    // user id is not 1 and that does not have 5 images; the flag is then cleared
                    // both locally and through firebaseDBConfigManager.
                    if (counter > 10
                            && matchItem.getUserId() != 1
                            && isQuestionsEnabled
                            && solrolorProfileView.getNumberOfImages() != 5
                            && TutorialStatusUtils.isShouldShowTutorial(getContext(), "TUTORIAL_GUESSING")) {
                        busProvider.post(new ShowGuessTutorialOnHomeEvent());
                        TutorialStatusUtils.setShouldShowTutorialAndUpdateInFirebase(getContext(), firebaseDBConfigManager, "TUTORIAL_GUESSING", false);
                    }
                }

                // hide buttons on your own card
                if (matchItem.getUserId() == profileManager.getUserId()) {
                    solrolorProfileView.getButtons().hideAllButtons();
                }

                // When gifts received are hidden, an empty list is passed so the expanded view
                // still gets a non-null list.
                List expandedViewGifts;
                if (homeCardInfoVisibility.getHideGiftsReceived()) {
                    expandedViewGifts = new ArrayList();
                } else {
                    expandedViewGifts = ModelUtils.convertGroupedGiftsToGiftItemList(matchItem.groupedGifts, "match_request");
                }

                solrolorProfileView.getExpandedInfoView().setGifts(expandedViewGifts, true);

                String facebookId = matchItem.getSocialId();
                // The verified mark needs both the visibility switch and a non-empty social id.
                boolean showFBVerified = homeCardInfoVisibility.getShowFacebookVerified() && facebookId != null && !facebookId.isEmpty();
                solrolorProfileView.getExpandedInfoView().setFacebookVerified(showFBVerified);
                solrolorProfileView.getExpandedInfoView().setUserId(String.valueOf(matchItem.getUserId()));
                // The user id is always set but shown only when developer options are enabled.
                solrolorProfileView.getExpandedInfoView().showUserId(configManager.getShowDeveloperOptions());

                ProfileLabelsLayout profileLabelsLayoutView = (ProfileLabelsLayout) solrolorProfileView.getExpandedInfoView().getProfileLabelsLayout();
                boolean shouldShowProfileLabels = homeCardInfoVisibility.getShowLabels() && ProfileInfoUtils.containsProfileInfos(matchItem.labels);
                profileLabelsLayoutView.setVisibility(shouldShowProfileLabels ? View.VISIBLE : View.GONE);
                if (shouldShowProfileLabels) {
                    profileLabelsLayoutView.setName(matchItem.getFirstName());
                    profileLabelsLayoutView.setLabels(cardProfileInfoMapper.map(profileInfoLabelManager.profileInfoLabelsForProfileCompat(matchItem.labels)));
                }

                InstagramPhotosLayout instagramPhotosLayout = (InstagramPhotosLayout) solrolorProfileView.getExpandedInfoView().getInstagramPhotoLayout();
                // The IG layout shows only for users not in failedInstagramUser, with the
                // visibility switch and config flag on and a non-empty igModel; otherwise it is
                // set to GONE.
                boolean shouldShowInstagram = !failedInstagramUser.contains(String.valueOf(matchItem.getUserId()))
                        && homeCardInfoVisibility.getShowInstagram()
                        && enableInstagram
                        && matchItem.igModel != null
                        && matchItem.igModel.isNotEmpty();
                if (shouldShowInstagram) {
                    instagramPhotosLayout.setConnectYoursToRevealEnabled(showConnectInstagramToReveal);
                    instagramPhotosLayout.setConnected(igSettings.isConnected());
                    instagramPhotosLayout.setData(matchItem.getFirstName(), matchItem.igModel);
                } else {
                    instagramPhotosLayout.setVisibility(View.GONE);
                }

                // The expanded gallery puts the avatar last, unlike the urls above: 3 photos give
                // 4 entries with the avatar at index 3, and null photos give the avatar alone.
                String[] pictures = matchItem.getPhotos();
                String[] returnedPictures;
                if (pictures == null) {
                    returnedPictures = new String[]{matchItem.getAvatar()};
                } else {
                    returnedPictures = Arrays.copyOf(pictures, pictures.length + 1);
                    returnedPictures[returnedPictures.length - 1] = matchItem.getAvatar();
                }
                solrolorProfileView.getExpandedInfoView().setPhotos(returnedPictures);
            }

        } else if (baseItem instanceof DynamicLayoutTargetedCard) {
            DynamicLayoutTargetedCard targetedCard = (DynamicLayoutTargetedCard) baseItem;
            // setTopCard and the second setUrl argument both tell the view whether it is the top
            // card, and the view's callbacks are routed back to this adapter.
            DynamicLayoutTargetedCardView dynamicLayoutTargetedCardView = (DynamicLayoutTargetedCardView) returnView;
            dynamicLayoutTargetedCardView.setSolrolorUrlLoader(solrolorUrlLoader);
            dynamicLayoutTargetedCardView.setTopCard(position == 0);
            dynamicLayoutTargetedCardView.setOnRedrawDynamicLayoutListener(this);
            dynamicLayoutTargetedCardView.setOnDynamicLayoutDeepLinkListener(this);
            dynamicLayoutTargetedCardView.setUrl(targetedCard.getLayoutUrl(), position == 0);
        } else if (baseItem instanceof ProfileFillCard) {
            final ProfileFillCard card = (ProfileFillCard) baseItem;
            final ProfileFillCardView fillView = (ProfileFillCardView) returnView;

            // Each fill type wires its own listener, and onProfileShown is reported only for the
            // top card; only VoiceTagline passes an extra view.
            switch (card.getFillType()) {
                case Height:
                    fillView.setupForHeight(new ProfileFillHeightCardView.Listener() {
                        @Override
                        public void selectHeight(int currentHeight) {
                            // The picker only changes the value shown on the card; nothing is
                            // saved until submit.
                            ShowPopupManager.showPopupHeightSelection(getContext(), currentHeight, new HandleHeightSelection.OnHeightSelectedListener() {
                                @Override
                                public void onHeightSelected(int height) {
                                    fillView.getHeightView().setHeightValue(height);
                                }
                            });
                        }

                        @Override
                        public void submit(int height) {
                            AdditionalProfileInfo additionalProfileInfo = new AdditionalProfileInfo();
                            additionalProfileInfo.height = height;
                            // Submitting saves the value, advances the stack with selectRight,
                            // then reports completion for that fill type.
                            profileManager.updateAdditionalInfo(additionalProfileInfo);
                            mVerticalViewPagerView.selectRight();
                            onProfileCompletionListener.onProfileCompletionCompleted(FillType.Height);
                        }
                    });

                    if (position == 0) {
                        onProfileCompletionListener.onProfileShown(card.getFillType(), null);
                    }
                    break;
                case Tagline:
                    fillView.setupForTagline(new ProfileFillTaglineCardView.Listener() {
                        @Override
                        public void submit(String tagline) {
                            AdditionalProfileInfo additionalProfileInfo = new AdditionalProfileInfo();
                            additionalProfileInfo.tagline = tagline;
                            profileManager.updateAdditionalInfo(additionalProfileInfo);
                            mVerticalViewPagerView.selectRight();
                            onProfileCompletionListener.onProfileCompletionCompleted(FillType.Tagline);
                        }

                        @Override
                        public void inputClick() {
                            // Tapping the input moves the top card down, which leaves room to
                            // type.
                            mVerticalViewPagerView.scrollTheTopCardToBottom();
                        }
                    });
                    if (position == 0) {
                        onProfileCompletionListener.onProfileShown(card.getFillType(), null);
                    }
                    break;
                case Photos:
                    fillView.setupForPhotos(new ProfileFillPhotosCardView.Listener() {
                        @Override
                        public void upload() {
                            // true asks the host to open the photo upload screen when it shows the
                            // user's own profile.
                            onCardActionListener.onGoToMeScreen(true);
                        }
                    });
                    if (position == 0) {
                        onProfileCompletionListener.onProfileShown(card.getFillType(), null);
                    }
                    break;
                case VoiceTagline:
                    fillView.setupForVoiceTagline();
                    if (position == 0) {
                        onProfileCompletionListener.onProfileShown(card.getFillType(), fillView.getVoiceTaglineView());
                    }
                    break;

            }
        }

        // Preloads only when the next item is a profile and the stack's second view is already a
        // SolrolorProfileView.
        if ((position + 1) < getCount()) {
            IBaseAdapterModel adapterModel = getItem(position + 1);
            if (adapterModel instanceof MatchItem) {
                View secondView = mVerticalViewPagerView.getSecondCard();
                if (secondView instanceof SolrolorProfileView) {
                    SolrolorProfileView secondSolrolorProfileView = (SolrolorProfileView) secondView;
                    int width = secondSolrolorProfileView.getMainImageWidth();
                    int height = secondSolrolorProfileView.getMainImageHeight();

                    Timber.d("preload %s %s", width, height);
                    // Sizing the request to the second card's main image lets the cached image
                    // match when that card reaches the top; RGB_565 stores 2 bytes per pixel
                    // instead of 4.
                    Glide.with(getContext())
                            .load(((MatchItem) adapterModel).getAvatar())
                            .apply(new RequestOptions()
                                    .dontTransform()
                                    .skipMemoryCache(false)
                                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                    .format(DecodeFormat.PREFER_RGB_565)
                                    .override(width, height))
                            .preload();
                }
            }
        }

        return returnView;
    }

    @Override
    public int getViewTypeCount() {
        // Covers types 0 to 6, which getItemViewType returns for the three known item kinds.
        return 7;
    }


    @Override
    public void insert(IBaseAdapterModel object, int index) {
        // The insert goes to matchListManager, whose list is what getItem and getCount read.
        matchListManager.insert(object, index);
    }

    @Override
    public void remove(IBaseAdapterModel object) {
        // The argument is not used; the top match is removed, which fits a stack where only the
        // top card leaves.
        matchListManager.removeTopMatch();
    }

    @Override
    public IBaseAdapterModel getItem(int position) {
        return matchListManager.getMatchAtIdx(position);
    }

    @Override
    public int getCount() {
        // The stack shows at most 6 items: 10 queued matches still give 6.
        return Math.min(matchListManager.getMatchesCount(), 6);
    }

    @Override
    public int getItemViewType(int position) {
        // Profile cards map to 0 to 4 by photo count capped at 4, so views with the same number of
        // photo slots are recycled together; layout cards are 5 and fill cards are 6.
        IBaseAdapterModel baseAdapterModel = getItem(position);
        if (baseAdapterModel instanceof MatchItem) {
            MatchItem matchItem = (MatchItem) baseAdapterModel;
            if (matchItem.getPhotos() != null) {
                return Math.min(matchItem.getPhotos().length, 4);
            }

            return 0;
        } else if (baseAdapterModel instanceof DynamicLayoutTargetedCard) {
            return 5;
        } else if (baseAdapterModel instanceof ProfileFillCard) {
            return 6;
        }

        return 7;
    }

    /**
     * Each card type is checked on its own, so one call can insert several cards. Example: counter
     * 12 with frequency 4 inserts a card (12 % 4 = 0) and frequency 5 does not; the frequency > 0
     * check keeps the modulo from dividing by zero.
     */
    public void setCounter(int counter) {
        this.counter = counter;

        for (CardType type : CardType.values()) {
            if (targetedCardsManager.getCardsCount(type) > 0
                    && targetedCardsManager.getFrequency(type) > 0
                    && this.counter % targetedCardsManager.getFrequency(type) == 0) {
                IBaseAdapterModel nextTargetedCard = targetedCardsManager.getNextTargetedCard(type);
                if (nextTargetedCard != null) {
                    matchListManager.insertItem(nextTargetedCard);
                    notifyDataSetChanged();
                }
            }
        }

        // Whether to add a fill card depends on the stored swipe count from SharedPreferenceUtils,
        // not on counter.
        FillType showFill = profileFillManager.shouldShowFill(SharedPreferenceUtils.getSwipeCount(getContext()));
        if (showFill != null) {
            ProfileFillCard fillCard = new ProfileFillCard(1, showFill);
            matchListManager.insertItem(fillCard);
        }
    }

    /**
     * userData is the view passed to getWorkAndSchool in getView; the user-id check drops results
     * for a view that has since been rebound to another user. Only the matching item's fields
     * change here, not the view.
     */
    @Subscribe
    public void onRetrieveWorkAndEducation(RetrieveWorkAndEducation e) {
        if (e.isSuccess && e.userData != null && e.userData instanceof SolrolorProfileView) {
            if (((SolrolorProfileView) e.userData).getUserId() == e.userId) {
                MatchItem matchItem = matchListManager.getItem(e.userId, 0, 2);
                if (matchItem != null) {
                    matchItem.fbWork = e.work;
                    matchItem.fbSchool = e.school;
                }
            }
        }
    }

    /**
     * The constructor already registers, so registerBus and releaseBus let the host pair
     * registration with its own lifecycle.
     */
    public void registerBus() {
        busProvider.register(this);
    }

    public void releaseBus() {
        busProvider.unregister(this);
    }

    @Override
    public void onRedrawDynamicLayout() {
        busProvider.post(new RedrawDynamicLayoutEvent());
    }

    @Override
    public void onDynamicLayoutDeepLink(String deepLink) {
        // Acts only when both the selected view and item 0 are layout cards, so links from a card
        // that is not on top are ignored.
        if (mVerticalViewPagerView.getSelectedView() instanceof DynamicLayoutTargetedCardView
                && matchListManager.getMatchAtIdx(0) instanceof DynamicLayoutTargetedCard) {

            // This check sits outside the chain below, so a claim-reward link also goes through
            // the branches that follow.
            if (deepLink.contains("claim-reward")) {
                mVerticalViewPagerView.selectRight();
            }

            // overlay-close turns off the dislike alert on the top card before swiping it left, so
            // the card leaves without that alert.
            if (deepLink.contains("overlay-close")) {
                ((DynamicLayoutTargetedCard) matchListManager.getMatchAtIdx(0)).setShowAlertOnDislike(false);
                mVerticalViewPagerView.selectLeft();
            } else if (SchemeUtil.isReportDeeplink(deepLink)) {
                metricsReporter.reportButtonPressFromDeepLink(deepLink);
            } else if (deepLink.contains("bonbon://")) {
                // App-scheme links open BonbonActivity with the link as its data, then advance the
                // stack.
                Uri deepLinkUri = Uri.parse(deepLink);
                Intent intent = new Intent(getContext(), BonbonActivity.class);
                intent.setData(deepLinkUri);
                getContext().startActivity(intent);
                mVerticalViewPagerView.selectRight();
            }

        }
    }

    /**
     * Returns the last top profile view, or null if none has been bound or it has been collected.
     */
    public SolrolorProfileView getCurrentView() {
        return currentSolrolorProfileView != null
                ? currentSolrolorProfileView.get()
                : null;
    }

    private void updateCurrentView(SolrolorProfileView solrolorProfileView) {
        currentSolrolorProfileView = new WeakReference<>(solrolorProfileView);
    }

    /**
     * Listeners fire only when the top item changes by reference; a fill card reaching the top is
     * also recorded with profileFillManager.fillShowed.
     */
    private void updateCurrentObject(IBaseAdapterModel baseItem) {
        if (currentObject != baseItem){
            currentObject = baseItem;
            if (onShowCardListener != null) onShowCardListener.onShowCard(currentObject);
            if(currentObject instanceof ProfileFillCard){
                ProfileFillCard card = (ProfileFillCard) currentObject;
                profileFillManager.fillShowed(card.getFillType());
            }
        }
    }

    /**
     * The host handles navigation that a fill card asks for, such as the photos fill opening the
     * Me screen.
     */
    public interface OnCardActionListener {
        void onGoToMeScreen(boolean openProfileUploadScreen);

    }

    /**
     * onProfileShown fires when a fill card is bound at the top, and onProfileCompletionCompleted
     * fires after a height or tagline is submitted.
     */
    public interface OnProfileCompletionListener {
        void onProfileShown(FillType fillType, View additionalView);
        void onProfileCompletionCompleted(FillType fillType);
    }

    /**
     * Called each time a different item becomes the top card.
     */
    public interface OnShowCardListener {
        void onShowCard(IBaseAdapterModel object);
    }

}
