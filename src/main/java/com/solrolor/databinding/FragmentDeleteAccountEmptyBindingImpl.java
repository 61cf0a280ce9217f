/*
 * Resolves four views plus the root RelativeLayout from the inflated layout and hands them to the
 * parent binding. It then keeps a single dirty flag that data binding's rebind cycle checks. The
 * id table picks the array slots and the private constructor casts them; since no data is bound, a
 * rebind only resets the flag.
 */
package com.solrolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solrolor.bonbon.R;

public class FragmentDeleteAccountEmptyBindingImpl extends FragmentDeleteAccountEmptyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.hide_button, 3);
        sViewsWithIds.put(R.id.delete_text_view, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentDeleteAccountEmptyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 is the four ids in the table plus slot 0 for the root. For example,
        // R.id.hide_button maps to 3, so bindings[3] is cast to RippleButton and becomes
        // hideButton.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentDeleteAccountEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (com.solrolor.bonbon.views.MyTextView) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (com.solrolor.bonbon.views.RippleButton) bindings[3]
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
        // Reports pending work while the flag is nonzero, that is, from construction or
        // invalidateAll until executeBindings runs. The lock keeps this read consistent with
        // writes from the other two methods.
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
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
