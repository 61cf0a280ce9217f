/*
 * Looks up the views of one inflated layout once, hands them to the FragmentMoreBinding base as
 * typed references, and tracks a single dirty bit for rebinding. The static sViewsWithIds table
 * gives each view id a slot in the array that mapBindings fills, and the private constructor reads
 * those slots back in the base class's parameter order. No variables or observable fields are
 * bound, so invalidateAll, hasPendingBindings and executeBindings only share mDirtyFlags, each
 * under a lock on this.
 */
package com.solrolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solrolor.bonbon.R;

public class FragmentMoreBindingImpl extends FragmentMoreBinding {

    /**
     * Null because no included layouts are declared, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each value is a slot in the bindings array: mapBindings puts the view carrying that id
        // at that slot, and slot 0 is left for the root LinearLayout, so these run from 1 to 35.
        // Changing a slot here means changing the matching bindings[...] cast in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.banner_background, 2);
        sViewsWithIds.put(R.id.my_points_image_view, 3);
        sViewsWithIds.put(R.id.my_points_label_text_view, 4);
        sViewsWithIds.put(R.id.my_points_text_view, 5);
        sViewsWithIds.put(R.id.first_points_card_view, 6);
        sViewsWithIds.put(R.id.first_icon_image_view, 7);
        sViewsWithIds.put(R.id.first_points_text_view, 8);
        sViewsWithIds.put(R.id.second_points_card_view, 9);
        sViewsWithIds.put(R.id.best_label_text_view, 10);
        sViewsWithIds.put(R.id.second_icon_image_view, 11);
        sViewsWithIds.put(R.id.second_points_text_view, 12);
        sViewsWithIds.put(R.id.third_points_card_view, 13);
        sViewsWithIds.put(R.id.third_icon_image_view, 14);
        sViewsWithIds.put(R.id.third_points_text_view, 15);
        sViewsWithIds.put(R.id.store_text_view, 16);
        sViewsWithIds.put(R.id.store_divider, 17);
        sViewsWithIds.put(R.id.store_footer, 18);
        sViewsWithIds.put(R.id.friend_request_notification_text_view, 19);
        sViewsWithIds.put(R.id.friend_request_notification_switch, 20);
        sViewsWithIds.put(R.id.friend_request_divider, 21);
        sViewsWithIds.put(R.id.instant_match_notification_text_view, 22);
        sViewsWithIds.put(R.id.instant_match_notification_switch, 23);
        sViewsWithIds.put(R.id.instant_match_divider, 24);
        sViewsWithIds.put(R.id.delete_history_text_view, 25);
        sViewsWithIds.put(R.id.delete_history_divider, 26);
        sViewsWithIds.put(R.id.language_footer, 27);
        sViewsWithIds.put(R.id.help_text_view, 28);
        sViewsWithIds.put(R.id.help_divider, 29);
        sViewsWithIds.put(R.id.about_text_view, 30);
        sViewsWithIds.put(R.id.about_divider, 31);
        sViewsWithIds.put(R.id.about_footer, 32);
        sViewsWithIds.put(R.id.sign_out_text_view, 33);
        sViewsWithIds.put(R.id.sign_out_divider, 34);
        sViewsWithIds.put(R.id.sign_out_footer, 35);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with all bits set, and the constructor's invalidateAll narrows it to 0x1; any nonzero
     * value means a rebind is pending, and executeBindings resets it to 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 36 slots, the 35 mapped ids plus the root at slot 0; for example R.id.appbar is
        // stored at slot 1 and later passed on as the Appbar argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private FragmentMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields since nothing is observed, then the views in the base class's
        // parameter order, which follows the view names alphabetically rather than slot order:
        // about_divider comes from slot 31 and appbar from slot 1.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[32]
            , (android.widget.TextView) bindings[30]
            , (com.solrolor.view.newswipe.appbar.Appbar) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[21]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.view.View) bindings[24]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[35]
            , (android.widget.TextView) bindings[33]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings read on the root, after which setRootTag ties this binding to
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a first executeBindings, so hasPendingBindings
        // reports true right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because there is only one bit to track; the lock keeps
                // this write from racing the reset in executeBindings.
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

    // The layout has no observable fields.
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing, since this binding has no variable fields, and returns true for any id
        // and value, including null.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Only clears the dirty bit: there are no expressions to evaluate, so the views keep
        // whatever the fragment sets on them directly.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
