/*
 * Builds the people-screen binding from an inflated ConstraintLayout root by mapping 13 ids to
 * slots 1 through 13 and passing the found views, cast, to the superclass. A single dirty bit
 * records whether a binding pass is due: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it. Since nothing is bound, a pass changes no view.
 */
package com.solrolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrolor.bonbon.R;

@SuppressWarnings("unchecked")
public class FragmentPeopleBindingImpl extends FragmentPeopleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots follow the order of this list and start at 1 because slot 0 is the root; the app
        // bar takes slot 1 and is also the first view handed to the superclass.
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.my_profile_background, 2);
        sViewsWithIds.put(R.id.my_profile_text_view, 3);
        sViewsWithIds.put(R.id.my_profile_avatar_image_view, 4);
        sViewsWithIds.put(R.id.my_profile_name_text_view, 5);
        sViewsWithIds.put(R.id.my_profile_location_text_view, 6);
        sViewsWithIds.put(R.id.horizontal_divider, 7);
        sViewsWithIds.put(R.id.who_likes_you_tab_text_view, 8);
        sViewsWithIds.put(R.id.your_likes_tab_text_view, 9);
        sViewsWithIds.put(R.id.who_likes_you_recycler_view, 10);
        sViewsWithIds.put(R.id.your_likes_recycler_view, 11);
        sViewsWithIds.put(R.id.who_likes_you_empty_text_view, 12);
        sViewsWithIds.put(R.id.your_likes_empty_text_view, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentPeopleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 14 covers the root at 0 and the ids at 1 through 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentPeopleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters: after the app bar at bindings[1] comes
        // bindings[7], the horizontal divider, then bindings[4], the avatar image.
        super(bindingComponent, root, 0
            , (com.solrolor.view.newswipe.mainappbar.MainAppbar) bindings[1]
            , (android.view.View) bindings[7]
            , (com.solrolor.bonbon.views.LoadingImageView) bindings[4]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[9]
            );
        // Slot 0 must be a ConstraintLayout; a different root type in the layout would make this
        // cast fail during construction.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty bit so the first scheduled pass runs and hasPendingBindings reports true
        // until then.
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
        // Reads the flag under the same lock that invalidateAll and executeBindings write under,
        // so a bit set on another thread is seen.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Resetting to 0 is all a pass does here, which ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
