/*
 * Builds the concrete binding for the allow-access layout. A static table maps each view id to a
 * slot number, and mapBindings walks the inflated tree once to fill a 21-slot array. The private
 * constructor then casts each slot into the matching parent field. Construction ends by clearing
 * the root's tag, recording the binding on the root and marking everything dirty. The layout
 * declares no variables or observed fields, so a rebind only clears the dirty flag and never sets
 * a view property.
 */
package com.solrolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrolor.bonbon.R;

public class FragmentVideoChatAllowAccessBindingImpl extends FragmentVideoChatAllowAccessBinding {

  /**
   * Null because the layout embeds no included layouts, so mapBindings has only plain ids to
   * resolve.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots 1 to 20 of the bindings array; slot 0 holds the root, which is not
   * listed here.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.primary_text_view, 1);
    sViewsWithIds.put(R.id.secondary_text_view, 2);
    sViewsWithIds.put(R.id.start_guideline, 3);
    sViewsWithIds.put(R.id.end_guideline, 4);
    sViewsWithIds.put(R.id.camera_tick, 5);
    sViewsWithIds.put(R.id.camera_tick_image_view, 6);
    sViewsWithIds.put(R.id.camera_image_view, 7);
    sViewsWithIds.put(R.id.camera_primary_text_view, 8);
    sViewsWithIds.put(R.id.camera_secondary_text_view, 9);
    sViewsWithIds.put(R.id.microphone_tick, 10);
    sViewsWithIds.put(R.id.microphone_tick_image_view, 11);
    sViewsWithIds.put(R.id.microphone_image_view, 12);
    sViewsWithIds.put(R.id.microphone_primary_text_view, 13);
    sViewsWithIds.put(R.id.microphone_secondary_text_view, 14);
    sViewsWithIds.put(R.id.location_tick, 15);
    sViewsWithIds.put(R.id.location_tick_image_view, 16);
    sViewsWithIds.put(R.id.location_image_view, 17);
    sViewsWithIds.put(R.id.location_primary_text_view, 18);
    sViewsWithIds.put(R.id.location_secondary_text_view, 19);
    sViewsWithIds.put(R.id.allow_all_button, 20);
  }

  public FragmentVideoChatAllowAccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 21 is the array length: the twenty listed ids plus the root in slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  private FragmentVideoChatAllowAccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the observable field count. Slots come from the table: R.id.allow_all_button was
    // put at 20, so bindings[20] is cast to TextView and becomes allowAllButton. A view of another
    // type under that id makes the cast throw ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[20]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.FrameLayout) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (androidx.constraintlayout.widget.Guideline) bindings[4]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.FrameLayout) bindings[15]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.FrameLayout) bindings[10]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.solrolor.bonbon.views.MyTextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (androidx.constraintlayout.widget.Guideline) bindings[3]
        );
    // Clears the tag that mapBindings used to recognize the root, so the view carries no leftover
    // value.
    this.permissionsContainer.setTag(null);
    // Records this binding on the root view so it can later be fetched from the view alone.
    setRootTag(root);
    // Field initializers have already run by this point, so this overwrites the all-ones start
    // value of mDirtyFlags with 1 and requests a rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used, because with no variables there is a single bit that stands for
        // everything.
        mDirtyFlags = 0x1L;
    }
    // Asks the base class to schedule executeBindings; the bindings are not executed on this line.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Stays nonzero from construction or invalidateAll until executeBindings resets it; right
      // after the constructor the value is 1, so this returns true.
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts with every bit set; each method that reads or writes it does so inside
   * synchronized(this).
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
