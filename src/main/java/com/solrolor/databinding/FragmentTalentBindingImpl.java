/*
 * Builds this layout's binding from an inflated root. mapBindings walks the tree once and fills a
 * thirty-slot array from the id table. The constructor then casts the slots into the base
 * constructor's twenty-nine view parameters. The layout has no variables or observed fields, so
 * executeBindings updates no view. The rebind cycle only sets a dirty flag in invalidateAll and
 * clears it in executeBindings, and hasPendingBindings reports whether the flag is still set.
 */
package com.solrolor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solrolor.bonbon.R;

public class FragmentTalentBindingImpl extends FragmentTalentBinding {

  /**
   * Null because there are no included layouts to map.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Pairs each of the twenty-nine view ids with a slot from 1 to 29. Slot 0 is the root, which is
   * why the array size passed to mapBindings is 30. Adding a view means adding an entry here,
   * raising that size and passing the new slot to the base constructor.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appbar, 1);
    sViewsWithIds.put(R.id.my_goal_image_view, 2);
    sViewsWithIds.put(R.id.my_goal_label_text_view, 3);
    sViewsWithIds.put(R.id.my_goal_text_view, 4);
    sViewsWithIds.put(R.id.monthly_goals_container, 5);
    sViewsWithIds.put(R.id.monthly_top_background, 6);
    sViewsWithIds.put(R.id.monthly_image_view, 7);
    sViewsWithIds.put(R.id.monthly_goal_text_view, 8);
    sViewsWithIds.put(R.id.monthly_bottom_background, 9);
    sViewsWithIds.put(R.id.monthly_primary_text_view, 10);
    sViewsWithIds.put(R.id.monthly_secondary_text_view, 11);
    sViewsWithIds.put(R.id.daily_goals_container, 12);
    sViewsWithIds.put(R.id.daily_top_background, 13);
    sViewsWithIds.put(R.id.daily_image_view, 14);
    sViewsWithIds.put(R.id.daily_goal_text_view, 15);
    sViewsWithIds.put(R.id.daily_bottom_background, 16);
    sViewsWithIds.put(R.id.daily_primary_text_view, 17);
    sViewsWithIds.put(R.id.daily_secondary_text_view, 18);
    sViewsWithIds.put(R.id.duration_text_view, 19);
    sViewsWithIds.put(R.id.last_conversation_background, 20);
    sViewsWithIds.put(R.id.last_conversation_label_text_view, 21);
    sViewsWithIds.put(R.id.last_conversation_text_view, 22);
    sViewsWithIds.put(R.id.average_call_background, 23);
    sViewsWithIds.put(R.id.average_call_label_text_view, 24);
    sViewsWithIds.put(R.id.average_call_text_view, 25);
    sViewsWithIds.put(R.id.todays_total_background, 26);
    sViewsWithIds.put(R.id.todays_total_label_text_view, 27);
    sViewsWithIds.put(R.id.todays_total_text_view, 28);
    sViewsWithIds.put(R.id.last_update_text_view, 29);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentTalentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns the filled array, and the private constructor below unpacks it. The slot
    // count must exceed the highest slot in the table, here 29.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
  }
  private FragmentTalentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base parameter order, not slot order. For example, lastUpdateTextView
    // has the highest slot, 29, but is the sixteenth view argument, and appbar from slot 1 comes
    // first.
    super(bindingComponent, root, 0
        , (com.solrolor.view.newswipe.appbar.Appbar) bindings[1]
        , (android.view.View) bindings[23]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[25]
        , (android.view.View) bindings[16]
        , (android.widget.TextView) bindings[15]
        , (androidx.cardview.widget.CardView) bindings[12]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.view.View) bindings[13]
        , (android.widget.TextView) bindings[19]
        , (android.view.View) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[29]
        , (android.view.View) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (androidx.cardview.widget.CardView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.view.View) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[26]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[28]
        );
    // Slot 0 is the root ConstraintLayout itself, kept so its tag can be reset.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's mapping tag; setRootTag then attaches this binding to the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Called last, so the dirty flag is set and a rebind is requested only after all fields exist.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough, because there is only one dirty state. This overwrites the
        // all-ones starting value.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any non-zero flag counts, so the binding reports pending work from construction until
        // the first executeBindings.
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
      // Only clears the flag, since no expression or variable feeds any view.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
