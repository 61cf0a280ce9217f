/*
 * Base class for the app's fragments. It injects dependencies in onCreate unless a subclass opts
 * out, holds a bus registration only between onResume and onPause, and tracks paused and hidden
 * flags. Its static helpers place a fragment in the content frame by showing it and hiding any
 * visible fragment from a shared static list. They also keep one instance per fragment class in a
 * static map keyed by class name. onCreateAnimation turns on a hardware layer for the length of an
 * animation.
 */
package com.solrolor.bonbon.fragments;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.solrolor.bonbon.Application;
import com.solrolor.bonbon.R;
import com.solrolor.bonbon.activity.StoreActivity;
import com.solrolor.bonbon.utils.Utils;
import com.solrolor.bus.BusProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import permission.auron.com.marshmallowpermissionhelper.FragmentManagePermission;

import timber.log.Timber;

public abstract class BaseFragment extends FragmentManagePermission {
    BusProvider bus;
    /**
     * doNotInject must be called before onCreate runs, or injection has already happened.
     */
    private boolean allowInjection = true;

    /**
     * Static, so it is shared by every fragment and outlives any single activity; clearAll is what
     * empties it.
     */
    private static final List<Fragment> cachedFragments = new ArrayList<>();
    protected boolean isPaused;
    protected boolean isFragmentHidden;
    /**
     * Keyed by class name, so createFragment hands back one shared instance per fragment class.
     */
    private static final HashMap<String, Fragment> cacheFragmentsMap = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (allowInjection) {
            // Fills the injected fields, including bus; if this is skipped, bus stays unset unless
            // assigned some other way.
            Application.get(getActivity()).inject(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Together with unregisterBus in onPause, this means bus events reach the fragment only
        // while it is resumed.
        registerBus();
        isPaused = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The keyboard is hidden first, so it does not stay open over whatever screen replaces
        // this one.
        Utils.hideKeyboard(getActivity());
        unregisterBus();
        isPaused = true;
    }

    /**
     * false means the back press was not consumed; subclasses return true when they handle it
     * themselves.
     */
    public boolean processBackPressed() {
        return false;
    }

    protected void doNotInject() {
        allowInjection = false;
    }

    public void registerBus() {
        // Any exception from register, for example a second registration or an unset bus, is
        // printed instead of thrown, so onResume still completes.
        try {
            bus.register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void unregisterBus() {
        // Failures such as unregistering something that was never registered are printed here, so
        // onPause still completes.
        try {
            bus.unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks the fragment up by its class name, the same tag the Fragment overload uses when adding
     * it. If it is absent, a new one is made with the no-argument constructor and handed to that
     * overload. If instantiation throws, the error is logged and nothing changes.
     */
    public static void setContent(FragmentManager fragmentManager, Class<? extends Fragment> fragmentClass) {
        Fragment fragment;
        fragment = fragmentManager.findFragmentByTag(fragmentClass.getName());

        if (fragment == null) {
            try {
                fragment = fragmentClass.newInstance();
            } catch (Exception ex) {
                Timber.e(ex);
                return;
            }
            setContent(fragmentManager, fragment);
        } else {
            // The fragment is already attached, so there is nothing to add; it only needs to be
            // shown while the others are hidden.
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            for (Fragment f : cachedFragments) {
                if (f != null && f != fragment && f.isVisible()) {
                    transaction.hide(f);
                }
            }
            transaction.show(fragment);
            transaction.commit();
        }
    }

    public static void setContent(FragmentManager fragmentManager, Fragment fragment) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // A fragment is added only once, because adding one that is already added throws; its
        // class name becomes the tag used for later lookups.
        if (!fragment.isAdded()) {
            transaction.add(R.id.content_frame, fragment, fragment.getClass().getName());
        }

        // Hiding and showing happen in one transaction, so the switch is applied as a single step.
        for (Fragment f : cachedFragments) {
            if (f != null && f != fragment && f.isVisible()) {
                transaction.hide(f);
            }
        }
        transaction.show(fragment);
        // commit schedules the transaction rather than running it at once, and it throws if the
        // host has already saved its state.
        transaction.commit();
    }


    @Override
    public Animation onCreateAnimation(int transit, boolean enter, final int nextAnim) {
        Animation anim = super.onCreateAnimation(transit, enter, nextAnim);

        // Layer types exist only from API 11 (HONEYCOMB), so older devices return the animation
        // unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // When super gives no animation but nextAnim is a nonzero resource id, the animation
            // is loaded here so the listener can be attached to it.
            if (anim == null && nextAnim != 0) {
                anim = AnimationUtils.loadAnimation(getActivity(), nextAnim);
            }

            if (anim != null) {
                // Use a hardware layer while animating, drop it once the animation ends
                if (getView() != null) {
                    getView().setLayerType(View.LAYER_TYPE_HARDWARE, null);
                }

                anim.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        if (getView() != null) {
                            // Posting puts the layer reset after the end callback has finished.
                            // getView() is called again inside run and may be null by then, and
                            // the try/catch logs that case instead of crashing.
                            getView().post(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        getView().setLayerType(View.LAYER_TYPE_NONE, null);
                                    } catch (Exception e) {
                                        Timber.e(e);
                                    }
                                }
                            });
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
            }
        }

        return anim;
    }

    /**
     * Empties only the list of fragments to hide; the map used by createFragment keeps its
     * entries.
     */
    public static void clearAll() {
        cachedFragments.clear();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Mirrors the latest show or hide applied to this fragment.
        isFragmentHidden = hidden;
    }

    public static Fragment createFragment(FragmentManager fragmentManager, Class fragmentClass) {
        // The fragmentManager argument plays no part in the lookup; only the class name does.
        Fragment fragment = cacheFragmentsMap.get(fragmentClass.getName());
        if (fragment == null) {
            try {
                fragment = (Fragment) fragmentClass.newInstance();
            } catch (java.lang.InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
            // When instantiation fails, null is stored under the name. Because get then returns
            // null, the next call tries to instantiate again.
            cacheFragmentsMap.put(fragmentClass.getName(), fragment);
        }

        return fragment;
    }

    protected void showPointsScreen() {
        // Opens StoreActivity on top of the current activity.
        startActivity(new Intent(getActivity(), StoreActivity.class));
    }
}
