/*
 * Fills FragmentVideoChatChatActiveBinding from an inflated layout. The static table gives eleven
 * view ids slots 1 to 11, mapBindings collects them with the root into a 12-entry array, and the
 * private constructor casts each slot to the declared type. With no bound variables,
 * executeBindings only clears the dirty flag that invalidateAll sets and hasPendingBindings reads.
 */
package com.solrolor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solrolor.bonbon.R;
import com.solrolor.bonbon.views.LoadingImageView;

import org.webrtc.SurfaceViewRenderer;

public class FragmentVideoChatChatActiveBindingImpl extends FragmentVideoChatChatActiveBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * For example R.id.remote_surface_view_renderer maps to slot 2, which the constructor passes as
   * remoteSurfaceViewRenderer, while slot 3 becomes the local renderer.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.background_image_view, 1);
    sViewsWithIds.put(R.id.remote_surface_view_renderer, 2);
    sViewsWithIds.put(R.id.local_surface_view_renderer, 3);
    sViewsWithIds.put(R.id.no_face_primary_text_view, 4);
    sViewsWithIds.put(R.id.no_face_secondary_text_view, 5);
    sViewsWithIds.put(R.id.swipe_container, 6);
    sViewsWithIds.put(R.id.toolbar_background, 7);
    sViewsWithIds.put(R.id.name_text_view, 8);
    sViewsWithIds.put(R.id.back_button, 9);
    sViewsWithIds.put(R.id.report_button, 10);
    sViewsWithIds.put(R.id.like_fab, 11);
  }

  // dirty flag
  private long mDirtyFlags = -1L;

  public FragmentVideoChatChatActiveBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private FragmentVideoChatChatActiveBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
            , (android.view.View) bindings[9]
            , (com.solrolor.bonbon.views.LoadingImageView) bindings[1]
            , (android.view.View) bindings[11]
            , (org.webrtc.SurfaceViewRenderer) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (org.webrtc.SurfaceViewRenderer) bindings[2]
            , (android.view.View) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
    );
    // Clears the tag on the root view, then setRootTag records this binding on root so it can be
    // found from the view.
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock keeps this write and the clear in executeBindings from interleaving; requestRebind
    // runs after the lock is released.
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value, including the initial all-ones and the 1 from invalidateAll, counts as
      // pending until executeBindings stores 0.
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
}
