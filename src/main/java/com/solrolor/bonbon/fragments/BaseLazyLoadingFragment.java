package com.solrolor.bonbon.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import java.util.LinkedList;
import java.util.Queue;

/**
 * Lazy loading is deferred until the fragment is both prepared AND visible in its parent ViewPager.
 */
public abstract class BaseLazyLoadingFragment extends BaseFragment {
    protected boolean isVisible;
    protected boolean isPrepared;
    protected boolean isLoaded;
    private Queue<Object> cachedBusEvents = new LinkedList<>();

    /**
     * isPrepared is set before the view is returned, so getView() is still null during this
     * loadView call and it returns early; onActivityCreated makes the real attempt.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(getLayoutResId(), container, false);
        isPrepared = true;
        isLoaded = false;
        loadView();
        return v;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Uses getUserVisibleHint() after the super call, so isVisible follows the stored hint
        // rather than the raw argument.
        if (getUserVisibleHint()) {
            isVisible = true;
            onVisible();
        } else {
            isVisible = false;
            onInvisible();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Events kept by a load that ran before the bus was registered (from onActivityCreated)
        while (isLoaded && cachedBusEvents.peek() != null) {
            bus.post(cachedBusEvents.poll());
        }
    }

    protected void onVisible() {
        if (getView() != null) {
            loadView();
        }
    }

    protected void onInvisible() {
    }

    private void loadView() {
        // Loads once per view, and only when prepared, visible, not already loaded, and with a
        // view present.
        if (!isPrepared || !isVisible || isLoaded || getView() == null) {
            return;
        }

        lazyLoad();
        // Set after lazyLoad returns, so an exception in lazyLoad leaves isLoaded false and a
        // later call will try again.
        isLoaded = true;

        // Deliver events that arrived before the view was loaded; until the fragment is resumed
        // the bus has it unregistered, so they wait for onResume
        while (isResumed() && cachedBusEvents.peek() != null) {
            // Cached events are posted in the order they arrived; null events offered to the queue
            // would stop the drain early.
            bus.post(cachedBusEvents.poll());
        }
    }

    protected abstract void lazyLoad();

    @LayoutRes
    protected abstract int getLayoutResId();

    public boolean isLoaded() {
        return isLoaded;
    }

    /**
     * Callers use this to hold an event until lazyLoad has run; no check is made here on isLoaded,
     * so an event cached after loading waits for the next resume.
     */
    public void cacheEventForDeliveryAfterLazyLoad(Object event) {
        cachedBusEvents.offer(event);
    }

}
