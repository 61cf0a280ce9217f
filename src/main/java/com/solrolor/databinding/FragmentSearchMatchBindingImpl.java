/*
 * Binds the search-match layout. mapBindings fills a 20-slot array whose ids are numbered in the
 * order listed below, while the superclass takes its views alphabetically, so the private
 * constructor picks slots out of sequence. As in the other bindings, mDirtyFlags is the only
 * shared state: invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it,
 * each under the lock.
 */
package com.solrolor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solrolor.bonbon.R;

/**
 * A binding with no variables: it resolves the views of R.layout.fragment_search_match, so
 * executeBindings has nothing to write.
 */
public class FragmentSearchMatchBindingImpl extends FragmentSearchMatchBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // This numbering differs from the superclass parameter order, so changing a number here
        // means changing the matching index in the constructor below.
        sViewsWithIds.put(R.id.surface_view_renderer, 1);
        sViewsWithIds.put(R.id.appbar_background, 2);
        sViewsWithIds.put(R.id.back_button, 3);
        sViewsWithIds.put(R.id.gender_filter_text_view, 4);
        sViewsWithIds.put(R.id.region_filter_text_view, 5);
        sViewsWithIds.put(R.id.loading_animation, 6);
        sViewsWithIds.put(R.id.message_text_view, 7);
        sViewsWithIds.put(R.id.avatar_image_view, 8);
        sViewsWithIds.put(R.id.name_text_view, 9);
        sViewsWithIds.put(R.id.location_text_view, 10);
        sViewsWithIds.put(R.id.skip_text_view, 11);
        sViewsWithIds.put(R.id.start_text_view, 12);
        sViewsWithIds.put(R.id.confirm_cta_text_view, 13);
        sViewsWithIds.put(R.id.instant_match_switch, 14);
        sViewsWithIds.put(R.id.try_again_cta_text_view, 15);
        sViewsWithIds.put(R.id.start_group, 16);
        sViewsWithIds.put(R.id.match_group, 17);
        sViewsWithIds.put(R.id.try_again_group, 18);
        sViewsWithIds.put(R.id.countdown_animation_view, 19);
    }
    /**
     * Slot 0, the root ConstraintLayout.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSearchMatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 20 slots: the root plus the 19 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentSearchMatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument takes the slot of its id, not the next slot. For example,
        // R.id.avatar_image_view maps to slot 8, which becomes the second argument
        // (avatarImageView), and R.id.surface_view_renderer maps to slot 1, which becomes the 17th
        // argument (surfaceViewRenderer). A wrong index either throws ClassCastException or wires
        // the wrong view of the same type.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (com.solrolor.bonbon.views.LoadingImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (com.airbnb.lottie.LottieAnimationView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[14]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (org.webrtc.SurfaceViewRenderer) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's plain tag is cleared before setRootTag stores the binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first rebind, which only clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One dirty bit, set under the lock; the rebind request is made after the lock is
                // released.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any variableId without storing its value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags; no view is written.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set means a rebind is pending until executeBindings clears it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
