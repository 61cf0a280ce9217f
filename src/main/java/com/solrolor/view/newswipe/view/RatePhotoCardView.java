/*
 * Photo-rating round card: setupUI binds the views and calls resetLayout, so the tick, dimmer,
 * score and crown overlays start hidden. The host sets images, round and score, listens to taps on
 * the two images, then calls animateTick, which makes the chosen overlays visible at alpha 0 and
 * fades them in together. animateCardEntry slides the photos in from opposite sides. resetLayout,
 * and reset() through it, hides the overlays again and clears alreadyRated, which the card only
 * stores for the host.
 */
package com.solrolor.view.newswipe.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.TextView;

import com.solrolor.bonbon.views.LoadingImageView;
import com.solrolor.view.newswipe.R;
import com.solrolor.view.newswipe.SolrolorCardViewV2;

import java.util.Locale;

/**
 * One round of the photo rating game: two of a user's photos, one above the other with "vs"
 * between them. The host listens to taps on getTopImage()/getBottomImage(); animateTick then
 * marks the picked photo with a tick and its score, dims the other one and, in the last round,
 * crowns the winner. resetLayout clears all of that for the next round.
 */
public class RatePhotoCardView extends SolrolorCardViewV2 {

    /**
     * Length of the tick, score, dimmer and crown animation in animateTick.
     */
    private static final long TICK_DURATION_MS = 250L;
    /**
     * Length of the slide-in and "vs" pop in animateCardEntry.
     */
    private static final long ENTRY_DURATION_MS = 400L;

    private LoadingImageView topImage;
    private LoadingImageView bottomImage;
    private View topTick;
    private View bottomTick;
    private View topDimmer;
    private View bottomDimmer;
    private View topPercentLayout;
    private View bottomPercentLayout;
    private TextView topPercentText;
    private TextView bottomPercentText;
    private View topCrown;
    private View bottomCrown;
    private TextView vsText;
    private TextView roundText;

    /**
     * Only stored here: the host sets and reads it, and resetLayout clears it.
     */
    private boolean alreadyRated;

    public RatePhotoCardView(Context context) {
        super(context);
    }

    public RatePhotoCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RatePhotoCardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void setupUI() {
        inflate(getContext(), R.layout.layout_rate_photo_card, this);
        mLayoutRoot = findViewById(R.id.layout_root);
        mImageViewCover = findViewById(R.id.cover);

        topImage = findViewById(R.id.top_image);
        bottomImage = findViewById(R.id.bottom_image);
        topTick = findViewById(R.id.top_tick);
        bottomTick = findViewById(R.id.bottom_tick);
        topDimmer = findViewById(R.id.top_background_dimmer);
        bottomDimmer = findViewById(R.id.bottom_background_dimmer);
        topPercentLayout = findViewById(R.id.top_percent_layout);
        bottomPercentLayout = findViewById(R.id.bottom_percent_layout);
        topPercentText = findViewById(R.id.top_percent_text);
        bottomPercentText = findViewById(R.id.bottom_percent_text);
        topCrown = findViewById(R.id.top_crown_image);
        bottomCrown = findViewById(R.id.bottom_crown_image);
        vsText = findViewById(R.id.vs_text);
        roundText = findViewById(R.id.round_info_text);

        hideCover();
        // Hides every overlay regardless of what the layout declares.
        resetLayout();
    }

    public LoadingImageView getTopImage() {
        return topImage;
    }

    public LoadingImageView getBottomImage() {
        return bottomImage;
    }

    public void setImages(String topImageUrl, String bottomImageUrl) {
        topImage.setUrl(topImageUrl);
        bottomImage.setUrl(bottomImageUrl);
    }

    public void setRound(int round) {
        // The round number is formatted into the rate_photo_round string.
        roundText.setText(getResources().getString(R.string.rate_photo_round, round));
    }

    /**
     * Shows the picked photo's score as a whole percentage, e.g. 66.67 gives "67%". A score of 0
     * or less hides both scores.
     */
    public void setScore(float score, boolean isTopImage) {
        // setScore hides both score layouts and only sets text; the score becomes visible when
        // animateTick fades it in.
        topPercentLayout.setVisibility(GONE);
        bottomPercentLayout.setVisibility(GONE);
        if (score <= 0) {
            return;
        }
        // Math.round turns 66.67 into 67, and "%%" adds a literal percent sign, giving "67%".
        // Locale.US keeps the digits in ASCII.
        String text = String.format(Locale.US, "%d%%", Math.round(score));
        if (isTopImage) {
            topPercentText.setText(text);
        } else {
            bottomPercentText.setText(text);
        }
    }

