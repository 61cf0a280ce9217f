/*
 * Tells the user a contact has sacrificed them. It shows the contact's name and avatar, the
 * sacrifice cost from storeManager, and the user's own avatar. onCreate clears a saved "show
 * dialog" preference and reads the contact's name and avatar from the arguments, and setupView
 * binds them to popup_sacrificed. The sacrifice button dismisses the dialog and opens a matches
 * screen through a deep link. The JUST_GOT_SACRIFICED screen is reported between onResume and
 * onPause.
 */
package com.solrolor.bonbon.dialog;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.solrolor.bonbon.Application;
import com.solrolor.bonbon.R;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.data.managers.model.SolrolorProfile;
import com.solrolor.bonbon.store.StoreManager;
import com.solrolor.bonbon.utils.PushUtil;
import com.solrolor.bonbon.utils.SharedPreferenceUtils;
import com.solrolor.bonbon.utils.Utils;
import com.solrolor.bonbon.views.LoadingImageView;
import com.solrolor.bonbon.views.MyTextView;
import com.solrolor.objects.TypeNotification;
import com.solrolor.report.MetricsReporter;
import com.solrolor.report.model.EventScreen;

import javax.inject.Inject;

public class DialogJustGotSacrificed extends SwipableDialog  {

    private LoadingImageView avatarFriend;
    private LoadingImageView avatarSelf;
    private String contactName;
    private String contactAvatar;

    @Inject
    ProfileManager profileManager;

    @Inject
    MetricsReporter metricsReporter;

    @Inject
    StoreManager storeManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The preference flag is cleared as soon as the dialog is created, before injection and
        // argument reading, so it stays cleared even if later setup ends early.
        SharedPreferenceUtils.saveBooleanValue(getActivity(), "EXTRA_SP_SHOW_DIALOG_SACRIFICED", false);
        Application.get(getActivity()).inject(this);

        if (getArguments() != null) {
            // Without arguments, both strings stay null: the name still goes into the formatted
            // text, and the friend avatar is skipped.
            contactName = getArguments().getString("contactName");
            contactAvatar = getArguments().getString("contactAvatar");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        metricsReporter.reportShowScreen(EventScreen.JUST_GOT_SACRIFICED);
    }

    @Override
    public void onPause() {
        super.onPause();
        metricsReporter.reportLeaveScreen(EventScreen.JUST_GOT_SACRIFICED);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Only delegates, so dismissal behaves as in the superclass.
        super.onDismiss(dialog);
    }

    @Override
    public void setupView(View rootView) {
        avatarFriend = (LoadingImageView)rootView.findViewById(R.id.avatarFriend);
        avatarSelf = (LoadingImageView)rootView.findViewById(R.id.avatarSelf);

        rootView.findViewById(R.id.sacrificeSomeone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                Intent i = new Intent();
                i.setData(Uri.parse("bonbon://screen?action=matches"));
                startActivity(i);
            }
        });

        MyTextView tvTextSacrificed = (MyTextView)rootView.findViewById(R.id.textSacrificed);
        // The message is formatted from the contact's name and the current sacrifice cost from
        // storeManager.
        tvTextSacrificed.setText(getString(R.string.sacrificed_by, contactName, storeManager.getSacrificeCost()));

        if (!Utils.isBlank(contactAvatar)) {
            avatarFriend.setUrl(contactAvatar);
        }

        final SolrolorProfile profile = profileManager.getSolrolorProfile();
        if (profile != null &&
                (!Utils.isBlank(profile.getAvatarThumbnail()) || !Utils.isBlank(profile.getAvatar()))) {
            avatarSelf.setUrl(profile.getAvatar());
        }

        // Clears any pending match-sacrificed notification once the popup is bound.
        PushUtil.cancelNotification(getActivity(), TypeNotification.MATCH_SACRIFICED);
    }


    @Override
    public int getLayoutResourceId() {
        return R.layout.popup_sacrificed;
    }

}
