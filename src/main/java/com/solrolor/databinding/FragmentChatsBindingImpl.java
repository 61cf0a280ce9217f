/*
 * Builds the binding for a four-slot layout. mapBindings fills slot 0 with the root
 * ConstraintLayout and slots 1 to 3 from the id table, and the constructor passes those three
 * views to the base class. The layout has no variables, so the dirty flag only records whether a
 * rebind that writes nothing is still pending.
 */
package com.solrolor.databinding;

import android.view.View;

import com.solrolor.bonbon.R;

public class FragmentChatsBindingImpl extends FragmentChatsBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * appbar, empty_text_view and recycler_view map to 1, 2 and 3. This matches the base
     * constructor's parameter order, so slot n becomes the nth view argument.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.empty_text_view, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }
    private long mDirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentChatsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 is the root slot plus the three id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentChatsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.solrolor.view.newswipe.mainappbar.MainAppbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag on the root, which has no id entry and is reached as slot 0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first rebind, but only after all fields exist.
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
        // No fields are tracked, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
