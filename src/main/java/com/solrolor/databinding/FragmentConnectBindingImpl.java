/*
 * Creates this binding from a 10-slot array. Slot 0 is the root CoordinatorLayout, slot 1 is a
 * FrameLayout with no id entry, and slots 2 to 9 come from the id table. Only the eight views with
 * ids reach the base class; the two containers without ids are kept in private fields and only
 * have their tags cleared. The layout has no binding variables, so the dirty flag only records
 * whether a rebind pass is pending.
 */
package com.solrolor.databinding;

import android.view.View;

import com.solrolor.bonbon.R;

public class FragmentConnectBindingImpl extends FragmentConnectBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Numbering starts at 2 because slots 0 and 1 belong to views that mapBindings finds
        // without an id.
        sViewsWithIds.put(R.id.search_layout, 2);
        sViewsWithIds.put(R.id.app_bar_layout, 3);
        sViewsWithIds.put(R.id.collapsing_toolbar_layout, 4);
        sViewsWithIds.put(R.id.actionbar, 5);
        sViewsWithIds.put(R.id.tv_header, 6);
        sViewsWithIds.put(R.id.layout_boost, 7);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 8);
        sViewsWithIds.put(R.id.recycler_view, 9);
    }
    private long mDirtyFlags = -1L;
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * No id maps to slot 1, so mapBindings fills this slot from the view's tag rather than from
     * the table.
     */
    private final android.widget.FrameLayout mboundView1;

    public FragmentConnectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 10 slots: the two views without ids plus the eight id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentConnectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.view.View) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            , (com.solrolor.bonbon.views.MyTextView) bindings[6]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        // Clears the marker tag on the second container as well, leaving its tag free.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Called after every field is assigned, so the scheduled rebind sees a complete binding.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field id can arrive here, and the method always
        // reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // After this, hasPendingBindings returns false until invalidateAll sets bit 0x1 again.
            mDirtyFlags = 0;
        }
    }
}
