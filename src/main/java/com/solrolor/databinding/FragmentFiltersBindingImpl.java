/*
 * Finds the seven id-tagged views of the filters layout once, in its constructor, and hands them
 * to FragmentFiltersBinding. The public constructor has mapBindings walk the root into an array.
 * The private one casts each slot to its view type in the base class's alphabetical order, and
 * invalidateAll queues the first rebind. After that the dirty flag is the only state:
 * executeBindings clears it and hasPendingBindings reads it.
 */
package com.solrolor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solrolor.bonbon.R;

/**
 * A binding with no variables: it resolves the views of R.layout.fragment_filters, so
 * executeBindings has nothing to write.
 */
public class FragmentFiltersBindingImpl extends FragmentFiltersBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow layout order from 1, because slot 0 holds the root.
        sViewsWithIds.put(R.id.gender_titled_text_view, 1);
        sViewsWithIds.put(R.id.age_text_view, 2);
        sViewsWithIds.put(R.id.age_seekbar_container, 3);
        sViewsWithIds.put(R.id.purchasable_height_seekbar, 4);
        sViewsWithIds.put(R.id.country_titled_text_view, 5);
        sViewsWithIds.put(R.id.country_go_premium_text_view, 6);
        sViewsWithIds.put(R.id.city_titled_text_view, 7);
    }
    private final android.widget.LinearLayout mboundView0;

    public FragmentFiltersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 8 is the root plus the seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentFiltersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the base constructor. For example, ageSeekbarContainer, the
        // first parameter, comes from bindings[3], and genderTitledTextView, near the end, comes
        // from bindings[1].
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.solrolor.bonbon.views.TitledTextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.solrolor.bonbon.views.TitledTextView) bindings[5]
            , (com.solrolor.bonbon.views.TitledTextView) bindings[1]
            , (com.solrolor.bonbon.views.PurchasableHeightSeekBar) bindings[4]
            );
        // The root is a LinearLayout, and its tag is cleared before setRootTag ties it to this
        // binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; a nonzero value means a pass is pending.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id, and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared under the same lock that invalidateAll uses to set it.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set means a rebind is pending until executeBindings clears it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
