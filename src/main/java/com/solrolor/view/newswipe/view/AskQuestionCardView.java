/*
 * A swipe card that offers three question choices, each made of an image, a text line and a hidden
 * tick. setupUI inflates the layout and binds both the inherited card fields and the nine choice
 * views. Taps only work after setOnAskQuestionListener, because that call is what attaches the
 * click handlers. A tap fades in the chosen tick, dims the other two rows to half opacity, and
 * reports the pick one second later. reset restores the untouched look so the card can be shown
 * again.
 */
package com.solrolor.view.newswipe.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrolor.bonbon.views.LoadingImageView;
import com.solrolor.view.newswipe.SolrolorCardViewV2;
import com.solrolor.view.newswipe.R;

import java.util.ArrayList;
import java.util.List;

public class AskQuestionCardView extends SolrolorCardViewV2 {

    /**
     * Names the tapped row; the same value picks the tick to animate and is handed to the
     * listener.
     */
    public enum PICKED_QUESTION {
        TOP,
        CENTER,
        BOTTOM
    }

    private LoadingImageView topImage;
    private LoadingImageView centerImage;
    private LoadingImageView bottomImage;
    private TextView topQuestion;
    private TextView centerQuestion;
    private TextView bottomQuestion;
    private ImageView topTick;
    private ImageView centerTick;
    private ImageView bottomTick;

    public AskQuestionCardView(Context context) {
        super(context);
    }

    public AskQuestionCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AskQuestionCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Besides the nine choice views, this fills the inherited root, scroll view, button layout and
     * cover fields from this card's own layout.
     */
    @Override
    protected void setupUI() {
        inflate(getContext(), R.layout.layout_ask_question_card_view, this);
        mLayoutRoot = findViewById(R.id.layout_root);
        mScrollView = (LockableScrollView) findViewById(R.id.scroll_view);
        mButtonsLayout = (DislikeMessageLikeButtonLayout) findViewById(R.id.layout_buttons);
        mImageViewCover = (ImageView) findViewById(R.id.cover);
        topImage = (LoadingImageView) findViewById(R.id.top_image);
        centerImage = (LoadingImageView) findViewById(R.id.center_image);
        bottomImage = (LoadingImageView) findViewById(R.id.bottom_image);
        topQuestion = (TextView) findViewById(R.id.top_question);
        centerQuestion = (TextView) findViewById(R.id.center_question);
        bottomQuestion = (TextView) findViewById(R.id.bottom_question);

        topTick = (ImageView) findViewById(R.id.top_tick);
        centerTick = (ImageView) findViewById(R.id.center_tick);
        bottomTick = (ImageView) findViewById(R.id.bottom_tick);
    }

    /**
     * The card has no image grid and no expandable profile image, so these overrides do nothing
     * and return false.
     */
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
     * Ticks return to fully transparent and every image and question to fully opaque. This undoes
     * animateShowHide, including the 0.5 alpha its end listener pins on the dimmed views.
     */
    @Override
    public void reset() {
        topTick.setAlpha(0);
        centerTick.setAlpha(0);
        bottomTick.setAlpha(0);
        topImage.setAlpha(1);
        centerImage.setAlpha(1);
        bottomImage.setAlpha(1);
        topQuestion.setAlpha(1);
        centerQuestion.setAlpha(1);
        bottomQuestion.setAlpha(1);
    }

    private OnAskQuestionListener listener;

    public interface OnAskQuestionListener {
        void onQuestionPicked(PICKED_QUESTION pickedQuestion);
    }

    /**
     * Click handlers are attached only here, so image taps do nothing until a listener is set, and
     * the question text views never get handlers. Calling again replaces both the listener and the
     * handlers.
     */
    public void setOnAskQuestionListener(OnAskQuestionListener listener) {
        this.listener = listener;

        topImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClicked(PICKED_QUESTION.TOP);
            }
        });

        centerImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClicked(PICKED_QUESTION.CENTER);
            }
        });

        bottomImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClicked(PICKED_QUESTION.BOTTOM);
            }
        });

    }

    /**
     * The tick animation starts at once, but the callback waits 1000 ms so the user sees the
     * choice. Each tap within that window schedules its own callback.
     */
    private void onItemClicked(final PICKED_QUESTION pickedQuestion) {
        animateTick(pickedQuestion);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                listener.onQuestionPicked(pickedQuestion);
            }
        },1000);
    }

    public void animateTick(PICKED_QUESTION pickedQuestion) {
        switch (pickedQuestion) {
            case TOP:
                animateTopTick();
                break;
            case CENTER:
                animateCenterTick();
                break;
            case BOTTOM:
                animateBottomTick();
                break;
            default:
                break;
        }
    }

    /**
     * Each variant fades in its own tick and dims the image and question of the other two rows;
     * for example, picking TOP dims the center and bottom rows.
     */
    private void animateTopTick() {
        animateShowHide(topTick, new View[]{centerImage, centerQuestion, bottomImage, bottomQuestion});
    }

    private void animateCenterTick() {
        animateShowHide(centerTick, new View[]{topImage, topQuestion, bottomImage, bottomQuestion});
    }

    private void animateBottomTick() {
        animateShowHide(bottomTick, new View[]{topImage, topQuestion, centerImage, centerQuestion});
    }

    /**
     * The first view fades from 0 to 1 over 200 ms on its own animator. All listed views fade
     * together from 1 to 0.5 over 250 ms. Both groups start at the same moment, so the tick
     * settles 50 ms before the dimming does.
     */
    public void animateShowHide(View imageView, View[] views) {
        ObjectAnimator tickAnim = ObjectAnimator.ofFloat(imageView, "alpha", 0f, 1f);
        tickAnim.setDuration(200);
        tickAnim.setInterpolator(new AccelerateDecelerateInterpolator());
        tickAnim.start();

        AnimatorSet animatorSet = new AnimatorSet();

        List<Animator> animatorList = new ArrayList<>();
        for (final View item : views) {
            ObjectAnimator bgAnim = ObjectAnimator.ofFloat(item, "alpha", 1f, 0.5f);
            bgAnim.setDuration(250);
            bgAnim.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {}

                @Override
                public void onAnimationEnd(Animator animator) {
                    item.setAlpha(0.5f);
                }

                @Override
                public void onAnimationCancel(Animator animator) {}

                @Override
                public void onAnimationRepeat(Animator animator) {}
            });
            animatorList.add(bgAnim);
        }
        animatorSet.playTogether(animatorList);
        animatorSet.start();

    }

    /**
     * Passes the flag to the button layout returned by getButtons.
     */
    public void setShowHollowButtons(boolean show) {
        getButtons().setShowHollowButtons(show);
    }
}
