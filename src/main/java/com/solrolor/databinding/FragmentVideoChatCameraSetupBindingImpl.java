/*
 * Binds the camera-setup layout's views to the fields of its abstract binding. A static table
 * gives thirteen view ids slots in a 14-entry array that mapBindings fills from the inflated root,
 * and the private constructor casts each slot and hands it to the superclass in a fixed order. No
 * variables are bound, so the dirty flag is the only state. invalidateAll sets it and requests a
 * rebind, executeBindings just clears it, and hasPendingBindings reports whether it is still set.
 */
package com.solrolor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.solrolor.bonbon.R;

import org.webrtc.SurfaceViewRenderer;

public class FragmentVideoChatCameraSetupBindingImpl extends FragmentVideoChatCameraSetupBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are slot indexes in the array from mapBindings, with slot 0
     * left for the root; for example R.id.filter_button lands in slot 9 and is cast to ImageView.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.empty_view, 1);
        sViewsWithIds.put(R.id.surface_view_renderer, 2);
        sViewsWithIds.put(R.id.appbar_background, 3);
        sViewsWithIds.put(R.id.points_container, 4);
        sViewsWithIds.put(R.id.points_text_view, 5);
        sViewsWithIds.put(R.id.more_button, 6);
        sViewsWithIds.put(R.id.premium_background, 7);
        sViewsWithIds.put(R.id.premium_image_view, 8);
        sViewsWithIds.put(R.id.filter_button, 9);
        sViewsWithIds.put(R.id.gender_button, 10);
        sViewsWithIds.put(R.id.region_button, 11);
        sViewsWithIds.put(R.id.swipe_to_start_text_view, 12);
        sViewsWithIds.put(R.id.swipe_animation_view, 13);
    }

    public FragmentVideoChatCameraSetupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the root slot plus the thirteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentVideoChatCameraSetupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, since nothing observable is bound, then the views by position;
        // each cast throws ClassCastException if the layout holds another view type at that id.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.view.View) bindings[1]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.view.View) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (android.widget.TextView) bindings[11]
                , (org.webrtc.SurfaceViewRenderer) bindings[2]
                , (com.airbnb.lottie.LottieAnimationView) bindings[13]
                , (android.widget.TextView) bindings[12]
        );
        this.container.setTag(null);
        setRootTag(root);
        // Java runs the mDirtyFlags initializer after super() returns, so this overwrites its
        // all-ones value with 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
