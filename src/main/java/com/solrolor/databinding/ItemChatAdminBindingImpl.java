/*
 * Turns an inflated admin message into an ItemChatAdminBinding. The public constructor asks
 * mapBindings for a ten-slot array holding the LinearLayout root and nine views found by id, and
 * the private constructor casts each slot to its view type in the base class's parameter order.
 * After that only mDirtyFlags changes: invalidateAll sets it and requests a rebind, and
 * executeBindings resets it without writing any view.
 */
package com.solrolor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solrolor.bonbon.R;

/**
 * A binding with no variables: it resolves the views of R.layout.item_chat_admin, so
 * executeBindings has nothing to write.
 */
public class ItemChatAdminBindingImpl extends ItemChatAdminBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 9 follow the order of these puts, not the field names, and slot 0 stays with
        // the root.
        sViewsWithIds.put(R.id.avatar_image_view, 1);
        sViewsWithIds.put(R.id.expandable_text_view, 2);
        sViewsWithIds.put(R.id.toggle_expand_image_view, 3);
        sViewsWithIds.put(R.id.sticker_image_view, 4);
        sViewsWithIds.put(R.id.time_text_view, 5);
        sViewsWithIds.put(R.id.actions_layout, 6);
        sViewsWithIds.put(R.id.action1_text_view, 7);
        sViewsWithIds.put(R.id.action2_text_view, 8);
        sViewsWithIds.put(R.id.action3_text_view, 9);
    }
    private final android.widget.LinearLayout mboundView0;

    public ItemChatAdminBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 10 covers the root plus the nine mapped ids, so adding a view id means raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemChatAdminBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // action1TextView comes first by name but holds slot 7, so the arguments run 7, 8, 9, 6,
        // 1, 2, 4, 5, 3. Swapping bindings[1] and bindings[4] would still compile and run, because
        // both are LoadingImageView, but avatarImageView would end up on the sticker view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (com.solrolor.bonbon.views.LoadingImageView) bindings[1]
            , (com.solrolor.bonbon.views.ExpandableTextView) bindings[2]
            , (com.solrolor.bonbon.views.LoadingImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag, which led mapBindings to slot 0, is cleared before setRootTag links the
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
