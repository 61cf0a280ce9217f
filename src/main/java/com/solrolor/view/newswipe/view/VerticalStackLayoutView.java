/*
 * Hosts a VerticalStackView of swipeable cards, paints two background cards behind it and
 * like/dislike badges over it, and passes stack events on to one VerticalStackLayoutViewListener.
 * setupUI inflates the layout and places the background cards using dimension resources and screen
 * size. It then registers three listeners on the stack view: one for data changes, one for fling
 * and button events, and one for item taps. Drag progress fades the like or dislike badge, and a
 * button press either hands the move to the stack or bounces a badge and then selects the card.
 * Each exit runs a 200 ms animation that promotes the second and third cards before the first
 * adapter item is removed, so setAdapter must run before anything reads the adapter count.
 */
package com.solrolor.view.newswipe.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.solrolor.bonbon.views.stackview.ScreenUtil;
import com.solrolor.bonbon.views.toastview.ToastView;
import com.solrolor.view.newswipe.SolrolorCardViewV2;
import com.solrolor.view.newswipe.SolrolorProfileCollapsedHeightRatioProvider;
import com.solrolor.view.newswipe.R;
import com.solrolor.view.newswipe.model.ReceivedGiftItem;
import com.solrolor.view.newswipe.utils.TutorialToastUtils;

/**
 * Layout that wraps a {@link VerticalStackView} together with the background cards
 * (last card and third card) drawn behind the stack.
 */
public class VerticalStackLayoutView extends RelativeLayout {

    /**
     * Quintic ease-out: with t = input - 1 the curve is t^5 + 1, so input 0 gives 0, input 0.5
     * gives 1 - 0.03125 = 0.96875 and input 1 gives 1. Nearly all of the motion therefore happens
     * early in the 200 ms card-exit animation.
     */
    protected static final Interpolator sInterpolator = new Interpolator() {
        @Override
        public float getInterpolation(float input) {
            float t = input - 1.0F;
            return t * t * t * t * t + 1.0F;
        }
    };

    /**
     * Receiver of every forwarded event; it may stay null, and each call site checks it and falls
     * back to defaults such as allowing exits.
     */
    private VerticalStackLayoutViewListener mListener;
    /**
     * Same adapter handed to the stack view; hideOrShowLastCardOnCondition and the exit animation
     * read its count, and each exit shrinks it from index 0, so it must be set before those run.
     */
    private ArrayAdapter mAdapter;

    /**
     * Badges faded in by drag progress and bounced on button presses; they start at half scale and
     * invisible.
     */
    private View mDislikeImageView;
    private View mLikeImageView;

    private VerticalStackView mVerticalStackView;

    /**
     * Background card shown behind the stack only when the adapter holds at least three items, and
     * briefly during an exit.
     */
    private View mLastCard;
    private View mThirdCard; // for third card background trick.
    /**
     * Image over the third card; around each exit its drawable switches between the light color,
     * the dark-to-light transition and the darker color resource.
     */
    private ImageView mThirdCardCoverView;
    /**
     * When true, the like and dislike button paths ignore clicks entirely; the value is also
     * pushed into the stack view.
     */
    private boolean mHideLikeDislikeButton = false;
    /**
     * Cleared through setShoulddispatchTouchEvent to swallow all touches for this view and its
     * children.
     */
    private boolean mShoulddispatchTouchEvent = true;

    /**
     * Field initializers run after the RelativeLayout constructor returns and before setupUI in
     * each constructor body, so getResources() is usable here and these values are ready when
     * setupUI positions the cards.
     */
    private int translateStep = getResources().getDimensionPixelSize(R.dimen.vertical_stack_translateStep);
    private int actionBarHeight = getResources().getDimensionPixelSize(R.dimen.action_bar_height);
    private int topPadding = getResources().getDimensionPixelSize(R.dimen.vertical_stack_topPadding);
    /**
     * Raw pixel values, not resource dimensions, so they don't scale with density: on long
     * displays 65 and 45 are subtracted from the last and third cards' Y, and 0.07 is added to the
     * third card's X scale.
     */
    private int thirdCardLongDisplayYtranslation = 45;
    private int secondCardLongDisplayYtranslation = 65;
    private float thirdCardScaleXLongDisplay = 0.07f;
    /**
     * Set once in setupUI when the screen diagonal exceeds 5.5 inches; it chooses between the two
     * resting poses of the background cards.
     */
    private boolean isLongDisplay = false;

