/*
 * Follows one gesture at a time. ACTION_DOWN records the start point and, if dismissal is allowed,
 * opens a VelocityTracker. ACTION_MOVE decides once whether the drag is horizontal and from then
 * on moves and fades the view. ACTION_UP dismisses or springs back based on distance and fling
 * speed, and ACTION_CANCEL always springs back. A null tracker means no gesture is being followed,
 * every end of a gesture goes through resetTracking, and the listener returns true only while it
 * owns a swipe.
 */
package com.solrolor.bonbon.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Touch listener that lets the user swipe a view sideways to dismiss it. It can be attached to a
 * child (for example a web view inside a card) while the given view, the one that moves, is the
 * card itself. A horizontal drag past half of the view's width, or a fast enough fling, slides the
 * view out and reports the direction; anything shorter springs it back. Touches are handed on to
 * the touched view until a horizontal swipe starts, so it still scrolls and clicks as usual.
 */
public class SwipeDismissTouchListener implements View.OnTouchListener {

    /**
     * Decides whether a swipe may dismiss and receives the dismissal.
     */
    public interface DismissCallbacks {
        /**
         * Asked when the touch goes down and again when a horizontal swipe starts; false stops
         * tracking. With null callbacks, dismissal is always allowed.
         */
        boolean canDismiss(Object token);

        /**
         * @param rightOrLeft true when the view left to the right, false to the left.
         */
        void onDismiss(View view, Object token, boolean rightOrLeft);
    }

    /**
     * The touch slop in pixels from ViewConfiguration; a drag must pass it before it counts as a
     * swipe.
     */
    private final int slop;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    /**
     * The platform's short animation duration in milliseconds, used for both the slide-out and the
     * spring-back.
     */
    private final long animationTime;

    private final View view;
    private final Object token;
    private final DismissCallbacks callbacks;
    /**
     * Starts at 1 so the real width is read on the first event, and it is read again while below
     * 2, which covers a view not yet laid out.
     */
    private int viewWidth = 1;

    private float downX;
    private float downY;
    private boolean swiping;
    private int swipingSlop;
    private VelocityTracker velocityTracker;
    /**
     * The drag distance last applied, added back to each event's x by offsetLocation, and reset to
     * 0 when tracking ends.
     */
    private float translationX;

    public SwipeDismissTouchListener(View view, Object token, DismissCallbacks callbacks) {
        ViewConfiguration vc = ViewConfiguration.get(view.getContext());
        slop = vc.getScaledTouchSlop();
        // Sixteen times the system minimum, so only a fast flick counts as a fling.
        minFlingVelocity = vc.getScaledMinimumFlingVelocity() * 16;
        maxFlingVelocity = vc.getScaledMaximumFlingVelocity();
        animationTime = view.getContext().getResources().getInteger(android.R.integer.config_shortAnimTime);
        this.view = view;
        this.token = token;
        this.callbacks = callbacks;
    }

