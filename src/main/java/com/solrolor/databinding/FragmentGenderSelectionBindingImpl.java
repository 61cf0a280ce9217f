/*
 * Finds the sixteen id-tagged views of the gender selection layout once, in its constructor, and
 * hands them to FragmentGenderSelectionBinding. mapBindings fills an array from the root, the
 * private constructor casts each slot into the base class's alphabetical parameter order, and
 * invalidateAll queues the first rebind. After that only the dirty flag changes.
 */
package com.solrolor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solrolor.bonbon.R;

/**
 * A binding with no variables: it resolves the views of R.layout.fragment_gender_selection, so
 * executeBindings has nothing to write.
 */
public class FragmentGenderSelectionBindingImpl extends FragmentGenderSelectionBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 16 in layout order: the container, the hint pair, then four views
        // each for male, female and both; slot 0 is kept for the root.
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.hint_image_view, 2);
        sViewsWithIds.put(R.id.hint_text_view, 3);
        sViewsWithIds.put(R.id.male_radio_button, 4);
        sViewsWithIds.put(R.id.male_label_text_view, 5);
        sViewsWithIds.put(R.id.male_price_image_view, 6);
        sViewsWithIds.put(R.id.male_price_text_view, 7);
        sViewsWithIds.put(R.id.female_radio_button, 8);
        sViewsWithIds.put(R.id.female_label_text_view, 9);
        sViewsWithIds.put(R.id.female_price_image_view, 10);
        sViewsWithIds.put(R.id.female_price_text_view, 11);
        sViewsWithIds.put(R.id.both_radio_button, 12);
        sViewsWithIds.put(R.id.both_label_text_view, 13);
        sViewsWithIds.put(R.id.both_price_image_view, 14);
        sViewsWithIds.put(R.id.both_price_text_view, 15);
        sViewsWithIds.put(R.id.ok_text_view, 16);
    }
    private final android.widget.FrameLayout mboundView0;

    public FragmentGenderSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 17 covers slot 0 for the root and slots 1 to 16 for the ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentGenderSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class's alphabetical order, not the slot order:
        // bothLabelTextView comes first from bindings[13], container from bindings[1], and
        // okTextView last from bindings[16]. Swapping two slots of the same type would still
        // compile but would wire up the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[4]
            , (android.widget.TextView) bindings[16]
            );
        // The root is a FrameLayout that wraps the ConstraintLayout in slot 1; it is kept in its
        // own field because the base class has no field for it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; a nonzero value keeps hasPendingBindings true until
                // executeBindings runs.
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
        // Returns true for every id, and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared under the same lock that invalidateAll uses to set it, so a set
            // and a clear never interleave.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set means a rebind is pending until executeBindings clears it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
