/*
 * Drives the Me tab's filters page through MainActivity, then checks the search settings the back
 * end saved. openFilters walks the tab host to the filters fragment, after deviceHasFcmToken has
 * put a token into Firebase's store, and both tests start from that fragment. Input goes in as
 * real touches or clicks. Results are read by polling settings, which asks the search service over
 * Thrift for the signed-in token, until the saved value matches. child is the shared lookup for
 * nested fragments and returns null until the wanted one is attached.
 */
package com.solrolor.bonbon.olderme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.Metadata;

import com.solrolor.bonbon.AppHarness;
import com.solrolor.bonbon.R;
import com.solrolor.bonbon.SolrolorBuildConfigHelper;
import com.solrolor.bonbon.activity.CityFilterActivity;
import com.solrolor.bonbon.activity.MainActivity;
import com.solrolor.bonbon.data.ThriftModule;
import com.solrolor.bonbon.fragments.FiltersFragment;
import com.solrolor.bonbon.fragments.MeFragment;
import com.solrolor.bonbon.fragments.SlidingTabsFragment;
import com.solrolor.bonbon.views.seekbar.RangeSeekBar;
import com.solrolor.sdk.v2.Gender;
import com.solrolor.sdk.v2.SearchProfilesSettings;

import okhttp3.OkHttpClient;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class OlderMeJobsTest {

    @BeforeClass
    public static void servers() {
        AppHarness.servers();
    }

    /** Job 53: on the Me tab's filters page the user drags the age range's upper thumb down; leaving the page saves it. */
    @Test
    public void ageRangeChangedOnFiltersPageIsSavedToBackEnd() throws Exception {
        AppHarness.signIn("tok-me53-filters", "Milo", Gender.MALE);
        FiltersFragment filters = openFilters();
        ViewGroup range = filters.getView().findViewById(R.id.rangeSeekBarLayout);
        // The thumb positions are computed from the view's width, so the drag must wait for
        // layout; before layout the width is 0 and every touch would land at x 0.
        AppHarness.idleUntil(() -> range.getChildAt(0).getWidth() > 0);
        RangeSeekBar<?> age = (RangeSeekBar<?>) range.getChildAt(0);
        float y = age.getHeight() / 2f;
        // A press one pixel inside the right edge grabs the upper thumb, which sits at the
        // maximum; moving to half the width and releasing there drags it to about the middle of
        // the range.
        touch(age, MotionEvent.ACTION_DOWN, age.getWidth() - 1, y);
        touch(age, MotionEvent.ACTION_MOVE, age.getWidth() / 2f, y);
        touch(age, MotionEvent.ACTION_UP, age.getWidth() / 2f, y);
        // The value is read from the bar after the release, so the poll below compares the server
        // against what the bar really chose, not against a computed number.
        int toAge = age.getSelectedMaxValue().intValue();

        ((MeFragment) filters.getParentFragment()).showScreen(3);
        AppHarness.idleUntil(() -> settings("tok-me53-filters").toAge == toAge);
        // The poll above already proves the save; this check only proves the drag lowered the
        // upper age below 50.
        assertTrue(toAge < 50);
    }

    /** The city filter opens CityFilterActivity with the cities of the user's country; the picked city comes back and is saved. */
    @Test
    public void cityPickedInCityFilterIsSavedToBackEnd() throws Exception {
        AppHarness.register("tok-me53-city", "Carl", Gender.MALE);
        AppHarness.locate("tok-me53-city");
        AppHarness.signInRegistered("tok-me53-city", "Carl");
        FiltersFragment filters = openFilters();
        filters.getView().findViewById(R.id.titled_text_city_filter).performClick();
        MainActivity main = (MainActivity) filters.getActivity();
        // Robolectric records started activities instead of launching them, so the request is
        // taken here and CityFilterActivity is built from its intent by hand.
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        CityFilterActivity cities = Robolectric.buildActivity(CityFilterActivity.class, request.intent).setup().get();
        RecyclerView list = cities.findViewById(R.id.major_cities_recycler_view);
        AppHarness.idleUntil(() -> list.getChildCount() > 0);
        View berlin = list.getChildAt(0);
        // The first row of the major cities list is expected to be this city for the located
        // user's country.
        assertEquals("Berlin", ((TextView) berlin.findViewById(R.id.tvCityName)).getText().toString());
        berlin.findViewById(R.id.citySelectedCheckbox).performClick();
        cities.onBackPressed();

        // Hands the picker's result code and data back to MainActivity, as the system would once
        // the picker closes; without this the filters page never hears of the pick.
        shadowOf(main).receiveResult(request.intent, shadowOf(cities).getResultCode(), shadowOf(cities).getResultIntent());
        // cityIds may be null on the server before a city list is saved, hence the null check
        // before contains.
        AppHarness.idleUntil(() -> settings("tok-me53-city").cityIds != null && settings("tok-me53-city").cityIds.contains("de-ber"));
    }

    /** MainActivity's tab host, its Me tab, and there the filters page as MeFragment.showScreen(2) opens it. */
    private static FiltersFragment openFilters() throws Exception {
        deviceHasFcmToken();
        SlidingTabsFragment tabs = AppHarness.mainTabs();
        tabs.showTab(SlidingTabsFragment.TAB_ME);
        MeFragment me = child(tabs, MeFragment.class);
        // showScreen needs MeFragment's pager to exist; calling it before the view is built would
        // leave nothing to switch.
        AppHarness.idleUntil(() -> me.getView().findViewById(R.id.me_viewpager) != null);
        me.showScreen(2);
        // The fragment is looked up again on each poll because it is attached later; isLoaded
        // keeps the tests from touching views before the page has its data.
        AppHarness.idleUntil(() -> child(me, FiltersFragment.class) != null && child(me, FiltersFragment.class).isLoaded());
        return child(me, FiltersFragment.class);
    }

    /** The FCM token a device holds once Play services registered the app (the profile page reads it; the JVM can't register). */
    private static void deviceHasFcmToken() throws Exception {
        // saveToken belongs to the store that FirebaseInstanceId keeps in a private field, so both
        // the field and the method are reached by reflection and made accessible before the call.
        FirebaseInstanceId iid = FirebaseInstanceId.getInstance();
        Field store = FirebaseInstanceId.class.getDeclaredField("store");
        store.setAccessible(true);
        Method save = store.getType().getDeclaredMethod("saveToken", String.class, String.class, String.class, String.class, String.class);
        save.setAccessible(true);
        // The five strings follow saveToken's declared parameter order; the version code comes
        // from the app's own package metadata.
        save.invoke(store.get(iid), "", Metadata.getDefaultSenderId(FirebaseApp.getInstance()), "*", "fcm-token-me53",
                new Metadata(AppHarness.app()).getAppVersionCode());
    }

    private static SearchProfilesSettings settings(String token) {
        try {
            // A new client and service are built on every call, so the helper keeps no state;
            // checked exceptions become IllegalStateException so it can be called inside
            // idleUntil's lambdas.
            return new ThriftModule().providesSearchService(new OkHttpClient(), new SolrolorBuildConfigHelper()).getSearchProfilesSettings(token);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now, and meta state is 0; the event is recycled right
        // after dispatch, so the view must not keep a reference to it.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    private static <T extends Fragment> T child(Fragment parent, Class<T> type) {
        // Only direct children are searched, and the first instance of the type wins; the caller
        // gets null when none is attached.
        for (Fragment f : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }
}
