/*
 * Shows queued text messages one at a time as overlay views in the window manager, from a started
 * service. Each start command queues a message with its duration and start id, then posts message
 * 0 to a handler running on a background HandlerThread. The handler takes one item off the queue,
 * adds and slides up its view, and once the slide ends schedules message 1 to slide it down.
 * Removal, by timeout or by the close button, clears the isToasting flag, posts 0 for the next
 * item and calls stopSelf with that toast's start id.
 */
package com.pridalio;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Process;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import com.solrolor.view.R;

import java.lang.ref.WeakReference;
import java.util.LinkedList;

import timber.log.Timber;

public class ToastMakerService extends Service {

    /**
     * The overlay view now on screen, tagged with its start id as an Integer; null when nothing is
     * shown.
     */
    private View mCurrentNoti;

    private static WindowManager mWindoManager;
    /**
     * Filled by onStartCommand and drained by the handler's case 0.
     */
    private static LinkedList<ToastData> mQueue;

    private static LayoutInflater mInflater;

    /**
     * Built on mThread's looper, so handleMessage and the animation callbacks it sets up run on
     * that background thread.
     */
    private Handler mToastHandler;

    private HandlerThread mThread;
    private Looper mLooper;

    @Override
    public IBinder onBind(Intent arg0) {
        // Binding is not supported; the service is driven only through start commands.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Timber.d("toast service has been created");
        mInflater = LayoutInflater.from(getApplicationContext());
        mWindoManager = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        mQueue = new LinkedList<ToastData>();
        mCurrentNoti = null;

        mThread = new HandlerThread("ServiceStartArguments", Process.THREAD_PRIORITY_BACKGROUND);
        mThread.start();

        // Get the HandlerThread's Looper and use it for our Handler
        mLooper = mThread.getLooper();
        mToastHandler = new ToastHandler(mLooper, this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent carries no message, so this start id is stopped at once.
        if (intent == null) {
            stopSelf(startId);
            return START_STICKY;
        }
        String msg = intent.getExtras().getString("key_message");
        long duration = intent.getExtras().getLong("key_duration");
        Timber.i("message = %s", msg);
        Timber.i("duration = %s", duration);
        mQueue.add(ToastData.get(msg, duration, startId));
        Timber.d("started with id = %s", startId);
        // 0: show the next queued toast
        mToastHandler.sendEmptyMessage(0);
        // START_STICKY can redeliver a null intent after a restart, which is stopped at the top.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Timber.i("service being destroyed, removing all exiting noti heads");
        if (mCurrentNoti != null) {
            try {
                // Any exception from removeView is ignored so that the thread is still quit below.
                mWindoManager.removeView(mCurrentNoti);
            } catch (Exception e) {

            }
        }

        // quitSafely delivers messages that are already due and drops delayed ones, such as
        // pending removals.
        mThread.quitSafely();
        mCurrentNoti = null;
        mWindoManager = null;

    }

    /**
     * Runs the show and remove steps; the isToasting flag keeps a second toast from being dequeued
     * while one is visible.
     */
    private final class ToastHandler extends Handler {
        /**
         * Held weakly; removeNotiHead returns early once the reference is cleared.
         */
        private WeakReference<Service> myService;
        ThreadLocal<Boolean> isToasting = new ThreadLocal<Boolean>() {

            @Override
            protected Boolean initialValue() {
                return false;
            }

            @Override
            public Boolean get() {
                return super.get();
            }

            @Override
            public void set(Boolean value) {
                super.set(value);
            }
        };

        public ToastHandler(Looper looper, Service service) {
            super(looper);
            // This sets the value for the thread that builds the handler; the looper thread starts
            // from initialValue, false.
            isToasting.set(false);
            myService = new WeakReference<Service>(service);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0: // show the next queued toast
                    if (!isToasting.get()) {
                        // With an empty queue the no-argument stopSelf stops the service whatever
                        // the start id; poll then returns null.
                        if (mQueue.peek() == null) {
                            ToastMakerService.this.stopSelf();
                        }
                        ToastData data = mQueue.poll();
                        if (data != null) {
                            isToasting.set(true);
                            showToast(data);
                        } else {
                            Timber.i("empty data ignoring");
                            sendEmptyMessage(0);
                            isToasting.set(false);
                        }

                    } else {
                        Timber.d("already toasting will not dequeue");
                    }

                    break;
                case 1: // remove the current toast, arg1 holds its start id
                    // The flag is cleared once this toast is taken down, which lets the next queued
                    // toast be shown.
                    removeNotiHead(msg.arg1);
                    break;
            }
        }

        /**
         * Posts message 1 after duration ms, with the toast's start id in arg1.
         */
        private void sendRemoveMessage(int duration, int startCode) {
            Message msg = Message.obtain();
            msg.arg1 = startCode;
            msg.what = 1;
            sendMessageDelayed(msg, duration);
        }

        private void removeNotiHead(int startCode) {
            Timber.i("removing noti head");
            try {
                if (myService == null || myService.get() == null)
                    return;
                if (mCurrentNoti != null) {
                    // Only a removal for the toast now shown takes effect; a delayed message for
                    // an earlier toast finds a different tag and does nothing.
                    if (Integer.valueOf(startCode).equals(mCurrentNoti.getTag())) {
                        // Clearing the tag first means that when both the close click and the
                        // timeout arrive for one toast, only the first slides it out.
                        mCurrentNoti.setTag(null);
                        removeToast(startCode);
                    }
                } else {
                    // No view is shown, so the flag is released, the next toast is requested and
                    // this start id is stopped.
                    isToasting.set(false);
                    sendEmptyMessage(0);
                    myService.get().stopSelf(startCode);
                }
            } catch (Exception e) {
                e.printStackTrace();
                // On failure the flag is still released and the next toast requested, so the queue
                // keeps moving.
                isToasting.set(false);
                this.sendEmptyMessage(0);
            }

        }

        private void showToast(ToastData data) {
            Timber.i("message = %s", data.msg);
            Timber.i(" duration = %s", data.duration);
            mCurrentNoti = mInflater.inflate(R.layout.toast_view, null);
            mCurrentNoti.setTag(data.startCode);
            TextView tv = (TextView) mCurrentNoti.findViewById(R.id.text_message);
            tv.setText(data.msg);
            View btnClose = mCurrentNoti.findViewById(R.id.btn_close);
            btnClose.setTag(mCurrentNoti);
            btnClose.setOnClickListener(new CloseClickListener(data.startCode));

            // Full-width, content-height phone-type overlay that takes no key focus and keeps the
            // screen on while shown.
            final WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.TYPE_PHONE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                    PixelFormat.TRANSLUCENT);
            params.gravity = Gravity.BOTTOM | Gravity.CENTER;
            params.x = 0;
            params.y = 0;

            // Slides root_layout's y from 200 down to 0 over 500 ms; the listener schedules
            // removal when this ends.
            ObjectAnimator mAnimator = ObjectAnimator.ofFloat(mCurrentNoti.findViewById(R.id.root_layout), "y", 200, 0);
            mAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            mAnimator.setDuration(500);
            mAnimator.addListener(new CustomAnimationListener(data.startCode, (int) data.duration));
            // The view is added to the window before the animation starts on it.
            mWindoManager.addView(mCurrentNoti, params);
            mAnimator.start();
        }

