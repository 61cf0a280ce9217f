/*
 * Wraps the inflated profile-screen view tree, finding 34 views by id plus the root, and hands
 * them to the superclass as typed references. The public constructor has mapBindings walk the tree
 * once into a 35-slot array. The private constructor casts each slot, stores the root and calls
 * invalidateAll to schedule a first pass. Binding state is a single dirty bit in mDirtyFlags:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, each under the
 * instance lock. No variables or observable fields exist, so a pass updates no views.
 */
package com.solrolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrolor.bonbon.R;

@SuppressWarnings("unchecked")
public class FragmentMyProfileBindingImpl extends FragmentMyProfileBinding  {

    /**
     * Null because this layout has no included layouts, so mapBindings has no include slots to
     * fill.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so ids
     * start at 1, and the highest, 34, fixes the array size at 35.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Example: the view with this id lands in bindings[1] and reaches the superclass cast as a
        // NestedScrollView.
        sViewsWithIds.put(R.id.scroll_view, 1);
        sViewsWithIds.put(com.karumi.dexter.R.id.container, 2);
        sViewsWithIds.put(R.id.profile_completion_button, 3);
        sViewsWithIds.put(R.id.edit_my_photos_container, 4);
        sViewsWithIds.put(R.id.my_rank_layout, 5);
        sViewsWithIds.put(R.id.subscription_layout, 6);
        sViewsWithIds.put(R.id.subscription_primary_text_view, 7);
        sViewsWithIds.put(R.id.subscription_secondary_text_view, 8);
        sViewsWithIds.put(R.id.edit_my_profile_container, 9);
        sViewsWithIds.put(R.id.more_about_myself_layout, 10);
        sViewsWithIds.put(R.id.more_about_myself_text_view, 11);
        sViewsWithIds.put(R.id.more_about_myself_button, 12);
        sViewsWithIds.put(R.id.responsive_layout, 13);
        sViewsWithIds.put(R.id.chat_responsive_not_ready_text_view, 14);
        sViewsWithIds.put(R.id.chat_not_responsive_text_view, 15);
        sViewsWithIds.put(R.id.chat_responsive_text_view, 16);
        sViewsWithIds.put(R.id.chat_responsive_secondary_text_view, 17);
        sViewsWithIds.put(R.id.instagram_layout, 18);
        sViewsWithIds.put(R.id.connect_to_instagram_text_view, 19);
        sViewsWithIds.put(R.id.connect_to_instagram_button, 20);
        sViewsWithIds.put(R.id.instagram_photos_layout, 21);
        sViewsWithIds.put(R.id.facebook_layout, 22);
        sViewsWithIds.put(R.id.facebook_verified_image_view, 23);
        sViewsWithIds.put(R.id.facebook_verified_text_view, 24);
        sViewsWithIds.put(R.id.developer_options_container, 25);
        sViewsWithIds.put(R.id.user_id_titled_text_view, 26);
        sViewsWithIds.put(R.id.email_titled_text_view, 27);
        sViewsWithIds.put(R.id.custom_location_titled_text, 28);
        sViewsWithIds.put(R.id.app_version_titled_text, 29);
        sViewsWithIds.put(R.id.become_premium_switch, 30);
        sViewsWithIds.put(R.id.remote_configs_titled_text, 31);
        sViewsWithIds.put(R.id.device_token_titled_text_view, 32);
        sViewsWithIds.put(R.id.firebase_instance_id_titled_text_view, 33);
        sViewsWithIds.put(R.id.preview_button, 34);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    /**
     * Inflation code passes the root here, and mapBindings scans its subtree once, placing each
     * view whose id appears in sViewsWithIds into that id's slot.
     */
    public FragmentMyProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 35 must cover slots 0 through 34; a smaller size would leave the last ids with
        // no slot to land in.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FragmentMyProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the superclass constructor's parameter order, not slot order, so the
        // first view passed is bindings[29], the app version text. The 0 is the number of
        // observable fields this binding tracks.
        super(bindingComponent, root, 0
            , (com.solrolor.bonbon.views.TitledTextView) bindings[29]
            , (android.widget.Switch) bindings[30]
            , (com.solrolor.bonbon.views.MyTextView) bindings[15]
            , (com.solrolor.bonbon.views.MyTextView) bindings[14]
            , (com.solrolor.bonbon.views.MyTextView) bindings[17]
            , (com.solrolor.bonbon.views.MyTextView) bindings[16]
            , (com.solrolor.bonbon.views.RippleButton) bindings[20]
            , (com.solrolor.bonbon.views.MyTextView) bindings[19]
            , (android.widget.LinearLayout) bindings[2]
            , (com.solrolor.bonbon.views.TitledTextView) bindings[28]
            , (android.widget.LinearLayout) bindings[25]
            , (com.solrolor.bonbon.views.TitledTextView) bindings[32]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[9]
            , (com.solrolor.bonbon.views.TitledTextView) bindings[27]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (com.solrolor.bonbon.views.MyTextView) bindings[24]
            , (com.solrolor.bonbon.views.TitledTextView) bindings[33]
            , (android.widget.LinearLayout) bindings[18]
            , (com.solrolor.view.newswipe.instragramlayout.InstagramPhotosLayout) bindings[21]
            , (com.solrolor.bonbon.views.RippleButton) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (com.solrolor.bonbon.views.MyTextView) bindings[11]
            , (com.solrolor.bonbon.views.MyRankLayout) bindings[5]
            , (com.solrolor.bonbon.views.RippleButton) bindings[34]
            , (com.solrolor.bonbon.views.AnimatedRippleButton) bindings[3]
            , (com.solrolor.bonbon.views.TitledTextView) bindings[31]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (com.balysv.materialripple.MaterialRippleLayout) bindings[6]
            , (com.solrolor.bonbon.views.MyTextView) bindings[7]
            , (com.solrolor.bonbon.views.MyTextView) bindings[8]
            , (com.solrolor.bonbon.views.TitledTextView) bindings[26]
            );
        // Slot 0 holds the root view itself, cast to the FrameLayout type it has in this layout.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the plain tag that mapBindings used to locate this view, leaving it null for
        // other code.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding on that view can
        // find it again.
        setRootTag(root);
        // Runs after every view field is assigned, so the first pass never sees an unset
        // reference.
        invalidateAll();
    }

    /**
     * Marks the binding dirty and asks for a rebind; callers use it to force a pass even when
     * nothing changed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag in the mapping below. The field starts at -1L, with every
                // bit set, and this overwrites it with the single bit.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for a later frame instead of running it now, so
        // several calls before that frame collapse into one pass.
        requestRebind();
    }

    /**
     * Returns true from the time invalidateAll runs until executeBindings clears the bit.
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
     * There are no observed fields, so the switch has no cases and no field change ever triggers a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Reports every variable id as accepted but stores nothing, since this class holds no variable
     * fields.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Clears the dirty bit inside the lock; with no expressions to evaluate, the views keep
     * whatever the layout gave them.
     */
    @Override
    protected void executeBindings() {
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
