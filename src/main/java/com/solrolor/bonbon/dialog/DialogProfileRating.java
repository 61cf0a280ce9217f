/*
 * Swipeable dialog announcing the user's regional ranking place next to the avatar of the contact
 * with user id 1. It clears the show_profile_rating_dialog preference as soon as it is created,
 * cancels the achievement notification while binding views, and dismisses itself when there is no
 * profile or no positive rank. show is overridden to commit with state loss allowed and to ignore
 * IllegalStateException, so it can be called after the host has saved its state.
 */
package com.solrolor.bonbon.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.solrolor.api.ThriftConnector;
import com.solrolor.bonbon.Application;
import com.solrolor.bonbon.R;
import com.solrolor.bonbon.data.managers.AchievementManager;
import com.solrolor.bonbon.data.managers.ContactsManager;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.data.managers.model.SolrolorContact;
import com.solrolor.bonbon.data.managers.model.SolrolorProfile;
import com.solrolor.bonbon.utils.PushUtil;
import com.solrolor.bonbon.utils.SharedPreferenceUtils;
import com.solrolor.bonbon.views.LoadingImageView;
import com.solrolor.bus.BusProvider;
import com.solrolor.objects.TypeNotification;
import com.solrolor.report.MetricsReporter;
import com.solrolor.report.model.EventScreen;

public class DialogProfileRating extends SwipableDialog {

    /**
     * All six fields are package-private so DialogProfileRating_MembersInjector can assign them.
     */
    ThriftConnector thriftConnector;
    ProfileManager profileManager;
    ContactsManager contactsManager;
    AchievementManager achievementManager;
    MetricsReporter metricsReporter;
    BusProvider bus;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Application.get(getActivity()).inject(this);

        // Cleared at creation, before any views are bound, so the flag ends up false even when
        // setupView later dismisses for lack of a rank.
        SharedPreferenceUtils.saveBooleanValue( getActivity(), "show_profile_rating_dialog", false );
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The dialog's window can be null, so the enter and exit animation style is applied only
        // when it exists.
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().getAttributes().windowAnimations = R.style.BlurDialogTheme_AnimationEnterExit;
        }
    }

    @Override
    public void setupView(final View dialogView) {
        LoadingImageView ivAvatar = (LoadingImageView) dialogView.findViewById(R.id.avatarSelf);
        SolrolorContact contact = contactsManager.getContactForUserId(1L);
        if (contact != null) {
            ivAvatar.setUrl(contact.getAvatarThumbnail());
        }

        PushUtil.cancelNotification(getActivity(), TypeNotification.ACHIEVEMENT_COMPLETE);

        SolrolorProfile profile = profileManager.getSolrolorProfile();
        // A missing profile or a place of 0 or below dismisses instead of showing; for example,
        // place 12 renders "#12", with the region location passed into the format string.
        if (profile != null && profile.getRegionRatingPlace() > 0) {
            TextView tvRating = (TextView) dialogView.findViewById(R.id.tv_my_rank);
            tvRating.setText("#" + profile.getRegionRatingPlace());
            TextView tvPlace = (TextView) dialogView.findViewById(R.id.tv_my_place);
            tvPlace.setText(getString(R.string.profile_rating_in_region, profile.getRegionRatingLocation()));
        } else {
            dismiss();
        }
    }

    /**
     * Adds the fragment with commitAllowingStateLoss so it can still be shown after state is
     * saved; any IllegalStateException that is still thrown is ignored, and the dialog simply
     * doesn't appear.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commitAllowingStateLoss();
        } catch (IllegalStateException e) { }
    }

    @Override
    public void onResume() {
        super.onResume();

        bus.register( this );

        metricsReporter.reportShowScreen(EventScreen.RANKING_ARCHIEVED);
    }

    @Override
    public void onPause() {
        super.onPause();

        bus.unregister( this );

        metricsReporter.reportLeaveScreen(EventScreen.RANKING_ARCHIEVED);
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.popup_profile_rating;
    }


    /**
     * Supplies the dialog theme to SwipableDialog, while the window animation style is set
     * separately in onActivityCreated.
     */
    @Override
    protected int getThemeResource() {
        return R.style.BlurDialogTheme_Animation;
    }

}
