/*
 * Builds a banner inside an Activity's content FrameLayout. Inflation looks up every child view
 * once, and setters adjust the text, icon, duration, gravity and close button. show() and
 * dismiss() hand the instance to the ToastViewManager singleton, which queues it, adds
 * mToastContainer to mParent, plays the slide animations and schedules automatic removal. The
 * manager shares state through the protected fields mParent, mToastContainer, mToastContent,
 * mIsShowing, mIsDismissing and mListener. Duration and closability are linked: FOREVER normally
 * shows the close button, and hiding the close button turns FOREVER into LONG.
 */
package com.solrolor.bonbon.views.toastview;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.FrameLayout.LayoutParams;
import android.widget.ImageView;

import com.solrolor.bonbon.views.LoadingImageView;
import com.solrolor.bonbon.views.MyTextView;
import com.solrolor.view.R;

/**
 * Simple Toast Like View that is displayed from bottom/top in an activity (without blocking anything)
 */
public class ToastView {

    // field
    private Context mContext;
    // anim
    private Animation mInAnim;
    /**
     * Both animations stay null until populateAnimation runs when the manager displays the toast.
     * The manager also loads them on demand when dismissing.
     */
    private Animation mOutAnim;
    // immediate parent of toast content
    protected ViewGroup mParent;
    /**
     * mToastContainer is the inflated root that gets added to and removed from mParent.
     * mToastContent is its root_layout child, which animates and takes the background colour.
     */
    protected ViewGroup mToastContainer;
    protected ViewGroup mToastContent;
    // content
    private MyTextView mTextViewMessage;
    private MyTextView mTextViewTitle;
    private View mBtnClose;
    private LoadingImageView mIcon;
    private ImageView mNonRoundIcon;
    // parameter
    private ToastViewGravity mGravity = ToastViewGravity.BOTTOM;
    private Duration mDuration = ToastView.Duration.LONG;
    /**
     * Kept in step with mDuration: 2000 for LONG, 1000 for SHORT, 0 for FOREVER, or the custom
     * value for MS. The manager waits this plus 500 ms before removing the toast.
     */
    private int mDurationMS = 2000; // in ms
    // if true, then when touched outside, it is cancelled
    private boolean mSetCancelOnTouchOutside = false;
    // state
    protected boolean mIsShowing = false;
    /**
     * The manager sets and clears both flags. mIsDismissing stays true from the start of the out
     * animation until the view is removed, so repeated dismiss calls in between do nothing.
     */
    protected boolean mIsDismissing = false;
    // listener
    protected OnCancelDismissListener mListener;

    private MyTextView mTextNegativeAction;
    private MyTextView mTextPositiveAction;
    private View actionsLayout;

    public ToastView(Context context) {
        init(context, false);
    }

    /**
     * Private, so only createV2 can pick the alternative layout.
     */
    private ToastView(Context context, boolean isV2) {
        init(context, isV2);
    }

    private void init(Context context, boolean isV2) {
        mContext = context;

        LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // The cast means a toast must be created with an Activity context. content is a
        // FrameLayout holding the activity's views, which is why FrameLayout.LayoutParams are used
        // below.
        mParent = (ViewGroup) ((Activity) mContext).getWindow().getDecorView().findViewById(android.R.id.content);

        // attachToRoot is false, so nothing is added yet. The manager adds the container only when
        // this toast reaches the front of its queue.
        mToastContainer = (ViewGroup) layoutInflater.inflate(isV2 ? R.layout.toast_view_v2 : R.layout.toast_view, mParent, false);
        mToastContainer.setLayoutParams(getToastContainerParams());

        mToastContent = mToastContainer.findViewById(R.id.root_layout);
        mBtnClose = mToastContent.findViewById(R.id.btn_close);
        mTextViewMessage = (MyTextView) mToastContent.findViewById(R.id.text_message);
        mTextViewTitle = (MyTextView) mToastContent.findViewById(R.id.text_title);
        mIcon = (LoadingImageView) mToastContent.findViewById(R.id.icon);
        mNonRoundIcon = (ImageView) mToastContent.findViewById(R.id.nonRoundIcon);
        mToastContent.setLayoutParams(getToastContentParams());

        actionsLayout = mToastContent.findViewById(R.id.actions_layout);
        mTextPositiveAction = (MyTextView) mToastContent.findViewById(R.id.text_positive_action);
        mTextNegativeAction = (MyTextView) mToastContent.findViewById(R.id.text_negative_action);

        // White is the default message colour, and setTextColor can change it later.
        setTextColor(mContext.getResources().getColor(R.color.white));

        // Close button
        mBtnClose.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The duration is still LONG at this point, so hiding the close button leaves it
        // unchanged.
        setClosable(false);
    }

    /*
     * Setter
     */

