/*
 * Binds the history profile row. mapBindings fills a twelve-slot array: the root LinearLayout at
 * slot 0 and eleven id-tagged views at slots 1 to 11. The private constructor casts each slot into
 * the superclass's fields and keeps the root privately. No expressions are bound, so
 * invalidateAll, requestRebind and executeBindings only set and clear the dirty flag.
 */
package com.solrolor.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solrolor.bonbon.R;

public class ItemHistoryProfileBindingImpl extends ItemHistoryProfileBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run 1 to 11 in the order the views appear in the layout, so the array size below
        // is 11 + 1 = 12.
        sViewsWithIds.put(R.id.card_background, 1);
        sViewsWithIds.put(R.id.avatar_image_view, 2);
        sViewsWithIds.put(R.id.delete_image_view, 3);
        sViewsWithIds.put(R.id.report_image_view, 4);
        sViewsWithIds.put(R.id.name_text_view, 5);
        sViewsWithIds.put(R.id.location_text_view, 6);
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.send_container, 8);
        sViewsWithIds.put(R.id.send_image_view, 9);
        sViewsWithIds.put(R.id.send_text_view, 10);
        sViewsWithIds.put(R.id.time_text_view, 11);
    }
    /**
     * The root is a LinearLayout here, unlike the FrameLayout roots of the other row bindings.
     */
    private final android.widget.LinearLayout mboundView0;

    public ItemHistoryProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemHistoryProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order. For example, the avatar view in slot
        // 2 is passed first and the card in slot 1 second, so when a view is added, both this list
        // and the id map need a matching entry.
        super(bindingComponent, root, 0
            , (com.solrolor.bonbon.views.LoadingImageView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.view.View) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's inflation tag; setRootTag then links this binding to the root.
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
            // Nothing is bound, so clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
