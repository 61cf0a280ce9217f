/*
 * Builds a closable ToastView for tutorial hints, with white text on the default red background,
 * from either a string resource or a ready string. The configured view is returned, and nothing
 * here shows it.
 */
package com.solrolor.view.newswipe.utils;

import android.content.Context;

import com.solrolor.bonbon.views.toastview.ToastView;
import com.solrolor.view.newswipe.R;

public class TutorialToastUtils {

    public static ToastView makeTutorialToast(Context context, int strResId, ToastView.Duration duration,
                                              boolean hideOnTouchOutside) {
        // The resource overload resolves the text up front and passes no cancel listener.
        return makeTutorialToast(context, context.getString(strResId), duration, hideOnTouchOutside,
                null);
    }

    public static ToastView makeTutorialToast(Context context, String message, ToastView.Duration duration,
                                              boolean hideOnTouchOutside, ToastView.OnCancelDismissListener onCancelDismiss) {
        ToastView toastView = ToastView.create(context, message);
        toastView.setDuration(duration);
        toastView.setTextColor(context.getResources().getColor(R.color.white));
        toastView.setBackground(context.getResources().getColor(R.color.default_red));
        toastView.setDuration(5000);
        toastView.setClosable(true);
        // hideOnTouchOutside decides whether a tap outside the toast cancels it. onCancelDismiss
        // is null when coming from the resource overload.
        toastView.setCancelOnTouchOutside(hideOnTouchOutside);
        toastView.setOnCancelDismissListener(onCancelDismiss);
        return toastView;
    }

}
