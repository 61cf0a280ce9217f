package com.pridalio;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.solrolor.bonbon.views.LoadingImageView;
import com.solrolor.bonbon.views.MyTextView;
import com.solrolor.view.R;

public class ToastMaker {

    /**
     * Make a plain toast message with gravity bottom & default background color
     *
     * @param context  application context
     * @param message  message to display
     * @param duration duration to display the toast
     */
    public static final void makeToast(Context context, String message, DURATION duration) {
        makeToast(context, message, false, duration);
    }

    /**
     * Make a plain toast message with default gravity bottom & default background color
     *
     * @param context          the application context
     * @param message          message to display
     * @param isHideCloseButton set to true if you want to hide close button on toast <br/>
     *                         toast will dismiss after the given duration
     * @param duration         duration to display
     */
    public static final void makeToast(Context context, String message, boolean isHideCloseButton, DURATION duration) {
        makeToast(context, message, isHideCloseButton, duration, Gravity.BOTTOM);
    }

    /**
     * Make a plain toast message with default background color
     *
     * @param context          the application context
     * @param message          message to display
     * @param isHideCloseButton set to true if you want to hide close button on toast <br/>
     *                         toast will dismiss after the given duration
     * @param duration         duration to display
     * @param gravity          gravity
     */
    public static final void makeToast(Context context, String message, boolean isHideCloseButton, DURATION duration, int gravity) {
        makeToast(context, message, null, isHideCloseButton, duration, gravity);
    }

    /**
     * Make a plain toast message
     *
     * @param context          the application context
     * @param message          message to display
     * @param imageUrl         an image to show on toast next to message
     * @param isHideCloseButton set to true if you want to hide close button on toast <br/>
     *                         toast will dismiss after the given duration
     * @param duration         duration to display
     * @param gravity          gravity
     */
    public static final void makeToast(Context context, String message, String imageUrl, boolean isHideCloseButton, DURATION duration, int gravity) {
        makeToast(context, message, imageUrl, isHideCloseButton, duration, gravity, 0);
    }

    /**
     * Make a plain toast message
     *
     * @param context          the application context
     * @param message          message to display
     * @param imageUrl         an image to show on toast next to message
     * @param isHideCloseButton set to true if you want to hide close button on toast <br/>
     *                         toast will dismiss after the given duration
     * @param duration         duration to display
     * @param gravity          gravity
     * @param backgroundColor  background color for Toast, 0 keeps the default
     */
    public static final void makeToast(Context context, String message, String imageUrl, boolean isHideCloseButton, DURATION duration, int gravity, int backgroundColor) {
        // Each call builds a fresh Toast and inflated view, so nothing is shared between calls and
        // the close listener only cancels its own toast.
        final Toast toast = new Toast(context);
        final View toastView = LayoutInflater.from(context).inflate(R.layout.toast_view, null, false);
        // Zero is the marker for keeping the layout's own background, so a fully transparent black
        // color can never be passed in.
        if (backgroundColor != 0) {
            View layout = toastView.findViewById(R.id.root_layout);
            layout.setBackgroundColor(backgroundColor);
        }
        MyTextView textView = (MyTextView) toastView.findViewById(R.id.text_message);
        textView.setText(message);
        final View btnClose = toastView.findViewById(R.id.btn_close);
        LoadingImageView imageView = (LoadingImageView) toastView.findViewById(R.id.icon);
        // A null url hides the icon entirely with GONE so the message takes its space, while any
        // non-null url, even an empty one, shows it.
        if (imageUrl != null) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setUrl(imageUrl);
        } else {
            imageView.setVisibility(View.GONE);
        }
        // INVISIBLE rather than GONE keeps the button's space in the layout, so the message width
        // is the same with or without it.
        if (isHideCloseButton) {
            btnClose.setVisibility(View.INVISIBLE);
        }

        toast.setView(toastView);
        // Only LONG maps to Toast.LENGTH_LONG; SHORT and MEDIUM both end up as LENGTH_SHORT,
        // because a Toast takes just these two lengths.
        toast.setDuration(getDuration(duration.get()));
        // FILL_HORIZONTAL is always combined with the caller's gravity, so the toast spans the
        // screen width whatever vertical gravity is given.
        toast.setGravity(Gravity.FILL_HORIZONTAL | gravity, 0, 0);
        toast.setMargin(0, 0);
        toast.show();

        // The listener is attached after show(); it still works because the view is only touched
        // once the toast is on screen.
        btnClose.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                toast.cancel();
            }
        });
    }

    /**
     * Compares against LONG's milliseconds, e.g. 4000 gives LENGTH_LONG, while 1000 or 2000 give
     * LENGTH_SHORT.
     */
    private static int getDuration(long duration) {
        int val = Toast.LENGTH_SHORT;
        if (duration == DURATION.LONG.get())
            val = Toast.LENGTH_LONG;
        return val;
    }

    /**
     * Millisecond values are only compared in getDuration; the Toast itself never sees them.
     */
    public enum DURATION {

        /**
         * 1000 ms
         */
        SHORT(1000),
        /**
         * 2000 ms
         */
        MEDIUM(2000),
        /**
         * 4000 ms
         */
        LONG(4000);

        final long duration;

        private DURATION(long ms) {
            duration = ms;
        }

        public long get() {
            return duration;
        }
    }

}
