/*
 * Runs a short knockout contest between another user's photos, where the viewer taps the better
 * photo on each card and the results go back to the server. onCreate asks RatePhotoManager for the
 * stored model, and the result arrives on the Otto handler below. That handler merges the stored
 * stats into photoMap, shuffles the photos into a bracket of RatePhotoItem cards and hands them to
 * the stack adapter. Each pick in onPhotoPick updates the counters and parks the winner in
 * winnerImage or prevWinnerImage. getView later uses those to fill the empty slots of later
 * rounds. The last round uploads all stats and claims a reward, and the claim response refreshes
 * the account and then closes the activity.
 */
package com.solrolor.bonbon.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;

import com.solrolor.account.AccountManager;
import com.solrolor.api.ThriftConnector;
import com.solrolor.bonbon.R;
import com.solrolor.bonbon.common.model.RatePhotoModel;
import com.solrolor.bonbon.data.managers.ClaimManager;
import com.solrolor.bonbon.data.managers.FirebaseDBConfigManager;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.data.managers.RatePhotoManager;
import com.solrolor.bonbon.utils.ActivityUtils;
import com.solrolor.bonbon.utils.TutorialStatusUtils;
import com.solrolor.bus.BusProvider;
import com.solrolor.report.GAManager;
import com.solrolor.report.MetricsReporter;
import com.solrolor.sdk.v2.RewardType;
import com.solrolor.sdk.v2.UserReward;
import com.solrolor.view.newswipe.view.SolrolorCardView;
import com.solrolor.view.newswipe.view.RatePhotoCardView;
import com.solrolor.view.newswipe.view.RatePhotoTutorialCardView;
import com.solrolor.view.newswipe.view.VerticalStackLayoutView;
import com.squareup.otto.Subscribe;
import com.pridalio.ToastMaker;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class RatePhotoFragment extends BaseFragment {

    @Inject
    BusProvider bus;

    @Inject
    ThriftConnector thriftConnector;

    @Inject
    ProfileManager profileManager;

    @Inject
    RatePhotoManager ratePhotoManager;

    @Inject
    ClaimManager claimManager;

    @Inject
    FirebaseDBConfigManager firebaseDBConfigManager;

    @Inject
    MetricsReporter metricsReporter;

    @Inject
    GAManager gaManager;

    @Inject
    AccountManager accountManager;

    /**
     * Parallel to userPhotos: index i of this array is the id of the photo at index i of
     * userPhotos, and the merge loop relies on that pairing.
     */
    private String[] userPhotoIds = null;
    private String[] userPhotos = null;
    /**
     * Parsed from a string argument and cast to int for every RatePhotoManager call.
     */
    private long userId;
    private String userName = "";
    private boolean isUserMale;

    private VerticalStackLayoutView mVerticalViewPagerView;
    private ProfilesStackViewAdapter adapter;
    /**
     * Keyed by the photo path string from userPhotos, not by photo id; the values carry the win
     * and round counts that onPhotoPick increments and ratePhotos uploads.
     */
    private Map<String, RatePhotoModel.Photo> photoMap = new HashMap<>();

    private View ratePhotoLayout;
    private ProgressBar progressBar;

    /**
     * Compared with each card's round in onPhotoPick to detect the last pick.
     */
    private int totalRounds;

    /**
     * Most recent winner not yet placed on a card; getView takes it for a null slot and sets it
     * back to null once used.
     */
    private String winnerImage;
    /**
     * Older pending winner, set when a second winner arrives before the first is used; getView
     * places it before winnerImage, so it fills the top slot of a two-winner round.
     */
    private String prevWinnerImage;

    /**
     * Holds the account-refresh subscription so onPause can dispose it.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Marker type, so a single ArrayAdapter can hold both tutorial cards and rating cards.
     */
    interface Item {
    }

    class TutorialItem implements Item {

    }

    /**
     * One bracket card. A null image means that slot is filled later in getView from a pending
     * winner, and the filled value then stays on the item.
     */
    class RatePhotoItem implements Item {
        int round;
        String firstImage;
        String secondImage;

        RatePhotoItem(int round, String firstImage, String secondImage) {
            this.round = round;
            this.firstImage = firstImage;
            this.secondImage = secondImage;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            // A missing "userId" argument becomes -1 here.
            userId = Long.parseLong(args.getString("userId", "-1"));
            userPhotoIds = args.getStringArray("userPhotoIds");
            userPhotos = args.getStringArray("userPhotos");
            userName = args.getString("userName");
            isUserMale = args.getBoolean("isUserMale");
            // The result is not returned here; it arrives later as an event in
            // onRetrieveRatePhotoModelResult.
            ratePhotoManager.retrieveRatePhotoModel((int) userId);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_rate_photo, container, false);

        view.findViewById(R.id.cancel_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        progressBar = view.findViewById(R.id.progress);

        ratePhotoLayout = view.findViewById(R.id.rate_photo_layout);
        // Stays hidden, with the progress bar showing, until the model result arrives.
        ratePhotoLayout.setVisibility(View.GONE);

        mVerticalViewPagerView = view.findViewById(R.id.verticalviewpager);
        mVerticalViewPagerView.setForceVerticalLockedMoving(true);
        mVerticalViewPagerView.setForceHorizontalLockedMoving(true);
        mVerticalViewPagerView.setListener(new VerticalStackLayoutView.VerticalStackLayoutViewListener() {
            @Override
            public void onLeftCardExit(Object dataObject) {
                processCardSwipe(true, dataObject);
            }

            @Override
            public void onRightCardExit(Object dataObject) {
                processCardSwipe(false, dataObject);
            }

            @Override
            public boolean isCardExitAllowed(Object dataObject) {
                return true;
            }
        });

        // Redraws the stack once more 200 ms after creation, in addition to the redraw that
        // follows loading the cards.
        mVerticalViewPagerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                mVerticalViewPagerView.redrawLayout();
            }
        }, 200);

        adapter = new ProfilesStackViewAdapter(getActivity());
        mVerticalViewPagerView.setAdapter(adapter);
        return view;
    }

    @Override
    public void onPause() {
        // Disposes the pending account refresh, so if the fragment pauses before it completes, the
        // activity is not finished by it.
        disposables.clear();
        super.onPause();
    }

    /**
     * Handles the model loaded in onCreate: it swaps the spinner for the layout, builds photoMap,
     * queues the cards and sets totalRounds.
     */
    @Subscribe
    public void onRetrieveRatePhotoModelResult(RatePhotoManager.RetrieveRatePhotoModelResult event) {
        progressBar.setVisibility(View.GONE);
        ratePhotoLayout.setVisibility(View.VISIBLE);

        // If the current user's id is already in ratedBy, the activity returns result 666 and is
        // asked to finish.
        if (event.ratePhotoModel != null && event.ratePhotoModel.ratedBy != null
                && event.ratePhotoModel.ratedBy.contains((int) profileManager.getSolrolorProfile().getUserId())) {
            getActivity().setResult(666);
            getActivity().finish();
        }

        // A stored Photo whose photoId matches is reused so its earlier wins and rounds keep
        // adding up; otherwise a new Photo holding only the id is created.
        for (int i = 0; i < userPhotos.length; i++) {
            String photoPath = userPhotos[i];
            String photoId = userPhotoIds[i];
            boolean hasPhotoId = false;
            if (event.ratePhotoModel != null && event.ratePhotoModel.photos != null) {
                for (RatePhotoModel.Photo photo : event.ratePhotoModel.photos) {
                    if (photo.photoId.equals(photoId)) {
                        photoMap.put(photoPath, photo);
                        hasPhotoId = true;
                        break;
                    }
                }
            }

            if (!hasPhotoId) {
                RatePhotoModel.Photo photo = new RatePhotoModel.Photo();
                photo.photoId = photoId;
                photoMap.put(photoPath, photo);
            }
        }

        // The tutorial card, when shown, sits first in the stack, and the entry animation waits
        // until it is swiped away.
        boolean showTutorial = TutorialStatusUtils.isShouldShowTutorial(getContext(), "TUTORIAL_RATE_PHOTO_CARD");
        if (showTutorial) {
            adapter.add(new TutorialItem());
        }

        ArrayList<String> keys = new ArrayList<>();
        keys.addAll(photoMap.keySet());
        // Builds the bracket from the shuffled keys. With 2 photos there is one round, A vs B.
        // With 3: A vs B, then the winner vs C. With 4: A vs B, C vs D, then both winners. With 5:
        // the same, plus the round-3 winner vs E in round 4. Keys beyond the fifth get no card,
        // but they are still uploaded with their stored stats.
        Collections.shuffle(keys);
        if (userPhotos.length > 1 && keys.size() > 1) {
            adapter.add(new RatePhotoItem(1, keys.get(0), keys.get(1)));
            if (userPhotos.length == 3 && keys.size() == 3) {
                adapter.add(new RatePhotoItem(2, null, keys.get(2)));
            }
            if (userPhotos.length > 3 && keys.size() > 3) {
                adapter.add(new RatePhotoItem(2, keys.get(2), keys.get(3)));
                adapter.add(new RatePhotoItem(3, null, null));
            }
            if (userPhotos.length > 4 && keys.size() > 4) {
                adapter.add(new RatePhotoItem(4, null, keys.get(4)));
            }
        }
        // The final round is the highest round among the cards that were actually built.
        totalRounds = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            if (adapter.getItem(i) instanceof RatePhotoItem) {
                totalRounds = Math.max(totalRounds, ((RatePhotoItem) adapter.getItem(i)).round);
            }
        }

        adapter.notifyDataSetChanged();
        mVerticalViewPagerView.redrawLayout();

        if (!showTutorial) {
            animateNextCardEntry();
        }
    }

    /**
     * Both arguments are ignored; every swipe exit, in either direction, only triggers the next
     * card's entry animation.
     */
    private void processCardSwipe(boolean isSwipeLeft, Object dataObject) {
        animateNextCardEntry();
    }

    /**
     * Waits 350 ms so the stack can settle on the new card; the tutorial card is skipped because
     * it is not a RatePhotoCardView.
     */
    private void animateNextCardEntry() {
        mVerticalViewPagerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mVerticalViewPagerView.getSelectedView() != null
                        && (mVerticalViewPagerView.getSelectedView() instanceof RatePhotoCardView)) {
                    ((RatePhotoCardView) mVerticalViewPagerView.getSelectedView()).animateCardEntry();
                }
            }
        }, 350);
    }

    public class ProfilesStackViewAdapter extends ArrayAdapter<Item> {

        public ProfilesStackViewAdapter(Context context) {
            super(context, 0, new ArrayList<Item>());
        }

        /**
         * Two view types keep a recycled tutorial view from being handed to a rating card, and the
         * reverse: 1 is for the tutorial, 0 for rating cards.
         */
        @Override
        public int getViewTypeCount() {
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            return (getItem(position) instanceof TutorialItem) ? 1 : 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final Item item = getItem(position);
            if (convertView == null) {
                if (item instanceof TutorialItem) {
                    convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_rate_photo_tutorial, parent, false);
                } else {
                    convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_rate_photo, parent, false);
                }
            }

            // Both layouts must inflate SolrolorCardView subclasses, or these casts fail.
            SolrolorCardView pcv = (SolrolorCardView) convertView;
            if (item instanceof TutorialItem) {
                RatePhotoTutorialCardView tcv = (RatePhotoTutorialCardView) pcv;

                tcv.setOnStartRatingListener(new RatePhotoTutorialCardView.OnStartRatingListener() {
                    @Override
                    public void onStartRating() {
                        // Stores the tutorial as seen, locally and in Firebase, then moves the
                        // stack on to the first rating card.
                        TutorialStatusUtils.setShouldShowTutorialAndUpdateInFirebase(getContext(), firebaseDBConfigManager, "TUTORIAL_RATE_PHOTO_CARD", false);
                        mVerticalViewPagerView.selectRight();
                    }
                });

                tcv.setDescription(getString(isUserMale ? R.string.rate_photo_tut_desc_male : R.string.rate_photo_tut_desc_female, userName));
            } else if (item instanceof RatePhotoItem) {
                final RatePhotoItem ratePhotoItem = (RatePhotoItem) item;
                final RatePhotoCardView ratePhotoCardView = (RatePhotoCardView) pcv;

                // Fills empty slots from pending winners, using the older winner first. Example
                // with 4 photos: round 1 leaves winnerImage=W1; round 2 moves W1 to
                // prevWinnerImage and sets winnerImage=W2. Round 3 then gets W1 on top and W2 at
                // the bottom, and both fields end up null. This only works if the card is bound
                // after the previous pick.
                if (ratePhotoItem.firstImage == null) {
                    if (prevWinnerImage != null) {
                        ratePhotoItem.firstImage = prevWinnerImage;
                        prevWinnerImage = null;
                    } else if (winnerImage != null) {
                        ratePhotoItem.firstImage = winnerImage;
                        winnerImage = null;
                    }
                }
                if (ratePhotoItem.secondImage == null) {
                    if (prevWinnerImage != null) {
                        ratePhotoItem.secondImage = prevWinnerImage;
                        prevWinnerImage = null;
                    } else if (winnerImage != null) {
                        ratePhotoItem.secondImage = winnerImage;
                        winnerImage = null;
                    }
                }

                ratePhotoCardView.setImages(ratePhotoItem.firstImage, ratePhotoItem.secondImage);
                ratePhotoCardView.setRound(ratePhotoItem.round);
                // Clears any score left from a recycled view before the new pick.
                ratePhotoCardView.setScore(0, true);

                ratePhotoCardView.getTopImage().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Any failure during a pick, such as a photoMap lookup that returns null,
                        // closes the activity with result 400.
                        try {
                            onPhotoPick(ratePhotoCardView, ratePhotoItem, true);
                        } catch (Exception e) {
                            getActivity().setResult(400);
                            getActivity().finish();
                        }
                    }
                });
                ratePhotoCardView.getBottomImage().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            onPhotoPick(ratePhotoCardView, ratePhotoItem, false);
                        } catch (Exception e) {
                            getActivity().setResult(400);
                            getActivity().finish();
                        }
                    }
                });
            }
            return convertView;
        }

        /**
         * Scores one pick, then either finishes the contest or stores the winner and moves to the
         * next card.
         */
        void onPhotoPick(final RatePhotoCardView ratePhotoCardView, final RatePhotoItem ratePhotoItem, boolean isTopImage) {

            // Stops a second tap on the same card from counting the pick twice.
            if (ratePhotoCardView.isAlreadyRated()) {
                return;
            }
            ratePhotoCardView.setAlreadyRated(true);

            String firstImage = ratePhotoItem.firstImage;
            String secondImage = ratePhotoItem.secondImage;
            String winnerImage = isTopImage ? firstImage : secondImage;

            // Both photos gain a round and the winner gains a win. The score shown is the winner's
            // win rate in percent: a stored 3 wins in 5 rounds becomes 4 in 6, so it shows about
            // 66.7.
            photoMap.get(firstImage).rounds++;
            photoMap.get(secondImage).rounds++;
            photoMap.get(winnerImage).wins++;
            float score = (photoMap.get(winnerImage).wins * 1f / photoMap.get(winnerImage).rounds * 100);
            ratePhotoCardView.setScore(score, isTopImage);

            ratePhotoCardView.animateTick(isTopImage, ratePhotoItem.round == totalRounds);

            // On the final round the activity result is OK, every entry in photoMap is uploaded
            // and a reward is claimed; the stack is not advanced.
            if (ratePhotoItem.round == totalRounds) {
                getActivity().setResult(Activity.RESULT_OK);
                ratePhotoManager.ratePhotos((int) userId, new ArrayList<>(photoMap.values()));

                thriftConnector.claimReward(profileManager.getToken(), RewardType.USER_IMAGE_RATE, userId);
            } else {
                // The local winnerImage shadows the field, so the field is reached through
                // RatePhotoFragment.this. A second winner pushes the first one into
                // prevWinnerImage.
                if (RatePhotoFragment.this.winnerImage == null) {
                    RatePhotoFragment.this.winnerImage = winnerImage;
                } else {
                    prevWinnerImage = RatePhotoFragment.this.winnerImage;
                    RatePhotoFragment.this.winnerImage = winnerImage;
                }

                // After 500 ms the card is reset and the stack advances; the swipe then triggers
                // the next card's entry animation.
                ratePhotoCardView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ratePhotoCardView.resetLayout();
                        mVerticalViewPagerView.selectRight();
                    }
                }, 500);
            }
        }
    }

    /**
     * Shows the earned points only when the claim succeeded. The account refresh runs either way,
     * and the activity is finished once it completes.
     */
    @Subscribe
    public void onClaimRewardResponse(ThriftConnector.ClaimRewardResponse event) {
        if (event.isSuccessful()) {
            UserReward reward = claimManager.getReward(RewardType.USER_IMAGE_RATE);
            // Uses 10 points when ClaimManager has no reward of this type.
            int earnedPoint = (reward != null) ? reward.award : 10;
            showEarnedPointText(earnedPoint);
        }

        // The refresh runs on the io scheduler and is observed on the main thread, so the activity
        // is finished on the UI thread.
        disposables.add(accountManager.refreshAccount()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnComplete(() -> ActivityUtils.finishActivity(getActivity()))
                .subscribe());
    }

    private void showEarnedPointText(int points) {
        ToastMaker.makeToast(getActivity(), getString(R.string.earned_point_text, points), true, ToastMaker.DURATION.MEDIUM, Gravity.TOP);
    }
}
