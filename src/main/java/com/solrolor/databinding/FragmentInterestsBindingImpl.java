/*
 * Fills FragmentInterestsBinding from the inflated interests layout. The static table gives
 * fourteen ids their slots, mapBindings collects the views into a 15-entry array, and the private
 * constructor casts each slot to the parent's parameter type. The root view has no private field;
 * slot 0 is passed up as interestsTabContentFrame. No variables or observed fields exist, so the
 * dirty flags only mark one rebind after construction, which executeBindings clears.
 */
package com.solrolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrolor.bonbon.R;

public class FragmentInterestsBindingImpl extends FragmentInterestsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 goes to R.id.bottomLayout, and the constructor passes bindings[1] as the parent's
        // bottomLayout argument.
        sViewsWithIds.put(R.id.bottomLayout, 1);
        sViewsWithIds.put(R.id.tv_header, 2);
        sViewsWithIds.put(R.id.tv_balance, 3);
        sViewsWithIds.put(R.id.layout_boost, 4);
        sViewsWithIds.put(R.id.swipeLayout, 5);
        sViewsWithIds.put(R.id.interestsList, 6);
        sViewsWithIds.put(R.id.empty_container, 7);
        sViewsWithIds.put(R.id.swipe_more_profile_button, 8);
        sViewsWithIds.put(R.id.empty_text_view, 9);
        sViewsWithIds.put(R.id.tvNoInterests, 10);
        sViewsWithIds.put(R.id.layout_go_premium, 11);
        sViewsWithIds.put(R.id.blurr_view, 12);
        sViewsWithIds.put(R.id.tv_unlock_likes_views, 13);
        sViewsWithIds.put(R.id.btnGoPremium, 14);
    }

    public FragmentInterestsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 slots are 0 for the root FrameLayout and 1 to 14 for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentInterestsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout. A mismatch throws ClassCastException
        // during construction.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.solrolor.bonbon.views.RippleButton) bindings[14]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.solrolor.bonbon.views.MyTextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (com.solrolor.bonbon.views.RippleButton) bindings[8]
            , (com.solrolor.bonbon.views.MyTextView) bindings[3]
            , (com.solrolor.bonbon.views.MyTextView) bindings[2]
            , (com.solrolor.bonbon.views.MyTextView) bindings[10]
            , (com.solrolor.bonbon.views.MyTextView) bindings[13]
            );
        // The tag is cleared on the root through its public field, because this binding keeps no
        // separate root field.
        this.interestsTabContentFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are written under the instance lock so that hasPendingBindings and
                // executeBindings see the same value.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so executing only clears the pending flag, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
