/*
 * Builds this layout's binding from an inflated root. mapBindings walks the tree once and fills a
 * seven-slot array, and the constructor casts the slots into the base view parameters. There are
 * no variables or observed fields, so executeBindings binds nothing. It only clears the dirty flag
 * that invalidateAll sets, and hasPendingBindings reports whether that flag is still set.
 */
package com.solrolor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solrolor.bonbon.R;

public class FragmentTalentQueueBindingImpl extends FragmentTalentQueueBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps six view ids to slots 1 through 6. Slot 0 is the root, so mapBindings is given 7.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.local_surface_view_renderer, 1);
    sViewsWithIds.put(R.id.avatar_image_view, 2);
    sViewsWithIds.put(R.id.name_text_view, 3);
    sViewsWithIds.put(R.id.location_text_view, 4);
    sViewsWithIds.put(R.id.connecting_text_view, 5);
    sViewsWithIds.put(R.id.cta_text_view, 6);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentTalentQueueBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentTalentQueueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base parameter order, not slot order. For example,
    // localSurfaceViewRenderer has slot 1 but is the fourth argument, and avatarImageView from
    // slot 2 comes first.
    super(bindingComponent, root, 0
        , (com.solrolor.bonbon.views.LoadingImageView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (org.webrtc.SurfaceViewRenderer) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's mapping tag; setRootTag then records this binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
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
        // Any non-zero flag counts, including the all-ones starting value, so a new binding is
        // pending until executeBindings runs.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the only work here, since no expression feeds any view.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
