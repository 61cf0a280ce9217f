/*
 * Checks the profile share flow end to end under Robolectric, using the stub back end. Two users
 * who like each other are set up there, and the older chat is opened for the match. The avatar is
 * tapped until a share entry appears, and tapping that entry yields an intent. That intent is
 * replayed into ShareActivity with one send app registered. The test then checks that picking the
 * app sends it a text whose last line is a link carrying the match's user id.
 */
package com.solrolor.bonbon.older;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.GridView;

import com.solrolor.bonbon.AppHarness;
import com.solrolor.bonbon.R;
import com.solrolor.bonbon.activity.ShareActivity;
import com.solrolor.bonbon.chat.ChatLauncher;
import com.solrolor.bonbon.chat.ui.ChatActivity;
import com.solrolor.sdk.v2.Gender;
import com.solrolor.stubserver.Backend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class OlderShareJobTest {

    @BeforeClass
    public static void servers() {
        // Runs once before any test, so the harness servers are in place before users are
        // registered and signed in.
        AppHarness.servers();
    }

    /** Job 58: in the older chat the match's profile offers share; ShareActivity lists the send apps and sends the picked one a link to the profile. */
    @Test
    public void profileShareFromOlderChatOpensShareScreen() throws Exception {
        AppHarness.registerLocated("tok-older-d", "Olivia", Gender.FEMALE);
        AppHarness.signIn("tok-older-c", "Omar", Gender.MALE);
        AppHarness.locate("tok-older-c");
        Backend backend = AppHarness.servers().backend();
        int other = backend.userIdOf("tok-older-d");
        // Likes in both directions make the two users a match, which is what lets the chat with
        // the other user be opened.
        backend.addLike(other, backend.userIdOf("tok-older-c"));
        backend.addLike(backend.userIdOf("tok-older-c"), other);
        AppHarness.startShell();
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class,
                new ChatLauncher(AppHarness.app()).intent(AppHarness.app(), "" + other, null, null, true)).setup().get();
        // The avatar click is repeated on every poll until the share entry exists, because the
        // avatar view may not exist yet while the chat is still loading.
        AppHarness.idleUntil(() -> {
            View avatar = chat.findViewById(R.id.connect_avatar_view);
            if (avatar != null) avatar.performClick();
            return chat.findViewById(R.id.share_layout) != null;
        });
        chat.findViewById(R.id.share_layout).performClick();
        // The share tap only starts an activity; the intent is captured here so that ShareActivity
        // can be built from exactly what the chat sent.
        Intent share = shadowOf(chat).getNextStartedActivity();

        ResolveInfo mail = new ResolveInfo();
        mail.activityInfo = new ActivityInfo();
        mail.activityInfo.packageName = "org.example.mail";
        mail.activityInfo.name = "org.example.mail.Send";
        // Registered before ShareActivity is built, so that this app appears in its list and is
        // the item at position 0.
        shadowOf(AppHarness.app().getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), mail);
        ShareActivity activity = Robolectric.buildActivity(ShareActivity.class, share).setup().get();
        // The list of send apps lives in a dialog, not in the activity's own layout.
        GridView grid = ShadowDialog.getLatestDialog().findViewById(R.id.share_list);
        // Nothing lays the grid out, so its children must be created explicitly; otherwise
        // getChildAt(0) would be null.
        shadowOf(grid).populateItems();
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        AppHarness.idleUntil(activity::isFinishing);
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals("org.example.mail", sent.getPackage());
        String text = sent.getStringExtra(Intent.EXTRA_TEXT);
        // The link is the text after the last newline: lastIndexOf gives -1 when there is none,
        // and -1 + 1 = 0 keeps the whole text.
        assertEquals(String.valueOf(other), Uri.parse(text.substring(text.lastIndexOf('\n') + 1)).getQueryParameter("id"));
    }
}
