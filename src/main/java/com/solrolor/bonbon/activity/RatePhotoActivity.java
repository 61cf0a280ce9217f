/*
 * Adds RatePhotoFragment to the content view on first creation and then leaves the screen to that
 * fragment. The fragment gets a copy of the intent extras as its arguments. On each resume the
 * screen is reported as shown and on each pause as left, but only while metricsReporter is set.
 */
package com.solrolor.bonbon.activity;

import android.os.Bundle;

import com.solrolor.bonbon.fragments.RatePhotoFragment;
import com.solrolor.report.MetricsReporter;
import com.solrolor.report.model.EventScreen;

/**
 * Hosts RatePhotoFragment for the user of the intent ("userId", "userName", "isUserMale",
 * "userPhotoIds", "userPhotos"); the fragment sets the result the caller reads (RESULT_OK after
 * the last pick, 666 for an already rated user, 400 on an error) and finishes this screen.
 */
public class RatePhotoActivity extends BaseActivity {
    private static final String TAG_RATE_PHOTO = "rate_photo_fragment";

    /**
     * While this field is null, the onResume and onPause reports are skipped.
     */
    MetricsReporter metricsReporter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isFinishing()) {
            return;
        }
        // After a re-creation the fragment manager restores the fragment by itself.
        if (savedInstanceState == null) {
            RatePhotoFragment fragment = new RatePhotoFragment();
            // The fragment gets a copy of the extras rather than the intent's own bundle. With no
            // extras it gets an empty bundle.
            fragment.setArguments(getIntent().getExtras() == null ? new Bundle() : new Bundle(getIntent().getExtras()));
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, fragment, TAG_RATE_PHOTO)
                    .commit();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (metricsReporter != null) {
            // Paired with reportLeaveScreen in onPause, so each visible stretch is reported as one
            // show and one leave.
            metricsReporter.reportShowScreen(EventScreen.RATE_PHOTO);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (metricsReporter != null) {
            metricsReporter.reportLeaveScreen(EventScreen.RATE_PHOTO);
        }
    }
}
