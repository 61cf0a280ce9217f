/*
 * Swipeable dialog for one of the user's profile photos, shown in one of four modes read from the
 * arguments. The mode picks the title, info text, premium button visibility and which screen
 * events are reported. The buttons never change the profile themselves: they post
 * SettingsButtonClickEvent codes carrying the photo index on the bus, or start the subscription
 * flow, and then dismiss. The avatar check and the photo count are read fresh from ProfileManager
 * each time they are needed.
 */
package com.solrolor.bonbon.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.solrolor.bonbon.Application;
import com.solrolor.bonbon.R;
import com.solrolor.bonbon.controller.HandleSubscription;
import com.solrolor.bonbon.data.managers.ConfigManager;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.views.LoadingImageView;
import com.solrolor.bonbon.views.RippleButton;
import com.solrolor.bus.BusProvider;
import com.solrolor.bus.SettingsButtonClickEvent;
import com.solrolor.report.MetricsReporter;
import com.solrolor.report.model.EventScreen;

public class DialogPhotoRating extends SwipableDialog {
    private String url;
    private int photoIndex, mode;

    MetricsReporter metricsReporter;

    BusProvider bus;

    ProfileManager profileManager;

    ConfigManager configManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Application.get(getActivity()).inject(this);

        // If extra_mode is missing, dismiss is requested; but when arguments exist the fields are
        // still read, so mode becomes getInt's default of 0. With no arguments at all it returns
        // early and url stays null.
        if (getArguments() == null || !getArguments().containsKey("extra_mode")) {
            dismiss();
            if (getArguments() == null) {
                return;
            }
        }
        url = getArguments().getString("extra_photo_url");
        photoIndex = getArguments().getInt("extra_photo_index");
        mode = getArguments().getInt("extra_mode");
    }

    @Override
    public void onResume() {
        super.onResume();

        bus.register( this );
    }

    @Override
    public void onPause() {
        super.onPause();

        bus.unregister( this );
        // Leave events mirror the show events in setupView: mode 0, modes 1 and 2 together, and
        // mode 3; any other mode reports nothing.
        switch (mode) {
            case 0:
                metricsReporter.reportLeaveScreen( EventScreen.NOT_ENOUGH_PHOTOS );
                break;
            case 1:
            case 2:
                metricsReporter.reportLeaveScreen( EventScreen.PHOTO_NOT_RATED_OR_NEWLY_ADDEDY );
                break;
            case 3:
                metricsReporter.reportLeaveScreen( EventScreen.UNLOCK_PHOTO_RATING );
                break;
        }
    }

    @Override
    public void setupView(View dialog) {
        final RippleButton actionButton0 = (RippleButton) dialog.findViewById(R.id.action0);
        final RippleButton actionButton1 = (RippleButton) dialog.findViewById(R.id.action1);
        final RippleButton actionButton2 = (RippleButton) dialog.findViewById(R.id.action2);
        final TextView tvTitle = (TextView) dialog.findViewById(R.id.title);
        final TextView tvInfo = (TextView) dialog.findViewById(R.id.info);

        final LoadingImageView ivAvatar = (LoadingImageView) dialog.findViewById(R.id.avatar);
        ivAvatar.setUrl(url);
        // Modes 0 to 2 hide the premium button and mode 3 shows it; any other value leaves the
        // title, info and button visibility as laid out.
        switch (mode) {
            case 1:
            case 2:
                actionButton0.setVisibility( View.GONE );
                metricsReporter.reportShowScreen( EventScreen.PHOTO_NOT_RATED_OR_NEWLY_ADDEDY );
                tvInfo.setText(getString(R.string.rating_info_2));
                tvTitle.setText(getString(R.string.still_getting_rated));
                break;

            case 0:
                actionButton0.setVisibility( View.GONE );
                metricsReporter.reportShowScreen( EventScreen.NOT_ENOUGH_PHOTOS );

                // Counts the photos still needed to reach 4; for example, an avatar plus 1 extra
                // photo gives a count of 2, so missing is 2 and the plural form for 2 is used with
                // 2 as its argument.
                int missing = 4 - getPhotosCount();
                tvInfo.setText(getResources().getQuantityString(R.plurals.rating_photo_missing_string,
                        missing, missing));
                tvTitle.setText(getString(R.string.upload_more_photos));
                break;

            case 3:
                metricsReporter.reportShowScreen( EventScreen.UNLOCK_PHOTO_RATING );
                actionButton0.setVisibility( View.VISIBLE );
                tvTitle.setText(getString(R.string.go_premium));
                tvInfo.setText(getString(R.string.rating_info_4));
                break;
        }

        // When this photo is already the avatar, the button posts code 5 with no data; otherwise
        // it posts code 8 carrying photoIndex.
        if (isAvatar()) {
            actionButton1.setText(getString(R.string.preview));
            actionButton1.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    bus.post( new SettingsButtonClickEvent( 5 ) );
                    dismiss();
                }
            });
        } else {
            actionButton1.setText(getString(R.string.set_as_profile_photo));
            actionButton1.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    SettingsButtonClickEvent event = new SettingsButtonClickEvent( 8 );
                    event.data = photoIndex;
                    bus.post( event );
                    dismiss();
                }
            });
        }

        actionButton2.setText(getString(R.string.remove_photo));
        actionButton2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                SettingsButtonClickEvent event;
                // Removal posts code 7 when more than one photo exists and code 9 for the last
                // one; for example, an avatar alone gives a count of 1 and so code 9.
                if( getPhotosCount() > 1 ) {
                    event = new SettingsButtonClickEvent( 7 );
                } else {
                    event = new SettingsButtonClickEvent( 9 );
                }
                event.data = photoIndex;
                bus.post( event );
                dismiss();
            }
        });

        actionButton0.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Starts the subscription flow with the config manager, the value 4 and the
                // reveal-photo-rating screen, then dismisses.
                new HandleSubscription().handleSubscription(DialogPhotoRating.this.getContext(), configManager, 4, EventScreen.REVEAL_PHOTO_RATING_GO_PREMIUM);
                dismiss();
            }
        });
    }

    /**
     * getSolrolorProfile is assumed non-null here and in getPhotosCount; a null profile throws.
     */
    public boolean isAvatar() {
        // True only when the profile's avatar URL equals this dialog's url exactly; a null avatar
        // gives false.
        return profileManager.getSolrolorProfile().getAvatar() != null && profileManager.getSolrolorProfile().getAvatar().equals(url);
    }

    /**
     * The avatar counts as one photo when non-empty, plus every entry in the photos array; for
     * example, an avatar and 3 photos give 4, while no avatar and a null array give 0.
     */
    private int getPhotosCount() {
        int count = 0;
        if (!TextUtils.isEmpty(profileManager.getSolrolorProfile().getAvatar())) {
            count++;
        }
        if (profileManager.getSolrolorProfile().getPhotos() != null) {
            count += profileManager.getSolrolorProfile().getPhotos().length;
        }
        return count;
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.popup_profile_photo;
    }
}
