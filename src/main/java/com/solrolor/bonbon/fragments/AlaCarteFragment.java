/*
 * A lazily loaded fragment that asks for account info when created and asks again once its stubbed
 * points view is inflated. It keeps that view's event-bus registration in step with onStart and
 * onStop. A flag records whether the view is registered, so register and unregister are never
 * called twice in a row.
 */
package com.solrolor.bonbon.fragments;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;

import com.solrolor.api.ThriftConnector;
import com.solrolor.bonbon.R;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.views.PointsView;
import com.solrolor.report.MetricsReporter;

public class AlaCarteFragment extends BaseLazyLoadingFragment {

    ProfileManager profileManager;

    MetricsReporter metricsReporter;

    ThriftConnector thriftConnector;

    PointsView pointsView;

    private boolean pointsViewRegistered;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, where BaseFragment performs injection, so profileManager and
        // thriftConnector are set by this point.
        thriftConnector.accountInfo(profileManager.getToken());
    }

    @Override
    protected void lazyLoad() {
        initializeViews(getView());
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.stub_fragment_alacarte_purchase;
    }

    private void initializeViews(View container){

        ViewStub fbStub = (ViewStub) container.findViewById(R.id.view_stub);
        // A ViewStub leaves the hierarchy once inflated, so after the first load this lookup
        // returns null and the method returns instead of inflating again.
        if (fbStub == null){
            return;
        }
        View bpView = fbStub.inflate();
        pointsView = (PointsView) bpView.findViewById(R.id.points_view);
        thriftConnector.accountInfo(profileManager.getToken()); //force  a final update
        pointsView.registerEventBus();
        // Set so that the onStart that follows does not register the view a second time.
        pointsViewRegistered = true;
    }

    @Override
    public void onStart() {
        super.onStart();
        // pointsView stays null until lazyLoad inflates the stub, so before then both start and
        // stop do nothing.
        if (pointsView != null && !pointsViewRegistered) {
            pointsView.registerEventBus();
            pointsViewRegistered = true;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (pointsView != null && pointsViewRegistered) {
            pointsView.unregisterEventBus();
            pointsViewRegistered = false;
        }
    }
}
