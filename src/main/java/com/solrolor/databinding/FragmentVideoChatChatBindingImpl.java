/*
 * Builds FragmentVideoChatChatBinding from an inflated layout. A static table assigns twenty-seven
 * view ids to slots 1 to 27, and mapBindings collects those views plus the root in slot 0 into a
 * 28-entry array. The private constructor casts every slot and passes it to the superclass in
 * field order. No layout variables exist, so the dirty flag is the only mutable state. The
 * constructor ends by calling invalidateAll, which sets the flag and requests a rebind, and
 * executeBindings only clears it, writing nothing to the views.
 */
package com.solrolor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bosphere.fadingedgelayout.FadingEdgeLayout;
import com.solrolor.bonbon.R;
import com.solrolor.bonbon.views.LoadingImageView;
import com.solrolor.bonbon.views.MyTextView;

import org.webrtc.SurfaceViewRenderer;

public class FragmentVideoChatChatBindingImpl extends FragmentVideoChatChatBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Slot numbers are the indexes used in the constructor's casts: R.id.like_fab maps to 27 and
   * arrives as the likeFab ImageView, and R.id.main_container maps to 6 and becomes mainContainer.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.background_container, 1);
    sViewsWithIds.put(R.id.preview_image_view, 2);
    sViewsWithIds.put(R.id.match_layout, 3);
    sViewsWithIds.put(R.id.match_text, 4);
    sViewsWithIds.put(R.id.matched_animation_view, 5);
    sViewsWithIds.put(R.id.main_container, 6);
    sViewsWithIds.put(R.id.no_face_container, 7);
    sViewsWithIds.put(R.id.no_face_primary_text_view, 8);
    sViewsWithIds.put(R.id.no_face_secondary_text_view, 9);
    sViewsWithIds.put(R.id.countdown_animation_view, 10);
    sViewsWithIds.put(R.id.like_animation_view, 11);
    sViewsWithIds.put(R.id.local_surface_view_renderer, 12);
    sViewsWithIds.put(R.id.fading_edge_layout, 13);
    sViewsWithIds.put(R.id.recycler_view, 14);
    sViewsWithIds.put(R.id.loading_primary_text_view, 15);
    sViewsWithIds.put(R.id.loading_secondary_text_view, 16);
    sViewsWithIds.put(R.id.swipe_to_search_new_profile_text_view, 17);
    sViewsWithIds.put(R.id.swipe_animation_view, 18);
    sViewsWithIds.put(R.id.toolbar_background, 19);
    sViewsWithIds.put(R.id.name_background, 20);
    sViewsWithIds.put(R.id.avatar_image_view, 21);
    sViewsWithIds.put(R.id.name_text_view, 22);
    sViewsWithIds.put(R.id.back_button, 23);
    sViewsWithIds.put(R.id.report_button, 24);
    sViewsWithIds.put(R.id.disable_audio_button, 25);
    sViewsWithIds.put(R.id.enable_audio_button, 26);
    sViewsWithIds.put(R.id.like_fab, 27);
  }

  // dirty flag
  private long mDirtyFlags = -1L;

  public FragmentVideoChatChatBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 28 is the root's slot 0 plus the twenty-seven mapped ids; the count must reach the highest
    // slot, 27.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
  }

  private FragmentVideoChatChatBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts are checked at run time, so a layout view whose type differs from its field, such as a
    // non-Lottie view at swipe_animation_view, throws ClassCastException here rather than later.
    super(bindingComponent, root, 0
            , (com.solrolor.bonbon.views.LoadingImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (android.widget.FrameLayout) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (com.bosphere.fadingedgelayout.FadingEdgeLayout) bindings[13]
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (org.webrtc.SurfaceViewRenderer) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (com.solrolor.bonbon.views.MyTextView) bindings[22]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.solrolor.bonbon.views.LoadingImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (android.widget.FrameLayout) bindings[0]
            , (com.airbnb.lottie.LottieAnimationView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[19]
    );
    // Clears the root's tag and records this binding on root through setRootTag before the first
    // invalidation.
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Writes 1 under the lock so executeBindings on another thread cannot interleave;
    // requestRebind is called after the lock is released.
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reports pending while the flag holds any nonzero value, either the all-ones initial value or
    // the 1 set by invalidateAll, until executeBindings stores 0.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only resets the flag; with no variables there is nothing to write to the views.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
