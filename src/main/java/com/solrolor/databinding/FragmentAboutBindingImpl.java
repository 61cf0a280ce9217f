/*
 * Fills a FragmentAboutBinding from an inflated ConstraintLayout tree. mapBindings puts the root
 * in slot 0 and the nine id-tagged views in slots 1 to 9. The private constructor then casts each
 * slot into the superclass field order, and the binding is attached to the root and marked dirty.
 * Because nothing is bound to data, invalidateAll, hasPendingBindings and executeBindings only
 * set, test and clear mDirtyFlags under synchronized(this).
 */
package com.solrolor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solrolor.bonbon.R;

public class FragmentAboutBindingImpl extends FragmentAboutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the views' layout order, from the Appbar at 1 to the delete-account divider
        // at 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.app_icon_image_view, 2);
        sViewsWithIds.put(R.id.version_text_view, 3);
        sViewsWithIds.put(R.id.terms_of_service_text_view, 4);
        sViewsWithIds.put(R.id.terms_of_service_divider, 5);
        sViewsWithIds.put(R.id.privacy_policy_text_view, 6);
        sViewsWithIds.put(R.id.privacy_policy_divider, 7);
        sViewsWithIds.put(R.id.delete_account_text_view, 8);
        sViewsWithIds.put(R.id.delete_account_divider, 9);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten entries: the root plus the nine ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes its arguments alphabetically, so slots are read out of order. For
        // example, appIconImageView comes first and takes bindings[2], while appbar takes
        // bindings[1].
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.solrolor.view.newswipe.appbar.Appbar) bindings[1]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is emptied before setRootTag puts this binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first rebind, which reaches executeBindings through requestRebind.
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
        // No observed field exists, so every change is ignored and false is returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any variableId without keeping the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind. Afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
