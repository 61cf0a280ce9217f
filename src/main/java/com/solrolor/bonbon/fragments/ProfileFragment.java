/*
 * Shows the user's own profile screen: a one-page ViewPager holding a MyProfileFragmentV3, an
 * Edit/Done button pair and a points counter. Each resume requests account info, and
 * onReceivedAccountInfo caches the current balance in creditBalance and writes it to tvPoints once
 * the views exist. onHiddenChanged repeats that write whenever the fragment is shown again, while
 * activity results are forwarded to the child fragments.
 */
package com.solrolor.bonbon.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ScaleXSpan;
import android.text.style.TypefaceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerTabStrip;
import androidx.viewpager.widget.ViewPager;

import com.solrolor.api.ThriftConnector;
import com.solrolor.bonbon.R;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.utils.NumberUtils;
import com.solrolor.bonbon.utils.Utils;
import com.solrolor.bus.EditProfileEvent;
import com.solrolor.bus.ReloadImageEvent;
import com.solrolor.report.MetricsReporter;
import com.solrolor.sdk.v2.Account;
import com.solrolor.sdk.v2.AccountType;
import com.squareup.otto.Subscribe;

import java.util.List;

import timber.log.Timber;

public class ProfileFragment extends BaseFragment {
    MetricsReporter metricsReporter;
    ThriftConnector thriftConnector;
    ProfileManager profileManager;
    private View btnEdit;
    private View pointsLayout;
    private TextView tvPoints;
    private int creditBalance;

