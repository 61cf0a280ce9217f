/*
 * Feeds a fragment pager from three parallel lists of fragments, titles and tags that every add
 * and remove changes at the same index, and mirrors indexed inserts and removals into a TabLayout.
 * Changes only raise a flag, and the pager is notified on the next getCount call. Removal can also
 * drop the fragment from the FragmentManager synchronously before the lists and tabs shrink.
 */
package com.solrolor.bonbon.views.adapters;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;
import com.solrolor.bonbon.fragments.FiltersFragment;
import com.solrolor.bonbon.fragments.RewardsFragmentV2;
import com.solrolor.bonbon.fragments.SettingsFragment;
import com.solrolor.bonbon.myprofile.ui.MyProfileFragment;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class FragmentViewPagerAdapter extends FragmentStatePagerAdapter {

    private final List<Fragment> mFragmentList = new ArrayList<>();
    private final List<String> mFragmentTitleList = new ArrayList<>();
    private final List<String> mFragmentTagList = new ArrayList<>();
    private TabLayout tabLayout;
    private FragmentManager fragmentManager;
    /**
     * Set by every add and remove and consumed by getCount.
     */
    private boolean notifyDataSetChanged = false;

    public FragmentViewPagerAdapter(FragmentManager fragmentManager, TabLayout tabLayout) {
        super(fragmentManager);
        this.fragmentManager = fragmentManager;
        this.tabLayout = tabLayout;
    }

    @Override
    public Fragment getItem(int position) {
        // A null entry skips these checks and is returned as null.
        if(mFragmentList.get(position) != null){
            // These fragment types are handed out as fresh instances instead of the stored ones
            if(mFragmentList.get(position) instanceof MyProfileFragment) {
                return new MyProfileFragment();
            }
            if(mFragmentList.get(position) instanceof RewardsFragmentV2) {
                return new RewardsFragmentV2();
            }
            if(mFragmentList.get(position) instanceof FiltersFragment) {
                return new FiltersFragment();
            }
            if(mFragmentList.get(position) instanceof SettingsFragment) {
                return new SettingsFragment();
            }
        }
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        try {
            if (notifyDataSetChanged) {
                // Cleared before notifying, so a getCount reached again during the notification
                // returns the size without notifying a second time.
                notifyDataSetChanged = false;
                notifyDataSetChanged();
            }
        } catch (Exception e) {
            Timber.e(e);
        }
        return mFragmentList.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

    /**
     * Appends to all three lists but adds no tab, unlike the indexed overload.
     */
    public void addFragment(Fragment fragment, String title, String tag) {
        mFragmentList.add(fragment);
        mFragmentTitleList.add(title);
        mFragmentTagList.add(tag);
        notifyDataSetChanged = true;
    }

    public void addFragment(int index, Fragment fragment, String title, String tag) {
        mFragmentList.add(index, fragment);
        mFragmentTitleList.add(index, title);
        mFragmentTagList.add(index, tag);
        notifyDataSetChanged = true;
        // The tab goes in at the same index as the list entries, keeping tab positions aligned
        // with pages.
        TabLayout.Tab tab = tabLayout.newTab();
        tab.setText(title);
        tab.setTag(tag);
        tabLayout.addTab(tab, index);

    }

    public void removeFragment(int index) {
        removeFragment(index, true);
    }

    public void removeFragment(int index, boolean removeFromFragmentManager) {
        Fragment fragment = mFragmentList.remove(index);
        if (removeFromFragmentManager) {
            FragmentTransaction trans = fragmentManager.beginTransaction();
            trans.remove(fragment);
            trans.commit();
            // Runs the removal immediately, so the fragment is gone from the manager before the
            // lists and tabs change.
            fragmentManager.executePendingTransactions();
        }
        mFragmentTitleList.remove(index);
        mFragmentTagList.remove(index);
        notifyDataSetChanged = true;
        try {
            // A failing tab removal is logged and ignored; the lists have already shrunk by then.
            tabLayout.removeTabAt(index);

        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Equals the page count, since the three lists always have the same length.
     */
    public int getTagsCount() {
        return mFragmentTagList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mFragmentTitleList.get(position);
    }


    @Override
    public int getItemPosition(Object object) {
        int index = mFragmentList.indexOf(object);

        // Objects not in the list, including the fresh instances getItem creates for the four
        // special types, report POSITION_NONE so the pager drops them; others report their current
        // index.
        if (index == -1) {
            return POSITION_NONE;
        } else {
            return index;
        }
    }

    public String getPageTag(int position) {
        return mFragmentTagList.get(position);
    }

}
