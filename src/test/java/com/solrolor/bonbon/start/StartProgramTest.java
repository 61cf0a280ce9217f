/*
 * Boots the app under Robolectric the way the launcher or a link would, then follows its chain of
 * started activities to the screen that stays. The stub servers start once for the class. Any user
 * is registered and signed in, and the login video size is registered, before SplashActivity is
 * built. Each hop takes the intent the finishing activity started, builds that activity and lets
 * its work run. The final activity must still be alive; its fragment path and dialogs are printed,
 * its window is saved as a PNG, and it is torn down.
 */
package com.solrolor.bonbon.start;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.solrolor.bonbon.AppHarness;
import com.solrolor.bonbon.Application;
import com.solrolor.bonbon.R;
import com.solrolor.bonbon.SplashActivity;
import com.solrolor.sdk.v2.Gender;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

/**
 * Job 1 and the README's start command: starts the program as Android does, with Robolectric as its
 * host and the stubs/ servers up: the Application from the manifest, then SplashActivity by the
 * launcher intent, or by a link (-Dbonbon.link=bonbon://open?action=...), optionally for a stored
 * user (-Dbonbon.user=Name signs in a registered male user first, with a photo and a place as the
 * app's registration and location tracking leave him). It follows each activity that
 * the program starts to the screen it shows, prints it ("SCREEN activity > fragment > ...") and
 * saves a picture of the window to target/start-screen.png where the native graphics can draw.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartProgramTest {

    /**
     * Runs once before any test in the class, so the back end is up before the Application's
     * start-up calls it.
     */
    @BeforeClass
    public static void servers() {
        AppHarness.servers();
    }

    @Test
    public void programStartsAndShowsItsFirstScreen() throws Exception {
        // Both properties default to empty, which means unset: no signed-in user, and the launcher
        // intent instead of a link.
        String user = System.getProperty("bonbon.user", "");
        String link = System.getProperty("bonbon.link", "");
        if (!user.isEmpty()) {
            // The token is the name with a "start-" prefix, so -Dbonbon.user=Max registers and
            // signs in "start-Max" as Max before the app component is checked.
            AppHarness.registerLocated("start-" + user, user, Gender.MALE);
            AppHarness.signInRegistered("start-" + user, user);
        }
        assertTrue(RuntimeEnvironment.getApplication() instanceof Application);
        AppHarness.app();
        assertNotNull(Application.getUserComponent());
        // Must come before buildActivity, so the login screen finds the video size whenever the
        // chain reaches it.
        loginVideo();
        Intent launch = link.isEmpty() ? AppHarness.launcherIntent() : new Intent(Intent.ACTION_VIEW, Uri.parse(link));

        // setup() takes the splash through create, start and resume, so a redirect it makes at
        // once is already queued.
        ActivityController<? extends Activity> shown = Robolectric.buildActivity(SplashActivity.class, launch).setup();
        // At most five hops, and only while the current activity is finishing; e.g. the splash
        // finishes and starts a login screen, hop 0 builds and settles it, and if it stays the
        // loop ends with it shown.
        for (int hop = 0; hop < 5 && shown.get().isFinishing(); hop++) {
            Intent next = shadowOf(shown.get()).getNextStartedActivity();
            // An intent with no explicit component cannot be built here, so the chain stops and
            // the finishing activity is the result.
            if (next == null || next.getComponent() == null) {
                break;
            }
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            shown = Robolectric.buildActivity(type, next).setup();
            settle(shown.get());
        }
        Activity screen = shown.get();
        // The class name is the failure message, so a run that ends on a finishing screen says
        // which one quit.
        assertFalse(screen.getClass().getName(), screen.isFinishing());
        System.out.println("SCREEN " + describe(screen));
        System.out.println("PICTURE " + picture(screen));
        shown.pause().stop().destroy();
    }

    /** The size of the login screen's background video, which the JVM host cannot decode. */
    static void loginVideo() {
        android.content.Context app = RuntimeEnvironment.getApplication();
        DataSource video = DataSource.toDataSource(app,
                android.net.Uri.parse("android.resource://" + app.getPackageName() + "/" + R.raw.vid_login_page_index));
        // Shadow metadata is matched by data source, so it is keyed by the same android.resource
        // URI built from the raw resource id; the values are strings, as the retriever returns
        // them.
        ShadowMediaMetadataRetriever.addMetadata(video, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "720");
        ShadowMediaMetadataRetriever.addMetadata(video, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "1280");
    }

    /** Lets the screen's start-up work run: posted and delayed main-thread work (4 s of its clock) and the back end's answers. */
    private static void settle(Activity screen) throws InterruptedException {
        // Up to 40 rounds of 100 ms looper time (4 s) plus 25 ms real sleep (about 1 s), ending
        // early once the screen finishes; the sleep gives background threads time to post results
        // for the next round.
        for (int i = 0; i < 40 && !screen.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(25);
        }
    }

    /** The activity and, below it, the visible fragment of each level (a shown dialog comes last). */
    private static String describe(Activity activity) {
        StringBuilder path = new StringBuilder(activity.getClass().getSimpleName());
        // Only a FragmentActivity has a support fragment manager; any other activity is described
        // by its class name alone.
        FragmentManager fragments = activity instanceof FragmentActivity ? ((FragmentActivity) activity).getSupportFragmentManager() : null;
        while (fragments != null) {
            Fragment top = null;
            // The last fragment that is both visible and resumed wins, and the walk descends into
            // its child manager, adding one " > Name" per level until a level has none.
            for (Fragment fragment : fragments.getFragments()) {
                if (fragment.isVisible() && fragment.isResumed()) {
                    top = fragment;
                }
            }
            if (top == null) {
                break;
            }
            path.append(" > ").append(top.getClass().getSimpleName());
            fragments = top.getChildFragmentManager();
        }
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                TextView message = dialog.findViewById(android.R.id.message);
                // The standard message view is used when it has text; otherwise the first
                // non-empty text in the dialog's window, which may be null and then prints as
                // "null".
                CharSequence text = message != null && message.length() > 0 ? message.getText() : firstText(dialog.getWindow().getDecorView());
                path.append(" + dialog \"").append(text).append('"');
            }
        }
        return path.toString();
    }

    /** The first text a view shows, depth first, or null. */
    private static CharSequence firstText(View view) {
        // Depth first in child order, the first TextView with non-empty text wins, so a button
        // label can come before later message text.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            return ((TextView) view).getText();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            CharSequence text = firstText(((ViewGroup) view).getChildAt(i));
            if (text != null) {
                return text;
            }
        }
        return null;
    }

    /** Draws the window into a PNG file; says why not when this machine's host cannot draw. */
    private static String picture(Activity activity) {
        try {
            View window = activity.getWindow().getDecorView();
            // Measures and lays out at the window's current size, so drawing uses an up-to-date
            // layout.
            window.measure(View.MeasureSpec.makeMeasureSpec(window.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(window.getHeight(), View.MeasureSpec.EXACTLY));
            window.layout(0, 0, window.getWidth(), window.getHeight());
            // Each side is at least 1 because createBitmap rejects a zero width or height.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(window.getWidth(), 1), Math.max(window.getHeight(), 1), Bitmap.Config.ARGB_8888);
            window.draw(new Canvas(bitmap));
            File file = new File(System.getProperty("basedir", System.getProperty("user.dir")), "target/start-screen.png");
            file.getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            return file.getAbsolutePath() + " (" + bitmap.getWidth() + "x" + bitmap.getHeight() + ")";
        } catch (Throwable e) {
            return "none: " + e;
        }
    }
}
