/*
 * Resolves the delete-account list's twelve views plus its root RelativeLayout from the inflated
 * layout and passes them to the parent binding. It then tracks a single dirty flag for data
 * binding's rebind cycle. The id table assigns array slots, mapBindings fills them, and the
 * private constructor casts each slot to the field's type. No data is bound, so a rebind only
 * clears the flag.
 */
package com.solrolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solrolor.bonbon.R;

public class FragmentDeleteAccountListBindingImpl extends FragmentDeleteAccountListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve ids fill slots 1 to 12, and slot 0 is the root RelativeLayout, which gives the
        // count of 13 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.title_text_view, 3);
        sViewsWithIds.put(R.id.cancel_text_view, 4);
        sViewsWithIds.put(R.id.cta_button, 5);
        sViewsWithIds.put(R.id.message_text_view, 6);
        sViewsWithIds.put(R.id.primary_text_view, 7);
        sViewsWithIds.put(R.id.secondary_empty_view, 8);
        sViewsWithIds.put(R.id.secondary_text_view, 9);
        sViewsWithIds.put(R.id.recycler_view, 10);
        sViewsWithIds.put(R.id.user_input_container, 11);
        sViewsWithIds.put(R.id.other_reason_edit_text, 12);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentDeleteAccountListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentDeleteAccountListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the parent's parameter order, not slot order. cancelTextView comes
        // first, from slot 4 (R.id.cancel_text_view), and otherReasonEditText comes from slot 12.
        // A layout view of another type than its cast makes construction fail with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.solrolor.bonbon.views.MyTextView) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (com.solrolor.bonbon.views.RippleButton) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (com.solrolor.bonbon.views.MyTextView) bindings[6]
            , (com.solrolor.bonbon.views.MyEditText) bindings[12]
            , (com.solrolor.bonbon.views.MyTextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.view.View) bindings[8]
            , (com.solrolor.bonbon.views.MyTextView) bindings[9]
            , (com.solrolor.bonbon.views.MyTextView) bindings[3]
            , (android.widget.FrameLayout) bindings[11]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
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
        // With no expressions to evaluate, a rebind only resets the flag to 0, which makes
        // hasPendingBindings return false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
