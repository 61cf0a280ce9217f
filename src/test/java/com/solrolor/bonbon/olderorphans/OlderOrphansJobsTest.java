/*
 * Opens screens that are started directly rather than through navigation, either inside a real
 * shell or as bare activities, and checks what they show against the stub back end. One test hosts
 * the points and filters fragments in BonbonActivity through open, then builds LoginActivity after
 * feeding in the video metadata it reads. The other walks AddMissingPhotoActivity through its
 * gallery flow. Each activity the screen starts is taken from Robolectric's record, run or
 * answered by hand, and its result fed back in the order the screen starts them. tap finds buttons
 * by their text, which works for dialogs and library screens whose ids are not the app's.
 */
package com.solrolor.bonbon.olderorphans;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.solrolor.bonbon.AppHarness;
import com.solrolor.bonbon.R;
import com.solrolor.bonbon.activity.AddMissingPhotoActivity;
import com.solrolor.bonbon.bonbon.ui.BonbonActivity;
import com.solrolor.bonbon.filters.ui.FiltersFragment;
import com.solrolor.bonbon.login.ui.LoginActivity;
import com.solrolor.bonbon.points.ui.PointsFragment;
import com.solrolor.bonbon.views.TitledTextView;
import com.solrolor.sdk.v2.Gender;
import com.solrolor.stubserver.Backend;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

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
        // The credit goes straight into the stub back end, so the points screen has a known
        // balance to show.
        backend.credit(backend.userIdOf("tok-orph"), 250);
        BonbonActivity shell = AppHarness.startShell().get();

        View points = open(shell, new PointsFragment());
        // The balance arrives asynchronously, so the text is polled rather than read once;
        // contentEquals compares the CharSequence without converting it first.
        AppHarness.idleUntil(() -> "250".contentEquals(((TextView) points.findViewById(R.id.my_points_text_view)).getText()));
        View filters = open(shell, new FiltersFragment());
        // This is read at once, unlike the points, because the assertion expects the gender row to
        // be filled by the time open returns the built view.
        assertEquals(shell.getString(R.string.filters_men), ((TitledTextView) filters.findViewById(R.id.gender_titled_text_view)).getText().toString());

        // The login video's resolution, as the mp4's metadata gives it on a device.
        Context app = AppHarness.app();
        DataSource video = DataSource.toDataSource(app, Uri.parse("android.resource://" + app.getPackageName() + "/" + R.raw.vid_login_page_index));
        // The shadow retriever returns only metadata added for this exact data source, so width
        // and height must be registered before LoginActivity is created.
        ShadowMediaMetadataRetriever.addMetadata(video, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "720");
        ShadowMediaMetadataRetriever.addMetadata(video, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "1280");
        // setup runs create, start and resume, so the login screen's views and texts exist when it
        // returns.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent(app, LoginActivity.class)).setup().get();
        assertEquals(app.getString(R.string.login_policy), ((TextView) login.findViewById(R.id.policy_text_view)).getText().toString());
    }

    /** Job 58: on AddMissingPhotoActivity (no camera here) the sheet's gallery entry picks a photo, which is added; Done then opens the shell. */
    @Test
    public void galleryPhotoAddedOnAddMissingPhoto() {
        AppHarness.signIn("tok-orph-photo", "Gus", Gender.MALE);
        android.app.Application app = AppHarness.app();
        // The permission is granted on the application, so the screen's check for reading external
        // storage passes.
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        Intent pick = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        ResolveInfo gallery = new ResolveInfo();
        gallery.activityInfo = new ActivityInfo();
        gallery.activityInfo.packageName = "com.example.gallery";
        gallery.activityInfo.name = "Gallery";
        // Without a resolve entry the package manager finds no app for the pick intent; this entry
        // makes a gallery appear installed.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(pick, gallery);
        Uri photo = Uri.parse("content://media/external/images/media/8");
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // A real 40 by 40 bitmap, compressed to JPEG at quality 90, gives the cropper decodable
        // bytes behind the content URI.
        Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        shadowOf(app.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(jpeg.toByteArray()));
        AddMissingPhotoActivity screen = Robolectric.buildActivity(AddMissingPhotoActivity.class).setup().get();
        AppHarness.idleUntil(() -> screen.findViewById(R.id.layout_add_photo) != null);

        // The add-photo layout inside the first photo slot opens the sheet whose entries are then
        // found by their text.
        screen.findViewById(R.id.edit_photo_1).findViewById(R.id.layout_add_photo).performClick();
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), app.getString(R.string.profile_edit_photos));
        // The pick intent is started only after the sheet handles the click, so the test waits for
        // it before taking it.
        AppHarness.idleUntil(() -> shadowOf(screen).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult picked = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, picked.intent.getAction());
        // RESULT_OK with the photo's URI as data is the answer a gallery gives; the screen
        // responds by starting the cropper.
        shadowOf(screen).receiveResult(picked.intent, Activity.RESULT_OK, new Intent().setData(photo));

        Intent crop = shadowOf(screen).getNextStartedActivityForResult().intent;
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop).setup().get();
        // Tapping the cropper's button by its label makes it set its result, which is then handed
        // back to the screen the same way as the gallery result.
        tap(cropper.getWindow().getDecorView(), "Crop");
        shadowOf(screen).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        // The avatar appears only after the cropped photo has been processed, so its presence
        // shows the photo was added.
        AppHarness.idleUntil(() -> AppHarness.profileManager().getSolrolorProfile().getAvatar() != null);
        screen.findViewById(R.id.btn_done).performClick();
        // Done is pressed once the photo exists, and the shell is expected as the next started
        // activity.
        assertEquals(BonbonActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    private static void tap(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT collects every view under root whose text contains the given text,
        // ignoring case.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // The first match is clicked; with no match, get(0) throws IndexOutOfBoundsException and
        // the test fails at the missing button.
        found.get(0).performClick();
    }

    private static View open(BonbonActivity shell, Fragment fragment) {
        // commitNow adds the fragment synchronously over the shell's content, so each opened page
        // is stacked on top of the last.
        shell.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        AppHarness.idleUntil(() -> fragment.getView() != null);
        return fragment.getView();
    }
}
