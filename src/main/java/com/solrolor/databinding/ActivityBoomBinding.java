/*
 * Gives callers a typed handle on the shell layout. Every inflate overload ends in the
 * four-argument one, where the data binding library builds ActivityBoomBindingImpl, while bind
 * attaches to a view that is already inflated. Either way, the container is reached through
 * fragmentContainerView.
 */
package com.solrolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.solrolor.bonbon.R;

/**
 * Holds the one view of R.layout.activity_boom that has an id: the container the shell's screens
 * are swapped into. Assigned once from the Impl.
 */
public abstract class ActivityBoomBinding extends ViewDataBinding {

    @NonNull
    public final FragmentContainerView fragmentContainerView;

    /**
     * The Impl passes the container already cast from slot 1 of its mapped views.
     */
    protected ActivityBoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FragmentContainerView fragmentContainerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainerView = fragmentContainerView;
    }

    @NonNull
    public static ActivityBoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Uses the component held by DataBindingUtil, which is null unless the app set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id ties this binding to activity_boom; inflateInternal picks the Impl through the
     * app's DataBinderMapperImpl.
     */
    @NonNull
    @Deprecated
    public static ActivityBoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityBoomBinding>inflateInternal(inflater, R.layout.activity_boom, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBoomBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach: the caller places getRoot() itself, for instance with
        // setContentView.
        return inflate(inflater, null, false);
    }

    public static ActivityBoomBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
