/*
 * Turns raw touch events on one view into a drag-and-dismiss gesture. Moves drag the view, and the
 * release decides whether it flies off left, right or down or springs back. A
 * SwipableViewInterface supplies the activity and the view once, at construction, and is told
 * about exits. Left and bottom dismissals both report onLeftExit, and right reports onRightExit.
 * Thresholds come from 60% of the screen size plus the platform's fling and slop values. The host
 * must forward touch events in order, starting with ACTION_DOWN, which sets the drag origin.
 */
package com.solrolor.bonbon.controller;

import android.animation.Animator;
import android.app.Activity;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;

import com.solrolor.bonbon.views.stackview.ScreenUtil;

public class SwipableViewHelper {
    private Activity activity;
    private VelocityTracker mVelocityTracker;
    private ViewConfiguration config;
    /**
     * Running drag totals since the last reset, built from per-event deltas.
     */
    private float draggedDistanceX = 0;
    private float draggedDistanceY = 0;
    private float startX = 0;
    private float startY = 0;
    /**
     * Dismiss thresholds in pixels, set in the constructor to 60% of screen width and height.
     */
    private int dragabbleDistanceX;
    private int dragabbleDistanceY;
    private View swipableView;
    private SwipableViewInterface controller;
    /**
     * Accumulated change in the view's absolute position, measured against absoluteStartX/Y. On
     * release it is compared with the 60% thresholds.
     */
    private float absoluteDraggedDistanceX;
    private float absoluteDraggedDistanceY;
    private float absoluteStartX;
    private float absoluteStartY;
    private boolean isSwipable = true;


    /**
     * Reads the activity and the view from the controller immediately, so both must already exist
     * when the helper is created. The view's x and y at that moment are the baseline for absolute
     * drag tracking. Example: a screen 1080 px wide gives dragabbleDistanceX = 1080 * 60 / 100 =
     * 648.
     */
    public SwipableViewHelper(SwipableViewInterface swipableViewInterface) {
        this.controller = swipableViewInterface;
        this.activity = controller.getActivity();
        config = ViewConfiguration.get(activity);
        dragabbleDistanceX = ScreenUtil.getWidthScreen(this.activity);
        dragabbleDistanceY = ScreenUtil.getScreenHeight(this.activity);
        // Multiplying before dividing keeps integer precision, since 60 / 100 alone would be 0.
        dragabbleDistanceY = (dragabbleDistanceY * 60 / 100);
        dragabbleDistanceX = (dragabbleDistanceX * 60 / 100);
        swipableView = controller.getSwipableView();
        absoluteStartX = swipableView.getX();
        absoluteStartY = swipableView.getY();
    }


