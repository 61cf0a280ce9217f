/*
 * Builds the points binding from a ConstraintLayout root: ten ids map to slots 1 through 10,
 * mapBindings fills an 11-slot array, and the private constructor casts each slot and passes it
 * on. One dirty bit tracks whether a pass is due; invalidateAll sets it and executeBindings clears
 * it. There are no variables, so a pass leaves the views untouched.
 */
package com.solrolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrolor.bonbon.R;

@SuppressWarnings("unchecked")
public class FragmentPoints2BindingImpl extends FragmentPoints2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.my_points_image_view, 1);
        sViewsWithIds.put(R.id.my_points_label_text_view, 2);
        sViewsWithIds.put(R.id.my_points_text_view, 3);
        // The six point views take slots 4 through 9 in first-to-sixth order.
        sViewsWithIds.put(R.id.first_view, 4);
        sViewsWithIds.put(R.id.second_view, 5);
        sViewsWithIds.put(R.id.third_view, 6);
        sViewsWithIds.put(R.id.fourth_view, 7);
        sViewsWithIds.put(R.id.fifth_view, 8);
        sViewsWithIds.put(R.id.sixth_view, 9);
        sViewsWithIds.put(R.id.progress, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentPoints2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 11 covers the root at 0 and the ten ids at 1 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentPoints2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked order: fifthView is bindings[8], firstView bindings[4] and fourthView
        // bindings[7]. This matches the superclass's alphabetical parameters rather than slot
        // order.
        super(bindingComponent, root, 0
            , (com.solrolor.bonbon.points.ui.view.PointView) bindings[8]
            , (com.solrolor.bonbon.points.ui.view.PointView) bindings[4]
            , (com.solrolor.bonbon.points.ui.view.PointView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ProgressBar) bindings[10]
            , (com.solrolor.bonbon.points.ui.view.PointView) bindings[5]
            , (com.solrolor.bonbon.points.ui.view.PointView) bindings[9]
            , (com.solrolor.bonbon.points.ui.view.PointView) bindings[6]
            );
        // The root in slot 0 is cast to ConstraintLayout and kept privately, as the superclass has
        // no field for it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the one flag and requests a rebind; repeated calls before the pass still yield a single
     * pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports whether invalidateAll has run since the last executeBindings.
     */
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
        // No observed fields are registered, so no change can reach a case here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Reset to 0 under the lock, which ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
