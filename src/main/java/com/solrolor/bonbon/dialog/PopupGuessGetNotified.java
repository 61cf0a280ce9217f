/*
 * Shows a popup that cannot be cancelled, with two buttons and a title and text built from a name
 * passed in the arguments, and reports its show and leave events to metrics. The cross button, the
 * tick button, and left or right swipe exits all lead to the same steps: they report leaving the
 * screen, notify the dismiss listener if one is set, and close the popup.
 */
package com.solrolor.bonbon.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.solrolor.bonbon.Application;
import com.solrolor.bonbon.R;
import com.solrolor.bonbon.data.managers.QuestionsAndGuessesManager;
import com.solrolor.bonbon.views.MyTextView;
import com.solrolor.report.MetricsReporter;
import com.solrolor.report.model.EventScreen;

import javax.inject.Inject;

public class PopupGuessGetNotified extends SwipableDialog {

    /**
     * Stays empty when the arguments are missing, so the format strings in setupView still get a
     * value; otherwise it is replaced by the "extra_name" argument.
     */
    private String name = "";

    private View btnTick;
    private View btnCross;

    private MyTextView info;
    private TextView title;

    @Inject
    QuestionsAndGuessesManager questionsAndGuessesManager;
    @Inject
    MetricsReporter metricsReporter;

    private DialogInterface.OnDismissListener dismissListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @Inject fields are filled here, and setupView and both exits depend on
        // metricsReporter being set.
        Application.get(getActivity()).inject(this);

        // With no arguments there is no name to show, so the popup closes itself, and the return
        // skips the read below, which would fail on null arguments.
        if (getArguments() == null) {
            dismiss();
            return;
        }
        name = getArguments().getString("extra_name");
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.popup_guess_get_notified;
    }

    @Override
    public void setupView(final View rootView) {
        btnTick = rootView.findViewById(R.id.btnTick);
        btnCross = rootView.findViewById(R.id.btnCross);
        title = rootView.findViewById(R.id.title);
        info = rootView.findViewById(R.id.text3);

        title.setText(getString(R.string.get_notified_title, name));
        info.setText(getString(R.string.get_notified_text, name));

        btnCross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onLeftExit();
            }
        });

        btnTick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRightExit();
            }
        });

        metricsReporter.reportShowScreen(EventScreen.GUESS_RESULT_NOTIFY);

        // Back presses and outside touches cannot close the popup, so leaving goes through the
        // buttons or swipe exits, which report it.
        setCancelable(false);
    }

    @Override
    public void onLeftExit() {
        metricsReporter.reportLeaveScreen(EventScreen.GUESS_RESULT_NOTIFY);
        // The listener receives null instead of a dialog, so it must not use its argument.
        if (dismissListener != null) {
            dismissListener.onDismiss(null);
        }
        dismiss();
    }

    @Override
    public void onRightExit() {
        // Same steps as onLeftExit, because the popup treats both exits alike.
        metricsReporter.reportLeaveScreen(EventScreen.GUESS_RESULT_NOTIFY);
        if (dismissListener != null) {
            dismissListener.onDismiss(null);
        }
        dismiss();
    }

}
