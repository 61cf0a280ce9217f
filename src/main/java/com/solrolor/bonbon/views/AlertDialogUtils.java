/*
 * Static helpers that build and show themed AlertDialogs. The many public overloads turn resource
 * ids into strings, fill the parts not used with null, and hand off to private showAlert variants.
 * Those variants funnel into one full showAlert, which only adds each builder part (message, list,
 * title, buttons, view, multi-choice items, cancel listener) when it is non-null. That method then
 * passes the builder to customize, which shows the dialog and afterwards restyles its message and
 * buttons. The single-choice and default multiple-choice helpers build their own dialogs and skip
 * that restyling.
 */
package com.solrolor.bonbon.views;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AlertDialog.Builder;

import com.solrolor.bonbon.utils.AlertDialogBuilderUtils;
import com.solrolor.bonbon.utils.UiUtils;
import com.solrolor.view.R;

public class AlertDialogUtils
{
    /**
     * No title. With positiveClickHandled set, the positive button no longer dismisses the dialog
     * on its own. The dialog is cancelable, and no cancel listener is attached.
     */
    public static void showAlertWithoutTitle(Context context, String message,
                                             String positiveButtonText,
                                             DialogInterface.OnClickListener positiveListener,
                                             String negativeButtonText,
                                             DialogInterface.OnClickListener negativeListener, boolean positiveClickHandled)
    {
        AlertDialogUtils.showAlert(context, null, message, positiveButtonText, positiveListener, negativeButtonText, negativeListener, positiveClickHandled, null, null, null, true);
    }

    /**
     * Same as the overload above, but the caller decides whether the dialog can be cancelled and
     * which listener runs when it is.
     */
    public static void showAlertWithoutTitle(Context context, String message,
                                             String positiveButtonText,
                                             DialogInterface.OnClickListener positiveListener,
                                             String negativeButtonText,
                                             DialogInterface.OnClickListener negativeListener, boolean positiveClickHandled, 
                                             boolean cancelable, DialogInterface.OnCancelListener cancelListener)
    {
        AlertDialogUtils.showAlert(context, null, message, positiveButtonText, positiveListener, negativeButtonText, negativeListener, positiveClickHandled, null, null, null, cancelable, cancelListener);
    }


    /**
     * Convenience form in which the positive click keeps its normal dismiss-on-click behaviour.
     */
    public static void showAlertWithoutTitle(Context context, String message,
                                             String positiveButtonText,
                                             DialogInterface.OnClickListener positiveListener,
                                             String negativeButtonText,
                                             DialogInterface.OnClickListener negativeListener) {
        AlertDialogUtils.showAlertWithoutTitle(context, message, positiveButtonText, positiveListener, negativeButtonText, negativeListener, false);
    }

    /**
     * Single-button form. Passing null for the negative text leaves the negative button out
     * entirely.
     */
    public static void showAlertWithoutTitle(Context context, String message,
                                             String positiveButtonText,
                                             DialogInterface.OnClickListener positiveListener) {
        AlertDialogUtils.showAlertWithoutTitle(context, message, positiveButtonText, positiveListener, null, null);
    }

    /**
     * This is the only overload that returns silently on a null context; the others would fail on
     * it. The negative text is always resolved here, so this form always shows both buttons.
     */
    public static void showAlertWithoutTitle(Context context, int message,
                                             int positiveButtonTextResId,
                                             DialogInterface.OnClickListener positiveListener,
                                             int negativeButtonTextResId,
                                             DialogInterface.OnClickListener negativeListener) {
        if (context == null) {
            return;
        }
        String messageString = context.getString(message);
        String positiveButtonText = context.getString(positiveButtonTextResId);
        String negativeButtonText = context.getString(negativeButtonTextResId);
        AlertDialogUtils.showAlertWithoutTitle(context, messageString, positiveButtonText, positiveListener, negativeButtonText, negativeListener);
    }
    /**
     * Titled form with control over cancelability and a cancel listener. The String message
     * reaches the 13-argument private showAlert.
     */
    public static void showAlertWithTitle (Context context, String title, String message,
                                           String positiveButtonText,
                                           DialogInterface.OnClickListener positiveListener,
                                           String negativeButtonText,
                                           DialogInterface.OnClickListener negativeListener, boolean positiveClickHandled,
                                           boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        AlertDialogUtils.showAlert(context, title, message, positiveButtonText, positiveListener, negativeButtonText, negativeListener, positiveClickHandled, null, null, null, cancelable, cancelListener);
    }


