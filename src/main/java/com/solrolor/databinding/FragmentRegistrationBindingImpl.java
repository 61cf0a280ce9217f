/*
 * Connects the registration screen's views to typed references and runs a binding pass that
 * changes no view. The static block gives 25 view ids an array slot each. The public constructor
 * has mapBindings fill a 26-slot array from the inflated tree, and the private constructor casts
 * each slot and hands it to the superclass. The only shared state is mDirtyFlags, locked on this
 * object: invalidateAll sets it and requests a rebind, hasPendingBindings reads it, and
 * executeBindings clears it.
 */
package com.solrolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrolor.bonbon.R;

public class FragmentRegistrationBindingImpl extends FragmentRegistrationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 holds the root view. Each slot is the index the private
        // constructor reads, so R.id.age_background lands in bindings[8].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.save_text_view, 1);
        sViewsWithIds.put(R.id.save_divider, 2);
        sViewsWithIds.put(R.id.nickname_label_text_view, 3);
        sViewsWithIds.put(R.id.nickname_edit_text, 4);
        sViewsWithIds.put(R.id.counter_text_view, 5);
        sViewsWithIds.put(R.id.error_text_view, 6);
        sViewsWithIds.put(R.id.age_label_text_view, 7);
        sViewsWithIds.put(R.id.age_background, 8);
        sViewsWithIds.put(R.id.age_select_image_view, 9);
        sViewsWithIds.put(R.id.age_text_view, 10);
        sViewsWithIds.put(R.id.email_label_text_view, 11);
        sViewsWithIds.put(R.id.email_edit_text, 12);
        sViewsWithIds.put(R.id.gender_label_text_view, 13);
        sViewsWithIds.put(R.id.female_background, 14);
        sViewsWithIds.put(R.id.male_background, 15);
        sViewsWithIds.put(R.id.female_image_view, 16);
        sViewsWithIds.put(R.id.female_radio_button, 17);
        sViewsWithIds.put(R.id.female_text_view, 18);
        sViewsWithIds.put(R.id.male_image_view, 19);
        sViewsWithIds.put(R.id.male_radio_button, 20);
        sViewsWithIds.put(R.id.male_text_view, 21);
        sViewsWithIds.put(R.id.avatar_container, 22);
        sViewsWithIds.put(R.id.empty_avatar_image_view, 23);
        sViewsWithIds.put(R.id.avatar_image_view, 24);
        sViewsWithIds.put(R.id.camera_float_action_button, 25);
    }

    public FragmentRegistrationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the 25 mapped ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentRegistrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, then the slots in the superclass constructor's
        // parameter order, not slot order. Reordering either side hands a view to the wrong field
        // or fails a cast.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.FrameLayout) bindings[22]
            , (com.solrolor.bonbon.views.LoadingImageView) bindings[24]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[25]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[0]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Comes after super because this field is only set there.
        this.registrationFragmentContent.setTag(null);
        setRootTag(root);
        // Runs last, once every field is assigned, because it requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with a single bit, since any nonzero value
                // means a pass is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the writers use, so a flag set on another thread is seen.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag. After a pass, hasPendingBindings returns false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
