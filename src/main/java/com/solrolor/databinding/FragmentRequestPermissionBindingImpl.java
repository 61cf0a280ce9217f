/*
 * Binds the request-permission layout to view fields. The public constructor has mapBindings walk
 * the inflated tree into a 27-slot array, and the private constructor hands slots 1 to 26 to the
 * superclass and keeps slot 0, the root ConstraintLayout. No variables or observables exist, so
 * the only shared state is mDirtyFlags: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it, each under the object's lock. Construction has to end with
 * setRootTag and invalidateAll, so the binding can be found from its root and a first rebind is
 * queued.
 */
package com.solrolor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solrolor.bonbon.R;

/**
 * A binding with no variables: it resolves the views of R.layout.fragment_request_permission, so
 * executeBindings has nothing to write.
 */
public class FragmentRequestPermissionBindingImpl extends FragmentRequestPermissionBinding  {

    /**
     * No layouts are included, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; numbering starts at 1 because slot
        // 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.camera_bottom_barrier, 1);
        sViewsWithIds.put(R.id.camera_image_view, 2);
        sViewsWithIds.put(R.id.camera_primary_text_view, 3);
        sViewsWithIds.put(R.id.camera_secondary_text_view, 4);
        sViewsWithIds.put(R.id.camera_selected_image_view, 5);
        sViewsWithIds.put(R.id.camera_settings_text_view, 6);
        sViewsWithIds.put(R.id.camera_unselected_image_view, 7);
        sViewsWithIds.put(R.id.cta_divider, 8);
        sViewsWithIds.put(R.id.cta_group, 9);
        sViewsWithIds.put(R.id.cta_text_view, 10);
        sViewsWithIds.put(R.id.location_bottom_barrier, 11);
        sViewsWithIds.put(R.id.location_image_view, 12);
        sViewsWithIds.put(R.id.location_primary_text_view, 13);
        sViewsWithIds.put(R.id.location_secondary_text_view, 14);
        sViewsWithIds.put(R.id.location_selected_image_view, 15);
        sViewsWithIds.put(R.id.location_settings_text_view, 16);
        sViewsWithIds.put(R.id.location_unselected_image_view, 17);
        sViewsWithIds.put(R.id.message_text_view, 18);
        sViewsWithIds.put(R.id.microphone_bottom_barrier, 19);
        sViewsWithIds.put(R.id.microphone_image_view, 20);
        sViewsWithIds.put(R.id.microphone_primary_text_view, 21);
        sViewsWithIds.put(R.id.microphone_secondary_text_view, 22);
        sViewsWithIds.put(R.id.microphone_selected_image_view, 23);
        sViewsWithIds.put(R.id.microphone_settings_text_view, 24);
        sViewsWithIds.put(R.id.microphone_unselected_image_view, 25);
        sViewsWithIds.put(R.id.title_text_view, 26);
    }
    /**
     * Slot 0 of the bindings array, the layout's root, kept here because the superclass
     * constructor takes only the child views.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentRequestPermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array size is 27: the root plus the 26 ids above. A slot whose view is not found
        // stays null, and a null passes the casts below unchanged.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentRequestPermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, since there are no observables to watch. Slot n goes to
        // the n-th view parameter, so every cast must match that parameter's type. For example,
        // R.id.camera_bottom_barrier maps to slot 1, which is cast to Barrier and passed first. A
        // new view needs a new id entry, a larger array size and an argument in the matching
        // position.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.Barrier) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[25]
            , (android.widget.TextView) bindings[26]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain tag on the root before setRootTag stores this binding on the same view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 0, the single flag this binding uses, then asks for a rebind outside the lock.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction or any invalidateAll until executeBindings runs; the lock
     * makes a write from another thread visible.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No observable fields are registered, so the switch has no cases and every change report
     * returns false, which requests no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * No variables are declared: the value is ignored and every variableId is reported as set.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Only resets the flags under the lock, because no view property depends on a variable;
     * afterwards hasPendingBindings returns false.
     */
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
