/*
 * Follows the same inflation path as the other concrete bindings. The root FrameLayout has no
 * public field, so it is held privately as mboundView0, only so its tag can be cleared.
 * mapBindings fills 4 slots, the root plus three ids, and the constructor casts them into the
 * parent's fields. The dirty-flag methods only schedule a rebind that evaluates nothing and then
 * clear the flag.
 */
package com.solrolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrolor.bonbon.R;

public class FragmentVideoChatBackgroundBindingImpl extends FragmentVideoChatBackgroundBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.profile_image_view, 1);
    sViewsWithIds.put(R.id.profile_surface_view_renderer, 2);
    sViewsWithIds.put(R.id.match_surface_view_renderer, 3);
  }
  /**
   * The root view taken from slot 0; nothing reads it after the constructor clears its tag.
   */
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public FragmentVideoChatBackgroundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the array length: the three listed ids plus the root at slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentVideoChatBackgroundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent's parameters run match renderer, profile image, profile renderer, so slots 3, 1
    // and 2 are passed in that order.
    super(bindingComponent, root, 0
        , (org.webrtc.SurfaceViewRenderer) bindings[3]
        , (com.solrolor.bonbon.views.LoadingImageView) bindings[1]
        , (org.webrtc.SurfaceViewRenderer) bindings[2]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the flags to 1 and schedules the rebind, after which executeBindings resets them to 0.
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
    // Accepts any variable id and value, keeps nothing and reports true.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  private  long mDirtyFlags = 0xffffffffffffffffL;
}
