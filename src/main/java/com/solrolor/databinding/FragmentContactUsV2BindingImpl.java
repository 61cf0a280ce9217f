/*
 * Resolves the contact form's views from its inflated layout once and passes them to the parent
 * binding, then tracks a single dirty flag for data binding's rebind cycle. The id table gives
 * each view a slot in the array that mapBindings returns, and the private constructor casts the
 * slots in parameter order rather than slot order. Nothing is bound to data, so a rebind only
 * clears the flag.
 */
package com.solrolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solrolor.bonbon.R;

public class FragmentContactUsV2BindingImpl extends FragmentContactUsV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 1 through 21, and slot 0 holds the root ConstraintLayout, which is why
        // mapBindings is asked for 22 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.type_label_text_view, 2);
        sViewsWithIds.put(R.id.type_spinner, 3);
        sViewsWithIds.put(R.id.type_arrow, 4);
        sViewsWithIds.put(R.id.selected_type_text_view, 5);
        sViewsWithIds.put(R.id.unselected_type_text_view, 6);
        sViewsWithIds.put(R.id.issue_label_text_view, 7);
        sViewsWithIds.put(R.id.issue_spinner, 8);
        sViewsWithIds.put(R.id.issue_arrow, 9);
        sViewsWithIds.put(R.id.selected_issue_text_view, 10);
        sViewsWithIds.put(R.id.unselected_issue_text_view, 11);
        sViewsWithIds.put(R.id.email_label_text_view, 12);
        sViewsWithIds.put(R.id.email_background, 13);
        sViewsWithIds.put(R.id.email_cancel_button, 14);
        sViewsWithIds.put(R.id.email_cancel_image_view, 15);
        sViewsWithIds.put(R.id.email_edit_text, 16);
        sViewsWithIds.put(R.id.email_error_text_view, 17);
        sViewsWithIds.put(R.id.user_input_label_text_view, 18);
        sViewsWithIds.put(R.id.user_input_edit_text, 19);
        sViewsWithIds.put(R.id.user_id_label_text_view, 20);
        sViewsWithIds.put(R.id.submit_text_view, 21);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentContactUsV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentContactUsV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, so slot numbers jump around. For example,
        // appbar is slot 1, emailBackground is slot 13 (R.id.email_background) and the next
        // argument, emailCancelButton, is slot 14. Adding a view needs a new id entry, a larger
        // slot count and a new argument at the matching position; a view whose type differs from
        // its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (com.solrolor.view.newswipe.appbar.Appbar) bindings[1]
            , (android.view.View) bindings[13]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.EditText) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.widget.EditText) bindings[19]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag so it no longer carries its layout tag; setRootTag then records
        // this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the single flag bit marks the whole binding dirty. requestRebind is
                // called outside the lock, so scheduling the pass does not hold this object's
                // monitor.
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
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
