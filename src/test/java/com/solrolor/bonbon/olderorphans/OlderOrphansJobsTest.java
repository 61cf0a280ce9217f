package com.solrolor.bonbon.olderorphans;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.solrolor.bonbon.AppHarness;
import com.solrolor.bonbon.R;
import com.solrolor.bonbon.bonbon.ui.BonbonActivity;
import com.solrolor.bonbon.filters.ui.FiltersFragment;
import com.solrolor.bonbon.login.ui.LoginActivity;
import com.solrolor.bonbon.points.ui.PointsFragment;
import com.solrolor.bonbon.views.TitledTextView;
import com.solrolor.sdk.v2.Gender;
import com.solrolor.stubserver.Backend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class OlderOrphansJobsTest {

    @BeforeClass
    public static void servers() {
        AppHarness.servers();
    }

    /** Job 58: the orphan screens open as their own code starts them, points and filters hosted in the shell. */
    @Test
    public void orphanScreensOpen() {
        AppHarness.signIn("tok-orph", "Pia", Gender.FEMALE);
        Backend backend = AppHarness.servers().backend();
        backend.credit(backend.userIdOf("tok-orph"), 250);
        BonbonActivity shell = AppHarness.startShell().get();

        View points = open(shell, new PointsFragment());
        AppHarness.idleUntil(() -> "250".contentEquals(((TextView) points.findViewById(R.id.my_points_text_view)).getText()));
        View filters = open(shell, new FiltersFragment());
        assertEquals(shell.getString(R.string.filters_men), ((TitledTextView) filters.findViewById(R.id.gender_titled_text_view)).getText().toString());

        // The login video's resolution, as the mp4's metadata gives it on a device.
        Context app = AppHarness.app();
        DataSource video = DataSource.toDataSource(app, Uri.parse("android.resource://" + app.getPackageName() + "/" + R.raw.vid_login_page_index));
        ShadowMediaMetadataRetriever.addMetadata(video, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "720");
        ShadowMediaMetadataRetriever.addMetadata(video, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "1280");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent(app, LoginActivity.class)).setup().get();
        assertEquals(app.getString(R.string.login_policy), ((TextView) login.findViewById(R.id.policy_text_view)).getText().toString());
    }

    private static View open(BonbonActivity shell, Fragment fragment) {
        shell.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        AppHarness.idleUntil(() -> fragment.getView() != null);
        return fragment.getView();
    }
}