        private void removeToast(final int startCode) {

            // Slides root_layout's y from 0 to 200 over 250 ms; the view leaves the window only
            // when this ends.
            ObjectAnimator mAnimator = ObjectAnimator.ofFloat(mCurrentNoti.findViewById(R.id.root_layout), "y", 0, 200);
            mAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            mAnimator.setDuration(250);
            mAnimator.addListener(new Animator.AnimatorListener() {

                @Override
                public void onAnimationStart(Animator arg0) {
                }

                @Override
                public void onAnimationRepeat(Animator arg0) {
                }

                @Override
                public void onAnimationEnd(Animator arg0) {
                    // Removing the view, clearing mCurrentNoti and releasing the flag, in that
                    // order, come before the next toast is requested.
                    mWindoManager.removeView(mCurrentNoti);
                    mCurrentNoti = null;
                    isToasting.set(false);
                    sendEmptyMessage(0);
                    // stopSelf(int) stops the service only when startCode is the most recent start
                    // id, so later queued toasts keep it running.
                    myService.get().stopSelf(startCode);
                }

                @Override
                public void onAnimationCancel(Animator arg0) {
                }
            });
            mAnimator.start();
        }

        /**
         * Listener on the slide-in animation that turns its end into a delayed removal and its
         * cancellation into an immediate one.
         */
        private class CustomAnimationListener implements Animator.AnimatorListener {

            protected int startCode;
            protected int duration;

            public CustomAnimationListener(int startCode, int duration) {
                this.startCode = startCode;
                // The 500 ms slide-in is taken off the display time: a duration of 4000 gives a
                // delay of 3500, so the slide-out starts about 4000 ms after the toast appeared.
                this.duration = duration - 500;
            }

            @Override
            public void onAnimationStart(Animator arg0) {
                isToasting.set(true);
            }

            @Override
            public void onAnimationRepeat(Animator arg0) {
            }

            @Override
            public void onAnimationEnd(Animator arg0) {
                sendRemoveMessage(duration, startCode);
            }

            @Override
            public void onAnimationCancel(Animator arg0) {
                // A cancelled slide-in removes the toast at once instead of waiting.
                removeNotiHead(startCode);
            }
        }

        /**
         * Close button handler; it uses the same tag-checked removal path as the timeout.
         */
        private class CloseClickListener implements View.OnClickListener {
            private int startCode;

            public CloseClickListener(int startCode) {
                this.startCode = startCode;
            }

            @Override
            public void onClick(View v) {
                removeNotiHead(startCode);
            }

        }
    }

    /**
     * One queued request: text, display time in ms and the start id passed to stopSelf afterwards.
     */
    private static class ToastData {
        String msg;
        long duration;
        int startCode;

        protected static ToastData get(String msg, long duration, int startCode) {
            ToastData data = new ToastData();
            data.msg = msg;
            data.duration = duration;
            data.startCode = startCode;
            return data;
        }
    }

}
