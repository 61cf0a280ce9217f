/*
 * Turns an inflated chat list row into an ItemChatBinding. The public constructor has mapBindings
 * collect the ConstraintLayout root and eight views by id into a nine-slot array, and the private
 * constructor casts the slots in the base class's parameter order. The dirty flag is the only
 * state: invalidateAll sets it, hasPendingBindings reads it and executeBindings resets it, each
 * under the lock on this.
 */
package com.solrolor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solrolor.bonbon.R;

/**
 * A binding with no variables: it resolves the views of R.layout.item_chat, so executeBindings has
 * nothing to write.
 */
public class ItemChatBindingImpl extends ItemChatBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // foreground takes slot 1 and the badge views take the last two, 7 and 8. Slot 0 is the
        // root.
        sViewsWithIds.put(R.id.foreground, 1);
        sViewsWithIds.put(R.id.avatar_image_view, 2);
        sViewsWithIds.put(R.id.online_image_view, 3);
        sViewsWithIds.put(R.id.primary_text_view, 4);
        sViewsWithIds.put(R.id.secondary_text_view, 5);
        sViewsWithIds.put(R.id.time_text_view, 6);
        sViewsWithIds.put(R.id.badge_container, 7);
        sViewsWithIds.put(R.id.badge_text_view, 8);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 9 is the root plus the eight ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments run in the order 2, 7, 8, 1, 3, 4, 5, 6. Slot 1 is cast only to View, so
        // any view type there is accepted. Primary, secondary and time are all TextView, so a
        // mix-up among slots 4 to 6 would go unnoticed.
        super(bindingComponent, root, 0
            , (com.solrolor.bonbon.views.LoadingImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag, which placed it in slot 0, comes before setRootTag links the
        // root to this binding.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set means a rebind is pending until executeBindings clears it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
