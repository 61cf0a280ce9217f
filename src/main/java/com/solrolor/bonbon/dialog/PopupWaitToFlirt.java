/*
 * A dialog that counts down until another flirt may be sent, showing the remaining time and a gift
 * image. setupView derives the remaining time from the stored sent time and a five-minute window.
 * It then calls setRemainingTime, which starts a one-second Timer that refreshes the text on the
 * UI thread. When the count reaches zero or below, the dialog dismisses itself, resets the stored
 * sent time and posts an EnableFlirtEvent. Bus registration and screen metrics are paired across
 * onResume and onPause, and onPause also cancels the timer.
 */
package com.solrolor.bonbon.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.solrolor.bonbon.Application;
import com.solrolor.bonbon.R;
import com.solrolor.bonbon.data.managers.GiftsManager;
import com.solrolor.bonbon.utils.SharedPreferenceUtils;
import com.solrolor.bonbon.utils.Utils;
import com.solrolor.bonbon.views.LoadingImageView;
import com.solrolor.bus.BusProvider;
import com.solrolor.bus.EnableFlirtEvent;
import com.solrolor.report.MetricsReporter;
import com.solrolor.report.model.EventScreen;
import com.solrolor.sdk.v2.Gift;

import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

public class PopupWaitToFlirt extends SwipableDialog {
    /**
     * Milliseconds left; the timer thread decrements it while UI-thread runnables read it.
     */
    private long timeToEnableFlirt;
    private Timer timer;
    private TextView descTextView;

    private LoadingImageView winkGiftImage;

    @Inject
    BusProvider bus;
    @Inject
    MetricsReporter metricsReporter;
    @Inject
    GiftsManager giftsManager;

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // Injection runs here so bus, metricsReporter and giftsManager are set before setupView
        // and onResume use them.
        Application.get(getActivity()).inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        bus.register(this);
        metricsReporter.reportShowScreen(EventScreen.NO_MORE_WINK);
    }

    /**
     * Refreshes the text once, then ticks with no delay and a 1000 ms period, so the first tick
     * repeats the initial refresh. Each tick refreshes only while the value is positive and then
     * subtracts 1000. For example, 2500 refreshes at 2500, 1500 and 500, then becomes -500.
     */
    public void setRemainingTime(long ttl) {
        timeToEnableFlirt = ttl;
        updateRemainingTime();
        timer = new Timer();
        timer.schedule(new TimerTask() {
                           @Override
                           public void run() {
                               if (timeToEnableFlirt > 0) {
                                   updateRemainingTime();

                               }
                               timeToEnableFlirt -= 1000l;
                           }
                       }
                , 0l, 1000l);
    }

    private void updateRemainingTime() {
        // The timer calls this off the UI thread, so the view work is posted. The lambda reads
        // timeToEnableFlirt when it runs, not when posted, so it can see a value the timer has
        // already decremented to zero or below and take the finish branch.
        descTextView.post(() -> {
            String wink = getResources().getString(R.string.wink_pending_time_next, Utils.getTimeString(timeToEnableFlirt, true));
            descTextView.setText(Html.fromHtml(wink));
            descTextView.setText(Html.fromHtml(descTextView.getText().toString()), TextView.BufferType.SPANNABLE);
            // Finishing dismisses the dialog, clears the stored sent time and tells bus listeners
            // that flirting is enabled again.
            if (timeToEnableFlirt <= 0) {
                dismiss();
                SharedPreferenceUtils.resetFlirtSentTime(getActivity());
                if (bus != null) {
                    bus.post(new EnableFlirtEvent());
                }
            }

        });
    }

    @Override
    public void onPause() {
        super.onPause();
        bus.unregister(this);
        metricsReporter.reportLeaveScreen(EventScreen.NO_MORE_WINK);
        // timer stays null if setupView never reached setRemainingTime.
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    public int getLayoutResourceId() {
        return R.layout.popup_wait_to_flirt;
    }

    public void setupView(View view) {

        view.findViewById(R.id.button_send_later).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        winkGiftImage = view.findViewById(R.id.winkGiftImageView);
        // Uses a random gift's image when one is available, otherwise a fixed fallback image URL.
        Gift gift = giftsManager.getRandomGift();

        if (gift != null) {
            winkGiftImage.setUrl(gift.imageUrl);
        } else {
            String WINK_GIFT_URL = "https://cdn-prod.images.example/gifts/wink-gift.png";
            winkGiftImage.setUrl(WINK_GIFT_URL);
        }

        descTextView = view.findViewById(R.id.textViewDescription);

        // 300000 ms is five minutes.
        long FLIRT_RETRY_MILLIS = 300000;
        // With a flirt sent 120000 ms ago, the result is 300000 - 120000 = 180000 ms, three
        // minutes. Anything older than five minutes gives a negative value, so the first refresh
        // dismisses the dialog at once.
        timeToEnableFlirt = FLIRT_RETRY_MILLIS - (System.currentTimeMillis() - SharedPreferenceUtils.getFlirtSentTime(getActivity()));
        setRemainingTime(timeToEnableFlirt);
    }
}
