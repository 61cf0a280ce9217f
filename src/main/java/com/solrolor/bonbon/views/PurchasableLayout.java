/*
 * Base view for a feature locked behind a subscription. It inflates a shared frame with a title, a
 * sub-text line and a go-premium prompt, lets a subclass put its own content into a holder, and
 * shows either the locked or the subscribed state. On construction it registers with the event
 * bus, requests account info and reads subscriptionManager once to pick a state. A later
 * active-subscription event can move it to the subscribed state. In the locked state, taps on the
 * prompt go to the listener set with setOnUnlockClickedListener, and release undoes the bus
 * registration.
 */
package com.solrolor.bonbon.views;

import android.app.ProgressDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solrolor.api.ThriftConnector;
import com.solrolor.bonbon.Application;
import com.solrolor.bonbon.R;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.data.managers.SubscriptionManager;
import com.solrolor.bus.BusProvider;
import com.solrolor.bus.RetrieveActiveSubscriptionEvent;
import com.solrolor.sdk.v2.PurchaseType;

import javax.inject.Inject;

public abstract class PurchasableLayout extends RelativeLayout {

    /**
     * The application's injector fills these before init runs; they are package-private so the
     * members injector in this package can assign them.
     */
    @Inject BusProvider busProvider;
    @Inject ThriftConnector thriftConnector;
    @Inject ProfileManager profileManager;
    @Inject SubscriptionManager subscriptionManager;

    private TextView txtTitle;
    private TextView txtSubText;
    private TextView txtGoPremium;
    View content;

    OnUnlockedClickedListener unlockListener;

    private ViewGroup contentHolder;
    ProgressDialog progressDialog;

    public PurchasableLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Injection has to come before init, which uses all four injected fields straight away.
        Application.get(getContext()).inject(this);
        init();
    }

    public PurchasableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        Application.get(getContext()).inject(this);
        init();
    }

    public PurchasableLayout(Context context) {
        super(context);
        Application.get(getContext()).inject(this);
        init();
    }

    /**
     * Calls the abstract getTitleText and initContentView while the subclass is still being
     * constructed, so those implementations run before the subclass's own field initializers and
     * constructor body and must not rely on them.
     */
    private void init() {
        busProvider.register(this);
        thriftConnector.accountInfo(profileManager.getToken());
        // Built non-cancelable and indeterminate, so once shown it cannot be dismissed with back
        // or an outside touch.
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage(getResources().getString(R.string.processing_purchase));
        // Inflates into this view itself, so the findViewById lookups below search the shared
        // layout.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_purchasable_view, this);
        txtTitle = (TextView) findViewById(R.id.txt_title);
        txtTitle.setText(getTitleText());
        txtSubText = (TextView) findViewById(R.id.txt_sub_text);
        txtGoPremium = (TextView) findViewById(R.id.txt_go_premium);
        contentHolder = (ViewGroup) findViewById(R.id.content_holder);
        initContentView(contentHolder);

        txtGoPremium.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (unlockListener != null) {
                    unlockListener.onUnlockClicked();
                }
            }
        });
        loadStatus();
    }

    public TextView getSubTextView() {
        return this.txtSubText;
    }

    public TextView getTitleTextView() {
        return this.txtTitle;
    }

    abstract String getTitleText();

    abstract PurchaseType getPurchaseType();

    public void release() {
        busProvider.unregister(this);
    }

    abstract void initContentView(ViewGroup container);

    /**
     * Ignores the event's contents and rereads subscriptionManager; it can only move the view to
     * the subscribed state, never back to locked.
     */
    public void onRetrieveActiveSubscriptionEvent(final RetrieveActiveSubscriptionEvent event) {
        if (subscriptionManager.hasValidSubscription()) {
            toggleSubscribedView();
        }
    }

    public void setOnUnlockClickedListener(OnUnlockedClickedListener listener) {
        this.unlockListener = listener;
    }

    /**
     * Both toggles leave contentHolder visible; what changes is the prompt, the sub-text and the
     * subclass's content view.
     */
    void loadStatus() {
        if (subscriptionManager.hasValidSubscription()) {
            toggleSubscribedView();
        } else {
            toggleLockedView();
        }
    }

    void toggleSubscribedView() {
        txtSubText.setVisibility(View.VISIBLE);
        txtGoPremium.setVisibility(View.GONE);
        txtSubText.setOnClickListener(null);
        // A subclass may leave content null, in which case only the holder and the texts change.
        if (content != null) {
            content.setVisibility(View.VISIBLE);
        }
        contentHolder.setVisibility(View.VISIBLE);
    }

    void toggleLockedView() {
        contentHolder.setVisibility(View.VISIBLE);
        txtGoPremium.setVisibility(View.VISIBLE);
        txtSubText.setVisibility(View.GONE);
        if (content != null) {
            content.setVisibility(View.GONE);
        }
        // In the locked state the sub-text is also a tap target for unlocking; the subscribed
        // toggle clears this listener again.
        txtSubText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (unlockListener != null) {
                    unlockListener.onUnlockClicked();
                }
            }
        });
    }

    public interface OnUnlockedClickedListener {
        void onUnlockClicked();
    }
}