    /**
     * Depth of the deepest visible stack slot: for instance a step of 20 px with MAX_VISIBLE of 3
     * gives 40 px, which is subtracted from each background card's resting Y.
     */
    private final float translateLastCard = translateStep * (VerticalStackView.MAX_VISIBLE - 1);
    /**
     * Two-layer dark-to-light fade set on the third card cover during an exit;
     * startTransition(200) matches the 200 ms exit animation.
     */
    ColorDrawable[] color_2= {new ColorDrawable(getResources().getColor(R.color.bg_darker_card)), new ColorDrawable(getResources().getColor(R.color.bg_lighter_card))};
    final TransitionDrawable transitionDrawable = new TransitionDrawable(color_2);
    /**
     * Light color shown on the third card cover at rest on long displays.
     */
    final Drawable lightCardDrawable = new ColorDrawable(getResources().getColor(R.color.bg_lighter_card));

    /**
     * When true, isCardExitAllowed in the fling listener refuses every exit before the listener is
     * asked. The button click paths query the listener directly and do not read this flag.
     */
    private boolean disableCardExit = false;
    /**
     * All three constructors defer to setupUI, so a view built from code or from XML gets the same
     * children and listeners.
     */
    public VerticalStackLayoutView(Context context) {
        super(context);
        setupUI(context);
    }

