/*
 * Builds the contact binding by resolving the layout's views once and handing them to the parent
 * class, then keeps a one-bit dirty state that data binding's rebind cycle checks and clears. The
 * static table maps each view id to a slot in the array that mapBindings fills, and the private
 * constructor casts each slot to its field's type. Nothing is bound to data, so executeBindings
 * only resets the flag.
 */
package com.solrolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solrolor.bonbon.R;

public class FragmentContactUsBindingImpl extends FragmentContactUsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.title_text_view, 3);
        sViewsWithIds.put(R.id.cta_button, 4);
        sViewsWithIds.put(R.id.primary_text_view, 5);
        sViewsWithIds.put(R.id.spinner_container, 6);
        sViewsWithIds.put(R.id.selection_text_view, 7);
        sViewsWithIds.put(R.id.secondary_text_view, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentContactUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentContactUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument comes from the slot named in the id table; for example, R.id.cta_button
        // maps to 4, so bindings[4] becomes ctaButton. The leading 0 means no observable local
        // fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (com.solrolor.bonbon.views.RippleButton) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (com.solrolor.bonbon.views.MyTextView) bindings[5]
            , (com.solrolor.bonbon.views.MyTextView) bindings[8]
            , (com.solrolor.bonbon.views.MyTextView) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (com.solrolor.bonbon.views.MyTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 1 straight
     * away; any nonzero value means a rebind is pending.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
