/*
 * Binds the login layout in two steps. The public constructor has mapBindings walk the inflated
 * tree into a six-slot array using the id table. The private one hands slots 1 to 5 to the base
 * fields, keeps slot 0 as the root FrameLayout and schedules a first pass; since nothing is bound,
 * that pass only clears the dirty flags.
 */
package com.solrolor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solrolor.bonbon.R;

/**
 * Binds the login layout, which has no variables or expressions; it only exposes the id-tagged
 * views through the fields of ActivityNewLoginV2Binding.
 */
public class ActivityNewLoginV2BindingImpl extends ActivityNewLoginV2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings gets null for them.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, in layout order. Slot 0 is the
        // root, so the ids take slots 1 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_background, 1);
        sViewsWithIds.put(R.id.login_via_facebook, 2);
        sViewsWithIds.put(R.id.google_signin, 3);
        sViewsWithIds.put(R.id.policy_text_view, 4);
        sViewsWithIds.put(R.id.tvStatus, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityNewLoginV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 is the root plus the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityNewLoginV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match the slot given to that id in sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.Button) bindings[2]
            , (com.solrolor.bonbon.views.MyTextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.solrolor.bonbon.views.WiderVideoView) bindings[1]
            );
        // The root is slot 0 and must be a FrameLayout for this cast to hold.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's plain tag once mapping is done; setRootTag then records this binding
        // on the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, once every field is set, and leaves hasPendingBindings true until the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the initial all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Always true: the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields (a count of 0 above), so every change report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass: there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
