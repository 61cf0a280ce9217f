package com.solrolor.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solrolor.bonbon.R;

/**
 * Binds the delete-account reason row with typed input. mapBindings fills five slots: the root
 * FrameLayout at 0 and four id-tagged views at 1 to 4. The private constructor casts them into the
 * superclass fields in its parameter order. No expressions are bound, so the rebind scheduled by
 * invalidateAll only zeroes the dirty flag.
 */
public class ItemDeleteAccountReasonUserInputBindingImpl extends ItemDeleteAccountReasonUserInputBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers follow the order of the views in the layout, so the radio button comes
        // before the input container, hint and edit text.
        sViewsWithIds.put(R.id.toggle_radio_button, 1);
        sViewsWithIds.put(R.id.user_input_container, 2);
        sViewsWithIds.put(R.id.hint_text_view, 3);
        sViewsWithIds.put(R.id.edit_text, 4);
    }
    private final android.widget.FrameLayout mboundView0;

    public ItemDeleteAccountReasonUserInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemDeleteAccountReasonUserInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The edit text comes first as an argument but sits in slot 4, so the parameter order and
        // slot order must be matched one by one when a view is added.
        super(bindingComponent, root, 0
            , (com.solrolor.bonbon.views.MyEditText) bindings[4]
            , (com.solrolor.bonbon.views.MyTextView) bindings[3]
            , (com.solrolor.bonbon.views.MyRadioButton) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's inflation tag before setRootTag attaches this binding.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
