/*
 * Base for a profile card: subclasses build the child views in setupUI and assign the protected
 * fields, and this class drives them. It sets the cover images' alpha, image and visibility, fades
 * the button bar, scrolls the content through a LockableScrollView, and measures itself slightly
 * taller than offered. Most helpers check their field for null first, so a subclass may leave out
 * a cover, the buttons or the scroll view. mLayoutRoot and mCardInfoView are used without such a
 * check.
 */
package com.solrolor.view.newswipe.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.solrolor.view.newswipe.R;

public abstract class SolrolorCardView extends RelativeLayout {

    protected DislikeMessageLikeButtonLayout mButtonsLayout;
    /**
     * Records the last requested button state; it is set as soon as a fade starts, not when the
     * fade ends.
     */
    protected boolean mIsButtonsVisibile = true;
    protected SolrolorExpandedInfoView mCardInfoView;
    protected ImageView mImageViewCover;
    protected ImageView mImageViewCover2;
    protected View mLayoutRoot;
    protected LockableScrollView mScrollView;
    protected SolrolorProfileInfoLayout mLayoutProfileInfo;
    /**
     * Distance in pixels that scrollToBottom adds to the current scroll position.
     */
    private int autoScrollLengthOnEnterFullScreen;

    public SolrolorCardView(Context context) {
        super(context);
        setup();
    }

    /**
     * obtainStyling runs before setup, so a subclass can read attributes into fields that its
     * setupUI then uses; the one-argument constructor skips this step.
     */
    public SolrolorCardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        obtainStyling(context, attrs);
        setup();
    }

    public SolrolorCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        obtainStyling(context, attrs);
        setup();
    }

    protected void obtainStyling(Context context, AttributeSet attrs) {

    }

    private void setup() {
        setupUI();
        setBackgroundResource(R.drawable.profile_card_shadow_shape);

        // Eight vertical margins, so a 16 px margin gives 128 px.
        autoScrollLengthOnEnterFullScreen = getContext().getResources().getDimensionPixelSize(R.dimen.activity_vertical_margin) * 8;
    }

    protected abstract void setupUI();

    public abstract void reset();

    public abstract boolean inflateGridViewAndLoadImages();

    public void setCoverAlpha(float alpha) {
        if (mImageViewCover != null) {
            mImageViewCover.setAlpha(alpha);
        }
        if (mImageViewCover2 != null) {
            mImageViewCover2.setAlpha(alpha);
        }
    }

    public void setCoverColor(int drawableId) {
        if (mImageViewCover != null) {
            mImageViewCover.setImageResource(drawableId);
        }

        if (mImageViewCover2 != null) {
            mImageViewCover2.setImageResource(drawableId);
        }
    }

    public void hideCover(){
        if(mImageViewCover != null){
            mImageViewCover.setVisibility(INVISIBLE);
        }

        if (mImageViewCover2 != null) {
            mImageViewCover2.setVisibility(INVISIBLE);
        }
    }

    public void showCover(){
        if(mImageViewCover != null){
            mImageViewCover.setVisibility(VISIBLE);
        }

        if (mImageViewCover2 != null) {
            mImageViewCover2.setVisibility(VISIBLE);
        }
    }

    /**
     * Posted so it runs after pending layout, when getScrollY reflects the current content. It
     * moves a fixed step down from the current position rather than to the real end; with a 128 px
     * step, 40 becomes 168.
     */
    public void scrollToBottom() {
        post(new Runnable() {
            @Override
            public void run() {
                if (mScrollView != null) {
                    ObjectAnimator downAnimator = ObjectAnimator.ofInt(mScrollView, "scrollY", mScrollView.getScrollY() + autoScrollLengthOnEnterFullScreen);
                    downAnimator.setDuration(400);
                    downAnimator.start();
                }
            }
        });
    }

    /**
     * Jumps to the top without animation, once pending layout has run.
     */
    public void scrollToTop() {
        post(new Runnable() {
            @Override
            public void run() {
                if (mScrollView != null) {
                    mScrollView.scrollTo(0, 0);
                }
            }
        });
    }

    /**
     * Needs getExpandedInfoView to return a non-null view set by the subclass.
     */
    public void setTagline(String tagline){
        getExpandedInfoView().setTagline(tagline);
    }

    public void hideRootLayout() {
        mLayoutRoot.setVisibility(View.INVISIBLE);
    }

    public void showRootLayout() {
        mLayoutRoot.setVisibility(View.VISIBLE);
    }

    public abstract boolean isProfileImageExpanded();

    public abstract boolean toggleExpandImageView(float x, float y);

    /**
     * Animates alpha from its current value, so a call made mid-fade continues from there.
     */
    public void showButtons(){
        if(mButtonsLayout != null) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(mButtonsLayout, "alpha", 1f);
            animator.setDuration(200);
            animator.start();
            mIsButtonsVisibile = true;
        }
    }

    public void hideButtons(){
        if(mButtonsLayout != null) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(mButtonsLayout, "alpha", 0f);
            animator.setDuration(200);
            animator.start();
            mIsButtonsVisibile = false;
        }
    }

    public SolrolorExpandedInfoView getExpandedInfoView(){
        return mCardInfoView;
    }

    public boolean isButtonsVisible() {
        return mIsButtonsVisibile;
    }

    public DislikeMessageLikeButtonLayout getButtons(){
        return mButtonsLayout;
    }

    /**
     * Chooses by the stored flag, not the actual alpha, so it follows the last call even while a
     * fade is still running.
     */
    public void toggleButtonsVisibility(){
        if(mIsButtonsVisibile){
            hideButtons();
        }else{
            showButtons();
        }
    }

    public void setScrollingEnabled(boolean enabled) {
        if(mScrollView != null && mScrollView instanceof LockableScrollView) {
            mScrollView.setScrollingEnabled(enabled);
        }
    }

    public void setScrollViewListener(LockableScrollViewListener listener) {
        if(mScrollView != null && mScrollView instanceof LockableScrollView) {
            mScrollView.setListener(listener);
        }
    }

    public void scrollTheContentTo(int x, int y) {
        if(mScrollView != null) {
            mScrollView.scrollTo(x, y);
        }
    }

    /**
     * Keeps the given modes and scales only the size, so an offered height of 800 px becomes 820
     * px.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Get the width measurement
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // Get the height measurement
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // Get the width mode of the widthMeasureSpec
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // Get the height mode of the heightMeasureSpec
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        widthMeasureSpec = MeasureSpec.makeMeasureSpec(widthSize, widthMode);
        // Make the card 2.5% taller than the given height
        heightMeasureSpec = MeasureSpec.makeMeasureSpec((int)(heightSize * 1.025f), heightMode);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
}