    /**
     * Returns true while the gesture is being tracked. Returns false when the gesture ends without
     * a side dismissal or is cancelled. The velocity tracker is created on the first event.
     */
    public boolean onTouchEvent(MotionEvent event) {
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                startX = event.getX();
                startY = event.getY();
                // Clearing drops samples from any earlier gesture, so the velocity reflects only
                // this one.
                mVelocityTracker.clear();
                mVelocityTracker.addMovement(event);
                return true;
            }
            case MotionEvent.ACTION_UP: {
                // Units of 1000 give pixels per second, capped at the platform's maximum fling
                // velocity.
                mVelocityTracker.computeCurrentVelocity(1000, config.getScaledMaximumFlingVelocity());
                float velocityX = mVelocityTracker.getXVelocity();
                float velocityY = mVelocityTracker.getYVelocity();
                if (!isSwipable) {
                    resetPointers();
                    return false;
                }

                // A horizontal fling of at least a seventh of the maximum fling velocity dismisses
                // in the direction of its sign, whatever the distance. With a maximum of 8000 px/s
                // the cutoff is 8000 / 7 = 1142 (integer division).
                if (Math.abs(velocityX) >= config.getScaledMaximumFlingVelocity() / 7) {
                    if (velocityX > 0)
                        swipeRightDismiss();
                    else
                        swipeLeftDismiss();
                    return true;
                }

                // Otherwise a long horizontal drag dismisses toward the side that the view's x
                // currently lies on.
                if (absoluteDraggedDistanceX > dragabbleDistanceX) {
                    if (swipableView.getX() > 0) swipeRightDismiss();
                    else swipeLeftDismiss();
                    return true;
                } else if (velocityY >= config.getScaledMaximumFlingVelocity() * 1.0f / 3 || absoluteDraggedDistanceY > dragabbleDistanceY) {
                    swipeToBottomToDismiss();
                }
                resetPointers();
                mVelocityTracker.clear();
                return false;
            }
            case MotionEvent.ACTION_MOVE: {
                // Each move adds only the delta since the previous event to the totals, then moves
                // the origin to the current point.
                draggedDistanceX += event.getX() - startX;
                draggedDistanceY += event.getY() - startY;
                startX = event.getX();
                startY = event.getY();
                mVelocityTracker.addMovement(event);

                // Horizontal motion is applied only after the accumulated drag passes touch slop,
                // so small jitter does not move the view. Vertical motion is applied only while
                // the net drag points downward.
                if (Math.abs(draggedDistanceX) > config.getScaledTouchSlop()) {
                    onDrag();
                }
                if (draggedDistanceY > 0) {
                    onDragY();
                }
                return true;
            }
            // A cancel springs the view back without any dismissal.
            case MotionEvent.ACTION_CANCEL: {
                resetPointers();
                mVelocityTracker.clear();
                return false;
            }
            // Other actions, such as extra pointers, are reported as consumed.
            default:
                return true;
        }
    }

    /**
     * Animates the translation back to 0 over 250 ms. Because setX and setY change the
     * translation, this returns the view to its laid-out position. Also zeroes the origin and the
     * totals for the next gesture.
     */
    private void resetPointers() {
        swipableView.animate()
                .translationX(0f)
                .translationY(0f)
                .setInterpolator(new AccelerateInterpolator())
                .setDuration(250)
                .start();
        startX = 0;
        startY = 0;
        draggedDistanceX = 0;
        draggedDistanceY = 0;
    }


    /**
     * Shifts the view by the running x total, then adds the change in |x| to
     * absoluteDraggedDistanceX. For example, x moving from 10 to 30 adds 20, and x moving from -10
     * to -30 also adds 20, so either direction counts.
     */
    private void onDrag() {
        swipableView.setX(swipableView.getX() + draggedDistanceX);
        absoluteDraggedDistanceX += (Math.abs(swipableView.getX()) - Math.abs(absoluteStartX));
        absoluteStartX = swipableView.getX();

    }

    private void onDragY() {
        swipableView.setY(swipableView.getY() + draggedDistanceY);
        absoluteDraggedDistanceY += (Math.abs(swipableView.getY()) - Math.abs(absoluteStartY));
        absoluteStartY = swipableView.getY();

    }

    /**
     * Slides the view down by its own height while fading it out over 250 ms, and reports
     * onLeftExit once the animation ends.
     */
    private void swipeToBottomToDismiss() {
        swipableView.animate()
                .translationY(swipableView.getHeight())
                .alpha(0)
                .setInterpolator(new AccelerateInterpolator())
                .setDuration(250)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        controller.onLeftExit();
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                })
                .start();
    }

    /**
     * Moves the view one width to the left while fading it, and calls onLeftExit only after the
     * animation ends.
     */
    private void swipeLeftDismiss() {
        if (!isSwipable) return;

        swipableView.animate()
                .translationX(-swipableView.getWidth())
                .alpha(0)
                .setInterpolator(new AccelerateInterpolator())
                .setDuration(250)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        controller.onLeftExit();
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }

                })
                .start();
    }

    /**
     * Mirror of swipeLeftDismiss toward the right, ending in onRightExit.
     */
    private void swipeRightDismiss() {
        if (!isSwipable) return;

        swipableView.animate()
                .translationX(swipableView.getWidth())
                .alpha(0)
                .setInterpolator(new AccelerateInterpolator())
                .setDuration(250)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        controller.onRightExit();
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                })
                .start();
    }

    /**
     * Implemented by the host that owns the view. getActivity and getSwipableView are read only
     * once, in the constructor.
     */
    public interface SwipableViewInterface {
        Activity getActivity();

        View getSwipableView();

        void onRightExit();

        void onLeftExit();
    }
}