    public boolean isAlreadyRated() {
        return alreadyRated;
    }

    public void setAlreadyRated(boolean alreadyRated) {
        this.alreadyRated = alreadyRated;
    }

    /**
     * Fades in the tick and score of the picked photo and dims the other one; in the last round
     * the winner also gets its crown.
     */
    public void animateTick(boolean isTopImage, boolean isLastRound) {
        // Each view is taken from the picked side, except the dimmer, which is taken from the
        // other side.
        View tick = isTopImage ? topTick : bottomTick;
        View percent = isTopImage ? topPercentLayout : bottomPercentLayout;
        View otherDimmer = isTopImage ? bottomDimmer : topDimmer;
        View crown = isTopImage ? topCrown : bottomCrown;

        AnimatorSet set = new AnimatorSet();
        // Every animator added through this builder plays at the same time as the tick fade.
        AnimatorSet.Builder builder = set.play(fadeIn(tick));
        builder.with(fadeIn(percent));
        builder.with(fadeIn(otherDimmer));
        if (isLastRound) {
            // Scale is set to 0 before the crown becomes visible, so it never flashes at full
            // size. OvershootInterpolator grows it past 1 before it settles.
            crown.setScaleX(0f);
            crown.setScaleY(0f);
            crown.setVisibility(VISIBLE);
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(crown, "scaleX", 0f, 1f);
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(crown, "scaleY", 0f, 1f);
            scaleX.setInterpolator(new OvershootInterpolator());
            scaleY.setInterpolator(new OvershootInterpolator());
            builder.with(scaleX).with(scaleY);
        }
        // The set's duration overrides the duration of each child animator.
        set.setDuration(TICK_DURATION_MS);
        set.start();
    }

    /**
     * Alpha is zeroed before the view is made visible to avoid a one-frame flash, which lets a
     * view hidden by resetLayout be animated again.
     */
    private ObjectAnimator fadeIn(View view) {
        view.setAlpha(0f);
        view.setVisibility(VISIBLE);
        return ObjectAnimator.ofFloat(view, "alpha", 0f, 1f);
    }

    /**
     * Back to the unpicked state of a new round.
     */
    public void resetLayout() {
        // Only visibility and the flag are reset; alpha and scale are set again by the next
        // animateTick.
        alreadyRated = false;
        topTick.setVisibility(GONE);
        bottomTick.setVisibility(GONE);
        topDimmer.setVisibility(GONE);
        bottomDimmer.setVisibility(GONE);
        topPercentLayout.setVisibility(GONE);
        bottomPercentLayout.setVisibility(GONE);
        topCrown.setVisibility(GONE);
        bottomCrown.setVisibility(GONE);
    }

    /**
     * Slides the top photo in from the left and the bottom one from the right, then pops the "vs".
     */
    public void animateCardEntry() {
        // Before layout, getWidth() is 0, so the screen width is used instead. At 1080px the top
        // photo starts at -1080 and the bottom one at +1080, both off-card.
        int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(topImage, "translationX", -width, 0f),
                ObjectAnimator.ofFloat(bottomImage, "translationX", width, 0f),
                ObjectAnimator.ofFloat(vsText, "scaleX", 0f, 1f),
                ObjectAnimator.ofFloat(vsText, "scaleY", 0f, 1f));
        set.setInterpolator(new DecelerateInterpolator());
        set.setDuration(ENTRY_DURATION_MS);
        set.start();
    }

    @Override
    public void reset() {
        // Also zeroes the photos' translationX, so a reused card starts with both images in place.
        resetLayout();
        topImage.setTranslationX(0f);
        bottomImage.setTranslationX(0f);
    }

    @Override
    public boolean inflateGridViewAndLoadImages() {
        return false;
    }

    @Override
    public boolean isProfileImageExpanded() {
        return false;
    }

    @Override
    public boolean toggleExpandImageView(float x, float y) {
        return false;
    }

    /**
     * The three tap-zone hooks report no hit; taps are handled by listeners on the two images.
     */
    @Override
    public boolean isLeftButtonClicked(float x, float y) {
        return false;
    }

    @Override
    public boolean isRightButtonClicked(float x, float y) {
        return false;
    }

    @Override
    public boolean isCenterButtonClicked(float x, float y) {
        return false;
    }
}
