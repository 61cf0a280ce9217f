/*
 * Shows the user's gifts screen. If GiftsManager already holds available gifts, onCreate displays
 * the gifts fragment at once. Otherwise it shows a progress view and asks the server for the
 * gifts, and the bus download event later hides the progress and displays the fragment. onResume
 * and onPause report entering and leaving the MY_GIFTS screen to MetricsReporter.
 */
package com.solrolor.bonbon.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.solrolor.bonbon.R;
import com.solrolor.bonbon.data.managers.GiftsManager;
import com.solrolor.bonbon.fragments.MyGiftsFragment;
import com.solrolor.bus.AvailableGiftsDownloadedEvent;
import com.solrolor.report.MetricsReporter;
import com.solrolor.report.model.EventScreen;
import com.squareup.otto.Subscribe;

public class MyGiftsActivity extends BaseActivity {

    /**
     * Set through MyGiftsActivity_MembersInjector; onCreate reads it, so it must be assigned
     * before onCreate runs.
     */
    GiftsManager giftsManager;

    MetricsReporter metricsReporter;

    private View progress;

    /**
     * Lets the download handler show the fragment at most once; the path where gifts were already
     * cached in onCreate leaves it false.
     */
    private boolean isGiftsAlreadyLoaded = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        setContentView(R.layout.activity_gifts);
        progress = findViewById(R.id.progress);
        if (giftsManager.getAvailableGifts().size() == 0) {
            progress.setVisibility(View.VISIBLE);
            giftsManager.loadAllAvailableGiftsFromServer();
        } else {
            progress.setVisibility(View.GONE);
            displayUI();
        }
    }

    private void displayUI() {
        final MyGiftsFragment fragment = new MyGiftsFragment();
        final FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // Uses replace, not add, so a second call swaps the fragment in content_frame instead of
        // stacking another one.
        fragmentTransaction.replace(R.id.content_frame, fragment, "giftsFragment");
        fragmentTransaction.commit();
    }

    @Subscribe
    public void onAvailableGiftsDownloadedEvent(AvailableGiftsDownloadedEvent event) {
        if (!isGiftsAlreadyLoaded) {
            isGiftsAlreadyLoaded = true;
            progress.setVisibility(View.GONE);
            displayUI();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        metricsReporter.reportShowScreen(EventScreen.MY_GIFTS);
    }

    @Override
    protected void onPause() {
        super.onPause();
        metricsReporter.reportLeaveScreen(EventScreen.MY_GIFTS);
    }
}
