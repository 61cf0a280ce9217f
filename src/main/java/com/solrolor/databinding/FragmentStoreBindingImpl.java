/*
 * Builds this layout's binding from an already inflated root. One walk of the tree collects every
 * view whose id is in a fixed id-to-slot table, and the slots are cast and handed to the base
 * class. There are no layout variables or observed fields, so the rebind cycle only moves a dirty
 * flag. The constructor calls invalidateAll, which sets the flag and requests a rebind;
 * executeBindings later clears it without touching any view.
 */
package com.solrolor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solrolor.bonbon.R;

public class FragmentStoreBindingImpl extends FragmentStoreBinding {

  /**
   * Null because the layout pulls in no included layouts for mapBindings to resolve.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps each view id to its slot in the array that mapBindings fills. Slot 0 holds the root
   * itself, so the ids start at 1, and the array size passed below is 13: twelve entries plus the
   * root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appbar, 1);
    sViewsWithIds.put(R.id.points_fragment, 2);
    sViewsWithIds.put(R.id.purchase_points_view, 3);
    sViewsWithIds.put(R.id.premium_banner_header_text_view, 4);
    sViewsWithIds.put(R.id.banner_background_start, 5);
    sViewsWithIds.put(R.id.banner_background_end, 6);
    sViewsWithIds.put(R.id.banner_background, 7);
    sViewsWithIds.put(R.id.banner_primary_text_view, 8);
    sViewsWithIds.put(R.id.banner_secondary_text_view, 9);
    sViewsWithIds.put(R.id.banner_first_image_view, 10);
    sViewsWithIds.put(R.id.banner_second_image_view, 11);
    sViewsWithIds.put(R.id.premium_banner_group, 12);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentStoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private FragmentStoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are read in the base constructor's parameter order, so the indices jump. For example,
    // R.id.banner_background maps to 7, so bindings[7] becomes bannerBackground, the second view
    // argument.
    super(bindingComponent, root, 0
        , (com.solrolor.view.newswipe.appbar.Appbar) bindings[1]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
        , (android.widget.TextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
        , (android.widget.TextView) bindings[9]
        , (androidx.fragment.app.FragmentContainerView) bindings[2]
        , (androidx.constraintlayout.widget.Group) bindings[12]
        , (android.widget.TextView) bindings[4]
        , (com.solrolor.bonbon.views.vc.purchasepoints.PurchasePointsView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag the root carried during mapping; setRootTag then records this binding on the
    // root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs last, so every field is assigned before a rebind is requested.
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
        // Any non-zero value counts, including the all-ones value the flag starts with. A new
        // binding therefore reports pending work even before invalidateAll sets the flag to 1.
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
      // Nothing is bound here. Clearing the flag is what makes hasPendingBindings return false
      // until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
