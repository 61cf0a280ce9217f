/*
 * Shows a popup that starts flirting, illustrated with a random gift image. The first press of its
 * start button saves up to three default messages and a started flag; every press then posts a
 * SendFlirtEvent on the bus and closes the popup. Bus registration and the show and leave metrics
 * follow resume and pause.
 */
package com.solrolor.bonbon.dialog;

import android.os.Bundle;
import android.view.View;

import com.solrolor.bonbon.Application;
import com.solrolor.bonbon.R;
import com.solrolor.bonbon.data.managers.FlirtsManager;
import com.solrolor.bonbon.data.managers.GiftsManager;
import com.solrolor.bonbon.utils.SharedPreferenceUtils;
import com.solrolor.bonbon.views.LoadingImageView;
import com.solrolor.bonbon.views.RippleButton;
import com.solrolor.bus.BusProvider;
import com.solrolor.bus.SendFlirtEvent;
import com.solrolor.report.MetricsReporter;
import com.solrolor.report.model.EventScreen;
import com.solrolor.sdk.v2.Gift;

import java.util.LinkedHashSet;
import java.util.Set;

import javax.inject.Inject;

public class PopupStartToFlirt extends SwipableDialog {

    @Inject
    MetricsReporter metricsReporter;
    @Inject
    BusProvider bus;
    @Inject
    FlirtsManager flirtsManager;
    @Inject
    GiftsManager giftsManager;

    private LoadingImageView mWinkGiftImage;
    private RippleButton mButtonStart;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Application.get(getActivity()).inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        bus.register(this);
        metricsReporter.reportShowScreen(EventScreen.ENABLE_WINK);
    }

    @Override
    public void onPause() {
        super.onPause();
        bus.unregister(this);
        metricsReporter.reportLeaveScreen(EventScreen.ENABLE_WINK);
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.popup_start_to_flirt;
    }

    @Override
    public void setupView(final View rootView) {

        mWinkGiftImage = (LoadingImageView) rootView.findViewById(R.id.winkGiftImageView);

        Gift gift = giftsManager.getRandomGift();

        // When no random gift comes back, a fixed image address is used so the popup still shows a
        // picture.
        if (gift != null) {
            mWinkGiftImage.setUrl(gift.imageUrl);
        } else {
            mWinkGiftImage.setUrl("https://cdn-prod.giftimages.example/gifts/wink-gift.png");
        }

        mButtonStart = (RippleButton) rootView.findViewById(R.id.buttonStart);
        mButtonStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The setup below runs only until the started flag is saved, and later presses go
                // straight to posting the event.
                if (!SharedPreferenceUtils.getBooleanValue(getActivity(), SharedPreferenceUtils.EXTRA_SP_STARTED_TO_FLIRT)) {

                    metricsReporter.reportButtonPress("startToFlirt");

                    // A LinkedHashSet keeps the messages in list order and drops repeats; for
                    // example, with texts [a, a, b, c] only the first three items are read and [a,
                    // b] is stored.
                    Set<String> messages = new LinkedHashSet<>();
                    if (flirtsManager.getMessages() != null) {
                        for (int i = 0; i < flirtsManager.getMessages().size() && i < 3; i++) {
                            messages.add(flirtsManager.getMessages().get(i).text);
                        }
                    }
                    SharedPreferenceUtils.saveFlirtMessages(getActivity(), messages);
                    SharedPreferenceUtils.saveBooleanValue(getActivity(), SharedPreferenceUtils.EXTRA_SP_STARTED_TO_FLIRT, true);

                }
                // Posted on every press, first or not, before the popup closes.
                bus.post(new SendFlirtEvent());
                dismiss();
            }
        });

    }
}
