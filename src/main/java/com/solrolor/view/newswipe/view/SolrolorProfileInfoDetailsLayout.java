/*
 * Expanded profile section that inflates its layout, fills the tagline fields inherited from
 * SolrolorExpandedInfoView and hides the parts that start empty. Setters each control one part,
 * several by forwarding to GuessAndSimilaritiesLayout or RecentGiftsLayout. userId and name are
 * kept so the report and gift callbacks can pass them along when clicked. Photo rows are created
 * on demand by setPhotos; their images are freed before the rows are replaced, and again by
 * releaseResource together with the gifts and likes.
 */
package com.solrolor.view.newswipe.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrolor.bonbon.views.LoadingImageView;
import com.solrolor.view.newswipe.R;
import com.solrolor.view.newswipe.model.ReceivedGiftItem;
import com.solrolor.view.newswipe.recentgiftslayout.RecentGiftsLayout;

import java.util.List;

/**
 * Expanded part of a profile, shown when the card is scrolled up or on the profile screen:
 * tagline, "guess about" and similarities block, received gifts, Facebook likes, profile labels,
 * Instagram photos, the rest of the photos, Facebook verification, last active time, a developer
 * user id line, and share and report buttons. Each part is hidden while it has nothing to show.
 */
public class SolrolorProfileInfoDetailsLayout extends SolrolorExpandedInfoView {

    public interface ProfileViewShareButtonListener {
        void shareButtonClicked();
    }

    public interface ReportButtonClickListener {
        void onReportButtonClicked(String userId, String userName);
    }

    public interface RecentGiftClickListener {
        void onRecentGiftClicked(String userId, ReceivedGiftItem gift);
    }

    private GuessAndSimilaritiesLayout guessAndSimilaritiesLayout;
    private RecentGiftsLayout recentGiftsLayout;
    private View fbLikesLayout;
    private View profileLabelsLayout;
    private View instagramPhotosLayout;
    private LinearLayout photosContainer;
    private View facebookLayout;
    private TextView txtLastActive;
    private TextView txtUserId;
    private View shareLayout;
    private View reportLayout;
    private View bottomMargin;

    /**
     * Read when the report button or a gift is clicked, so the values set most recently are the
     * ones passed to the listeners.
     */
    private String userId;
    private String name;
    private boolean shareIconHidden;

    private ProfileViewShareButtonListener shareButtonListener;
    private ReportButtonClickListener reportButtonClickListener;
    private RecentGiftClickListener recentGiftClickListener;

    public SolrolorProfileInfoDetailsLayout(Context context) {
        super(context);
    }

    public SolrolorProfileInfoDetailsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SolrolorProfileInfoDetailsLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void setupUI(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.layout_solrolor_profile_info_details, this);

        mLayoutTagLine = findViewById(R.id.layout_tagline);
        mTagline = findViewById(R.id.tvTagline);
        guessAndSimilaritiesLayout = findViewById(R.id.guess_and_similarities_layout);
        recentGiftsLayout = findViewById(R.id.recent_gifts_layout);
        fbLikesLayout = findViewById(R.id.fb_likes_layout);
        profileLabelsLayout = findViewById(R.id.profile_labels_layout);
        instagramPhotosLayout = findViewById(R.id.instagram_photos_layout);
        photosContainer = findViewById(R.id.expanded_photos_container);
        facebookLayout = findViewById(R.id.facebook_layout);
        txtLastActive = findViewById(R.id.txt_last_active);
        txtUserId = findViewById(R.id.txt_user_id);
        shareLayout = findViewById(R.id.share_layout);
        reportLayout = findViewById(R.id.report_layout);
        bottomMargin = findViewById(R.id.bottom_margin);

        // Each of these parts stays hidden until its setter shows it.
        mLayoutTagLine.setVisibility(GONE);
        recentGiftsLayout.setVisibility(GONE);
        facebookLayout.setVisibility(GONE);
        txtLastActive.setVisibility(GONE);
        txtUserId.setVisibility(GONE);