    @Override
    public boolean onTouch(View touchedView, MotionEvent motionEvent) {
        // Offsets by the current translation so the tracked coordinates follow the moving view.
        motionEvent.offsetLocation(translationX, 0);

        if (viewWidth < 2) {
            viewWidth = view.getWidth();
        }

        switch (motionEvent.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                downX = motionEvent.getRawX();
                downY = motionEvent.getRawY();
                if (callbacks == null || callbacks.canDismiss(token)) {
                    velocityTracker = VelocityTracker.obtain();
                    velocityTracker.addMovement(motionEvent);
                }
                // Returns false so the touched view also receives the down and can still scroll or
                // click.
                return false;
            }

            case MotionEvent.ACTION_UP: {
                // With no tracker, either dismissal was refused at the down or tracking was reset,
                // so the up goes on to the view.
                if (velocityTracker == null) {
                    break;
                }

                float deltaX = motionEvent.getRawX() - downX;
                velocityTracker.addMovement(motionEvent);
                // 1000 gives pixels per second, capped at maxFlingVelocity.
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                float velocityX = velocityTracker.getXVelocity();
                float absVelocityX = Math.abs(velocityX);
                float absVelocityY = Math.abs(velocityTracker.getYVelocity());
                boolean dismiss = false;
                boolean dismissRight = false;
                // For a view 400 px wide, a drag of 250 px to the right is more than 200, so the
                // view is dismissed to the right at any speed.
                if (Math.abs(deltaX) > viewWidth / 2f && swiping) {
                    dismiss = true;
                    dismissRight = deltaX > 0;
                } else if (minFlingVelocity <= absVelocityX && absVelocityX <= maxFlingVelocity
                        && absVelocityY < absVelocityX && swiping) {
                    // A fling only dismisses in the direction the view was already dragged.
                    dismiss = (velocityX < 0) == (deltaX < 0);
                    // A drag to the left followed by a fling that is leftward, in range and faster
                    // than it is vertical gives two negatives, so the view is dismissed to the
                    // left. A rightward fling after a leftward drag gives false and springs back.
                    dismissRight = velocityTracker.getXVelocity() > 0;
                }
                // Saved before resetTracking clears swiping, so the up is consumed only when a
                // swipe was in progress.
                boolean wasSwiping = swiping;
                if (dismiss) {
                    final boolean toRight = dismissRight;
                    // Slides the view a full width off in the chosen direction while fading it to
                    // 0; tracking is reset at once, not when the animation ends.
                    view.animate()
                            .translationX(toRight ? viewWidth : -viewWidth)
                            .alpha(0)
                            .setDuration(animationTime)
                            .setListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    // Clears the listener so later animations on the same view,
                                    // such as a spring-back, do not call onDismiss again.
                                    view.animate().setListener(null);
                                    if (callbacks != null) {
                                        callbacks.onDismiss(view, token, toRight);
                                    }
                                }
                            });
                } else if (swiping) {
                    // Not far or fast enough: spring back.
                    view.animate()
                            .translationX(0)
                            .alpha(1)
                            .setDuration(animationTime)
                            .setListener(null);
                }
                resetTracking();
                return wasSwiping;
            }

            case MotionEvent.ACTION_CANCEL: {
                if (velocityTracker == null) {
                    break;
                }

                // A cancel always springs back and never dismisses, even after a long drag.
                view.animate()
                        .translationX(0)
                        .alpha(1)
                        .setDuration(animationTime)
                        .setListener(null);
                resetTracking();
                break;
            }

            case MotionEvent.ACTION_MOVE: {
                if (velocityTracker == null) {
                    break;
                }

                velocityTracker.addMovement(motionEvent);
                float deltaX = motionEvent.getRawX() - downX;
                float deltaY = motionEvent.getRawY() - downY;
                // With a slop of 16 px, a drag of 40 px right and 15 px down passes, since 40 > 16
                // and 15 < 20; a drag 25 px down would not start a swipe.
                if (!swiping && Math.abs(deltaX) > slop && Math.abs(deltaY) < Math.abs(deltaX) / 2) {
                    // Re-checked here because the touched view may have started scrolling since
                    // the touch went down.
                    if (callbacks != null && !callbacks.canDismiss(token)) {
                        resetTracking();
                        break;
                    }
                    swiping = true;
                    // Remembers which side the slop was passed on, so the view starts moving from
                    // 0 instead of jumping by the slop distance.
                    swipingSlop = (deltaX > 0 ? slop : -slop);
                    if (touchedView.getParent() != null) {
                        // Keeps parents such as a scrolling list from taking over the rest of the
                        // gesture.
                        touchedView.getParent().requestDisallowInterceptTouchEvent(true);
                    }

                    // Cancels the touched view's own handling of this gesture.
                    MotionEvent cancelEvent = MotionEvent.obtain(motionEvent);
                    // Keeps the pointer index bits of the move, so the cancel refers to the same
                    // pointer.
                    cancelEvent.setAction(MotionEvent.ACTION_CANCEL
                            | (motionEvent.getActionIndex() << MotionEvent.ACTION_POINTER_INDEX_SHIFT));
                    touchedView.onTouchEvent(cancelEvent);
                    // Recycled because obtain took the event from the pool.
                    cancelEvent.recycle();
                }

                if (swiping) {
                    translationX = deltaX;
                    // With a slop of 16 and a drag of 100 px to the right, the view moves 84 px.
                    view.setTranslationX(deltaX - swipingSlop);
                    // Fades the view out as it moves, reaching half opacity at half the width.
                    view.setAlpha(Math.max(0f, Math.min(1f, 1f - Math.abs(deltaX) / viewWidth)));
                    // Consumed so the touched view neither scrolls nor clicks during the swipe.
                    return true;
                }
                break;
            }

            default:
                break;
        }
        return false;
    }

    /**
     * Called at every end of a gesture: the tracker is recycled and dropped, so the other cases
     * ignore events until the next down opens a new one.
     */
    private void resetTracking() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
        }
        velocityTracker = null;
        translationX = 0;
        downX = 0;
        downY = 0;
        swiping = false;
    }
}
