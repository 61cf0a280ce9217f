/*
 * Robolectric tests that drive the People, History and talent screens of the shell against the
 * stub back end. Each test seeds other users, likes, friends or a talent price through
 * PeopleScreens and the back end, then signs a user in with shell and reaches a tab. It then waits
 * for the tab's list or text and clicks through to the next screen. The shell a test opens is
 * destroyed after it by closeShell, so every test must open its own shell and pass that activity
 * to the screen helpers.
 */
package com.solrolor.bonbon.people;

import static com.solrolor.bonbon.people.PeopleScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.solrolor.bonbon.AppHarness;
import com.solrolor.bonbon.R;
import com.solrolor.bonbon.bonbon.ui.BonbonActivity;
import com.solrolor.bonbon.history.ui.HistoryFragment;
import com.solrolor.bonbon.people.ui.PeopleFragment;
import com.solrolor.bonbon.profile.ui.ProfileFragment;
import com.solrolor.bonbon.talent.ui.TalentFragment;
import com.solrolor.sdk.v2.FriendService;
import com.solrolor.sdk.v2.Gender;
import com.solrolor.sdk.v2.PurchaseType;
import com.solrolor.sdk.v2.UserContext;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PeopleJobsTest {

    @BeforeClass
    public static void servers() {
        // Called once before any test, so the harness's servers are up before the first user is
        // registered.
        AppHarness.servers();
    }

    @After
    public void close() {
        // Runs after every test, so the next test's shell can take the fragments the app's screen
        // objects hold.
        closeShell();
    }

    /** Jobs 17 and 18: People lists who likes me and whom I like; a row opens that user's profile. */
    @Test
    public void likeFromAnotherUserShowsAndOpensTheProfile() throws Exception {
        int anna = otherUser("ppl-p-anna", "Anna", Gender.FEMALE);
        BonbonActivity shell = shell("ppl-p-me", "Pete");
        AppHarness.servers().backend().addLike(anna, id("ppl-p-me"));
        AppHarness.servers().backend().addLike(id("ppl-p-me"), otherUser("ppl-p-cara", "Cara", Gender.FEMALE));

        PeopleFragment people = tab(shell, R.id.main_tab_people, PeopleFragment.class);
        RecyclerView likes = view(people, R.id.who_likes_you_recycler_view);
        // item waits for the adapter to hold row 0 and lays the list out before the row is read.
        View row = item(likes, 0);
        assertEquals("Anna", ((TextView) row.findViewById(R.id.name_text_view)).getText().toString());

        view(people, R.id.your_likes_tab_text_view).performClick();
        RecyclerView mine = view(people, R.id.your_likes_recycler_view);
        // The second list is only shown after the tab switch, so the test waits for it to be
        // visible before asking for its row.
        AppHarness.idleUntil(() -> mine.getVisibility() == View.VISIBLE);
        View liked = item(mine, 0);
        assertEquals("Cara", ((TextView) liked.findViewById(R.id.name_text_view)).getText().toString());

        liked.performClick();
        // The profile may resume before its data arrives, so the name is polled rather than read
        // once.
        ProfileFragment profile = await(shell, ProfileFragment.class);
        TextView name = view(profile, R.id.name_text_view);
        AppHarness.idleUntil(() -> "Cara".contentEquals(name.getText()));
    }

    /** Job 19: a past partner shows in History; deleting the row removes it on the server too. */
    @Test
    public void historyShowsPartnerAndDeletesOne() throws Exception {
        int bea = otherUser("ppl-h-bea", "Bea", Gender.FEMALE);
        BonbonActivity shell = shell("ppl-h-me", "Hal");
        // A user context carrying my token lets the test call FriendService directly, as the app
        // does, to make Bea a past partner.
        UserContext me = new UserContext();
        me.accessToken = "ppl-h-me";
        FriendService friends = THRIFT.providesFriendService(HTTP, CONFIG);
        friends.add(me, bea);

        HistoryFragment history = tab(shell, R.id.main_tab_history, HistoryFragment.class);
        View row = item(view(history, R.id.recycler_view), 0);
        assertEquals("Bea", ((TextView) row.findViewById(R.id.name_text_view)).getText().toString());

        // Both waits are needed: the empty text shows that the app dropped the row, and noFriends
        // shows that the server dropped the friend.
        row.findViewById(R.id.delete_image_view).performClick();
        AppHarness.idleUntil(() -> view(history, R.id.empty_text_view).getVisibility() == View.VISIBLE);
        AppHarness.idleUntil(() -> noFriends(friends, me));
    }

    /** Jobs 26 and 29: a talent's My profile shows the back end's monthly call goal, the stats screen the daily one. */
    @Test
    public void talentSeesTheBackEndsGoals() throws Exception {
        // Zero points with a price type makes Tom a talent; the test expects 200 as the monthly
        // goal and a daily text containing 10.
        BonbonActivity shell = shell("ppl-t-me", "Tom", 0, PurchaseType.PROFILE_PRICING_TIER_1);
        Fragment myProfile = myProfile(shell);
        TextView goal = view(myProfile, R.id.goal_text_view);
        AppHarness.idleUntil(() -> "200".contentEquals(goal.getText()));
        // The talent overlay on My profile leads to the stats screen, awaited through the whole
        // fragment tree.
        view(myProfile, R.id.talent_overlay).performClick();
        TextView daily = view(await(shell, TalentFragment.class), R.id.daily_goal_text_view);
        AppHarness.idleUntil(() -> daily.getText().toString().contains("10"));
    }

    /**
     * Wraps the service call's checked exception so it can run inside an idleUntil condition; true
     * once the server lists no friends for me.
     */
    private static boolean noFriends(FriendService friends, UserContext me) {
        try {
            return friends.friends(me).isEmpty();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
