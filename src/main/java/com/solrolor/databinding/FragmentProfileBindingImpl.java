/*
 * Locates the profile layout's views in one pass over an inflated root and hands them to
 * FragmentProfileBinding, using a static map from view id to array slot. The public constructor
 * calls mapBindings to fill a 13-slot array. The private constructor then casts each slot into its
 * field, clears the root's tag, registers the binding on the root and marks it dirty. The layout
 * binds no expressions, so the dirty-flag methods only set and clear a single pending bit.
 */
package com.solrolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrolor.bonbon.R;

public class FragmentProfileBindingImpl extends FragmentProfileBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its index in the bindings array; index 0 has no entry because it holds
     * the root ConstraintLayout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.avatar_image_view, 1);
        sViewsWithIds.put(R.id.close_button, 2);
        sViewsWithIds.put(R.id.close_image_view, 3);
        sViewsWithIds.put(R.id.report_button, 4);
        sViewsWithIds.put(R.id.report_image_view, 5);
        // Slots need not follow field order: name_text_view gets slot 6 and location_text_view
        // slot 7, and the constructor reads bindings[6] into nameTextView and bindings[7] into
        // locationTextView.
        sViewsWithIds.put(R.id.name_text_view, 6);
        sViewsWithIds.put(R.id.location_text_view, 7);
        sViewsWithIds.put(R.id.time_image_view, 8);
        sViewsWithIds.put(R.id.time_text_view, 9);
        sViewsWithIds.put(R.id.send_message_container, 10);
        sViewsWithIds.put(R.id.send_message_image_view, 11);
        sViewsWithIds.put(R.id.send_message_text_view, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the highest index in sViewsWithIds plus one, which leaves room for slots 0 through
        // 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.solrolor.bonbon.views.LoadingImageView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root carries a layout tag while it is being mapped; clearing it and then calling
        // setRootTag leaves the root tagged with this binding instead.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a rebind pending, so executeBindings runs once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is pending, and this layout uses only bit 0.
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
            // There are no expressions to evaluate, so binding only clears the flags, and
            // hasPendingBindings reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
