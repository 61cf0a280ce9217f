/*
 * Holds the fragment layout's BottomNavigationView and the app's NoScrollViewPager as typed public
 * fields, set once in the protected constructor by a subclass that has already found the views.
 */
package com.solrolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMainBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigationView;
    @NonNull
    public final com.solrolor.bonbon.views.NoScrollViewPager viewPager;

    protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigationView
        , com.solrolor.bonbon.views.NoScrollViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNavigationView = bottomNavigationView;
        this.viewPager = viewPager;
    }

}