    public void setText(String message) {
        mTextViewMessage.setText(message);
    }

    /**
     * @param textColor - see {@link Color} eg Color.RED or Color.BLACK etc
     */
    public void setTextColor(int textColor) {
        mTextViewMessage.setTextColor(textColor);
    }

    /**
     * A null title hides the title view instead of showing empty text.
     */
    public void setTitle(CharSequence title) {
        if (title == null) {
            mTextViewTitle.setVisibility(View.GONE);
            return;
        }

        mTextViewTitle.setVisibility(View.VISIBLE);
        mTextViewTitle.setText(title);
    }

    /**
     * A non-null value is handed to the loading image view as a URL. The non-round icon is hidden
     * in both branches.
     */
    public void setIcon(String icon) {
        if (icon == null) {
            mNonRoundIcon.setVisibility(View.GONE);
            mIcon.setVisibility(View.GONE);
        } else {
            mNonRoundIcon.setVisibility(View.GONE);
            mIcon.setVisibility(View.VISIBLE);
            mIcon.setUrl(icon);
        }
    }

    /**
     * Zero or below means no timeout: the duration becomes FOREVER and the close button is shown.
     * Example: setDuration(0) gives FOREVER with 0 ms, while setDuration(3000) gives MS with 3000.
     */
    public void setDuration(int durationMS) {
        if (durationMS <= 0) {
            mDuration = ToastView.Duration.FOREVER;
            mDurationMS = 0;
            setClosable(true);
        } else {
            mDuration = ToastView.Duration.MS;
            mDurationMS = durationMS;
        }
    }

    protected int getDurationMS() {
        return mDurationMS;
    }

    public void setDuration(Duration duration) {
        setDuration(duration, true);
    }

    /**
     * With updateClosable false, FOREVER is stored without showing the close button. Touch-outside
     * or an explicit dismiss() must then end the toast.
     */
    public void setDuration(Duration duration, boolean updateClosable) {
        mDuration = duration;
        if (mDuration == Duration.FOREVER) {
            mDurationMS = 0;
            if (updateClosable) {
                setClosable(true);
            }
        } else {
            // Any other non-FOREVER value maps to 1000. Passing MS here therefore yields 1000 ms,
            // not a custom value.
            mDurationMS = Duration.LONG == mDuration ? 2000 : 1000;
        }
    }

    public Duration getDuration() {
        return mDuration;
    }

    /**
     * If you want transparent you can use Color.TRANSPARENT
     *
     * @param background
     */
    public void setBackground(int background) {
        mToastContent.setBackgroundColor(background);
    }

    /**
     * Gravity is fixed into the layout params when they are built, so both are rebuilt. The slide
     * animations are chosen from gravity only when the toast is displayed.
     */
    public void setGravity(ToastViewGravity gravity) {
        mGravity = gravity;
        mToastContainer.setLayoutParams(getToastContainerParams());
        mToastContent.setLayoutParams(getToastContentParams());
    }

    public void setClosable(boolean closeable) {
        if (closeable) {
            mBtnClose.setVisibility(View.VISIBLE);
            mBtnClose.setEnabled(true);
        } else {
            mBtnClose.setVisibility(View.GONE);
            mBtnClose.setEnabled(false);

            // If the duration is forever and close button is removed,
            // then FOREVER is not allowed as there is no way to close unless
            // the entire activity closes. So change it to LONG automatically
            if (ToastView.Duration.FOREVER == mDuration) {
                setDuration(ToastView.Duration.LONG);
            }
        }
    }

    /*
     * Public
     */

    public void show() {
        // Queues this toast. The manager displays it only after the toasts ahead of it are
        // dismissed.
        ToastViewManager.getInstance().add(this);
    }

    public void dismiss() {
        // The manager animates the toast out, then tries to show the next queued toast 500 ms
        // later.
        ToastViewManager.getInstance().dismissToastView(this);
    }

    /*
     * Protected
     */
    protected void populateAnimation() {
        // Slide direction follows gravity: TOP slides in from and out to the top, and BOTTOM uses
        // the bottom animations.
        if (ToastView.ToastViewGravity.TOP == mGravity) {
            mInAnim = AnimationUtils.loadAnimation(mContext, R.anim.slide_in_from_top);
            mOutAnim = AnimationUtils.loadAnimation(mContext, R.anim.slide_out_to_top);
        } else {
            mInAnim = AnimationUtils.loadAnimation(mContext, R.anim.slide_in_from_bottom);
            mOutAnim = AnimationUtils.loadAnimation(mContext, R.anim.slide_out_to_bottom);
        }
    }

    /*
     * Static
     */

    public static ToastView create(Context context, String text) {
        ToastView toastView = new ToastView(context);
        toastView.setText(text);
        return toastView;
    }

