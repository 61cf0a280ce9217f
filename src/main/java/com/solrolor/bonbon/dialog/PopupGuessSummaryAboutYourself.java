/*
 * Shows the user's own answers as numbered statements, loaded from the server after the popup
 * opens. setupView sets the avatar and buttons and sends an available-answers request tagged with
 * a marker key, and the reply arrives on the event bus, which is registered in onCreate and
 * unregistered in onDestroy. The reply splits the statements into a first page of up to five and a
 * second page with the rest. The tick button switches to the second page, and the got-it button
 * closes the popup.
 */
package com.solrolor.bonbon.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.solrolor.api.ThriftConnector;
import com.solrolor.bonbon.Application;
import com.solrolor.bonbon.R;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.views.LoadingImageView;
import com.solrolor.bus.BusProvider;
import com.solrolor.report.MetricsReporter;
import com.solrolor.report.model.EventScreen;
import com.solrolor.sdk.v2.Question;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

public class PopupGuessSummaryAboutYourself extends SwipableDialog {

    /**
     * Holds statements 1 to 5, while secondSet holds statement 6 onward; both only grow, by
     * appends in onAvailableAnswersResponse.
     */
    private StringBuilder firstSet = new StringBuilder();
    private StringBuilder secondSet = new StringBuilder();

    private View btnTick;
    private View btnCross;

    private LoadingImageView image;
    private TextView summaryText;
    private ProgressBar progress;

    private View layoutGotIt;
    private View layoutDone;
    private View layoutNext;

    @Inject
    ProfileManager profileManager;
    @Inject
    ThriftConnector thriftConnector;
    @Inject
    BusProvider busProvider;
    @Inject
    MetricsReporter metricsReporter;

    private DialogInterface.OnDismissListener dismissListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Application.get(getActivity()).inject(this);
        // Registered here and unregistered in onDestroy, so the reply handler below can receive
        // events while the popup exists.
        busProvider.register(this);
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.popup_guess_summary_self;
    }

    @Override
    public void setupView(final View rootView) {
        btnTick = rootView.findViewById(R.id.btnTick);
        btnCross = rootView.findViewById(R.id.btnCross);
        image = (LoadingImageView) rootView.findViewById(R.id.image);
        image.setUrl(profileManager.getSolrolorProfile().getAvatar());
        summaryText = (TextView) rootView.findViewById(R.id.summary);
        progress = (ProgressBar) rootView.findViewById(R.id.progress);
        layoutGotIt = rootView.findViewById(R.id.layout_got_it);
        layoutDone = rootView.findViewById(R.id.layout_done);
        layoutNext = rootView.findViewById(R.id.layout_next);

        btnCross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onLeftExit();
            }
        });

        btnTick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While the progress bar is visible the answers have not arrived, so the tick does
                // nothing; after that it shows the second page with only the got-it layout.
                if (progress.getVisibility() == View.VISIBLE) {
                    return;
                }
                layoutGotIt.setVisibility(View.VISIBLE);
                layoutNext.setVisibility(View.GONE);
                layoutDone.setVisibility(View.GONE);
                summaryText.setText(secondSet.toString());
            }
        });

        rootView.findViewById(R.id.btnGotIt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRightExit();
            }
        });


        Bundle bundle = new Bundle();
        // Tags this request, and the reply handler only builds pages from events whose userData
        // holds this same key.
        bundle.putBoolean("summary_about_self", true);
        thriftConnector.getAvailableAnswers(profileManager.getToken(), profileManager.getSolrolorProfile().getUserId(), bundle);

        metricsReporter.reportShowScreen(EventScreen.GUESS_RESULT);
    }

    @Override
    public void onLeftExit() {
        metricsReporter.reportLeaveScreen(EventScreen.GUESS_RESULT);
        if (dismissListener != null) {
            dismissListener.onDismiss(null);
        }
        dismiss();
    }

    @Override
    public void onRightExit() {
        metricsReporter.reportLeaveScreen(EventScreen.GUESS_RESULT);
        // The listener receives null instead of a dialog, so it must not use its argument.
        if (dismissListener != null) {
            dismissListener.onDismiss(null);
        }
        dismiss();
    }

    @Subscribe
    public void onAvailableAnswersResponse(ThriftConnector.AvailableAnswersResponse event) {
        // Any reply hides the progress bar and enables both buttons, even one the check below then
        // ignores.
        progress.setVisibility(View.GONE);
        btnCross.setEnabled(true);
        btnTick.setEnabled(true);

        if (event != null && event.userData != null && event.userData.containsKey("summary_about_self")) {
            for (int i = 0; i < event.questions.size(); i++) {
                Question q = event.questions.get(i);
                String text;
                // A submitted answer of 1 takes the left-choice message, and any other value takes
                // the right-choice one.
                if (q.submittedAnswer == 1) {
                    text = q.chooseLeftMessage;
                } else {
                    text = q.chooseRightMessage;
                }

                // Indices 0 to 4 go to the first page, with a blank line after each item except
                // the fifth. For example, with 7 questions the first page holds items 1 to 5, and
                // the second holds items 6 and 7 with a blank line between them and none after 7.
                if (i <= 4) {
                    firstSet.append((i + 1) + ". " + text);
                    if (i < 4) {
                        firstSet.append("\n");
                        firstSet.append("\n");
                    }
                } else {
                    secondSet.append((i + 1) + ". " + text);
                    if (i < event.questions.size() - 1) {
                        secondSet.append("\n");
                        secondSet.append("\n");
                    }
                }
            }

            summaryText.setText(firstSet.toString());

            // An empty second page means there were five statements or fewer, so only the got-it
            // layout is shown; otherwise the done and next layouts let the user move on with the
            // tick.
            if (!TextUtils.isEmpty(secondSet.toString())) {
                layoutDone.setVisibility(View.VISIBLE);
                layoutNext.setVisibility(View.VISIBLE);
            } else {
                layoutGotIt.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        busProvider.unregister(this);
    }

}
