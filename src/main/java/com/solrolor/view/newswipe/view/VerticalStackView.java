/*
 * Shows adapter items as a stack of overlapping cards and turns touches on the top card into
 * drags, exits, taps and full-screen changes. Cards are built in populate(), which runs from
 * onLayout whenever isPopulated is false. It first queues the old children by view type so the
 * adapter can reuse them, then binds each card and places it at its depth. Touches go first
 * through onInterceptTouchEvent and then through onTouchEvent, and both share the down position,
 * the dragging/gestureConsumed/touchStarted flags and the velocity tracker. startGesture must run
 * before a gesture is detected or released. Exits and spring-backs run on the card's own property
 * animator, and isAnimating blocks touches, further exits and data-driven rebuilds while it is
 * set.
 */
package com.solrolor.view.newswipe.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.Adapter;
import android.widget.AdapterView;

import com.solrolor.view.newswipe.R;
import com.solrolor.view.newswipe.SolrolorCardViewV2;
import com.solrolor.view.newswipe.model.ReceivedGiftItem;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stack of swipeable cards built from an adapter: the first adapter item is the top card, and up
 * to {@link #MAX_VISIBLE} cards are shown, each one further back drawn a little smaller and
 * higher. The top card follows a horizontal drag; let go past a third of the width (or flung) it
 * leaves to that side if the listener allows it, otherwise it springs back. Dragging it up enters
 * full screen, where the card's own content scrolls; scrolling back past its top leaves full
 * screen. A tap is reported through {@link OnItemClickListener} with the position both in card
 * pixels and as fractions of the card width.
 * <p>
 * After a card has left, the listener's onCardExited runs the hand-over animation, removes the
 * adapter item and marks the stack unpopulated; the next layout pass rebuilds the cards from the
 * adapter, reusing views by view type.
 */
public class VerticalStackView extends AdapterView<Adapter> {

    /**
     * populate() builds min(adapter count, 3) cards, and getScaleFactor clamps depths to the range
     * 0..2.
     */
    public static final int MAX_VISIBLE = 3;

    /**
     * Scale lost per depth step: the back card at depth 2 gets 1 - 0.04 * 2 = 0.92.
     */
    private static final float SCALE_STEP = 0.04f;
    /**
     * Fraction of the stack width a drag must pass to exit on release; it is also the distance at
     * which onUpdateProgress reaches 1. For example, a 900 px wide stack needs 300 px.
     */
    private static final float EXIT_THRESHOLD = 1f / 3f;
    /**
     * Rotation the card reaches during an exit. While dragging, rotation grows linearly with dx
     * and reaches this value when the card has moved one full width.
     */
    private static final float MAX_ROTATION_DEGREES = 15f;
    /**
     * Converted once to pixels in the constructor.
     */
    private static final float FULL_SCREEN_THRESHOLD_DP = 60f;
    /**
     * If the adapter holds fewer items than this after a rebuild, onAdapterAboutToEmpty is called
     * with the count.
     */
    private static final int MIN_ADAPTER_STACK = 3;
    private static final long EXIT_DURATION_MS = 250L;
    private static final long BACK_DURATION_MS = 300L;

    /**
     * Scale of the card at the given depth, 0 being the top card: 1.0, 0.96, 0.92.
     */
    public static float getScaleFactor(int index) {
        // Negative indexes give 1.0, and anything past the last visible depth gets the back card's
        // scale: for example, 5 becomes depth 2, which gives 0.92.
        int depth = Math.max(0, Math.min(index, MAX_VISIBLE - 1));
        return 1f - SCALE_STEP * depth;
    }

    public interface OnAdapterDataChangeListener {
        void onChanged();
    }

    public interface OnItemClickListener {
        /**
         * @param rawX x as a fraction of the card width
         * @param rawY y as a fraction of the card width (so 1.0 is a square photo's bottom edge)
         * @param x    x in the card's pixels
         * @param y    y in the card's pixels
         */
        void onItemClicked(int itemPosition, Object dataObject, float rawX, float rawY, float x, float y);
    }

    public interface onFlingListener {
        void removeFirstObjectInAdapter();

        /**
         * Asked on release once a drag is far enough or flung; returning false makes the card
         * spring back instead of leaving.
         */
        boolean isCardExitAllowed(Object dataObject);

        void onLeftCardExit(Object dataObject);

        void onRightCardExit(Object dataObject);

        /**
         * @param progress how far the card is dragged, 0 at rest to 1 at the exit distance
         */
        void onUpdateProgress(float progress, boolean isLike, boolean isSecondCard, Object dataObject);

        /**
         * Called at the start of each gesture with the touch point in card pixels, but not while
         * in full screen.
         */
        void onCardTouched(float x, float y);

        /**
         * Called when a started gesture ends, again only outside full screen.
         */
        void onCardReleased();

        /**
         * Called as soon as a spring-back starts, before its animation runs.
         */
        void backToCenter();

        void onEnterFullScreen();

        void onExitFullScreen();

        /**
         * The top card has left; the receiver animates the next card forward and removes the item.
         */
        void onCardExited();

        void onDislikeButtonClicked(Object dataObject);

        void onLikeButtonClicked(Object dataObject);

        void onMessageButtonClicked(Object dataObject);

        /**
         * Called after every rebuild while the adapter holds fewer than MIN_ADAPTER_STACK items,
         * so it can fire repeatedly.
         */
        void onAdapterAboutToEmpty(int itemsInAdapter);

        void onShareButtonClicked(Object dataObject);

        void onRatePhotoButtonClicked(Object dataObject);

        void onReportButtonClicked(Object dataObject, String userId, String[] photoUrls);

        void onGuessButtonClicked(Object dataObject);

        void onRecentGiftClicked(String profileId, ReceivedGiftItem receivedGiftItem);

        void onRatingStatusViewClicked(Object dataObject);

        void onConnectToInstagramClicked();

        void onInstagramPhotoClicked(Object dataObject, String instagramPhotoUrl);

        void onInstagramGridScrolled(Object dataObject);

        void onInstagramLoadingFailed(Object dataObject);

        void onResponsiveTextClicked(Object dataObject, int bottomMargin);
    }

    /**
     * Moves the top card programmatically.
     */
    public class TopCardListener {
        /**
         * Same as exitActiveCard(false): does nothing while there is no top card or an animation
         * is running.
         */
        public void selectLeft() {
            exitActiveCard(false);
        }

        public void selectRight() {
            exitActiveCard(true);
        }
    }

    /**
     * The single instance returned by getTopCardListener.
     */
    private final TopCardListener topCardListener = new TopCardListener();
    /**
     * Views waiting for reuse, keyed by adapter view type. populate fills it from the old children
     * and clears it at its end, so it only holds views during a rebuild.
     */
    private final SparseArray<ArrayDeque<View>> recycledViews = new SparseArray<>();
    /**
     * Adapter view type of each card, so a card is only reused for an item of the same type.
     */
    private final Map<View, Integer> viewTypes = new HashMap<>();

    private Adapter mAdapter;
    private DataSetObserver mDataSetObserver;
    private onFlingListener mFlingListener;
    private OnItemClickListener mOnItemClickListener;
    private OnAdapterDataChangeListener mOnAdapterDataChangeListener;

    /**
     * The child bound to adapter position 0. It is the last child, so it is drawn on top. It is
     * null when the adapter is empty or the stack has not been built.
     */
    private View mActiveCard;
    /**
     * True while this view lays out children or calls the adapter's getView. requestLayout is
     * swallowed meanwhile, so views asking for layout during binding do not schedule another pass.
     */
    private boolean mInLayout;
    /**
     * Cleared to ask onLayout for a rebuild; populate sets it again.
     */
    private boolean isPopulated;
    /**
     * Set for the length of an exit animation, or by the owner through setIsAnimating. It blocks
     * touches, new exits and rebuilds caused by data changes.
     */
    private boolean isAnimating;
    /**
     * Set by an upward drag or forceEnterFullScreen. It is cleared by an exit, by resetActiveCard,
     * or when the card reports it is no longer scrollable.
     */
    private boolean isFullScreen;

    /**
     * When set, upward drags never enter full screen.
     */
    private boolean forceVerticalLockedMoving;
    /**
     * When set, sideways moves never turn into a drag.
     */
    private boolean forceHorizontalLockedMoving;
    /**
     * Checked by detectDrag and before a tap, so a locked card starts no drag, no full screen and
     * no click.
     */
    private boolean activeCardLocked;
    private boolean hideLikeDislikeButton;
    private boolean enableShareButton = true;
    private boolean likeDislikeButtonLocked;

    /**
     * Distance a finger must travel before a move counts as a drag; it is also the farthest a tap
     * may wander on each axis.
     */
    private final int touchSlop;
    /**
     * Eight times the platform's minimum fling speed, in pixels per second, compared with the x
     * velocity on release.
     */
    private final int minFlingVelocity;
    private final float fullScreenThreshold;
    /**
     * Vertical offset between successive depths, in pixels.
     */
    private final int translateStep;
    /**
     * Y translation of the top card; each deeper card sits translateStep higher.
     */
    private final float cardTopOffset;

    private VelocityTracker velocityTracker;
    /**
     * Position of ACTION_DOWN in this view's coordinates; every drag distance is measured from it.
     */
    private float downX;
    private float downY;
    /**
     * True once a horizontal drag has been detected; from then on the card follows the finger
     * until the gesture ends.
     */
    private boolean dragging;
    /**
     * Set when this gesture entered full screen, so the rest of it neither drags nor clicks.
     */
    private boolean gestureConsumed;
    /**
     * Set by startGesture and cleared by endGesture. It stops startGesture running twice for one
     * down, and makes onTouchEvent ignore event streams whose down it did not see.
     */
    private boolean touchStarted;

    public VerticalStackView(Context context) {
        this(context, null);
    }

    public VerticalStackView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalStackView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity() * 8;
        // For example, 60 dp at density 3 gives 180 px.
        fullScreenThreshold = FULL_SCREEN_THRESHOLD_DP * getResources().getDisplayMetrics().density;
        translateStep = getResources().getDimensionPixelSize(R.dimen.vertical_stack_translateStep);
        // Action bar height plus a third of the top padding: for example, 168 + 48 / 3 = 184 px.
        cardTopOffset = getResources().getDimensionPixelSize(R.dimen.action_bar_height)
                + getResources().getDimensionPixelSize(R.dimen.vertical_stack_topPadding) / 3f;
    }

    // ---------------------------------------------------------------------------------------------
    // Adapter

    @Override
    public Adapter getAdapter() {
        return mAdapter;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // Unregisters from the old adapter first, so its changes no longer trigger rebuilds of
        // this view.
        if (mAdapter != null && mDataSetObserver != null) {
            mAdapter.unregisterDataSetObserver(mDataSetObserver);
            mDataSetObserver = null;
        }
        mAdapter = adapter;
        recycledViews.clear();
        // The old adapter's cards are dropped, so none reaches the new adapter as a convertView.
        removeAllViewsInLayout();
        mActiveCard = null;
        if (mAdapter != null) {
            mDataSetObserver = new AdapterDataSetObserver();
            mAdapter.registerDataSetObserver(mDataSetObserver);
        }
        // The next layout pass builds the cards from the new adapter.
        isPopulated = false;
        requestLayout();
    }

    @Override
    public View getSelectedView() {
        return mActiveCard;
    }

    @Override
    public void setSelection(int position) {
        // The top card is always adapter position 0, so any selection throws
        // UnsupportedOperationException.
        throw new UnsupportedOperationException("Not supported");
    }

    public View getFirstCard() {
        return mActiveCard;
    }

    /**
     * The card right behind the top one, or null.
     */
    public View getSecondCard() {
        // Children are added back to front, so the top card is the last child and the one behind
        // it is second to last. With a single child there is none.
        int count = getChildCount();
        return count > 1 ? getChildAt(count - 2) : null;
    }

    public TopCardListener getTopCardListener() {
        return topCardListener;
    }

    public void setFlingListener(onFlingListener flingListener) {
        this.mFlingListener = flingListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public void setOnAdapterDataChangeListener(OnAdapterDataChangeListener listener) {
        this.mOnAdapterDataChangeListener = listener;
    }

    // ---------------------------------------------------------------------------------------------
    // State set by the owner

    public void setIsAnimating(boolean animating) {
        // The stack clears this flag itself only at the end of an exit animation; a true value set
        // here stays until the owner clears it.
        this.isAnimating = animating;
    }

    /**
     * false makes the next layout pass rebuild the cards from the adapter.
     */
    public void setIsPopulated(boolean populated) {
        // Setting it to true does not trigger a layout pass.
        this.isPopulated = populated;
        if (!populated) {
            requestLayout();
        }
    }

    public void redrawLayout() {
        setIsPopulated(false);
    }

    /**
     * Binds the top item to the top card again, e.g. after it loaded more images.
     */
    public void redrawTopView() {
        if (mAdapter == null || mActiveCard == null || mAdapter.getCount() == 0) {
            return;
        }
        // Marks the bind as in-layout, so requestLayout calls made while binding do not schedule a
        // pass.
        mInLayout = true;
        View view = mAdapter.getView(0, mActiveCard, this);
        mInLayout = false;
        // A different view cannot be swapped in place, so the whole stack is rebuilt; the same
        // view is only measured again and redrawn.
        if (view != mActiveCard) {
            setIsPopulated(false);
        } else {
            mActiveCard.requestLayout();
            mActiveCard.invalidate();
        }
    }

    /**
     * Puts the card that just left back into its resting state before it is reused.
     */
    public void resetActiveCard() {
        if (mActiveCard == null) {
            return;
        }
        // Cancels a running exit or spring-back first, otherwise the animator would keep moving
        // the card after the values are zeroed.
        mActiveCard.animate().cancel();
        mActiveCard.setTranslationX(0f);
        mActiveCard.setRotation(0f);
        mActiveCard.setAlpha(1f);
        if (mActiveCard instanceof SolrolorCardView) {
            ((SolrolorCardView) mActiveCard).reset();
        }
        isFullScreen = false;
    }

    public void showSecondCardIfAny() {
        View second = getSecondCard();
        if (second != null) {
            second.setVisibility(VISIBLE);
        }
    }

    public void setForceVerticalLockedMoving(boolean lock) {
        this.forceVerticalLockedMoving = lock;
    }

    public void setForceHorizontalLockedMoving(boolean lock) {
        this.forceHorizontalLockedMoving = lock;
    }

    /**
     * A locked top card ignores touches and stays where it is until backToCenter or an exit.
     */
    public void lockActiveCard(boolean lock) {
        this.activeCardLocked = lock;
    }

    public void setHideLikeDislikeButton(boolean hide) {
        this.hideLikeDislikeButton = hide;
        // Applied to each current child; cards built later get the same state in bindCard.
        for (int i = 0; i < getChildCount(); i++) {
            applyButtonsState(getChildAt(i));
        }
    }

    public void setLikeDislikeButtonLocked(boolean lock) {
        this.likeDislikeButtonLocked = lock;
        for (int i = 0; i < getChildCount(); i++) {
            applyButtonsState(getChildAt(i));
        }
    }

    public void setEnableShareButton(boolean enableShareButton) {
        this.enableShareButton = enableShareButton;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Only profile cards have a share button to update.
            if (child instanceof SolrolorProfileView) {
                ((SolrolorProfileView) child).setShareButtonEnabled(enableShareButton);
            }
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Moving the top card

    public void selectLeft() {
        exitActiveCard(false);
    }

    public void selectRight() {
        exitActiveCard(true);
    }

    /**
     * Same as selectLeft.
     */
    public void moveLeft() {
        exitActiveCard(false);
    }

    public void moveRight() {
        exitActiveCard(true);
    }

    /**
     * Springs the top card back to the middle.
     */
    public void backToCenter() {
        animateBackToCenter();
    }

    public void forceEnterFullScreen() {
        // Ignored without a top card or when already in full screen, so onEnterFullScreen is not
        // repeated.
        if (mActiveCard != null && !isFullScreen) {
            enterFullScreen();
        }
    }

    private void exitActiveCard(final boolean toRight) {
        final View card = mActiveCard;
        // An exit requested while another animation runs is dropped, so a second tap on a button
        // does not start a second exit.
        if (card == null || isAnimating) {
            return;
        }
        isAnimating = true;
        // The item is read before the animation, because onCardExited removes it from the adapter;
        // the exit callbacks get the item that left.
        final Object data = getTopData();
        // 1.5 times the wider of stack and card moves the card fully off screen even while
        // rotated: for example, 1080 px gives 1620 px.
        float distance = Math.max(getWidth(), card.getWidth()) * 1.5f;
        card.animate()
                .translationX(toRight ? distance : -distance)
                .rotation(toRight ? MAX_ROTATION_DEGREES : -MAX_ROTATION_DEGREES)
                .setInterpolator(new AccelerateInterpolator())
                .setDuration(EXIT_DURATION_MS)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Clears the listener so later animations on the same view, after it is
                        // reused, do not run this exit code again.
                        card.animate().setListener(null);
                        isAnimating = false;
                        isFullScreen = false;
                        // The side callback comes first, then onCardExited, which hands over to
                        // the next card and removes the item. Without a listener, the stack resets
                        // the card and rebuilds from the adapter as it stands.
                        if (mFlingListener != null) {
                            if (toRight) {
                                mFlingListener.onRightCardExit(data);
                            } else {
                                mFlingListener.onLeftCardExit(data);
                            }
                            mFlingListener.onCardExited();
                        } else if (mAdapter != null && mAdapter.getCount() > 0) {
                            resetActiveCard();
                            setIsPopulated(false);
                        }
                    }
                })
                .start();
    }

    private void animateBackToCenter() {
        final View card = mActiveCard;
        if (card == null) {
            return;
        }
        // Captured before the animation, so the final progress call reports the side the card was
        // on.
        final boolean wasLike = card.getTranslationX() > 0;
        // The overshoot lets the card pass the middle slightly before it settles.
        card.animate()
                .translationX(0f)
                .rotation(0f)
                .setInterpolator(new OvershootInterpolator(1.5f))
                .setDuration(BACK_DURATION_MS)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        card.animate().setListener(null);
                        if (mFlingListener != null) {
                            // Once the card has settled, progress 0 resets the owner's drag
                            // progress for that side.
                            mFlingListener.onUpdateProgress(0f, wasLike, false, getTopData());
                        }
                    }
                })
                .start();
        // Reported when the spring-back starts, not when it ends.
        if (mFlingListener != null) {
            mFlingListener.backToCenter();
        }
    }

    private void enterFullScreen() {
        isFullScreen = true;
        if (mActiveCard instanceof SolrolorCardView) {
            ((SolrolorCardView) mActiveCard).setScrollViewListener(scrollable -> {
                if (!scrollable && isFullScreen) {
                    exitFullScreen();
                }
            });
        }
        if (mFlingListener != null) {
            mFlingListener.onEnterFullScreen();
        }
    }

    private void exitFullScreen() {
        isFullScreen = false;
        if (mFlingListener != null) {
            mFlingListener.onExitFullScreen();
        }
    }

    /**
     * The top card always shows adapter position 0, so its item is item 0; null when the adapter
     * is empty.
     */
    private Object getTopData() {
        return mAdapter != null && mAdapter.getCount() > 0 ? mAdapter.getItem(0) : null;
    }

    // ---------------------------------------------------------------------------------------------
    // Touch

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Without a card, the children and the parent handle touches.
        if (mActiveCard == null) {
            return false;
        }
        if (isAnimating) {
            // Touches are swallowed while cards are changing places.
            return true;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The gesture starts here while the down still goes to the children. The stack
                // only takes over once detectDrag sees a swipe or a full-screen drag.
                startGesture(ev);
                return false;
            case MotionEvent.ACTION_MOVE:
                // Returning true takes the rest of the gesture away from the child, which then
                // gets ACTION_CANCEL.
                return !gestureConsumed && detectDrag(ev);
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A child handled the whole gesture; the state is still cleared and onCardReleased
                // sent.
                endGesture();
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // While animating, touches are eaten (true); without a card they are ignored.
        if (mActiveCard == null || isAnimating) {
            return isAnimating;
        }
        // A gesture whose down was not seen here is not picked up halfway.
        if (!touchStarted && ev.getActionMasked() != MotionEvent.ACTION_DOWN) {
            return false;
        }
        if (velocityTracker != null) {
            velocityTracker.addMovement(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Reached only when no child took the touch; startGesture already ran in
                // onInterceptTouchEvent.
                if (!touchStarted) {
                    startGesture(ev);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                // When no child took the down, detection happens here instead of in
                // onInterceptTouchEvent.
                if (!dragging && !gestureConsumed) {
                    detectDrag(ev);
                }
                if (dragging) {
                    // The card follows the finger horizontally only; vertical movement is ignored
                    // while dragging.
                    dragActiveCard(ev.getX() - downX);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    releaseDrag(ev.getX() - downX);
                } else if (!gestureConsumed && !activeCardLocked
                        && Math.abs(ev.getX() - downX) < touchSlop && Math.abs(ev.getY() - downY) < touchSlop) {
                    performCardClick(ev);
                }
                endGesture();
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled drag springs back instead of exiting.
                if (dragging) {
                    animateBackToCenter();
                }
                endGesture();
                return true;
            default:
                return true;
        }
    }

    private void startGesture(MotionEvent ev) {
        touchStarted = true;
        downX = ev.getX();
        downY = ev.getY();
        dragging = false;
        gestureConsumed = false;
        // A tracker left over from an unfinished gesture is recycled before a new one is obtained.
        if (velocityTracker != null) {
            velocityTracker.recycle();
        }
        velocityTracker = VelocityTracker.obtain();
        velocityTracker.addMovement(ev);
        if (mFlingListener != null && !isFullScreen) {
            mFlingListener.onCardTouched(toCardX(ev.getX()), toCardY(ev.getY()));
        }
    }

    private void endGesture() {
        // Tied to touchStarted, so a second endGesture call for the same gesture does not report
        // the release twice.
        if (touchStarted && mFlingListener != null && !isFullScreen) {
            mFlingListener.onCardReleased();
        }
        touchStarted = false;
        dragging = false;
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    /**
     * Decides, once the finger has moved past the touch slop, whether this is a horizontal swipe
     * (returns true, the stack takes over) or an upward drag into full screen.
     */
    private boolean detectDrag(MotionEvent ev) {
        if (activeCardLocked || !touchStarted) {
            return false;
        }
        if (velocityTracker != null) {
            velocityTracker.addMovement(ev);
        }
        float dx = ev.getX() - downX;
        float dy = ev.getY() - downY;
        // A move is horizontal when it is past the slop and wider than it is tall; in full screen
        // it must be twice as wide, so scrolling the content is not taken for a swipe. For
        // example, dx 30 and dy 20 is a swipe normally but not in full screen.
        boolean horizontal = Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy) * (isFullScreen ? 2f : 1f);
        if (horizontal && !forceHorizontalLockedMoving) {
            dragging = true;
            if (getParent() != null) {
                // Keeps the parent from taking the gesture once the card is being dragged.
                getParent().requestDisallowInterceptTouchEvent(true);
            }
            showSecondCardIfAny();
            return true;
        }
        // Only an upward move (negative dy), past the threshold and more vertical than horizontal,
        // enters full screen: for example, dy -200 px against a 180 px threshold does.
        if (!isFullScreen && !forceVerticalLockedMoving && -dy > fullScreenThreshold && Math.abs(dy) > Math.abs(dx)) {
            // Marked so the rest of this gesture neither swipes nor clicks.
            gestureConsumed = true;
            enterFullScreen();
            return true;
        }
        return false;
    }

    private void dragActiveCard(float dx) {
        View card = mActiveCard;
        card.setTranslationX(dx);
        // Avoids dividing by zero before the first layout.
        float width = Math.max(1, getWidth());
        // For example, dx 540 on a 1080 px width gives 7.5 degrees.
        card.setRotation(MAX_ROTATION_DEGREES * dx / width);
        if (mFlingListener != null) {
            // For example, width 900 and dx 150 give 150 / 300 = 0.5; the value is capped at 1
            // beyond 300 px. isSecondCard is always false from here.
            float progress = Math.min(1f, Math.abs(dx) / (width * EXIT_THRESHOLD));
            mFlingListener.onUpdateProgress(progress, dx > 0, false, getTopData());
        }
    }

    private void releaseDrag(float dx) {
        float velocityX = 0f;
        if (velocityTracker != null) {
            // Units of 1000 give pixels per second, matching minFlingVelocity.
            velocityTracker.computeCurrentVelocity(1000);
            velocityX = velocityTracker.getXVelocity();
        }
        boolean farEnough = Math.abs(dx) > getWidth() * EXIT_THRESHOLD;
        // A fling only counts toward the side the card was dragged, so flicking it back toward the
        // middle does not exit it.
        boolean flung = Math.abs(velocityX) > minFlingVelocity && Math.signum(velocityX) == Math.signum(dx);
        if (farEnough || flung) {
            Object data = getTopData();
            // Without a listener, every qualifying release exits.
            if (mFlingListener == null || mFlingListener.isCardExitAllowed(data)) {
                exitActiveCard(dx > 0);
                return;
            }
        }
        animateBackToCenter();
    }

    private void performCardClick(MotionEvent ev) {
        if (mOnItemClickListener == null) {
            return;
        }
        float x = toCardX(ev.getX());
        float y = toCardY(ev.getY());
        // Both fractions divide by the card width, as onItemClicked documents: for example, width
        // 1000 and y 1200 give rawY 1.2, below a square photo.
        float width = Math.max(1, mActiveCard.getWidth());
        // The position is always 0, since taps only reach the top card.
        mOnItemClickListener.onItemClicked(0, getTopData(), x / width, y / width, x, y);
    }

    private float toCardX(float x) {
        // Subtracts the card's left edge and its current drag translation, giving coordinates
        // relative to the moving card. Scale is not removed; placeAtDepth gives the top card a
        // scale of 1.
        return mActiveCard == null ? x : x - mActiveCard.getLeft() - mActiveCard.getTranslationX();
    }

    private float toCardY(float y) {
        return mActiveCard == null ? y : y - mActiveCard.getTop() - mActiveCard.getTranslationY();
    }

    // ---------------------------------------------------------------------------------------------
    // Layout

    @Override
    public void requestLayout() {
        // Swallowed while mInLayout is set, so views changing during populate or a rebind do not
        // trigger nested passes.
        if (!mInLayout) {
            super.requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Each card is measured against this view's own size, minus padding.
        for (int i = 0; i < getChildCount(); i++) {
            measureCard(getChildAt(i));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mAdapter == null) {
            return;
        }
        mInLayout = true;
        if (!isPopulated) {
            populate();
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Cards that asked for layout since they were measured, such as one rebound by
            // redrawTopView, are measured again before placing.
            if (child.isLayoutRequested()) {
                measureCard(child);
            }
            // All cards share the top-left padding corner; depth shows only through translation
            // and scale.
            int childLeft = getPaddingLeft();
            int childTop = getPaddingTop();
            child.layout(childLeft, childTop, childLeft + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
        }
        mInLayout = false;
    }

    private void populate() {
        // A snapshot taken before removal; the old cards go into per-type queues for the adapter
        // to reuse.
        List<View> old = currentChildren();
        removeAllViewsInLayout();
        for (View view : old) {
            Integer type = viewTypes.get(view);
            // A view with no recorded type is filed under type 0.
            int viewType = type != null ? type : 0;
            ArrayDeque<View> queue = recycledViews.get(viewType);
            if (queue == null) {
                queue = new ArrayDeque<>();
                recycledViews.put(viewType, queue);
            }
            queue.add(view);
        }

        int adapterCount = mAdapter.getCount();
        int count = Math.min(adapterCount, MAX_VISIBLE);
        mActiveCard = null;
        // Added back to front, so the top card is the last child and drawn over the others.
        for (int position = count - 1; position >= 0; position--) {
            int viewType = mAdapter.getItemViewType(position);
            ArrayDeque<View> queue = recycledViews.get(viewType);
            // A view is only offered as convertView when it was last used for the same view type.
            View convertView = queue != null && !queue.isEmpty() ? queue.pop() : null;
            View child = mAdapter.getView(position, convertView, this);
            // A null view leaves that position empty; if the position is 0, the stack ends up with
            // no top card.
            if (child == null) {
                continue;
            }
            viewTypes.put(child, viewType);
            LayoutParams params = child.getLayoutParams();
            if (params == null) {
                params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            }
            // Appending (-1) puts each nearer position over the deeper ones already added, and
            // true adds the view without requesting another layout pass.
            addViewInLayout(child, -1, params, true);
            // Measured now, so it has a size before onLayout places it.
            measureCard(child);
            // Depth equals adapter position.
            placeAtDepth(child, position);
            bindCard(child, position);
            if (position == 0) {
                mActiveCard = child;
            }
        }
        // Views left over are not kept, so a later adapter change cannot hand out stale cards.
        recycledViews.clear();
        // Drops the type entries of views that are no longer children, so the map does not keep
        // removed views.
        viewTypes.keySet().retainAll(currentChildren());
        isPopulated = true;

        if (mFlingListener != null && adapterCount < MIN_ADAPTER_STACK) {
            mFlingListener.onAdapterAboutToEmpty(adapterCount);
        }
    }

    private List<View> currentChildren() {
        List<View> children = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            children.add(getChildAt(i));
        }
        return children;
    }

    private void measureCard(View child) {
        LayoutParams lp = child.getLayoutParams();
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        int widthSpec = MeasureSpec.makeMeasureSpec(Math.max(0, width), MeasureSpec.EXACTLY);
        int heightSpec;
        // A fixed height in the layout params wins; WRAP_CONTENT may use up to the available
        // height; anything else fills it exactly. Width always fills exactly.
        if (lp != null && lp.height >= 0) {
            heightSpec = MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY);
        } else if (lp != null && lp.height == LayoutParams.WRAP_CONTENT) {
            heightSpec = MeasureSpec.makeMeasureSpec(Math.max(0, height), MeasureSpec.AT_MOST);
        } else {
            heightSpec = MeasureSpec.makeMeasureSpec(Math.max(0, height), MeasureSpec.EXACTLY);
        }
        child.measure(widthSpec, heightSpec);
    }

    private void placeAtDepth(View child, int depth) {
        // For example, depth 2 gives scale 0.92 and translationY of cardTopOffset - 2 *
        // translateStep.
        float scale = getScaleFactor(depth);
        child.setScaleX(scale);
        child.setScaleY(scale);
        // Clears any drag offset or rotation left on a reused view.
        child.setTranslationX(0f);
        child.setRotation(0f);
        child.setTranslationY(cardTopOffset - depth * translateStep);
        child.setVisibility(VISIBLE);
    }

    private void bindCard(View child, int position) {
        // The item is captured per card, so every button callback reports the item this card was
        // bound to.
        final Object data = mAdapter.getItem(position);
        applyButtonsState(child);
        if (child instanceof SolrolorProfileView) {
            SolrolorProfileView profileView = (SolrolorProfileView) child;
            profileView.setShareButtonEnabled(enableShareButton);
            profileView.setCardListener(new CardListenerBridge(data));
        }
        // V2 cards are excluded, so their buttons get no listener from here.
        if (child instanceof SolrolorCardView && !(child instanceof SolrolorCardViewV2)) {
            DislikeMessageLikeButtonLayout buttons = ((SolrolorCardView) child).getButtons();
            if (buttons != null) {
                buttons.setListener(new DislikeMessageLikeButtonLayout.Listener() {
                    @Override
                    public void onLikeButtonClicked() {
                        if (mFlingListener != null) mFlingListener.onLikeButtonClicked(data);
                    }

                    @Override
                    public void onDislikeButtonClicked() {
                        if (mFlingListener != null) mFlingListener.onDislikeButtonClicked(data);
                    }

                    @Override
                    public void onCenterButtonClicked() {
                        if (mFlingListener != null) mFlingListener.onMessageButtonClicked(data);
                    }
                });
            }
        }
    }

    private void applyButtonsState(View child) {
        if (!(child instanceof SolrolorCardView)) {
            return;
        }
        DislikeMessageLikeButtonLayout buttons = ((SolrolorCardView) child).getButtons();
        if (buttons == null) {
            return;
        }
        // Lock and visibility are pushed on every call, so a reused card picks up the current
        // settings.
        if (hideLikeDislikeButton) {
            buttons.hideLikeDislikeButtons();
        } else {
            buttons.showLikeDislikeButtons();
        }
        buttons.setLockedSwipes(likeDislikeButtonLocked);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Params inflated from XML attributes are MarginLayoutParams.
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Releases the tracker if the view leaves the window in the middle of a gesture.
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    /**
     * A change and an invalidation both take the same rebuild path.
     */
    private class AdapterDataSetObserver extends DataSetObserver {
        @Override
        public void onChanged() {
            onDataChanged();
        }

        @Override
        public void onInvalidated() {
            onDataChanged();
        }
    }

    private void onDataChanged() {
        // While a card is moving the stack is rebuilt by the owner once the animation ends.
        if (!isAnimating && !dragging) {
            // Outside of moves, the change appears on the next layout pass.
            isPopulated = false;
            requestLayout();
        }
        // The owner is notified in every case, even when the rebuild is left to it.
        if (mOnAdapterDataChangeListener != null) {
            mOnAdapterDataChangeListener.onChanged();
        }
    }

    /**
     * Forwards the actions of a profile card to the fling listener together with its item.
     */
    private class CardListenerBridge implements SolrolorProfileView.CardListener {
        /**
         * The item the card was bound to, passed to each callback that takes an Object.
         */
        private final Object data;

        CardListenerBridge(Object data) {
            this.data = data;
        }

        @Override
        public void onShareButtonClicked() {
            if (mFlingListener != null) mFlingListener.onShareButtonClicked(data);
        }

        @Override
        public void onRatePhotoButtonClicked() {
            if (mFlingListener != null) mFlingListener.onRatePhotoButtonClicked(data);
        }

        @Override
        public void onReportButtonClicked(String userId, String[] photoUrls) {
            if (mFlingListener != null) mFlingListener.onReportButtonClicked(data, userId, photoUrls);
        }

        @Override
        public void onGuessButtonClicked() {
            if (mFlingListener != null) mFlingListener.onGuessButtonClicked(data);
        }

        @Override
        public void onRecentGiftClicked(String userId, ReceivedGiftItem gift) {
            // Passes the card's own userId rather than the bound item.
            if (mFlingListener != null) mFlingListener.onRecentGiftClicked(userId, gift);
        }

        @Override
        public void onRatingStatusViewClicked() {
            if (mFlingListener != null) mFlingListener.onRatingStatusViewClicked(data);
        }

        @Override
        public void onConnectToInstagramClicked() {
            // The only forwarded action that carries no item.
            if (mFlingListener != null) mFlingListener.onConnectToInstagramClicked();
        }

        @Override
        public void onInstagramPhotoClicked(String photoUrl) {
            if (mFlingListener != null) mFlingListener.onInstagramPhotoClicked(data, photoUrl);
        }

        @Override
        public void onInstagramGridScrolled() {
            if (mFlingListener != null) mFlingListener.onInstagramGridScrolled(data);
        }

        @Override
        public void onInstagramLoadingFailed() {
            if (mFlingListener != null) mFlingListener.onInstagramLoadingFailed(data);
        }

        @Override
        public void onResponsiveTextClicked(int bottomMargin) {
            if (mFlingListener != null) mFlingListener.onResponsiveTextClicked(data, bottomMargin);
        }
    }
}
