package com.solrolor.bonbon.views.toastview;

import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;

import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;

import timber.log.Timber;

/**
 * Handler on the looper of the thread that builds the singleton, which is expected to be the main
 * thread. The toast at the head of the queue is the one shown; the others wait behind it.
 */
public class ToastViewManager extends Handler {

    // internal info
    private static ToastViewManager mToastViewManager = new ToastViewManager();

    /**
     * Main queue that holds all the toast view that needs to be displayed
     */
    private final Queue<ToastView> mQueue = new LinkedBlockingQueue<ToastView>();

    /**
     * Get instance
     */
    public static ToastViewManager getInstance() {
        return mToastViewManager;
    }

    /*
     * Accessed by ToastView
     */

    /**
     * Add ToastView and show the next ToastView
     */
    protected void add(final ToastView toastView) {
        // The toast stays at the head until it is dismissed, so the others queue behind it.
        mQueue.add(toastView);
        showNextSuperToast();
    }

    /**
     * Attempt to show next ToastView in the queue if no other is currently being displayed
     */
    private void showNextSuperToast() {

        // If queue is empty, stop
        if (mQueue.isEmpty()) {
            return;
        }

        // If the toast or the screen it belongs to is no longer valid, drop it and try the next one
        final ToastView toast = mQueue.peek();
        // The head is only peeked, so a valid toast stays queued while it is on screen; removing
        // it early would let the next toast show at the same time.
        if (toast == null || toast.getActivity() == null || toast.getActivity().isFinishing() || toast.mParent == null) {
            Timber.i("invalid toast display");
            // Without the poll the same invalid head would be checked forever.
            mQueue.poll(); // remove the invalid one from queue; else recursion
            showNextSuperToast();
            return;
        }

        // Show view
        if (!toast.mIsShowing) {
            Message message = obtainMessage(Type.DISPLAY_TOAST);
            message.obj = toast;
            this.sendMessage(message);
        }
    }

    /*
     * Handler
     */

    private void displayToastView(ToastView toast) {

        // Already showing, nothing to do
        if (toast.mIsShowing) {
            return;
        }

        // Update state
        toast.mIsShowing = true;
        // Animations are built at display time, so they match the gravity that was last set.
        toast.populateAnimation();

        displayToast( toast);

        // If FOREVER then no need to automatically dismiss
        if (toast.getDuration() == ToastView.Duration.FOREVER) {
            return;
        }

        // Set automatically to hide
        Message message = obtainMessage(Type.REMOVE_TOAST_VIEW);
        message.obj = toast;
        // The extra 500 ms covers the in-animation. For example, a LONG toast is removed after
        // 2500 ms.
        this.sendMessageDelayed(message, toast.getDurationMS() + 500); // Add some extra time for animation
    }

    /**
     * Removes a SuperToast from the screen, then leaves a pause before calling the next SuperToast.
     *
     * @param toast The SuperToast to be removed from the screen.
     */
    protected void dismissToastView(ToastView toast) {
        // If it's in the process of being dismissed, why bother?
        if (toast.mIsDismissing) {
            return;
        }

        // Dismiss view
        dismissToast(toast, false);
        // Assumes the dismissed toast is the head; dismissing one that is still waiting would
        // remove the visible toast from the queue instead.
        mQueue.poll();

        // Attempt to show the next SuperToast shortly.
        Message message = obtainMessage(Type.SHOW_NEXT_TOAST_VIEW);
        message.obj = toast;
        // The 500 ms pause lets the out-animation play before the next toast appears.
        sendMessageDelayed(message, 500);
    }

    @Override
    public void handleMessage(Message message) {
        final ToastView toast = (ToastView) message.obj;
        switch (message.what) {

            // Show Next SuperToast View
            case Type.SHOW_NEXT_TOAST_VIEW:
                showNextSuperToast();
                break;

            // Display SuperToast View
            case Type.DISPLAY_TOAST:
                displayToastView(toast);
                break;

            // Remove SuperToast View
            case Type.REMOVE_TOAST_VIEW:
                dismissToastView(toast);
                break;

            default:
                super.handleMessage(message);
                break;
        }
    }

    /*
     * Static
     */

    private static class Type {
        public static final int SHOW_NEXT_TOAST_VIEW = 1;
        public static final int DISPLAY_TOAST = 2;
        public static final int REMOVE_TOAST_VIEW = 3;
    }

    /**
     * Create and displays a toast
     */
    private void displayToast( final ToastView toastView) {
        toastView.mParent.addView(toastView.mToastContainer);

        if (toastView.getCancelOnTouchOutside()) {
            toastView.mToastContainer.setTag(toastView);
            toastView.mToastContainer.setOnTouchListener(new OnTouchListener());
        }

        toastView.mToastContent.startAnimation(toastView.getInAnimation());
        toastView.mToastContent.requestFocus();
    }

    /**
     * Animates a Toast out and removes it from its parent, notifying the listener
     */
    private void dismissToast(final ToastView toastView, final boolean isCancel) {

        // Don't dismiss if it's in the process of being dismissed
        if (toastView.mIsDismissing) {
            return;
        }

        // Get out animation
        Animation animation = toastView.getOutAnimation();

        // Covers a toast dismissed before it was ever displayed, whose animations were never
        // created.
        if (animation == null) {
            toastView.populateAnimation();
            animation = toastView.getOutAnimation();
        }

        animation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {

                // Removal is posted because a view should not be removed from its parent from
                // inside an animation callback.
                toastView.mParent.post(new Runnable() {

                    @Override
                    public void run() {

                        try {
                            toastView.mParent.removeView(toastView.mToastContainer);

                            toastView.mIsDismissing = false;
                            toastView.mIsShowing = false;

                            if (toastView.mListener != null && !isCancel) {
                                toastView.mListener.onCancelledOrDismissed(false);
                            } else if (toastView.mListener != null && isCancel) {
                                toastView.mListener.onCancelledOrDismissed(true);
                            }

                        } catch (final Exception e) {
                            // failures while removing the view are ignored
                        }

                    }
                });

            }

        });

        // Dismiss
        toastView.mToastContent.startAnimation(animation);
        // Set after the animation starts; a second dismiss before this line could attach another
        // listener.
        toastView.mIsDismissing = true;
    }

    /*
     * Inner Class
     */

    private class OnTouchListener implements View.OnTouchListener {

        @Override
        public boolean onTouch(View v, MotionEvent event) {

            // Cancels on the first touch but returns false, so the event still goes on to the
            // views below.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                Timber.i("dismising as touched outside");
                ToastView superToast = (ToastView) v.getTag();
                removeMessages(Type.REMOVE_TOAST_VIEW, superToast);
                dismissToast(superToast, true);
                mQueue.remove(superToast);
                sendMessageDelayed(obtainMessage(Type.SHOW_NEXT_TOAST_VIEW, superToast), 500);
            }

            return false;
        }

    }
}