    public VerticalStackLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupUI(context);
    }

    public VerticalStackLayoutView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setupUI(context);
    }

    /**
     * Returning false for ACTION_DOWN tells the parent this view handled nothing, so while the
     * flag is cleared neither it nor its children see the rest of that gesture.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if(mShoulddispatchTouchEvent) {
            return super.dispatchTouchEvent(ev);
        }else
            return false;
    }

    public void setShoulddispatchTouchEvent(boolean should){
        mShoulddispatchTouchEvent = should;
    }

    public void setListener(VerticalStackLayoutViewListener listener) {
        mListener = listener;
    }

    /**
     * Order matters: mAdapter must be assigned before hideOrShowLastCardOnCondition, which reads
     * its count to show or hide the background cards.
     */
    public void setAdapter(ArrayAdapter adapter){
        mVerticalStackView.setAdapter(adapter);
        mAdapter = adapter;
        hideOrShowLastCardOnCondition();
    }

    /**
     * Both getters delegate to the stack view and may return null when it holds no such card.
     */
    public View getSelectedView(){
        return mVerticalStackView.getSelectedView();
    }

    public View getSecondCard(){
        return mVerticalStackView.getSecondCard();
    }

    /**
     * Pulses a badge from half scale to 0.7 and back over 200 ms, then hides it and selects the
     * card through the handler, so the card move starts only after the visual bounce ends.
     */
    private void bounceView(final View target, final Handler handler){
        ObjectAnimator anim1 = ObjectAnimator.ofFloat(target, "scaleX", new float[]{0.5f, 0.7f, 0.5f});
        ObjectAnimator anim2 = ObjectAnimator.ofFloat(target, "scaleY", new float[]{0.5f, 0.7f, 0.5f});
        AnimatorSet bounceAnimator = new AnimatorSet();
        bounceAnimator.setDuration(200);
        bounceAnimator.playTogether(anim1, anim2);
        bounceAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Alpha is reset because drag progress may have left the badge partly transparent.
                target.setAlpha(1.0f);
                target.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                target.setVisibility(View.INVISIBLE);
                // handleMessage is called directly, not posted, so selectLeft or selectRight runs
                // synchronously on the thread running the animator, before onCardBounceCompleted
                // is sent.
                if(handler!=null)
                    handler.handleMessage(null);
                if(mListener!=null){
                    mListener.onCardBounceCompleted();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        bounceAnimator.start();
    }

    private void setupUI(Context context){
        // A diagonal above 5.5 inches picks the long-display offsets used below and again after
        // each exit.
        if(ScreenUtil.getScreenDialgonalSizeinInch(context)>5.5){
            isLongDisplay = true;
        }
        // Inflating with this as the root attaches the layout's children directly to this
        // RelativeLayout, so the findViewById lookups below find them.
        LayoutInflater.from(context).inflate(R.layout.vertical_stack_layout, this);
        mLikeImageView = findViewById(R.id.like_image_view);
        mDislikeImageView = findViewById(R.id.dislike_image_view);
        mVerticalStackView = (VerticalStackView) findViewById(R.id.vertical_stack_view);
        mLastCard = findViewById(R.id.last_card);
        mThirdCard = findViewById(R.id.third_card);
        mThirdCardCoverView = (ImageView) findViewById(R.id.third_card_cover);

        // Badges rest at half scale, which is also the start and end value of the bounce
        // animation.
        mLikeImageView.setScaleX(.5f);
        mLikeImageView.setScaleY(.5f);
        mDislikeImageView.setScaleX(.5f);
        mDislikeImageView.setScaleY(.5f);
        mLikeImageView.setVisibility(View.INVISIBLE);
        mDislikeImageView.setVisibility(View.INVISIBLE);
        mLastCard.setTranslationX(0);
        // Resting Y of the last card: with translateLastCard 40, action bar 56 and top margin 10
        // it is -40 + 56 + 10 = 26 px, or 26 - 65 = -39 px on a long display.
        if(isLongDisplay) {
            mLastCard.setTranslationY(-translateLastCard + actionBarHeight + getResources().getDimensionPixelSize(R.dimen.profile_top_margin) - secondCardLongDisplayYtranslation);
        }else{
            mLastCard.setTranslationY(-translateLastCard + actionBarHeight + getResources().getDimensionPixelSize(R.dimen.profile_top_margin));
        }
        // Both background cards take the scale of the deepest visible slot so they read as cards
        // further down the stack.
        mLastCard.setScaleX(VerticalStackView.getScaleFactor(VerticalStackView.MAX_VISIBLE - 1));
        mLastCard.setScaleY(VerticalStackView.getScaleFactor(VerticalStackView.MAX_VISIBLE - 1));

        mThirdCard.setTranslationX(0);
        if(isLongDisplay){
            mThirdCard.setTranslationY(-translateLastCard + actionBarHeight + getResources().getDimensionPixelSize(R.dimen.profile_top_margin) - thirdCardLongDisplayYtranslation);
            // On long displays the third card is widened by 0.07 over the deepest slot scale, so
            // with a factor of 0.9 it becomes 0.97 wide while its height stays 0.9.
            mThirdCard.setScaleX(VerticalStackView.getScaleFactor(VerticalStackView.MAX_VISIBLE - 1) + thirdCardScaleXLongDisplay);
            mThirdCardCoverView.setImageDrawable(lightCardDrawable);
        }else {
            mThirdCard.setTranslationY(-translateLastCard + actionBarHeight + getResources().getDimensionPixelSize(R.dimen.profile_top_margin));
            mThirdCard.setScaleX(VerticalStackView.getScaleFactor(VerticalStackView.MAX_VISIBLE - 1));
        }
        mThirdCard.setScaleY(VerticalStackView.getScaleFactor(VerticalStackView.MAX_VISIBLE - 1));


        // keep the background cards in sync with the adapter size
        mVerticalStackView.setOnAdapterDataChangeListener(new VerticalStackView.OnAdapterDataChangeListener() {
            @Override
            public void onChanged() {
                hideOrShowLastCardOnCondition();
            }
        });
        mVerticalStackView.setFlingListener(new VerticalStackView.onFlingListener() {

            // Called only at the end of the exit animation. The count guard makes it a no-op on an
            // empty adapter, and removing item 0 then notifying shifts the next item into the top
            // slot.
            public void removeFirstObjectInAdapter() {
                if (mAdapter.getCount() > 0) {
                    mAdapter.remove(mAdapter.getItem(0));
                    mAdapter.notifyDataSetChanged();
                }
            }

            // Handler() binds to the looper of the thread running setupUI, but bounceView calls
            // handleMessage directly, so only its body matters: it swipes the top card left
            // through the stack's top card listener.
            Handler selectLeft = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    mVerticalStackView.getTopCardListener().selectLeft();
                }
            };

            Handler selectRight = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    mVerticalStackView.getTopCardListener().selectRight();
                }
            };

            // Precedence: disableCardExit refuses first, then the listener decides, and with no
            // listener every exit is allowed.
            @Override
            public boolean isCardExitAllowed(Object dataObject) {
                if (disableCardExit) {
                    return false;
                } else if (mListener != null) {
                    return mListener.isCardExitAllowed(dataObject);
                } else {
                    return true;
                }
            }

            @Override
            public void onLeftCardExit(Object dataObject) {
                // Hides the badge the drag made visible so it doesn't linger after the card
                // leaves.
                mDislikeImageView.setVisibility(View.INVISIBLE);
                if(mListener !=null)  mListener.onLeftCardExit(dataObject);
            }

            @Override
            public void onRightCardExit(Object dataObject) {
                mLikeImageView.setVisibility(View.INVISIBLE);
                if(mListener !=null)  mListener.onRightCardExit(dataObject);
            }

            @Override
            public void onUpdateProgress(float progress, final boolean isLike, boolean isSecondCard, Object dataObject) {
                if (mListener != null) {
                    mListener.onProgressUpdate(progress, isLike, isSecondCard, dataObject);
                }
                View view;
                if (isLike) {
                    view = mLikeImageView;
                    mLikeImageView.setVisibility(View.VISIBLE);
                    mDislikeImageView.setVisibility(View.INVISIBLE);
                } else {
                    view = mDislikeImageView;
                    mLikeImageView.setVisibility(View.INVISIBLE);
                    mDislikeImageView.setVisibility(View.VISIBLE);
                }

                // Progress from 0 through 0.1 keeps the badge invisible so small drags don't flash
                // it. Otherwise alpha is progress times 1.5, so 0.4 gives 0.6 and 0.8 gives 1.2.
                if (progress <= 0.1 && progress >= 0) {
                    view.setAlpha(0f);
                } else {
                    view.setAlpha(progress * 1.5f);
                }
            }

            @Override
            public void onCardTouched(float x, float y) {
                if (mListener != null) {
                    mListener.onCardTouched();
                }
                View topCard = mVerticalStackView.getSelectedView();
                if (topCard != null && topCard instanceof SolrolorCardViewV2) {
                    SolrolorCardViewV2 topCardV2 = ((SolrolorCardViewV2) topCard);
                    if(topCardV2.isButtonsVisible()) {
                        if (topCardV2.isCenterButtonClicked(x, y)) {
                            topCardV2.animateDownMessageButton();
                        }
                    }
                }
            }

            @Override
            public void onCardReleased() {
                if (mListener != null) {
                    mListener.onCardReleased();
                }
                View topCard = mVerticalStackView.getSelectedView();
                if (topCard != null && topCard instanceof SolrolorCardViewV2) {
                    ((SolrolorCardViewV2) topCard).animateUpMessageButton();
                }
            }

            @Override
            public void backToCenter() {
                if (mListener != null) {
                    mListener.backToCenter();
                }
                View topCard = mVerticalStackView.getSelectedView();
                if (topCard instanceof SolrolorCardView) {
                    SolrolorCardView topCardView = ((SolrolorCardView) topCard);
                    topCardView.scrollToTop();
                    topCardView.setScrollingEnabled(false);
                }
                if (topCard != null && topCard instanceof SolrolorCardViewV2) {
                    ((SolrolorCardViewV2) topCard).animateUpMessageButton();
                }
            }

            @Override
            public void onEnterFullScreen() {
                if (mListener != null) {
                    mListener.onEnterFullScreen();
                }
                View topCard = mVerticalStackView.getSelectedView();
                if (topCard instanceof SolrolorCardView) {
                    SolrolorCardView topCardView = ((SolrolorCardView) topCard);
                    topCardView.setScrollingEnabled(true);
                    topCardView.scrollToBottom();
                    topCardView.hideButtons();
                    if (topCard instanceof SolrolorProfileView) {
                        ((SolrolorProfileView) topCard).switchToSlideshow();
                    }
                }
                if (topCard != null && topCard instanceof SolrolorCardViewV2) {
                    ((SolrolorCardViewV2) topCard).animateUpMessageButton();
                }
            }

            @Override
            public void onExitFullScreen() {
                if (mListener != null) {
                    mListener.onExitFullScreen();
                }
                View topCard = mVerticalStackView.getSelectedView();
                if (topCard instanceof SolrolorCardView) {
                    SolrolorCardView topCardView = ((SolrolorCardView) topCard);
                    topCardView.setScrollingEnabled(false);
                    topCardView.showButtons();
                    topCardView.scrollToTop();
                    if (topCard instanceof SolrolorProfileView) {
                        ((SolrolorProfileView) topCard).switchToGrid();
                    }
                }
                if (topCard != null && topCard instanceof SolrolorCardViewV2) {
                    ((SolrolorCardViewV2) topCard).animateUpMessageButton();
                }
            }

            @Override
            public void onCardExited() {
                int scrollY = mThirdCardCoverView.getScrollY();
                // Java applies the minus before the integer division, so a topPadding of 31 gives
                // -31 / 3 = -10, and the second card's target Y becomes 10 + actionBarHeight.
                int offset = -VerticalStackLayoutView.this.topPadding / 3;
                int childCount = mVerticalStackView.getChildCount();
                View secondCard = null;
                View thirdCard = null;

                // With only one child there is no second card to promote, and the third card is
                // left unanimated too.
                if (childCount > 1) {
                    secondCard = mVerticalStackView.getSecondCard();
                    thirdCard = mThirdCard;
                }

                // Keep a hardware layer on the child UI elements for a performance boost
                final View fSecondCard = secondCard;
                final View fThirdCard = thirdCard;

                AnimatorSet animatorSet = new AnimatorSet();
                // Start and end values are equal, so this animator changes nothing on screen; it
                // gives the builder a base for the card animators even when no second card exists.
                AnimatorSet.Builder builder = animatorSet.play(ObjectAnimator.ofInt(mVerticalStackView, "scrollY", scrollY, scrollY));
                if (secondCard != null) {
                    builder.with(ObjectAnimator.ofFloat(secondCard, "scaleX", VerticalStackView.getScaleFactor(1),
                            VerticalStackView.getScaleFactor(0)));
                    builder.with(ObjectAnimator.ofFloat(secondCard, "scaleY", VerticalStackView.getScaleFactor(1),
                            VerticalStackView.getScaleFactor(0)));
                    builder.with(ObjectAnimator.ofFloat(secondCard, "translationY", -offset + VerticalStackLayoutView.this.actionBarHeight));
                }
                if (thirdCard != null && secondCard != null) {
                    builder.with(ObjectAnimator.ofFloat(thirdCard, "scaleX", VerticalStackView.getScaleFactor(2),
                            VerticalStackView.getScaleFactor(1)));
                    builder.with(ObjectAnimator.ofFloat(thirdCard, "scaleY", VerticalStackView.getScaleFactor(2),
                            VerticalStackView.getScaleFactor(1)));
                    // getY() is read now, before the set starts, so the third card heads to where
                    // the second card sits at this moment, not to its final place.
                    builder.with(ObjectAnimator.ofFloat(thirdCard, "translationY", secondCard.getY()));
                    // The cover switches to the dark-to-light transition only when the third card
                    // moves; onAnimationStart then starts that fade.
                    mThirdCardCoverView.setImageDrawable(transitionDrawable);
                }
                animatorSet.setInterpolator(sInterpolator);
                animatorSet.setDuration(200);

                animatorSet.addListener(new Animator.AnimatorListener() {

                    @Override
                    public void onAnimationStart(Animator paramAnimator) {
                        // The first card here is the card that just left; its resources are
                        // released as the promotion starts.
                        View firstCard = mVerticalStackView.getFirstCard();
                        if (fSecondCard != null) {
                            fSecondCard.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                        }
                        if (fThirdCard != null) {
                            fThirdCard.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                        }

                        // The last card is shown during the animation only when the adapter still
                        // holds more than two items, the exiting one included, filling the slot
                        // the third card vacates.
                        if (mAdapter.getCount() > 2) {
                            mLastCard.setVisibility(View.VISIBLE);
                        }
                        // The animating flag stays raised for the whole set and is cleared in
                        // onAnimationEnd.
                        mVerticalStackView.setIsAnimating(true);
                        if (firstCard != null) {
                            if (firstCard instanceof SolrolorProfileView) {
                                ((SolrolorProfileView) firstCard).releaseResource();
                            }
                            if (firstCard instanceof QuestionCardView) {
                                ((QuestionCardView) firstCard).releaseResources();
                            }
                        }

                        // animate the background shadow card
                        transitionDrawable.startTransition(200);
                        mVerticalStackView.showSecondCardIfAny();
                    }

                    @Override
                    public void onAnimationEnd(Animator paramAnimator) {
                        // Hardware layers are dropped once the motion is over, since they only
                        // help while the cards animate.
                        if (fSecondCard != null) {
                            fSecondCard.setLayerType(View.LAYER_TYPE_NONE, null);
                        }
                        if (fThirdCard != null) {
                            fThirdCard.setLayerType(View.LAYER_TYPE_NONE, null);
                        }
                        // Cleanup order: the stack's active card is reset before the first adapter
                        // item is removed. The third card then returns to the same resting pose
                        // setupUI gave it, ready for the next exit.
                        mLastCard.setVisibility(View.INVISIBLE);
                        mVerticalStackView.setIsAnimating(false);
                        mVerticalStackView.resetActiveCard();
                        removeFirstObjectInAdapter();
                        mThirdCardCoverView.setScrollY(0);
                        mVerticalStackView.setIsPopulated(false);
                        mThirdCard.setTranslationX(0);
                        if(isLongDisplay) {
                            mThirdCard.setTranslationY(-translateLastCard + actionBarHeight + getResources().getDimensionPixelSize(R.dimen.profile_top_margin) - thirdCardLongDisplayYtranslation);
                            mThirdCard.setScaleX(VerticalStackView.getScaleFactor(VerticalStackView.MAX_VISIBLE - 1) + thirdCardScaleXLongDisplay);
                        }else {
                            // On short displays the cover returns to the darker color; on long
                            // displays it keeps its current drawable.
                            mThirdCardCoverView.setImageResource(R.color.bg_darker_card);
                            mThirdCard.setTranslationY(-translateLastCard + actionBarHeight + getResources().getDimensionPixelSize(R.dimen.profile_top_margin));
                            mThirdCard.setScaleX(VerticalStackView.getScaleFactor(VerticalStackView.MAX_VISIBLE - 1));
                        }
                        mThirdCard.setScaleY(VerticalStackView.getScaleFactor(VerticalStackView.MAX_VISIBLE - 1));
                    }

                    // Animator.cancel also dispatches onAnimationEnd, so the cleanup above still
                    // runs on cancel.
                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {}
                });
                animatorSet.start();
            }

            @Override
            public void onDislikeButtonClicked(Object dataObject) {
                if(!mHideLikeDislikeButton) {
                    if (mListener != null && !mListener.isCardExitAllowed(dataObject)) {
                        mListener.backToCenter();
                    } else if (mListener != null && mListener.handleLeftButtonClick(dataObject)) {
                        mVerticalStackView.moveLeft();
                    } else if (mListener != null && mListener.isCardExitAllowed(dataObject) ){
                        mVerticalStackView.showSecondCardIfAny();
                        bounceView(mDislikeImageView, selectLeft);
                        mListener.onLeftButtonClicked(dataObject);
                    }else {
                        TutorialToastUtils.makeTutorialToast(getContext(), R.string.tut_swipe_right, ToastView.Duration.SHORT, false).show();
                    }
                }
            }

            @Override
            public void onLikeButtonClicked(Object dataObject) {
                if(!mHideLikeDislikeButton) {
                    if (mListener != null && !mListener.isCardExitAllowed(dataObject)) {
                        mListener.backToCenter();
                    } else if (mListener != null && mListener.handleRightButtonClick(dataObject)) {
                        mVerticalStackView.moveRight();
                    } else {
                        mVerticalStackView.showSecondCardIfAny();
                        bounceView(mLikeImageView, selectRight);
                        if (mListener != null) {
                            mListener.onRightButtonClicked(dataObject);
                        }
                    }
                }
            }

            @Override
            public void onMessageButtonClicked(Object dataObject) {
                if (mListener != null) {
                    mListener.onCenterButtonClicked(dataObject);
                }
            }

            // Empty: the count threshold is handled through the data change listener instead.
            @Override
            public void onAdapterAboutToEmpty(int itemsInAdapter) {
            }

            @Override
            public void onShareButtonClicked(Object dataObject) {
                if (mListener != null) {
                    mListener.onShareButtonClicked(dataObject);
                }
            }

            @Override
            public void onRatePhotoButtonClicked(Object dataObject) {
                if (mListener != null) {
                    mListener.onRatePhotoButtonClicked(dataObject);
                }
            }

            @Override
            public void onReportButtonClicked(Object dataObject, String userId, String[] photoUrls){
                if (mListener != null) {
                    mListener.onReportUserClicked(dataObject,userId, photoUrls);
                }
            }

            @Override
            public void onGuessButtonClicked(Object dataObject) {
                if (mListener != null) {
                    mListener.onGuessButtonClicked(dataObject);
                }
            }

            @Override
            public void onRecentGiftClicked(String profileId, ReceivedGiftItem receivedGiftItem) {
                if (mListener != null) {
                    mListener.onRecentGiftClicked(profileId, receivedGiftItem);
                }
            }

            @Override
            public void onRatingStatusViewClicked(Object dataObject) {
                if(mListener != null){
                    mListener.onRatingStatusViewClicked(dataObject);
                }
            }

            @Override
            public void onConnectToInstagramClicked() {
                if(mListener != null){
                    mListener.onConnectToInstagramClicked();
                }
            }

            @Override
            public void onInstagramPhotoClicked(Object dataObject, String instagramPhotoUrl) {
                if(mListener != null){
                    mListener.onInstagramPhotoClicked(dataObject, instagramPhotoUrl);
                }
            }

            @Override
            public void onInstagramGridScrolled(Object dataObject) {
                if(mListener != null){
                    mListener.onInstagramGridScrolled(dataObject);
                }
            }

            @Override
            public void onInstagramLoadingFailed(Object dataObject) {
                if(mListener != null) {
                    mListener.onInstagramLoadingFailed(dataObject);
                }
            }

            @Override
            public void onResponsiveTextClicked(Object dataObject, int bottomMargin) {
                if(mListener != null) {
                    mListener.onResponsiveTextClicked(dataObject, bottomMargin);
                }
            }
        });

        mVerticalStackView.setOnItemClickListener(new VerticalStackView.OnItemClickListener() {

            Handler selectLeft = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    mVerticalStackView.getTopCardListener().selectLeft();
                }
            };

            Handler selectRight = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    mVerticalStackView.getTopCardListener().selectRight();
                }
            };

            @Override
            public void onItemClicked(int itemPosition, final Object dataObject, final float rawX, final float rawY, float x, float y) {
                View topCard = mVerticalStackView.getSelectedView();
                if (topCard != null && topCard instanceof SolrolorCardView) {
                    SolrolorCardView topCardView = (((SolrolorCardView) topCard));
                    if (topCardView.inflateGridViewAndLoadImages()) {
                        mVerticalStackView.redrawTopView();
                    }
                    // With a V2 card showing its buttons, the tap is hit-tested against the left,
                    // center and right buttons in that order, and only a miss on all three falls
                    // through to the image toggle.
                    if (topCardView instanceof SolrolorCardViewV2 && topCardView.isButtonsVisible()) { //Click on buttons
                        SolrolorCardViewV2 topCardViewV2 = ((SolrolorCardViewV2) topCardView);
                        topCardViewV2.coordinateClicked(x, y);
                        // Mirrors onDislikeButtonClicked but also plays the card's own dislike
                        // button animation before the move or bounce.
                        if (((SolrolorCardViewV2) topCardView).isLeftButtonClicked(x, y)) { //Left button
                            if(!mHideLikeDislikeButton) {
                                if (mListener != null && !mListener.isCardExitAllowed(dataObject)) {
                                    mListener.backToCenter();
                                } else if (mListener != null && mListener.handleLeftButtonClick(dataObject)) {
                                    topCardView.getButtons().clickOnDislikeButton();
                                    mVerticalStackView.moveLeft();
                                } else if (mListener != null && mListener.isCardExitAllowed(dataObject)) {
                                    mVerticalStackView.showSecondCardIfAny();
                                    topCardView.getButtons().clickOnDislikeButton();
                                    bounceView(mDislikeImageView, selectLeft);
                                    mListener.onLeftButtonClicked(dataObject);
                                } else {
                                    TutorialToastUtils.makeTutorialToast(getContext(), R.string.tut_swipe_right, ToastView.Duration.SHORT, false).show();
                                }
                            }
                        } else if (((SolrolorCardViewV2) topCardView).isCenterButtonClicked(x, y)) { //Center button
                            // The center callback is handed to the card's button group rather than
                            // run here, so onCenterButtonClicked fires when that group invokes it.
                            topCardView.getButtons().clickOnMessageButton((SolrolorCardViewV2) topCardView, new OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (mListener != null) {
                                        mListener.onCenterButtonClicked(dataObject);
                                    }
                                }
                            });
                        } else if (((SolrolorCardViewV2) topCardView).isRightButtonClicked(x, y)) { //Right button
                            // Mirrors onLikeButtonClicked, including the bounce with no listener,
                            // plus the card's own like button animation.
                            if(!mHideLikeDislikeButton) {
                                if (mListener != null && !mListener.isCardExitAllowed(dataObject)) {
                                    mListener.backToCenter();
                                } else if (mListener != null && mListener.handleRightButtonClick(dataObject)) {
                                    topCardView.getButtons().clickOnLikeButton();
                                    mVerticalStackView.moveRight();
                                } else {
                                    mVerticalStackView.showSecondCardIfAny();
                                    topCardView.getButtons().clickOnLikeButton();
                                    bounceView(mLikeImageView, selectRight);
                                    if (mListener != null) {
                                        mListener.onRightButtonClicked(dataObject);
                                    }
                                }
                            }
                        } else if (rawY < SolrolorProfileCollapsedHeightRatioProvider.INSTANCE.collapsedHeightRatio() && topCardView.toggleExpandImageView(rawX, rawY)) {
                            topCardView.toggleButtonsVisibility();
                            if (mListener != null) {
                                if (topCardView.isProfileImageExpanded()) {
                                    mListener.onPhotoGridHidden(dataObject);
                                } else {
                                    mListener.onPhotoGridShown(dataObject);
                                }
                            }
                        }
                    } else if (rawY < SolrolorProfileCollapsedHeightRatioProvider.INSTANCE.collapsedHeightRatio() && topCardView.toggleExpandImageView(rawX, rawY)) {
                        topCardView.toggleButtonsVisibility();
                        if (mListener != null) {
                            if (topCardView.isProfileImageExpanded()) {
                                mListener.onPhotoGridHidden(dataObject);
                            } else {
                                mListener.onPhotoGridShown(dataObject);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Redraws the stack, then tells the listener so it can react after the layout is rebuilt.
     */
    public void redrawLayout(){
        mVerticalStackView.redrawLayout();
        if(mListener!=null)
            mListener.onRedrawLayout();
    }

    public void setPhotoRatedOnTopCard(boolean value){
        // Only true is forwarded; false returns early, so a rated state cannot be cleared through
        // this method.
        if(!value) return;
        View topCard = mVerticalStackView.getSelectedView();
        if(topCard != null && topCard instanceof SolrolorProfileView) {
            ((SolrolorProfileView) mVerticalStackView.getSelectedView()).setPhotoRated(value);
        }
    }

    public void selectLeft(){
        mVerticalStackView.selectLeft();
    }

    public void selectRight(){
        mVerticalStackView.selectRight();
    }

    /**
     * Forces full screen only for a SolrolorCardView top card; the stack view then drives
     * onEnterFullScreen.
     */
    public void scrollTheTopCardToBottom(){
        View topCard = mVerticalStackView.getSelectedView();

        if (topCard != null && topCard instanceof SolrolorCardView) {
            mVerticalStackView.forceEnterFullScreen();
        }
    }


    /**
     * Threshold of three items: with 2 or fewer both background cards hide, and with 3 or more
     * both show. Needs mAdapter to be set.
     */
    public void hideOrShowLastCardOnCondition() {
        if (mAdapter.getCount() < 3) {
            mLastCard.setVisibility(View.INVISIBLE);
            mThirdCard.setVisibility(View.INVISIBLE);
        } else {
            mLastCard.setVisibility(View.VISIBLE);
            mThirdCard.setVisibility(View.VISIBLE);
        }
    }

    public void setForceVerticalLockedMoving(boolean lockMove){
        mVerticalStackView.setForceVerticalLockedMoving(lockMove);
    }

    public void setForceHorizontalLockedMoving(boolean lockMove){
        mVerticalStackView.setForceHorizontalLockedMoving(lockMove);
    }

    /**
     * Stored here for the button click paths and passed to the stack view for its own handling.
     */
    public void setHideLikeDislikeButton(boolean hide){
        mHideLikeDislikeButton = hide;
        mVerticalStackView.setHideLikeDislikeButton(hide);
    }

    public void setEnableShareButton(boolean enableShareButton) {
        mVerticalStackView.setEnableShareButton(enableShareButton);
    }

    public void setLikeDislikeButtonLocked(boolean lock){
        mVerticalStackView.setLikeDislikeButtonLocked(lock);
    }

    public void hideButtons() {
        View topCard = mVerticalStackView.getSelectedView();
        if (topCard instanceof SolrolorCardView) {
            ((SolrolorCardView) topCard).hideButtons();
        }
    }

    public void showButtons() {
        View topCard = mVerticalStackView.getSelectedView();
        if (topCard instanceof SolrolorCardView) {
            ((SolrolorCardView) topCard).showButtons();
        }
    }

    /**
     * Read by isCardExitAllowed in the fling listener; it does not affect the button click paths.
     */
    public void disableCardExit(boolean disable) {
        disableCardExit = disable;
    }

    /**
     * Locking and centering are both delegated to the stack view.
     */
    public void lockCard(final boolean lock) {
        mVerticalStackView.lockActiveCard(lock);
    }

    public void centerLockedCard() {
        mVerticalStackView.backToCenter();
    }

    /**
     * Only the first three methods must be implemented, and every other callback has an empty
     * default. When the exit is allowed, handleLeftButtonClick or handleRightButtonClick returning
     * true makes the stack move the card instead of bouncing the badge.
     */
    public interface VerticalStackLayoutViewListener {

        /**
         * Asked on every drag exit and every button click; false sends the card back to center.
         */
        boolean isCardExitAllowed(Object cardData);
        void onLeftCardExit(Object cardData);
        void onRightCardExit(Object cardData);
        default void onRedrawLayout(){};
        default void onPhotoGridShown(Object cardData) {}
        default void onPhotoGridHidden(Object cardData) {}
        default void onCardTouched() {}
        default void onCardReleased() {}
        default void backToCenter() {}
        default void onEnterFullScreen() {}
        default void onExitFullScreen() {}
        default void onCenterButtonClicked(Object cardData) {}
        default void onLeftButtonClicked(Object cardData) {}
        default void onRightButtonClicked(Object cardData) {}
        default boolean handleLeftButtonClick(Object cardData){ return false;}
        default boolean handleRightButtonClick(Object cardData){ return false;}
        // callback invoked when the visual bounce is completed, after when the action has been done
        default void onCardBounceCompleted(){};
        default void onShareButtonClicked(Object cardData) {}
        default void onRatePhotoButtonClicked(Object cardData) {}
        default void onProgressUpdate(float progress, boolean isLike, boolean isSecondCard, Object dataObject) {}
        default void onReportUserClicked(Object cardData, String userId, String[] photoUrls) {}
        default void onGuessButtonClicked(Object cardData){}
        default void onRecentGiftClicked(String profileId, ReceivedGiftItem item){}
        default void onRatingStatusViewClicked(Object cardData) {}
        default void onConnectToInstagramClicked(){}
        default void onInstagramPhotoClicked(Object cardData, String instagramPhotoUrl){}
        default void onInstagramGridScrolled(Object dataObject){}
        default void onInstagramLoadingFailed(Object cardData){}
        default void onResponsiveTextClicked(Object cardData, int bottomMargin) {}
    }

}