    /**
     * Accepts a CharSequence message, so styled text can be passed in. customize later rewrites
     * the message text from its plain String form.
     */
    public static void showAlertWithTitle (Context context, String title, CharSequence message,
                                           String positiveButtonText,
                                           DialogInterface.OnClickListener positiveListener,
                                           String negativeButtonText,
                                           DialogInterface.OnClickListener negativeListener, boolean positiveClickHandled)
    {
        AlertDialogUtils.showAlert(context, title, message, positiveButtonText, positiveListener, negativeButtonText, negativeListener, positiveClickHandled, null, null, null, true);
    }

    /**
     * The positive click here keeps its normal dismiss-on-click behaviour.
     */
    public static void showAlertWithTitle (Context context, String title, CharSequence message,
                                           String positiveButtonText,
                                           DialogInterface.OnClickListener positiveListener,
                                           String negativeButtonText,
                                           DialogInterface.OnClickListener negativeListener)
    {
        AlertDialogUtils.showAlertWithTitle(context, title, message, positiveButtonText, positiveListener, negativeButtonText, negativeListener, false);
    }

    /**
     * With a null negative text, only the positive button is shown.
     */
    public static void showAlertWithTitle (Context context, String title, CharSequence message,
                                           String positiveButtonText,
                                           DialogInterface.OnClickListener positiveListener) {
        AlertDialogUtils.showAlertWithTitle(context, title, message, positiveButtonText, positiveListener, null, null);
    }

    /**
     * Information-only dialog with a single OK button and no listener, so tapping OK just closes
     * it.
     */
    public static void showAlertWithTitle(Context context, String title, String message) {
        AlertDialogUtils.showAlertWithTitle(context, title, message, context.getString(R.string.ok), null);
    }

    /**
     * Resolves both resource ids and reuses the String overload. As a result, a null context fails
     * at the first getString.
     */
    public static void showAlertWithTitle(Context context, int title, int message) {
        AlertDialogUtils.showAlertWithTitle(context, context.getString(title), context.getString(message));
    }

    /**
     * Resolves all four resource ids before delegating, so each id must be valid, including the
     * negative one.
     */
    public static void showAlertWithTitle (Context context, int title, int message,
                                           int positiveButtonText,
                                           DialogInterface.OnClickListener positiveListener,
                                           int negativeButtonText,
                                           DialogInterface.OnClickListener negativeListener, boolean positiveClickHandled) {
        AlertDialogUtils.showAlertWithTitle(context, context.getString(title), context.getString(message), context.getString(positiveButtonText), positiveListener, context.getString(negativeButtonText), negativeListener, positiveClickHandled);
    }