    /**
     * closeBtn false keeps the default LONG duration. true shows the close button without changing
     * the duration.
     */
    public static ToastView create(Context context, String text, boolean closeBtn) {
        ToastView toastView = new ToastView(context);
        toastView.setText(text);
        toastView.setClosable(closeBtn);
        return toastView;
    }

    /**
     * A null icon or title hides that view.
     */
    public static ToastView create(Context context, String icon, String title, String text, boolean closeBtn) {
        ToastView toastView = new ToastView(context);
        toastView.setText(text);
        toastView.setClosable(closeBtn);
        toastView.setIcon(icon);
        toastView.setTitle(title);
        return toastView;
    }

    /**
     * A positive durationMs takes priority over the duration enum. closable is applied afterwards,
     * so closable false turns FOREVER into LONG. A background of 0 keeps the layout's own
     * background, and a null gravity means TOP.
     */
    public static ToastView createV2(Context context, String text, String title, String iconUrl, Duration duration, int durationMs, ToastViewGravity gravity, boolean closable, int background) {
        ToastView toastView = new ToastView(context, true);
        toastView.setText(text);
        if (iconUrl != null) {
            toastView.setIcon(iconUrl);
        }

        if (durationMs > 0) {
            toastView.setDuration(durationMs);
        } else {
            toastView.setDuration(duration);
        }
        toastView.setClosable(closable);

        if (background != 0) {
            toastView.setBackground(background);
        }

        toastView.setGravity(gravity == null ? ToastViewGravity.TOP : gravity);
        return toastView;
    }

    /**
     * The manager reads this only when displaying the toast, so it must be set before the toast is
     * shown. When true, a touch-down on the container cancels the toast.
     */
    public void setCancelOnTouchOutside(boolean cancel) {
        mSetCancelOnTouchOutside = cancel;
    }

    public boolean getCancelOnTouchOutside() {
        return mSetCancelOnTouchOutside;
    }

    public Animation getInAnimation() {
        return mInAnim;
    }

    public Animation getOutAnimation() {
        return mOutAnim;
    }

    /*
     * Private
     */

    protected Activity getActivity() {
        // init already cast the context to Activity, so this returns null only when no context was
        // stored.
        if (mContext != null) {
            return ((Activity) mContext);
        }
        return null;
    }

    /**
     * Combines CENTER with TOP or BOTTOM. Example: BOTTOM gives 0x11 | 0x50 = 0x51, which is
     * BOTTOM with horizontal centring, and TOP gives 0x31.
     */
    private LayoutParams getToastContainerParams() {
        LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        int gravity = Gravity.CENTER;
        gravity |= ToastView.ToastViewGravity.TOP == mGravity ? Gravity.TOP : Gravity.BOTTOM;
        params.gravity = gravity;

        return params;
    }

    /**
     * Same gravity rule as the container, applied to the content inside it.
     */
    private LayoutParams getToastContentParams() {
        LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        int gravity = Gravity.CENTER;
        gravity |= ToastView.ToastViewGravity.TOP == mGravity ? Gravity.TOP : Gravity.BOTTOM;
        params.gravity = gravity;

        return params;
    }

    /**
     * Called after the view is removed: cancelled is true after a touch-outside cancel and false
     * after any other dismissal.
     */
    public void setOnCancelDismissListener(OnCancelDismissListener listener) {
        mListener = listener;
    }


    /**
     * Hides the whole action row when neither button is wanted. Otherwise it shows the row and
     * only the requested buttons.
     */
    public void showActions(boolean showPositive, boolean showNegative) {
        if (showPositive || showNegative) {
            actionsLayout.setVisibility(View.VISIBLE);
            mTextPositiveAction.setVisibility(showPositive ? View.VISIBLE : View.GONE);
            mTextNegativeAction.setVisibility(showNegative ? View.VISIBLE : View.GONE);
        } else {
            actionsLayout.setVisibility(View.GONE);
        }
    }

    public void setNegativeActionListener(View.OnClickListener listener) {
        mTextNegativeAction.setOnClickListener(listener);
    }

    public void setPositiveActionListener(View.OnClickListener listener) {
        mTextPositiveAction.setOnClickListener(listener);
    }

    /*
     * Inner Classes
     */

    public enum ToastViewGravity {
        TOP,
        BOTTOM
    }

    /**
     * Each value fixes mDurationMS through setDuration. Only FOREVER stops the manager's automatic
     * removal.
     */
    public enum Duration {
        FOREVER, // NEVER DISAPPEAR UNTIL CLOSE BTN PRESSED
        LONG, // 2 SECONDS
        SHORT, // 1 SECOND
        MS, // CUSTOM DURATION IN MS
    }

    public interface OnCancelDismissListener {
        /**
         * cancelled is true only when the toast was ended by a touch outside.
         */
        void onCancelledOrDismissed(boolean cancelled);
    }
}
