/*
 * Opens VideoChatActivity with the intent that the card-stack tab's video chat card starts, and
 * drives it through its view models rather than its views. videoChatCard signs in, clicks the card
 * and returns the recorded intent. Each test builds the activity from that intent and steps the
 * lifecycle itself, stopping where the JVM can go no further. Progress is read from which fragment
 * sits in the activity's main and background containers, and for the search from the match
 * document that the stub video chat server writes.
 */
package com.solrolor.bonbon.oldervideochat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.karumi.dexter.DexterActivity;
import com.solrolor.bonbon.AppHarness;
import com.solrolor.bonbon.R;
import com.solrolor.bonbon.SolrolorBuildConfigHelper;
import com.solrolor.bonbon.camerasetup.CameraSetup;
import com.solrolor.bonbon.camerasetup.ui.CameraSetupFragment;
import com.solrolor.bonbon.data.ThriftModule;
import com.solrolor.bonbon.fragments.HomeFragment;
import com.solrolor.bonbon.videochat.allowaccess.AllowAccess;
import com.solrolor.bonbon.videochat.allowaccess.ui.AllowAccessFragment;
import com.solrolor.bonbon.videochat.background.ui.BackgroundFragment;
import com.solrolor.bonbon.videochat.main.ui.VideoChatActivity;
import com.solrolor.bonbon.videochat.searchmatch.ui.SearchMatchFragment;
import com.solrolor.sdk.v2.Gender;
import com.solrolor.sdk.v2.UserContext;
import com.solrolor.sdk.v2.VideoChatService;

import java.util.Map;

import okhttp3.OkHttpClient;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The older video chat (VideoChatActivity through VideoChatLauncher), opened from the card-stack
 * tab's video chat card.
 */
@RunWith(RobolectricTestRunner.class)
public class OlderVideoChatJobsTest {

    @BeforeClass
    public static void servers() {
        AppHarness.servers();
    }

    /** Signs the user in and clicks the video chat card of the card-stack tab; returns the intent it starts. */
    private static Intent videoChatCard(String token) {
        AppHarness.signIn(token, "Vera", Gender.FEMALE);
        HomeFragment home = null;
        // If several HomeFragments are children, the last one found is used; the click below needs
        // at least one.
        for (Fragment f : AppHarness.mainTabs().getChildFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) home = (HomeFragment) f;
        }
        home.getView().findViewById(R.id.video_chat_container).performClick();
        // Robolectric records the started intent instead of launching the activity, so the test
        // can build VideoChatActivity from it.
        return shadowOf(home.getActivity()).getNextStartedActivity();
    }

    /** Job 55: without camera/microphone/location permission the video chat opens on allow access;
     *  "allow all" asks the system (Dexter) and back closes the video chat. */
    @Test
    public void videoChatCardOpensAllowAccessWhichAsksForPermissions() {
        // Only create is run; the test then waits for the allow access screen to be placed in the
        // main container.
        VideoChatActivity chat = Robolectric.buildActivity(VideoChatActivity.class, videoChatCard("tok-vc55")).create().get();
        AppHarness.idleUntil(() -> chat.getSupportFragmentManager()
                .findFragmentById(VideoChatActivity.Companion.getCONTAINER_ID()) instanceof AllowAccessFragment);
        AllowAccessFragment allowAccess = (AllowAccessFragment) chat.getSupportFragmentManager()
                .findFragmentById(VideoChatActivity.Companion.getCONTAINER_ID());

        // The loop empties the application's record of started activities, so the next intent seen
        // is the one the allow-all click starts.
        while (shadowOf(AppHarness.app()).getNextStartedActivity() != null) {
            // the shell MainActivity handed on to
        }
        // The interaction goes straight to the view model, past the view; the test then waits for
        // the start it causes.
        allowAccess.viewModel.interaction(AllowAccess.Interaction.AllowAllClick.INSTANCE);
        AppHarness.idleUntil(() -> shadowOf(AppHarness.app()).peekNextStartedActivity() != null);
        Intent ask = shadowOf(AppHarness.app()).getNextStartedActivity();
        // A DexterActivity start shows that the permissions are requested from the system rather
        // than assumed.
        assertEquals(DexterActivity.class.getName(), ask.getComponent().getClassName());

        // Back goes through the fragment's own handler, and the activity finishing is the expected
        // outcome.
        allowAccess.handleOnBackPressed();
        AppHarness.idleUntil(chat::isFinishing);
    }

    /**
     * Job 55, permissions granted: the video chat opens past allow access on the background and
     * camera setup; the swipe opens the search, whose resume queues the user on the server, which
     * pairs them with a waiting peer. WebRTC stops the rest on the JVM: camera setup's resume starts
     * the preview (RTCClient.startLocalVideoCapture: no camera), so the swipe comes before the
     * resume; the match then builds the peer connection (RTCClient.createPeerConnection: no native
     * library).
     */
    @Test
    public void grantedVideoChatSearchReachesServer() throws Exception {
        AppHarness.register("tok-vc55p", "Paula", Gender.FEMALE);
        VideoChatService server = new ThriftModule().providesVideoChatService(new OkHttpClient(), new SolrolorBuildConfigHelper());
        UserContext peer = new UserContext();
        peer.accessToken = "tok-vc55p";
        peer.deviceId = "device-vc55p";
        // The permissions are granted before the activity exists, so the flow passes allow access
        // and lands on camera setup.
        shadowOf(AppHarness.app()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Only create and start are run; resume is held back because camera setup's resume would
        // start the preview.
        ActivityController<VideoChatActivity> chat = Robolectric.buildActivity(VideoChatActivity.class,
                videoChatCard("tok-vc55b")).create().start();
        FragmentManager screens = chat.get().getSupportFragmentManager();
        AppHarness.idleUntil(() -> screens.findFragmentById(VideoChatActivity.Companion.getCONTAINER_ID()) instanceof CameraSetupFragment);
        // The background fragment lives in its own container, alongside whichever screen the main
        // container holds.
        assertTrue(screens.findFragmentById(VideoChatActivity.Companion.getCONTAINER_ID_BACKGROUND()) instanceof BackgroundFragment);

        ((CameraSetupFragment) screens.findFragmentById(VideoChatActivity.Companion.getCONTAINER_ID()))
                .viewModel.interaction(CameraSetup.Interaction.SwipeToStartClick.INSTANCE);
        // The swipe replaces camera setup with the search screen; resume runs only once that
        // screen is in place, and it queues this user.
        AppHarness.idleUntil(() -> screens.findFragmentById(VideoChatActivity.Companion.getCONTAINER_ID()) instanceof SearchMatchFragment);
        chat.resume();
        // The peer joins and declares itself ready through the same service, so the server has
        // someone to pair the user with.
        server.join(peer);
        server.ready(peer);
        // Both ids become strings because equals against the document's userId value only matches
        // a String.
        String me = String.valueOf(AppHarness.servers().backend().userIdOf("tok-vc55b"));
        String paula = String.valueOf(AppHarness.servers().backend().userIdOf("tok-vc55p"));
        AppHarness.idleUntil(() -> {
            // The match document is keyed by this user's id and may be absent before pairing,
            // hence the null check.
            Map<String, Object> match = AppHarness.servers().videoChatDocument("videochat_match", me);
            return match != null && paula.equals(match.get("userId"));
        });
    }
}
