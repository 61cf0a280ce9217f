/*
 * Shows a single received gift by name and image, without a sender list, and closes on its button
 * or a tap outside. onCreate reads the gift and two display flags from the arguments.
 * onCreateDialog inflates the layout and fills it through setupView, so the arguments must be set
 * before the dialog is created.
 */
package com.solrolor.bonbon.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.solrolor.bonbon.Application;
import com.solrolor.bonbon.R;
import com.solrolor.bonbon.data.managers.GiftsManager;
import com.solrolor.bonbon.views.LoadingImageView;
import com.solrolor.bonbon.views.RippleButton;
import com.solrolor.view.newswipe.model.ReceivedGiftItem;

import javax.inject.Inject;

public class PopupGiftWithoutSender extends DialogFragment {

    @Inject GiftsManager giftsManager;

    private boolean isFromMyGifts;
    public static String EXTRA_RECEIVED_GIFT = "EXTRA_RECEIVED_GIFT";
    private ReceivedGiftItem receivedGiftItem;
    public static String EXTRA_SHOW_GIFT_IMAGE_IN_GREY = "EXTRA_SHOW_GIFT_IMAGE_IN_GREY";
    private boolean showGiftImageInGrey;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Application.get(getActivity()).inject(this);
        if (getArguments() == null) {
            dismiss();
            return;
        }

        if (getArguments().containsKey(EXTRA_RECEIVED_GIFT)) {
            receivedGiftItem = getArguments().getParcelable(EXTRA_RECEIVED_GIFT);
        }
        // Absent keys default to a grey image and to my-gifts mode off. The my-gifts key is the
        // one defined on PopupGiftSenderList, so callers can pass the same key to either dialog.
        showGiftImageInGrey = getArguments().getBoolean(EXTRA_SHOW_GIFT_IMAGE_IN_GREY, true);
        isFromMyGifts = getArguments().getBoolean(PopupGiftSenderList.EXTRA_IS_FROM_MY_GIFTS, false);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_DeviceDefault_NoActionBar);

        View view = LayoutInflater.from(getActivity()).inflate(R.layout.popup_gift_no_sender, null);
        setupView(view);

        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);

        return dialog;
    }

    public void setupView(View rootView) {
        TextView title = (TextView) rootView.findViewById(R.id.title);
        String name = receivedGiftItem.name;
        // Capitalizes the first letter only, so "teddy bear" becomes "Teddy bear".
        name = name.substring(0, 1).toUpperCase() + name.substring(1);
        title.setText(name);

        LoadingImageView giftImageView = (LoadingImageView) rootView.findViewById(R.id.img_gift);
        // The grey flag read in onCreate is passed as the last argument of setUrl.
        giftImageView.setUrl(receivedGiftItem.imageUrl, false, showGiftImageInGrey);

        RippleButton btn = (RippleButton) rootView.findViewById(R.id.back_to_my_gifts);
        // Outside the my-gifts flow the button keeps the text set in the layout.
        if (isFromMyGifts) {
            btn.setText(R.string.back_to_my_gifts);
        }
        btn.setOnClickListener(view -> dismiss());
    }

}
