/*
 * Runs subclass setup and resume work 10 ms after the framework callbacks, by posting to the
 * fragment view. Both overrides are final, so subclasses put their code in handleOnActivityCreated
 * and handleOnResume. Neither hook runs when getView() is null, and any exception they throw is
 * printed and swallowed.
 */
package com.solrolor.bonbon.fragments;

import android.os.Bundle;
import android.view.View;

public abstract class DelayedInflatingFragment extends BaseFragment {

    public abstract void handleOnActivityCreated(Bundle savedInstanceState, View view);

    public abstract void handleOnResume();

    @Override
    public final void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View view = getView();
        if (view == null) {
            return;
        }
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    handleOnActivityCreated(savedInstanceState, view);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 10);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // registration on the bus is renewed after a short delay
        bus.unregister(this);
        // With no view the fragment has just been unregistered and stays off the bus until a later
        // resume with a view.
        View view = getView();
        if (view == null) {
            return;
        }

        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    bus.register(DelayedInflatingFragment.this);
                    handleOnResume();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 10);

    }

}
