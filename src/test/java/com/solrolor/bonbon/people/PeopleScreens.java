package com.solrolor.bonbon.people;

import static org.junit.Assert.assertNotNull;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.solrolor.bonbon.AppHarness;
import com.solrolor.bonbon.R;
import com.solrolor.bonbon.SolrolorBuildConfigHelper;
import com.solrolor.bonbon.bonbon.ui.BonbonActivity;
import com.solrolor.bonbon.data.ThriftModule;
import com.solrolor.sdk.v2.Gender;
import com.solrolor.sdk.v2.PurchaseType;
import com.solrolor.sdk.v2.UserService;

import org.robolectric.android.controller.ActivityController;

import okhttp3.OkHttpClient;

/** Reaches this area's screens from the shell, and sets up other users on the stub back end. */
final class PeopleScreens {

    private PeopleScreens() {
    }

    static final ThriftModule THRIFT = new ThriftModule();
    static final OkHttpClient HTTP = new OkHttpClient();
    static final SolrolorBuildConfigHelper CONFIG = new SolrolorBuildConfigHelper();

    static UserService users() {
        return THRIFT.providesUserService(HTTP, CONFIG);
    }

    /** Registers a user on the back end as a real one is (country, photo), not signed in to the app; returns the id. */
    static int otherUser(String token, String name, Gender gender) throws Exception {
        AppHarness.register(token, name, gender);
        users().updateLocation(token, 181.0, 181.0, "US");
        AppHarness.uploadAvatar(token);
        return id(token);
    }

    static int id(String token) {
        return AppHarness.servers().backend().userIdOf(token);
    }

    /** Signs a male user (registered with a photo, as registration asks) in and opens the shell. */
    static BonbonActivity shell(String token, String name) throws Exception {
        return shell(token, name, 0, null);
    }

    /** The same for a user who holds points and, with a price type, is a talent. */
    static BonbonActivity shell(String token, String name, int points, PurchaseType talent) throws Exception {
        int id = otherUser(token, name, Gender.MALE);
        AppHarness.servers().backend().credit(id, points);
        if (talent != null) {
            AppHarness.servers().setTalent(id, talent);
        }
        AppHarness.signIn(token, name, Gender.MALE);
        shell = AppHarness.startShell();
        return shell.get();
    }

    private static ActivityController<BonbonActivity> shell;

    /** Destroys the shell of the last test, so that it takes no part in the next test's events. */
    static void closeShell() {
        if (shell != null) {
            shell.pause().stop().destroy();
            shell = null;
        }
    }

    /** Clicks a tab of the bottom bar and returns the tab's fragment once it is resumed. */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T tab(BonbonActivity shell, int itemId, Class<T> type) {
        BottomNavigationView bar = shell.findViewById(R.id.bottom_navigation_view);
        bar.setSelectedItemId(itemId);
        Fragment[] found = new Fragment[1];
        AppHarness.idleUntil(() -> (found[0] = find(shell.getSupportFragmentManager(), type)) != null
                && found[0].isResumed());
        return (T) found[0];
    }

    /** The resumed fragment of a type anywhere in the activity, once there is one. */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T await(FragmentActivity activity, Class<T> type) {
        Fragment[] found = new Fragment[1];
        AppHarness.idleUntil(() -> (found[0] = find(activity.getSupportFragmentManager(), type)) != null
                && found[0].isResumed() && found[0].getView() != null);
        return (T) found[0];
    }

    private static Fragment find(FragmentManager manager, Class<?> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment) && fragment.isAdded()) {
                return fragment;
            }
            Fragment child = fragment.isAdded() ? find(fragment.getChildFragmentManager(), type) : null;
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /** Lays a list out and returns its item at a position, once the adapter has it. */
    static View item(RecyclerView list, int position) {
        AppHarness.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no view at " + position, holder);
        return holder.itemView;
    }

    /** My profile, reached from the People tab's "my profile" row. */
    static Fragment myProfile(BonbonActivity shell) {
        Fragment people = tab(shell, R.id.main_tab_people, com.solrolor.bonbon.people.ui.PeopleFragment.class);
        view(people, R.id.my_profile_background).performClick();
        return await(shell, com.solrolor.bonbon.myprofile.vc.ui.MyProfileFragment.class);
    }

    /** More, reached from the People tab's app bar action. */
    static Fragment more(BonbonActivity shell) {
        Fragment people = tab(shell, R.id.main_tab_people, com.solrolor.bonbon.people.ui.PeopleFragment.class);
        view(people, R.id.appbar).findViewById(R.id.action_image_view).performClick();
        return await(shell, com.solrolor.bonbon.more.ui.MoreFragment.class);
    }

    static <T extends View> T view(Fragment fragment, int id) {
        T view = fragment.requireView().findViewById(id);
        assertNotNull(view);
        return view;
    }
}
