/*
 * Lists everyone who sent the user a given gift and opens a sender's full profile on tap. onCreate
 * reads the gift and the back-button mode from the arguments, and onCreateDialog inflates the
 * layout and fills it through setupView. A tap on a sender sends a profile request through
 * ThriftConnector. The answer comes back on the bus to onFullUserProfileResponse, which receives
 * it only while the dialog is registered between onResume and onPause. That handler then closes
 * the dialog and posts an event carrying the profile.
 */
package com.solrolor.bonbon.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.solrolor.api.ThriftConnector;
import com.solrolor.bonbon.Application;
import com.solrolor.bonbon.R;
import com.solrolor.bonbon.adapter.GiftSenderListAdapter;
import com.solrolor.bonbon.data.managers.GiftsManager;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.views.LoadingImageView;
import com.solrolor.bonbon.views.RippleButton;
import com.solrolor.bus.BusProvider;
import com.solrolor.bus.ShowFullProfileEvent;
import com.solrolor.report.MetricsReporter;
import com.solrolor.report.model.EventScreen;
import com.solrolor.view.newswipe.model.ReceivedGiftItem;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

public class PopupGiftSenderList extends DialogFragment {

    public static String EXTRA_RECEIVED_GIFT = "EXTRA_RECEIVED_GIFT";
    public static String EXTRA_IS_FROM_MY_GIFTS = "EXTRA_IS_FROM_MY_GIFTS";

    @Inject
    ThriftConnector thriftConnector;
    @Inject
    BusProvider busProvider;
    @Inject
    ProfileManager profileManager;
    @Inject
    MetricsReporter metricsReporter;
    @Inject
    GiftsManager giftsManager;

    private ReceivedGiftItem receivedGiftItem;
    private View progressBar;
    /**
     * Id of the most recently tapped sender, used to ignore profile responses for any other user.
     */
    private int currentSenderId;
    private boolean isFromMyGifts;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Application.get(getActivity()).inject(this);
        // A missing bundle dismisses the dialog and stops here, before getArguments() is read below.
        if (getArguments() == null) {
            dismiss();
            return;
        }
        if (getArguments().containsKey(EXTRA_RECEIVED_GIFT)) {
            receivedGiftItem = getArguments().getParcelable(EXTRA_RECEIVED_GIFT);
        }
        if (getArguments().containsKey(EXTRA_IS_FROM_MY_GIFTS)) {
            isFromMyGifts = getArguments().getBoolean(EXTRA_IS_FROM_MY_GIFTS);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        busProvider.register(this);
        metricsReporter.reportShowScreen(EventScreen.RECEIVED_GIFT_LIST);
    }

    @Override
    public void onPause() {
        super.onPause();
        busProvider.unregister(this);
        metricsReporter.reportLeaveScreen(EventScreen.RECEIVED_GIFT_LIST);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Full-screen device-default theme without an action bar; tapping outside the content
        // cancels the dialog.
        final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_DeviceDefault_NoActionBar);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.popup_gift_sender_list, null);
        setupView(view);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    public void setupView(View view) {
        // Without a gift the inflated layout is shown as is, with no texts, adapter or click
        // listeners.
        if (receivedGiftItem == null) {
            return;
        }
        TextView title = (TextView) view.findViewById(R.id.title);
        String name = receivedGiftItem.name;
        // Upper-cases only the first letter, so "rose" becomes "Rose"; the title also gets the
        // number of entries in senderList.
        name = name.substring(0, 1).toUpperCase() + name.substring(1);
        title.setText(getString(R.string.num_name_gifts_received, receivedGiftItem.senderList.size(), name));

        LoadingImageView giftImageView = (LoadingImageView) view.findViewById(R.id.img_gift);
        giftImageView.setUrl(receivedGiftItem.imageUrl);

        GridView listView = (GridView) view.findViewById(R.id.grid_view_sender_list);
        listView.setAdapter(new GiftSenderListAdapter(getActivity(), receivedGiftItem.senderList));

        View btnBack = view.findViewById(R.id.back_to_my_gifts);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        
        // Each tap overwrites currentSenderId, so after tapping A then B only the response for B
        // closes the dialog. The progressBar it shows is looked up a few lines below, before any
        // tap can happen.
        listView.setOnItemClickListener((adapterView, view1, i, l) -> {
            ReceivedGiftItem.Sender sender = (ReceivedGiftItem.Sender) adapterView.getItemAtPosition(i);
            currentSenderId = sender.id;
            // show full user profile of this sender
            thriftConnector.profile(profileManager.getToken(), currentSenderId);
            progressBar.setVisibility(View.VISIBLE);
        });
        progressBar = view.findViewById(R.id.progress_bar);
        RippleButton backButtonText = (RippleButton) btnBack;
        // From the user's own gift list the button reads back to my gifts, otherwise plain back.
        backButtonText.setText((isFromMyGifts) ? R.string.back_to_my_gifts : R.string.back);
    }

    @Subscribe
    public void onFullUserProfileResponse(ThriftConnector.FullUserProfileResponse fullUserProfileResponse) {
        // Unsuccessful responses return here without changing the progress bar.
        if (!fullUserProfileResponse.isSuccessful())
            return;
        if (fullUserProfileResponse.fullUserProfile == null || fullUserProfileResponse.fullUserProfile.userId != currentSenderId)
            return;

        progressBar.setVisibility(View.INVISIBLE);
        // The dialog is dismissed before the profile event is posted.
        dismiss();
        busProvider.post(new ShowFullProfileEvent(fullUserProfileResponse.fullUserProfile));
    }
}