    private ViewPager pager;
    private PagerTabStrip tabStrip;
    private MyAdapter myAdapter;
    /**
     * Becomes true at the start of initView and is never cleared. It keeps onHiddenChanged from
     * touching tvPoints before the first view is built.
     */
    private boolean isUIReady;
    private View btnSet;
    private View btnDone;
    View view;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Only starts the request; the balance on screen changes only when an
            // AccountInfoResponse reaches onReceivedAccountInfo. Any exception, including one from
            // getToken, is logged and swallowed, leaving the previous balance shown.
            thriftConnector.accountInfo(profileManager.getToken());
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Keeps the soft keyboard hidden when this screen appears. The mode is set on the
        // activity's window, so it stays in effect for the whole activity.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        view = inflater.inflate(R.layout.profile_fragment_layout, container, false);
        initView(view);
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs only on becoming visible: it refreshes the points text from the cached balance and
        // posts a ReloadImageEvent tagged MY_PROFILE.
        if (!hidden) {
            if (isUIReady) {
                tvPoints.setText(NumberUtils.formatPoints(creditBalance));
            }
            bus.post(new ReloadImageEvent(true, "MY_PROFILE"));
        }
    }

    @Subscribe
    public void onReceivedAccountInfo(ThriftConnector.AccountInfoResponse response) {
        // Any level may be missing, so the balance is applied only when the call succeeded, the
        // info map exists and its CURRENT account has a balance. Otherwise creditBalance keeps its
        // old value, and a response arriving before initView is only cached.
        if (response.isSuccessful()) {
            if (response.info != null) {
                Account cur = response.info.get(AccountType.CURRENT);
                if (cur != null && cur.balance != null) {
                    creditBalance = cur.balance.intValue();
                    if (tvPoints != null) {
                        tvPoints.setText(NumberUtils.formatPoints(creditBalance));
                    }
                }
            }
        }
    }

    private void setListener() {
        // Done returns the buttons to the Edit state, hides the keyboard through
        // Utils.hideKeyboard and posts EditProfileEvent(2).
        btnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                metricsReporter.reportButtonPress("editProfile");
                btnEdit.setVisibility(View.VISIBLE);
                btnDone.setVisibility(View.GONE);
                Utils.hideKeyboard(getActivity(), btnEdit);
                bus.post(new EditProfileEvent(2));
            }
        });

        // Edit hides itself, shows Done and posts EditProfileEvent(1). Both buttons report the
        // same editProfile metric, so only the event value tells entering edit mode from leaving
        // it.
        btnEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                metricsReporter.reportButtonPress("editProfile");
                btnEdit.setVisibility(View.GONE);
                btnDone.setVisibility(View.VISIBLE);
                bus.post(new EditProfileEvent(1));
            }
        });

        pointsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPointsScreen();
            }
        });
    }

    private void initView(View v) {
        isUIReady = true;
        btnSet = v.findViewById(R.id.btn_set);
        btnDone = v.findViewById(R.id.btnDone);
        btnEdit = v.findViewById(R.id.btnEdit);
        pointsLayout = v.findViewById(R.id.points_layout);
        tvPoints = (TextView) v.findViewById(R.id.btnPoints);
        btnDone.setVisibility(View.INVISIBLE);

        pager = (ViewPager) v.findViewById(R.id.pager);
        tabStrip = (PagerTabStrip) v.findViewById(R.id.tab_strip);
        tabStrip.setDrawFullUnderline(false);
        tabStrip.setTabIndicatorColorResource(R.color.new_theme_color);

        // A new adapter, with a freshly loaded typeface, is made each time the view is created. It
        // uses the child fragment manager, so the page fragment is nested inside this one.
        myAdapter = new MyAdapter(getChildFragmentManager(), getActivity(), getActivity().getAssets());
        pager.setAdapter(myAdapter);
        pager.setOnPageChangeListener(new MyOnPageChangeListener());
        // Must run after the lookups above, since it dereferences btnDone, btnEdit and
        // pointsLayout.
        setListener();
        pager.setCurrentItem(0, false);
        tabStrip.setVisibility(View.GONE);
    }

    @Override
    public boolean processBackPressed() {
        return false;
    }

    private class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {

            onPageSelectedLogic(position);
        }
    }

    private void onPageSelectedLogic(int position) {

        // btnSet shows only on the first page; with getCount returning 1, that is the only page
        // the pager offers.
        if (position == 0) {
            btnSet.setVisibility(View.VISIBLE);
        } else {
            btnSet.setVisibility(View.GONE);
        }

        // Calls the adapter's getItem directly, which returns whatever createFragment gives for
        // position 0, or null for any other position, hence the null check.
        Fragment f = myAdapter.getItem(position);
        if (f != null) {
            f.onHiddenChanged(false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Passes the result to every child fragment so that the pager's page receives it too. The
        // list is null-checked before iterating.
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        if (fragments != null) {
            for (Fragment f : fragments) {
                f.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * Applies a concrete Typeface object instead of a family name, which is why super gets an
     * empty string. Overriding both measure and draw keeps the measured width consistent with the
     * drawn glyphs.
     */
    private static class Span extends TypefaceSpan {

        private final Typeface typeface;

        public Span(Typeface typeface) {
            super("");
            this.typeface = typeface;
        }

        @Override
        public void updateMeasureState(TextPaint ds) {
            ds.setTypeface(typeface);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setTypeface(typeface);
        }
    }

    private class MyAdapter extends FragmentPagerAdapter {
        private final Context context;
        private final Typeface typeface;
        private final FragmentManager fm;

        public MyAdapter(final FragmentManager fm, final Context context, final AssetManager assets) {
            super(fm);
            this.fm = fm;
            this.context = context;
            this.typeface = Typeface.createFromAsset(assets, "font/brandon/brandon_med.ttf");
        }

        @Override
        public int getCount() {
            return 1;
        }

        @Override
        public Fragment getItem(int position) {
            Fragment f = null;
            switch (position) {
                case 0:
                    f = BaseFragment.createFragment(fm, MyProfileFragmentV3.class);
                    break;
                default:
                    break;
            }

            return f;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            String title = "";
            switch (position) {
                case 0:
                    title = context.getResources().getString(R.string.me).toUpperCase();
                    break;
            }

            final SpannableStringBuilder str = new SpannableStringBuilder(title);
            // Both spans cover the whole title, and being inclusive at each end, they also stretch
            // over the spaces inserted below.
            str.setSpan(new Span(typeface), 0, title.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            str.setSpan(new AbsoluteSizeSpan(16, true), 0, title.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            // Insert a non-breaking space after each character to widen the letter spacing
            final float baseSpacing = 1.0f;
            final float extraSpacing = 1.0f;
            // Counting down keeps indices valid, because inserting at i never shifts the
            // characters before i. For a title AB, i=2 gives AB plus a space, then i=1 gives A,
            // space, B, space, with each space getting a ScaleXSpan. Since both scales are 1.0,
            // the spaces keep their normal width.
            for (int i = title.length(); i > 0; i--) {
                str.insert(i, "\u00A0");
                str.setSpan(new ScaleXSpan((i == title.length()) ? baseSpacing : extraSpacing), i, i + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
            return str;
        }
    }
}
