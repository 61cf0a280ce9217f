/*
 * Connects the report-video-chat layout by giving 11 view ids slots 1 through 11 and letting
 * mapBindings fill a 12-slot array. The slots are cast and passed to
 * FragmentReportVideoChatBinding, while the root FrameLayout in slot 0 stays private here.
 * mDirtyFlags, locked on this object, is the only state the methods share, and executeBindings
 * clears it without updating any view.
 */
package com.solrolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrolor.bonbon.R;

public class FragmentReportVideoChatBindingImpl extends FragmentReportVideoChatBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id's slot is the index the private constructor reads, so R.id.report maps to 11 and
        // becomes the report Button.
        sViewsWithIds.put(R.id.report_image, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.dialog_title, 3);
        sViewsWithIds.put(R.id.dialog_subtitle, 4);
        sViewsWithIds.put(R.id.details_edittext, 5);
        sViewsWithIds.put(R.id.scroll_view, 6);
        sViewsWithIds.put(R.id.report_radio_group, 7);
        sViewsWithIds.put(R.id.radio_button_nudity, 8);
        sViewsWithIds.put(R.id.radio_button_harras, 9);
        sViewsWithIds.put(R.id.radio_button_others, 10);
        sViewsWithIds.put(R.id.report, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentReportVideoChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the 11 mapped ids plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentReportVideoChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base constructor, so radioButtonHarras takes bindings[9] before
        // radioButtonNudity takes bindings[8].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.Button) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RadioGroup) bindings[7]
            , (android.widget.ScrollView) bindings[6]
            );
        // The root gets no base-class field, so it is stored here.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Last step, after all fields exist, because it requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One set bit is enough, because hasPendingBindings only tests for nonzero.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // After this, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
