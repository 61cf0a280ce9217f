/*
 * Binds the full-screen video layout, whose only mapped view is its FrameLayout root. The public
 * constructor maps a one-slot array, and the private one casts slot 0, tags the root and marks the
 * binding dirty. executeBindings then just clears the flags.
 */
package com.solrolor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * A binding with no variables: it resolves the views of R.layout.activity_fullscreen_video, so
 * executeBindings has nothing to write.
 */
public class ActivityFullscreenVideoBindingImpl extends ActivityFullscreenVideoBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table: mapBindings fills only slot 0 with the root, which is why the array size
        // passed below is 1.
        sViewsWithIds = null;
    }
    private final android.widget.FrameLayout mboundView0;

    public ActivityFullscreenVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ActivityFullscreenVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // The layout root must be a FrameLayout, or this cast throws ClassCastException.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so DataBindingUtil can find it from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it, so the flag stays 1
        // until that pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set means a rebind is pending until executeBindings clears it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
