/*
 * Is the typed handle on the login layout. The inflate overloads narrow down to the four-argument
 * one, where the data binding library creates ActivityNewLoginV2BindingImpl and fills the five
 * final fields. bind attaches to an already inflated view instead.
 */
package com.solrolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solrolor.bonbon.R;
import com.solrolor.bonbon.views.MyTextView;
import com.solrolor.bonbon.views.WiderVideoView;

/**
 * Holds the views of R.layout.activity_new_login_v2 that have ids: the looping background video,
 * the Facebook and Google sign-in buttons, the terms/privacy text and the status line. Each field
 * is set once from the Impl.
 */
public abstract class ActivityNewLoginV2Binding extends ViewDataBinding {

    /**
     * A RelativeLayout rather than a Button, so taps are handled on the container; it is slot 3 in
     * the Impl.
     */
    @NonNull
    public final RelativeLayout googleSignin;

    @NonNull
    public final Button loginViaFacebook;

    @NonNull
    public final MyTextView policyTextView;

    @NonNull
    public final TextView tvStatus;

    /**
     * WiderVideoView is the app's own view class; its slot is 1, the first view after the root.
     */
    @NonNull
    public final WiderVideoView videoBackground;

    /**
     * The views come in field-name order; the Impl picks each from its slot in the bindings array.
     */
    protected ActivityNewLoginV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout googleSignin, Button loginViaFacebook, MyTextView policyTextView,
        TextView tvStatus, WiderVideoView videoBackground) {
        // For example, the first view parameter, googleSignin, comes from slot 3, while the last,
        // videoBackground, comes from slot 1.
        super(_bindingComponent, _root, _localFieldCount);
        this.googleSignin = googleSignin;
        this.loginViaFacebook = loginViaFacebook;
        this.policyTextView = policyTextView;
        this.tvStatus = tvStatus;
        this.videoBackground = videoBackground;
    }

    @NonNull
    public static ActivityNewLoginV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // The default component is whatever DataBindingUtil holds, null unless the app set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id ties this binding to activity_new_login_v2; inflateInternal picks the Impl
     * through the app's DataBinderMapperImpl.
     */
    @NonNull
    @Deprecated
    public static ActivityNewLoginV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityNewLoginV2Binding>inflateInternal(inflater, R.layout.activity_new_login_v2, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityNewLoginV2Binding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach: the caller places getRoot() itself.
        return inflate(inflater, null, false);
    }

    public static ActivityNewLoginV2Binding bind(@NonNull View view) {
        // The view must already come from activity_new_login_v2; the result type is inferred from
        // this method's return type.
        return DataBindingUtil.bind(view);
    }
}
