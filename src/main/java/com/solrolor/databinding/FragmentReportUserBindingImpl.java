/*
 * Connects the report-user layout: the static block gives 23 view ids slots 1 through 23, and the
 * public constructor has mapBindings fill a 24-slot array from the inflated tree. The private
 * constructor casts each slot to the type FragmentReportUserBinding expects. The root in slot 0 is
 * a FrameLayout kept in a private field, because the base class has no field for it. The binding
 * pass changes no view: mDirtyFlags, locked on this object, is set by invalidateAll, read by
 * hasPendingBindings and cleared by executeBindings.
 */
package com.solrolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.karumi.dexter.R;

public class FragmentReportUserBindingImpl extends FragmentReportUserBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put pairs an id with the array index the private constructor reads. For example,
        // the input edit text id maps to 21, which becomes inputEditText.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(com.solrolor.bonbon.R.id.icon_image_view, 2);
        sViewsWithIds.put(com.solrolor.bonbon.R.id.horizontal_divider, 3);
        sViewsWithIds.put(com.solrolor.bonbon.R.id.cancel_button, 4);
        sViewsWithIds.put(com.solrolor.bonbon.R.id.vertical_divider, 5);
        sViewsWithIds.put(com.solrolor.bonbon.R.id.report_button, 6);
        sViewsWithIds.put(com.solrolor.bonbon.R.id.options_primary_text_view, 7);
        sViewsWithIds.put(com.solrolor.bonbon.R.id.options_secondary_text_view, 8);
        sViewsWithIds.put(com.solrolor.bonbon.R.id.text_start_guideline, 9);
        sViewsWithIds.put(com.solrolor.bonbon.R.id.nudity_radio_button, 10);
        sViewsWithIds.put(com.solrolor.bonbon.R.id.nudity_primary_text_view, 11);
        sViewsWithIds.put(com.solrolor.bonbon.R.id.nudity_secondary_text_view, 12);
        sViewsWithIds.put(com.solrolor.bonbon.R.id.harassment_radio_button, 13);
        sViewsWithIds.put(com.solrolor.bonbon.R.id.harassment_primary_text_view, 14);
        sViewsWithIds.put(com.solrolor.bonbon.R.id.harassment_secondary_text_view, 15);
        sViewsWithIds.put(com.solrolor.bonbon.R.id.others_radio_button, 16);
        sViewsWithIds.put(com.solrolor.bonbon.R.id.others_primary_text_view, 17);
        sViewsWithIds.put(com.solrolor.bonbon.R.id.others_secondary_text_view, 18);
        sViewsWithIds.put(com.solrolor.bonbon.R.id.input_primary_text_view, 19);
        sViewsWithIds.put(com.solrolor.bonbon.R.id.input_background, 20);
        sViewsWithIds.put(com.solrolor.bonbon.R.id.input_edit_text, 21);
        sViewsWithIds.put(com.solrolor.bonbon.R.id.options_group, 22);
        sViewsWithIds.put(com.solrolor.bonbon.R.id.input_group, 23);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentReportUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the 23 mapped ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentReportUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow FragmentReportUserBinding's parameter order, not slot order.
        // bindings[4] comes first because cancelButton is the first parameter.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.view.View) bindings[20]
            , (android.widget.EditText) bindings[21]
            , (androidx.constraintlayout.widget.Group) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.view.View) bindings[5]
            );
        // bindings[0] is the root. It has no base-class field, so this class keeps it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // Called only after every field is assigned, because it requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with one bit; any nonzero value counts as
                // pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the lock the writers use, so a change from another thread is visible.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports every variable id as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields nothing is observed, so no change marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag without touching a view, which ends the pending state until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
