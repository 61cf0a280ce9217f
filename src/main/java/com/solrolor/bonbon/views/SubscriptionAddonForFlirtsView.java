/*
 * Shows a countdown until a flirt can be sent again, beside a gift image chosen at random from
 * GiftsManager or from a fixed fallback URL. After injection and layout inflation,
 * setRemainingTime stores the start value, draws it once and starts a Timer that ticks every 1000
 * ms on a background thread. Each tick lowers the shared timeToEnableFlirt field, and
 * updateRemainingTime posts redraws to the UI thread. At zero or below, the redraw finishes the
 * hosting Activity, resets the stored flirt-sent time and posts EnableFlirtEvent. onDestroy must
 * be called to stop the timer.
 */
package com.solrolor.bonbon.views;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrolor.bonbon.Application;
import com.solrolor.bonbon.R;
import com.solrolor.bonbon.data.managers.GiftsManager;
import com.solrolor.bonbon.utils.SharedPreferenceUtils;
import com.solrolor.bonbon.utils.Utils;
import com.solrolor.bus.BusProvider;
import com.solrolor.bus.EnableFlirtEvent;
import com.solrolor.sdk.v2.Gift;

import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

public class SubscriptionAddonForFlirtsView extends LinearLayout {
    private LoadingImageView winkGiftImage;
    private TextView descTextView;
    /**
     * Falls by 1000 on each tick of a 1000 ms timer, so it holds milliseconds. The timer thread
     * writes it and the UI-thread runnable reads it.
     */
    private long timeToEnableFlirt;
    /**
     * Stays null until setRemainingTime runs, and each call to that method replaces it with a new
     * Timer.
     */
    private Timer timer;

    @Inject
    BusProvider bus;
    @Inject
    GiftsManager giftsManager;

    public SubscriptionAddonForFlirtsView(Context context) {
        super(context);
        // Injection has to come before init, because onInitializeView reads giftsManager at once.
        Application.get(context).inject(this);
        init(context);
    }

    public SubscriptionAddonForFlirtsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Application.get(context).inject(this);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_subscription_addon_for_flirts, this);
        onInitializeView(this);
    }

    private void onInitializeView(View view){
        winkGiftImage = (LoadingImageView)view.findViewById(R.id.winkGiftImageView);

        Gift randomWinkGift = giftsManager.getRandomGift();
        // When there is no gift to choose from, a fixed image URL is used so the image is never
        // left empty.
        if (randomWinkGift != null) {
            winkGiftImage.setUrl(randomWinkGift.imageUrl);
        } else {
            winkGiftImage.setUrl("https://cdn-prod.images.example/gifts/wink-gift.png");
        }

        descTextView = (TextView)view.findViewById(R.id.descTextView);
    }

    public void setRemainingTime(long timeToEnableFlirt){
        this.timeToEnableFlirt = timeToEnableFlirt;
        updateRemainingTime();

        // A delay of 0 makes the first tick run at once. With a start of 3000 the ticks draw 3000,
        // then 2000, then 1000, lowering the value by 1000 each time.
        this.timer = new Timer();
        this.timer.schedule(new TimerTask() {
            @Override
            public void run() {

                // Ticks redraw only while the value is positive, but the value is lowered on every
                // tick, so it keeps going below zero.
                if (SubscriptionAddonForFlirtsView.this.timeToEnableFlirt > 0) {
                    updateRemainingTime();
                }

                SubscriptionAddonForFlirtsView.this.timeToEnableFlirt -= 1000;
            }
        }, 0, 1000);
    }

    private void updateRemainingTime(){
        // Posting moves the work onto the UI thread, which timer callers need. The runnable reads
        // timeToEnableFlirt when it runs, not when it is posted.
        descTextView.post(new Runnable() {
            @Override
            public void run() {
                String remainingTimeString = Utils.getTimeString(timeToEnableFlirt);
                // The time string is put into the resource's format string, and the result is
                // parsed as HTML.
                String textSpanned = getResources().getString(R.string.wink_pending_time_next, remainingTimeString);
                descTextView.setText(Html.fromHtml(textSpanned));
                // Takes the shown text as a plain string, parses it as HTML again and stores it
                // with a SPANNABLE buffer.
                descTextView.setText(Html.fromHtml(descTextView.getText().toString()), TextView.BufferType.SPANNABLE);
                // A start value of zero or less reaches this branch on the first direct redraw.
                // The cast requires the view's context to be an Activity.
                if (timeToEnableFlirt <= 0) {
                    ((Activity) SubscriptionAddonForFlirtsView.this.getContext()).finish();
                    SharedPreferenceUtils.resetFlirtSentTime(getContext());

                    if (bus != null) {
                        bus.post(new EnableFlirtEvent());
                    }
                }
            }
        });
    }

    public void onDestroy(){
        try{
            // If setRemainingTime was never called, timer is null and the exception this raises is
            // swallowed.
            timer.cancel();
        } catch(Exception e){
            //ignore
        }
    }

}