    /**
     * The message id is not read; only the title, the list and an OK button appear. The builder
     * comes from AlertDialogBuilderUtils rather than the MyDialogTheme builder, and customize is
     * not applied. The list is added only when both the adapter and its click listener are
     * present.
     */
    public static void showDefaultAlertWithMultipleChoice(Context context, int title, int message,
                                                          DialogInterface.OnClickListener positiveListener,
                                                          ListAdapter listAdapter,
                                                          DialogInterface.OnClickListener listClickListener) {
        Builder builder = AlertDialogBuilderUtils.providesThemedBuilderCompat(context);
        if (listAdapter != null && listClickListener != null) {
            builder.setAdapter(listAdapter, listClickListener);
        }
        builder.setTitle(context.getString(title));
        builder.setPositiveButton(context.getString(R.string.ok), positiveListener);
        builder.setCancelable(true);
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Passes straight to the private list overload. Tapping an item calls listClickListener with
     * that item's index.
     */
    public static void showAlertWithSingleChoice(Context context, String title,
                                                 String[] singleChoiceItems,
                                                 DialogInterface.OnClickListener listClickListener, boolean cancelable) {
        AlertDialogUtils.showAlert(context, title, singleChoiceItems, listClickListener, cancelable);
    }

    /**
     * The message is null, so the custom view stands in for the body; there is one positive button
     * and the dialog is cancelable.
     */
    public static void showAlertWithCustomView (Context context, int title, View customView,
                                                int positiveButtonText,
                                                DialogInterface.OnClickListener positiveListener)
    {
        AlertDialogUtils.showAlert(context, context.getString(title), null, context.getString(positiveButtonText), positiveListener, null, null, false, null, null, customView, true);
    }

    /**
     * Both button ids are always resolved, so this form always shows a positive and a negative
     * button around the custom view.
     */
    public static void showAlertWithCustomView (Context context, String title, View customView,
                                                int positiveButtonText,
                                                DialogInterface.OnClickListener positiveListener,
                                                int negativeButtonText,
                                                DialogInterface.OnClickListener negativeListener)
    {
        AlertDialogUtils.showAlert(context, title, null, context.getString(positiveButtonText), positiveListener, context.getString(negativeButtonText), negativeListener, false, null, null, customView, true);
    }

    /**
     * Fills the multi-choice arguments and the cancel listener with null and forwards to the full
     * showAlert.
     */
    private static void showAlert(Context context, String title, CharSequence message,
                                  String positiveButtonText,
                                  DialogInterface.OnClickListener positiveListener,
                                  String negativeButtonText,
                                  DialogInterface.OnClickListener negativeListener, boolean positiveClickHandled,
                                  ListAdapter listAdapter,
                                  DialogInterface.OnClickListener listClickListener,
                                  View customView, boolean cancelable)
    {
        AlertDialogUtils.showAlert(context, title, message, positiveButtonText, positiveListener, negativeButtonText, negativeListener, positiveClickHandled, listAdapter, listClickListener, customView, null, null, null, cancelable, null);
    }

    /**
     * Same forwarding as the overload above, but the caller's cancel listener is kept.
     */
    private static void showAlert(Context context, String title, String message,
                                  String positiveButtonText,
                                  DialogInterface.OnClickListener positiveListener,
                                  String negativeButtonText,
                                  DialogInterface.OnClickListener negativeListener, boolean positiveClickHandled,
                                  ListAdapter listAdapter,
                                  DialogInterface.OnClickListener listClickListener,
                                  View customView, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        AlertDialogUtils.showAlert(context, title, message, positiveButtonText, positiveListener, negativeButtonText, negativeListener, positiveClickHandled, listAdapter, listClickListener,customView, null, null, null, cancelable, cancelListener);
    }

    /**
     * Builds a plain item-list dialog with the MyDialogTheme style and shows it without going
     * through customize. A null title or null items leaves that part out.
     */
    private static void showAlert(Context context, String title, String[] singleChoiceItems,
                                  DialogInterface.OnClickListener listClickListener, boolean cancelable) {
        Builder builder = new Builder(context, R.style.MyDialogTheme);
        if (title != null) {
            builder.setTitle(title);
        }
        if (singleChoiceItems != null) {
            builder.setItems(singleChoiceItems, listClickListener);
        }
        builder.setCancelable(cancelable);
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Each builder part is added only when it is non-null, so callers switch parts off by passing
     * null. When a button's text is null, that button does not exist, and getButton later returns
     * null for it. Cancelability is applied last, after any cancel listener. A false value stops
     * back presses and outside touches from cancelling the dialog, so cancelListener does not fire
     * from those.
     */
    private static AlertDialog showAlert(Context context, String title, CharSequence message,
                                         String positiveButtonText,
                                         DialogInterface.OnClickListener positiveListener,
                                         String negativeButtonText,
                                         DialogInterface.OnClickListener negativeListener, boolean positiveClickHandled,
                                         ListAdapter listAdapter,
                                         DialogInterface.OnClickListener listClickListener,
                                         View customView,
                                         String[] multiChoiceItems, boolean[] selectedChoices, DialogInterface.OnMultiChoiceClickListener multiChoiceListener, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        Builder builder = new Builder(context, R.style.MyDialogTheme);
        if (message != null) {
            builder.setMessage(message);
        }
        if (listAdapter != null && listClickListener != null) {
            builder.setAdapter(listAdapter, listClickListener);
        }
        if (title != null) {
            builder.setTitle(title);
        }
        if (positiveButtonText != null) {
            builder.setPositiveButton(positiveButtonText, positiveListener);
        }
        if (negativeButtonText != null) {
            builder.setNegativeButton(negativeButtonText, negativeListener);
        }
        if (customView != null) {
            builder.setView(customView);
        }
        if (multiChoiceItems != null) {
            builder.setMultiChoiceItems(multiChoiceItems, selectedChoices, multiChoiceListener);
        }
        if (cancelListener != null) {
            builder.setOnCancelListener(cancelListener);
        }
        builder.setCancelable(cancelable);
        return AlertDialogUtils.customize(builder, positiveClickHandled, positiveListener);
    }

    /**
     * The dialog must be shown before its message view and buttons are looked up, because
     * AlertDialog creates them at show time; before that, both lookups return null. Both typefaces
     * are loaded from asset paths held in string resources, and this happens again on every call.
     */
    private static AlertDialog customize(Builder builder, boolean positiveClickHandled, final DialogInterface.OnClickListener positiveButtonOnClickListener) {
        final AlertDialog alertDialog = builder.create();
        alertDialog.show();

        TextView alertTextView = alertDialog.findViewById(android.R.id.message);
        Resources res = alertDialog.getContext().getResources();
        Typeface typefaceMedium = Typeface.createFromAsset(alertDialog.getContext().getApplicationContext().getAssets(), res.getString(R.string.font_brandon_medium));
        Typeface typefaceBold = Typeface.createFromAsset(alertDialog.getContext().getApplicationContext().getAssets(), res.getString(R.string.font_brandon_black));

        // Dialogs without a message, such as the custom-view ones, have no message view, so the
        // text styling is skipped for them.
        if (alertTextView != null) {
            alertTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,17);
            alertTextView.setTypeface(typefaceMedium);
        }

        if (alertTextView != null) {
            // The message is passed to UiUtils as a plain String built with toString. Any spans
            // from a CharSequence message are dropped before that step.
            UiUtils.setSpannedTextWithImageIfApplicable(alertTextView.getText().toString(), alertTextView);
        }

        Button positiveButton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        AlertDialogUtils.customizeButton(positiveButton, res, typefaceBold);
        // customizeButton ignores buttons that were never added, so a dialog with one button is
        // handled without a special case.
        AlertDialogUtils.customizeButton(alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE), res, typefaceBold);
        // Replacing the button's own click listener bypasses the dialog's built-in dismiss. The
        // dialog then stays open, and the caller's listener must dismiss it through the
        // DialogInterface it receives.
        if (positiveClickHandled && positiveButton != null) {
            positiveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (positiveButtonOnClickListener != null) {
                        positiveButtonOnClickListener.onClick(alertDialog, DialogInterface.BUTTON_POSITIVE);
                    }
                }
            });
        }
        return alertDialog;
    }

    /**
     * Sets the button text to 12dp with the given typeface. A null button, meaning a button with
     * no text, is skipped.
     */
    private static void customizeButton(Button button, Resources res, Typeface typeFace) {
        if (button == null) {
            return;
        }
        button.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        button.setTypeface(typeFace);
        return;
    }
}