        // The listener fields are read at click time, so listeners may be set after setupUI.
        // Clicking with no listener set does nothing.
        shareLayout.setOnClickListener(v -> {
            if (shareButtonListener != null) {
                shareButtonListener.shareButtonClicked();
            }
        });
        reportLayout.setOnClickListener(v -> {
            if (reportButtonClickListener != null) {
                reportButtonClickListener.onReportButtonClicked(userId, name);
            }
        });
    }

    public void setName(String name) {
        this.name = name;
        guessAndSimilaritiesLayout.setName(name);
        // The formatted report text is applied only when the report view is a TextView.
        if (reportLayout instanceof TextView) {
            ((TextView) reportLayout).setText(getResources().getString(R.string.report_text, name));
        }
    }

    public void setUserId(String userId) {
        this.userId = userId;
        // Only sets the text; showUserId decides whether the line appears.
        txtUserId.setText(getResources().getString(R.string.user_id, userId));
    }

    /**
     * The user id line is a developer option.
     */
    public void showUserId(boolean show) {
        txtUserId.setVisibility(show ? VISIBLE : GONE);
    }

    public void setFacebookVerified(boolean verified) {
        facebookLayout.setVisibility(verified ? VISIBLE : GONE);
    }

    public void showLastActive(String lastActive) {
        txtLastActive.setText(lastActive);
        // The text is set even when empty, but in that case the line is hidden.
        txtLastActive.setVisibility(TextUtils.isEmpty(lastActive) ? GONE : VISIBLE);
    }

    public void hideLastActive() {
        txtLastActive.setVisibility(GONE);
    }

    public void setSimilarities(List<String> similarities) {
        guessAndSimilaritiesLayout.setSimilarities(similarities);
    }

    public void setSimilarities(List<String> similarities, boolean isDailyPick) {
        guessAndSimilaritiesLayout.setSimilarities(similarities, isDailyPick);
    }

    public void hideGuessLayout(boolean hide) {
        guessAndSimilaritiesLayout.hideGuessLayout(hide);
    }

    /**
     * Hides the whole guess-and-similarities block, while hideGuessLayout passes the flag to that
     * block to hide only its guess part.
     */
    public void hideGuessAndSimilaritiesLayout(boolean hide) {
        guessAndSimilaritiesLayout.setVisibility(hide ? GONE : VISIBLE);
    }

    public void setGuessButtonClickListener(GuessAndSimilaritiesLayout.OnGuessButtonClickListener listener) {
        guessAndSimilaritiesLayout.setGuessButtonClickListener(listener);
    }

    public void setGifts(List<ReceivedGiftItem> gifts) {
        setGifts(gifts, false);
    }

    /**
     * Null or empty hides the gifts block. limit shows only the first row of gifts.
     */
    public void setGifts(List<ReceivedGiftItem> gifts, boolean limit) {
        // Null or empty hides the gifts block and leaves RecentGiftsLayout's earlier data
        // untouched.
        if (gifts == null || gifts.isEmpty()) {
            recentGiftsLayout.setVisibility(GONE);
            return;
        }
        recentGiftsLayout.setVisibility(VISIBLE);
        // limit is passed through to RecentGiftsLayout. The click wrapper adds the current userId
        // to each picked gift.
        recentGiftsLayout.setData(true, gifts, 1, RecentGiftsLayout.HORIZONTAL, true, limit,
                receivedGiftItem -> {
                    if (recentGiftClickListener != null) {
                        recentGiftClickListener.onRecentGiftClicked(userId, receivedGiftItem);
                    }
                });
    }

    /**
     * Lists the given photos one under the other; null or empty removes them.
     */
    public void setPhotos(String[] photos) {
        // Images in the old rows are released before the rows are removed, so their references are
        // freed first.
        releasePhotos();
        photosContainer.removeAllViews();
        // A null array leaves the container empty; an empty array adds nothing.
        if (photos == null) {
            return;
        }
        int spacing = getResources().getDimensionPixelSize(R.dimen.activity_vertical_margin);
        for (String url : photos) {
            // Empty URLs are skipped, so there can be fewer rows than array entries.
            if (TextUtils.isEmpty(url)) {
                continue;
            }
            LoadingImageView imageView = new LoadingImageView(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Every row, including the first, gets the activity vertical margin above it.
            params.topMargin = spacing;
            // With full width and wrap-content height, adjustViewBounds lets each image keep its
            // aspect ratio.
            imageView.setAdjustViewBounds(true);
            photosContainer.addView(imageView, params);
            imageView.setUrl(url);
        }
    }

    public void hideShareIcon(boolean hide) {
        // The flag mirrors the visibility so callers can query it through isShareIconHidden.
        shareIconHidden = hide;
        shareLayout.setVisibility(hide ? GONE : VISIBLE);
    }

    public boolean isShareIconHidden() {
        return shareIconHidden;
    }

    public void hideReportButton() {
        reportLayout.setVisibility(GONE);
    }

    public void hideBottomMargin() {
        bottomMargin.setVisibility(GONE);
    }

    public void setProfileViewShareButtonListener(ProfileViewShareButtonListener listener) {
        this.shareButtonListener = listener;
    }

    public void setReportButtonClickListener(ReportButtonClickListener listener) {
        this.reportButtonClickListener = listener;
    }

    public void setRecentGiftClickListener(RecentGiftClickListener listener) {
        this.recentGiftClickListener = listener;
    }

    public View getFbLikeLayout() {
        return fbLikesLayout;
    }

    public View getProfileLabelsLayout() {
        return profileLabelsLayout;
    }

    public View getInstagramPhotoLayout() {
        return instagramPhotosLayout;
    }

    public RecentGiftsLayout getRecentGiftsLayout() {
        return recentGiftsLayout;
    }

    /**
     * Frees the images held by the photos, gifts and Facebook likes.
     */
    public void releaseResource() {
        releasePhotos();
        recentGiftsLayout.releaseResources();
        // The field is typed as View, so the likes images are released only when the view really
        // is a FbLikesLayout.
        if (fbLikesLayout instanceof FbLikesLayout) {
            ((FbLikesLayout) fbLikesLayout).releaseResource();
        }
    }

    /**
     * Frees each photo's image but leaves the rows in the container; setPhotos removes them.
     */
    private void releasePhotos() {
        for (int i = 0; i < photosContainer.getChildCount(); i++) {
            View child = photosContainer.getChildAt(i);
            if (child instanceof LoadingImageView) {
                ((LoadingImageView) child).releaseResource();
            }
        }
    }
}
