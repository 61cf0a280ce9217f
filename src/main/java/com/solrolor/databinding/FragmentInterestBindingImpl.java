/*
 * Connects the interest fragment layout to its typed binding. A static table maps each view id to
 * a slot, mapBindings fills a 15-entry array from the inflated root, and the private constructor
 * passes the entries to FragmentInterestBinding by slot. Slot 0 holds the root LinearLayout, kept
 * privately as mboundView0. The layout has no variables or observed fields, so the dirty-flag
 * methods only record the one rebind owed after construction, and executeBindings clears it.
 */
package com.solrolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrolor.bonbon.R;

public class FragmentInterestBindingImpl extends FragmentInterestBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers decide which array entry each view lands in. For example, R.id.boost is put
        // at 2, and the constructor reads bindings[2] as the boost FrameLayout. A renumbered entry
        // must be matched in that constructor.
        sViewsWithIds.put(R.id.my_profile_header, 1);
        sViewsWithIds.put(R.id.boost, 2);
        sViewsWithIds.put(R.id.boost_icon_inactive, 3);
        sViewsWithIds.put(R.id.boost_icon_active, 4);
        sViewsWithIds.put(R.id.boost_icon_active_v2, 5);
        sViewsWithIds.put(R.id.interest_tabs_layout, 6);
        sViewsWithIds.put(R.id.profiles_container, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
        sViewsWithIds.put(R.id.see_who_is_interested_text_view, 9);
        sViewsWithIds.put(R.id.footer_profiles_text_view, 10);
        sViewsWithIds.put(R.id.empty_container, 11);
        sViewsWithIds.put(R.id.boost_empty_text_view, 12);
        sViewsWithIds.put(R.id.footer_empty_text_view, 13);
        sViewsWithIds.put(R.id.message_empty_text_view, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentInterestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 slots are 1 to 14 for the mapped ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentInterestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, so the indexes jump around:
        // boost is bindings[2], boostEmptyTextView is bindings[12] and boostIconActive is
        // bindings[4].
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.Button) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll runs last, after every field is assigned, so the rebind it requests sees a
        // fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag this binding uses. The code assigns it rather than OR-ing
                // it in, which drops older bits such as the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending. The result is true right after construction,
            // when the flags are 1, and false once executeBindings has stored 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no id matches. Returning false tells
        // ViewDataBinding not to request a rebind.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
