/*
 * Builds this layout's binding from an inflated root. mapBindings walks the tree once and fills a
 * fifteen-slot array, and the constructor casts the slots into the base view parameters. The
 * layout has no variables or observed fields. The rebind cycle only sets a dirty flag in
 * invalidateAll and clears it in executeBindings, and hasPendingBindings reads that flag under the
 * same lock.
 */
package com.solrolor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solrolor.bonbon.R;

public class FragmentTalentProfileBindingImpl extends FragmentTalentProfileBinding {

  /**
   * Null, since no included layouts are mapped.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps the fourteen view ids to slots 1 through 14. Slot 0 holds the root, so mapBindings is
   * given 15 as the array size.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_pager, 1);
    sViewsWithIds.put(R.id.horizontal_progress_bar_view, 2);
    sViewsWithIds.put(R.id.previous_photo_overlay, 3);
    sViewsWithIds.put(R.id.next_photo_overlay, 4);
    sViewsWithIds.put(R.id.close_button, 5);
    sViewsWithIds.put(R.id.close_image_view, 6);
    sViewsWithIds.put(R.id.fab_top_margin_space, 7);
    sViewsWithIds.put(R.id.friend_request_fab, 8);
    sViewsWithIds.put(R.id.name_text_view, 9);
    sViewsWithIds.put(R.id.location_text_view, 10);
    sViewsWithIds.put(R.id.time_image_view, 11);
    sViewsWithIds.put(R.id.time_text_view, 12);
    sViewsWithIds.put(R.id.tagline_text_view, 13);
    sViewsWithIds.put(R.id.cta_container, 14);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentTalentProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private FragmentTalentProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base parameter order, so the slots are out of sequence. For example,
    // viewPager has slot 1 yet is the last argument, and closeButton from slot 5 comes first.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.Space) bindings[7]
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8]
        , (com.solrolor.bonbon.views.HorizontalProgressBarView) bindings[2]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[3]
        , (android.widget.TextView) bindings[13]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (androidx.viewpager2.widget.ViewPager2) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's mapping tag before setRootTag records this binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Last step, so the rebind request sees fully assigned fields.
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
        // True for any non-zero value, including the all-ones start, so pending work is reported
        // until the first executeBindings.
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
      // No view is updated here; resetting the flag ends the pending state.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
