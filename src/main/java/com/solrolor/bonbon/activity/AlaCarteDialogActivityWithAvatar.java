/*
 * Works like the plain à la carte dialog, with a flip between two PointsFragmentV2 faces, bus
 * registration handed to the visible face, and swipe-to-dismiss. Instead of a carousel, the front
 * face shows a title with a user name, an avatar and a description taken from intent extras. The
 * back face starts hidden, and each flip hides the face it leaves. Screen metrics are reported
 * only when an extra_screen_name is given.
 */
package com.solrolor.bonbon.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentTransaction;

import com.solrolor.api.ThriftConnector;
import com.solrolor.billing.BillingService$ConsumeResponse;
import com.solrolor.billing.BillingService$InventoryResponse;
import com.solrolor.billing.BillingService$SetupResponse;
import com.solrolor.bonbon.R;
import com.solrolor.bonbon.controller.SwipableViewHelper;
import com.solrolor.bonbon.fragments.PointsFragmentV2;
import com.solrolor.bonbon.views.LoadingImageView;
import com.solrolor.bonbon.views.MyTextView;
import com.solrolor.report.model.EventScreen;
import com.solrolor.view.newswipe.animations.FlippingAnimation;
import com.squareup.otto.Subscribe;

public class AlaCarteDialogActivityWithAvatar extends BillingActivity implements SwipableViewHelper.SwipableViewInterface {
    private FrameLayout swipableMainView;
    private PointsFragmentV2 pointsFragmentFront;
    private PointsFragmentV2 pointsFragmentBack;
    private SwipableViewHelper swipeHelper;

    private View mFrontFace;
    private View mBackFace;
    private FlippingAnimation mFlip;
    /**
     * Is 0 while the front face is shown and 1 while the back face is shown. It starts at 0 by
     * default.
     */
    private int faceOnDisplay;

    private MyTextView frontFaceTitle;
    private LoadingImageView imgAvatar;
    private MyTextView tvDescription;
    private String alacarteDialogScreenName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dialog_alacarte_with_avatar);

        // Clears the window's decor background, so only the dialog layout draws a background.
        getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);

        swipableMainView = (FrameLayout) findViewById(R.id.main_layout);
        swipeHelper = new SwipableViewHelper(this);

        findViewById(R.id.tv_cancel_back_page).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onBackPressed();
            }
        });

        mFrontFace = findViewById(R.id.front_face);
        mBackFace = findViewById(R.id.back_face);

        mFrontFace.findViewById(R.id.view_more).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mFlip.flip();
            }
        });

        frontFaceTitle = (MyTextView) mFrontFace.findViewById(R.id.front_face_title);
        imgAvatar = (LoadingImageView) mFrontFace.findViewById(R.id.avatar);
        tvDescription = (MyTextView) mFrontFace.findViewById(R.id.tv_description);

        // Empty defaults mean a missing bundle or missing keys fail every isEmpty check below, and
        // the layout's own title, image and text stay in place.
        String userName = "";
        String imgUrl = "";
        String description = "";

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            userName = bundle.getString("extra_name", "");
            imgUrl = bundle.getString("extra_avatar", "");
            description = bundle.getString("extra_description", "");
        }

        if (!TextUtils.isEmpty(userName)) {
            // Formats the respond_to string with the user name; without a name the layout's title
            // is kept.
            frontFaceTitle.setText(getString(R.string.respond_to, userName));
        }
        if (!TextUtils.isEmpty(imgUrl)) {
            imgAvatar.setUrl(imgUrl, true);
        }
        if (!TextUtils.isEmpty(description)) {
            tvDescription.setText(description);
        }

        pointsFragmentFront = new PointsFragmentV2();
        Bundle args = new Bundle();
        args.putBoolean("EXTRA_IN_DIALOG_MODE", true);
        pointsFragmentFront.setArguments(args);

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.layout_content, pointsFragmentFront);
        fragmentTransaction.commit();

        // Not added by the transaction above; it is looked up by its id in the inflated layout.
        pointsFragmentBack = (PointsFragmentV2) getSupportFragmentManager().findFragmentById(R.id.pointsFragmentBack);
        // Hidden from the start so only the front face shows before any flip. This class never
        // sets either face back to VISIBLE.
        mBackFace.setVisibility(View.INVISIBLE);

        mFlip = new FlippingAnimation(mFrontFace, mBackFace);
        mFlip.setScaleFactor(0.80f);
        mFlip.setDuration(300);
        mFlip.setInterpolator(new DecelerateInterpolator());
        mFlip.setOnFlipEndListener(new FlippingAnimation.OnFlipEndListener() {
            public void onFlipEnd() {
                // Trace: leaving the front face (0) brings the back face forward, sets 1, hides
                // the front face and moves bus registration to the back fragment. Leaving the back
                // face does the mirror image.
                if (faceOnDisplay == 0) {
                    swipableMainView.bringChildToFront(mBackFace);
                    faceOnDisplay = 1;
                    mFrontFace.setVisibility(View.INVISIBLE);
                    pointsFragmentBack.registerBus();
                    pointsFragmentFront.unregisterBus();
                } else {
                    swipableMainView.bringChildToFront(mFrontFace);
                    faceOnDisplay = 0;
                    mBackFace.setVisibility(View.INVISIBLE);
                    pointsFragmentFront.registerBus();
                    pointsFragmentBack.unregisterBus();
                }
            }
        });
        alacarteDialogScreenName = getIntent().getStringExtra("extra_screen_name");
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Each time the activity starts, unregisters the fragment of the face not on display,
        // matching the flip listener's state.
        if (faceOnDisplay == 0) {
            pointsFragmentBack.unregisterBus();
        } else {
            pointsFragmentFront.unregisterBus();
        }
    }

    /**
     * Swiping out either way finishes the dialog.
     */
    @Override
    public void onLeftExit() {
        this.finish();
    }

    @Override
    public void onRightExit() {
        this.finish();
    }

    @Override
    public View getSwipableView() {
        return swipableMainView;
    }

    @Subscribe
    @Override
    public void onBillingSetupResponse(BillingService$SetupResponse setupResponse) {
        super.onBillingSetupResponse(setupResponse);
        throw null;
    }

    @Subscribe
    @Override
    public void onBillingInventoryResponse(BillingService$InventoryResponse inventoryResponse) {
        super.onBillingInventoryResponse(inventoryResponse);
        throw null;
    }

    @Subscribe
    @Override
    public void onBillingConsumeResponse(BillingService$ConsumeResponse consumeResponse) {
        super.onBillingConsumeResponse(consumeResponse);
        throw null;
    }

    @Subscribe
    @Override
    public void onPurchaseGoogleProductResponse(ThriftConnector.PurchaseGoogleProductResponse r) {
        super.onPurchaseGoogleProductResponse(r);
    }

    @Subscribe
    @Override
    public void onAccountInfoResponse(ThriftConnector.AccountInfoResponse r) {
        super.onAccountInfoResponse(r);
    }

    @Override
    public boolean onTouchEvent(android.view.MotionEvent event) {
        // All touches go to the swipe helper, which decides what the activity returns.
        return swipeHelper.onTouchEvent(event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // With no screen name nothing is reported, and no fallback screen is chosen.
        if (alacarteDialogScreenName != null) {
            metricsReporter.reportShowScreen(EventScreen.valueOf(alacarteDialogScreenName));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // EventScreen.valueOf throws IllegalArgumentException when the name matches no constant.
        if (alacarteDialogScreenName != null) {
            metricsReporter.reportLeaveScreen(EventScreen.valueOf(alacarteDialogScreenName));
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
