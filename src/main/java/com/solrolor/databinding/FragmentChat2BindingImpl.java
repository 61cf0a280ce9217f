/*
 * Builds the concrete binding: at construction, mapBindings walks the inflated tree once and
 * collects the views into an array by slot index, and each slot is cast and handed to the base
 * constructor. sViewsWithIds maps resource ids to slots 1 to 23, and slot 0 holds the root
 * ConstraintLayout. The layout declares no binding variables, so the cycle of invalidateAll,
 * requestRebind and executeBindings only sets and clears a dirty flag and writes nothing to any
 * view.
 */
package com.solrolor.databinding;

import android.view.View;

import com.solrolor.bonbon.R;

public class FragmentChat2BindingImpl extends FragmentChat2Binding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The key is a view's resource id and the value is its slot in the bindings array. For
     * example, accept_friend_request_text_view maps to 15, so bindings[15] becomes the first view
     * argument, acceptFriendRequestTextView.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar_background, 1);
        sViewsWithIds.put(R.id.appbar_divider, 2);
        sViewsWithIds.put(R.id.back_button, 3);
        sViewsWithIds.put(R.id.back_image_view, 4);
        sViewsWithIds.put(R.id.report_button, 5);
        sViewsWithIds.put(R.id.report_image_view, 6);
        sViewsWithIds.put(R.id.avatar_image_view, 7);
        sViewsWithIds.put(R.id.online_status_image_view, 8);
        sViewsWithIds.put(R.id.name_text_view, 9);
        sViewsWithIds.put(R.id.time_image_view, 10);
        sViewsWithIds.put(R.id.time_text_view, 11);
        sViewsWithIds.put(R.id.friend_request_background, 12);
        sViewsWithIds.put(R.id.friend_request_text_view, 13);
        sViewsWithIds.put(R.id.decline_friend_request_text_view, 14);
        sViewsWithIds.put(R.id.accept_friend_request_text_view, 15);
        sViewsWithIds.put(R.id.friend_request_group, 16);
        sViewsWithIds.put(R.id.recycler_view_top_barrier, 17);
        sViewsWithIds.put(R.id.edit_text, 18);
        sViewsWithIds.put(R.id.send_button, 19);
        sViewsWithIds.put(R.id.send_image_view, 20);
        sViewsWithIds.put(R.id.input_group, 21);
        sViewsWithIds.put(R.id.recycler_view_bottom_barrier, 22);
        sViewsWithIds.put(R.id.recycler_view, 23);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings runs; 0x1 is the only bit invalidateAll sets.
     */
    private long mDirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentChat2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array length is 24: slot 0 for the root plus slots 1 to 23 from the id table. If an
        // id is absent from the tree, its slot stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentChat2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (com.solrolor.bonbon.views.LoadingImageView) bindings[7]
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.EditText) bindings[18]
            , (android.view.View) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.constraintlayout.widget.Barrier) bindings[22]
            , (androidx.constraintlayout.widget.Barrier) bindings[17]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.view.View) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // The root has no entry in the id table; mapBindings stores it at index 0.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that marked this view for mapBindings, which leaves the view's tag free
        // for other use.
        this.mboundView0.setTag(null);
        // Tags the root view with this binding, so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // This must run after every field is assigned, because it schedules the first rebind of
        // the fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is written under the lock because executeBindings clears it, and that
                // may happen on a later pass.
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
        // The local field count is 0, so no observable field is registered and no id can match;
        // returning false means no rebind is requested.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass; after it, hasPendingBindings returns
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
