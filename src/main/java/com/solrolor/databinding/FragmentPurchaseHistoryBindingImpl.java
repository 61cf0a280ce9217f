/*
 * Builds the purchase-history binding. mapBindings walks the inflated root and fills a 9-slot
 * array using the id-to-slot table, and the private constructor casts each slot into the matching
 * field of FragmentPurchaseHistoryBinding. Unlike layouts that keep a separate root field, slot 0
 * here is the NestedScrollView itself, stored as mainScrollView. No expressions are bound, so the
 * dirty flag is one bit that invalidation sets and execution clears.
 */
package com.solrolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrolor.bonbon.R;

public class FragmentPurchaseHistoryBindingImpl extends FragmentPurchaseHistoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Covers slots 1 to 8; slot 0 has no entry because it holds the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_current_subs_type, 1);
        sViewsWithIds.put(R.id.layoutPromoCode, 2);
        sViewsWithIds.put(R.id.tvPromoCodeError, 3);
        sViewsWithIds.put(R.id.promoCodeEditText, 4);
        sViewsWithIds.put(R.id.redeemButton, 5);
        sViewsWithIds.put(R.id.tvAllPurhases, 6);
        sViewsWithIds.put(R.id.historyList, 7);
        sViewsWithIds.put(R.id.progress_bar, 8);
    }

    public FragmentPurchaseHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 covers slots 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentPurchaseHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.ProgressBar) bindings[8]
            , (com.solrolor.bonbon.views.MyEditText) bindings[4]
            , (com.solrolor.bonbon.views.RippleButton) bindings[5]
            , (com.solrolor.bonbon.views.MyTextView) bindings[6]
            , (com.solrolor.bonbon.views.MyTextView) bindings[1]
            , (com.solrolor.bonbon.views.MyTextView) bindings[3]
            );
        // Clears the root's mapping tag through the field that holds the root; setRootTag then
        // tags the root with this binding so the binding can be found from the view later.
        this.mainScrollView.setTag(null);
        setRootTag(root);
        // Leaves one rebind pending from construction onward.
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
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is evaluated, so a rebind only resets the flags, and hasPendingBindings then
            // returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
