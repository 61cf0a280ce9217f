/*
 * Shows a received gift: the sender's name and picture, the gift's name and image, and a button
 * that opens a chat with the sender. onCreate reads a GiftTransaction from the arguments, and
 * setupView binds it to the popup_just_got_gift layout and clears the new-gift notification. While
 * resumed, the dialog is registered on the bus and reports the RECEIVE_GIFT screen to metrics.
 */
package com.solrolor.bonbon.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.solrolor.bonbon.Application;
import com.solrolor.bonbon.R;
import com.solrolor.bonbon.chat.ChatLauncher;
import com.solrolor.bonbon.data.managers.model.GiftTransaction;
import com.solrolor.bonbon.utils.ActivityUtils;
import com.solrolor.bonbon.utils.PushUtil;
import com.solrolor.bonbon.utils.Utils;
import com.solrolor.bonbon.views.LoadingImageView;
import com.solrolor.bus.BusProvider;
import com.solrolor.objects.TypeNotification;
import com.solrolor.report.MetricsReporter;
import com.solrolor.report.model.EventScreen;

import java.io.Serializable;

import javax.inject.Inject;

public class DialogJustGotGift extends SwipableDialog  {

    /**
     * Stays null when there are no arguments; setupView then leaves the layout unbound.
     */
    private GiftTransaction giftTransaction;

    @Inject
    BusProvider bus;

    @Inject
    MetricsReporter metricsReporter;

    @Override
    protected int getThemeResource() {
        return R.style.BlurDialogTheme_Animation;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The bus and metricsReporter fields are null until this call, and onResume uses both.
        Application.get(getActivity()).inject(this);

        if (getArguments() != null) {
            // A missing or wrongly typed argument dismisses the dialog, and setupView skips
            // a null giftTransaction.
            final Serializable serializable = getArguments().getSerializable("GiftTransaction");
            if (serializable != null && serializable instanceof GiftTransaction) {
                giftTransaction = (GiftTransaction) serializable;
            } else {
                dismiss();
            }
        }
    }


    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getDialog().getWindow() != null) {
            // The window animation is set to the same style that getThemeResource returns.
            getDialog().getWindow().getAttributes().windowAnimations = R.style.BlurDialogTheme_Animation;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        bus.register(this);
        metricsReporter.reportShowScreen(EventScreen.RECEIVE_GIFT);
    }

    @Override
    public void onPause() {
        super.onPause();
        bus.unregister(this);
        metricsReporter.reportLeaveScreen(EventScreen.RECEIVE_GIFT);
    }

    @Override
    public void setupView(View rootView) {
        if (giftTransaction == null) {
            return;
        }
        rootView.findViewById(R.id.sendGiftBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Context context = getContext();
                // The chat is launched and the dialog closed only while the context's activity is
                // not finishing.
                if(ActivityUtils.isNotFinishing(context)) {
                    final ChatLauncher chatLauncher = new ChatLauncher(context);
                    // The sender id becomes a string by concatenation, for example 42 becomes
                    // "42"; the other chat options are passed as null or false.
                    chatLauncher.launchChat(getActivity(), giftTransaction.getSenderId() + "", null, null, false, null);
                    dismiss();
                }
            }
        });

        // A transaction without a gift shows an empty gift name.
        String giftName = giftTransaction.getGift() != null ? giftTransaction.getGift().getName() : "";

        final TextView tvTitle = (TextView) rootView.findViewById(R.id.title);

        tvTitle.setText(getString(R.string.just_got_gift_title, giftTransaction.getFriendName()));

        final TextView tvGiftName = (TextView)rootView.findViewById(R.id.tvGiftName);
        tvGiftName.setText(giftName);

        final LoadingImageView avatarGift = (LoadingImageView)rootView.findViewById(R.id.avatarGift);
        // The gift image loads only when a gift exists and its image URL is not blank.
        if (giftTransaction.getGift() != null && !Utils.isBlank(giftTransaction.getGift().getImageUrl())) {
            avatarGift.setUrl(giftTransaction.getGift().getImageUrl());
        }

        final LoadingImageView avatarImageView = (LoadingImageView)rootView.findViewById(R.id.avatarFriend);
        avatarImageView.setUrl(giftTransaction.getFriendImageUrl());
        // Clears any pending new-gift notification once the popup is bound.
        PushUtil.cancelNotification(getActivity(), TypeNotification.NEW_GIFT);
    }


    @Override
    public int getLayoutResourceId() {
        return R.layout.popup_just_got_gift;
    }

}
