/*
 * Shows the user's own avatar with a cross and a tick button. The cross calls onLeftExit and the
 * tick calls onRightExit. Both exits report leaving the screen, notify an optional dismiss
 * listener and close the dialog. The show event is reported when the view is set up.
 */
package com.solrolor.bonbon.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import com.solrolor.bonbon.Application;
import com.solrolor.bonbon.R;
import com.solrolor.bonbon.data.managers.model.SolrolorProfile;
import com.solrolor.bonbon.views.LoadingImageView;
import com.solrolor.report.MetricsReporter;
import com.solrolor.report.model.EventScreen;

import javax.inject.Inject;

public class PopupGuessAboutYourself extends SwipableDialog {
    @Inject SolrolorProfile solrolorProfile;
    @Inject MetricsReporter metricsReporter;

    private View btnCross;
    private View btnTick;
    /**
     * Set through setOnDismissListener and called with a null DialogInterface, so listeners must
     * not use their argument.
     */
    private DialogInterface.OnDismissListener dismissListener;
    private LoadingImageView image;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Application.get(getActivity()).inject(this);
    }

    @Override
    public void setupView(View view) {
        btnTick = view.findViewById(R.id.btnTick);
        btnCross = view.findViewById(R.id.btnCross);
        image = (LoadingImageView) view.findViewById(R.id.image);
        image.setUrl(solrolorProfile.getAvatar());
        btnCross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupGuessAboutYourself.this.onLeftExit();
            }
        });
        btnTick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupGuessAboutYourself.this.onRightExit();
            }
        });
        metricsReporter.reportShowScreen(EventScreen.ANSWER_OWN_QUESTIONS);
    }
    @Override
    public void onLeftExit() {
        metricsReporter.reportLeaveScreen(EventScreen.ANSWER_OWN_QUESTIONS);
        if (dismissListener != null) {
            dismissListener.onDismiss(null);
        }
        dismiss();
    }

    @Override
    public void onRightExit() {
        metricsReporter.reportLeaveScreen(EventScreen.ANSWER_OWN_QUESTIONS);
        if (dismissListener != null) {
            dismissListener.onDismiss(null);
        }
        // With no context the listener has already run but the dialog is not dismissed; the left
        // exit has no such check.
        if (getContext() == null){
            return;
        }
        dismiss();
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.popup_guess_about_yourself;
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener){
        dismissListener = listener;
    }
}
