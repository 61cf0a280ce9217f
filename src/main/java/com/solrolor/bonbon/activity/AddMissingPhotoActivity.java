/*
 * Hosts EditMyPhotosFragment with its registration-phase flag set, shows a top toast with the
 * minimum-photos message, and lets the done button run PhotoNumberValidator. The validator
 * receives goToSignedInUI as its callback, which starts BonbonActivity as the root of a new task
 * and finishes this screen. Activity results go to HandlePhotoEditCallback. Each resume reports
 * the screen to MetricsReporter and asks the profile manager to download user data, and onStop
 * sends the matching leave-screen report.
 */
package com.solrolor.bonbon.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.solrolor.bonbon.R;
import com.solrolor.bonbon.bonbon.ui.BonbonActivity;
import com.solrolor.bonbon.controller.HandlePhotoEditCallback;
import com.solrolor.bonbon.fragments.EditMyPhotosFragment;
import com.solrolor.bonbon.utils.Utils;
import com.solrolor.bonbon.validator.PhotoNumberValidator;
import com.solrolor.report.MetricsReporter;
import com.solrolor.report.model.EventScreen;

import javax.inject.Inject;

public class AddMissingPhotoActivity extends BaseActivity {
    @Inject
    MetricsReporter metricsReporter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_missing_photos);
        Fragment fragment = new EditMyPhotosFragment();
        Bundle args = new Bundle();
        // Arguments are attached before the transaction, since a fragment's arguments cannot be
        // changed once it is added and its state saved.
        args.putBoolean("EXTRA_IS_IN_REGISTRATION_PHASE", true);
        fragment.setArguments(args);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.content, fragment);
        ft.commit();
        findViewById(R.id.btn_done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                validate();
            }
        });
        Utils.showTopToast(this, getString(R.string.login_wo_fb_minimum_photos));
    }

    private void validate() {
        new PhotoNumberValidator(this, profileManager).validatePhotoNumber(this::goToSignedInUI);
    }

    private void goToSignedInUI() {
        Intent bonbonIntent = new Intent(this, BonbonActivity.class);
        // NEW_TASK together with CLEAR_TASK removes this activity and everything under it from the
        // task, so pressing back in BonbonActivity does not return here. finish() then ends this
        // instance explicitly.
        bonbonIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        bonbonIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        bonbonIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(bonbonIntent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        new HandlePhotoEditCallback().processCallback(requestCode, resultCode, data, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        metricsReporter.reportShowScreen(EventScreen.UPLOAD_PHOTO);
        profileManager.downloadUserData();
    }

    @Override
    protected void onStop() {
        super.onStop();
        metricsReporter.reportLeaveScreen(EventScreen.UPLOAD_PHOTO);
    }
}
