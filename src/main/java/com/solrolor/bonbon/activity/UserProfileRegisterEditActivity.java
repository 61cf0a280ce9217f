/*
 * Hosts EditMyPhotosFragment over the content view. The fragment is created only on first
 * creation, with EXTRA_IS_IN_REGISTRATION_PHASE set to true. Every activity result goes first to
 * BaseActivity and then to a new HandlePhotoEditCallback, whatever its request code.
 */
package com.solrolor.bonbon.activity;

import android.content.Intent;
import android.os.Bundle;

import com.solrolor.bonbon.controller.HandlePhotoEditCallback;
import com.solrolor.bonbon.fragments.EditMyPhotosFragment;

/**
 * The photo step of the profile entry at registration: the photo editor (EditMyPhotosFragment,
 * which sizes its avatar for this screen) in registration mode. Photo pick and crop results go to
 * the shared photo callback handler. Nothing in the app starts it at present.
 */
public class UserProfileRegisterEditActivity extends BaseActivity {
    private static final String TAG_PHOTOS = "register_edit_photos";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A re-created screen gets its fragment back from the fragment manager, so the fragment is
        // never added twice.
        if (isFinishing() || savedInstanceState != null) {
            return;
        }
        EditMyPhotosFragment fragment = new EditMyPhotosFragment();
        Bundle args = new Bundle();
        // A literal key that has to match the one EditMyPhotosFragment reads.
        args.putBoolean("EXTRA_IS_IN_REGISTRATION_PHASE", true);
        fragment.setArguments(args);
        getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment, TAG_PHOTOS)
                .commit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A fresh handler for each result. It receives this activity together with the request
        // code, result code and data.
        new HandlePhotoEditCallback().processCallback(requestCode, resultCode, data, this);
    }
}
