/*
 * Builds FragmentMyProfile2Binding from an inflated view tree: the static sViewsWithIds table
 * assigns each view id a slot, mapBindings fills an array of 48 slots, and the private constructor
 * casts each slot to the type its parameter expects. The root FrameLayout takes slot 0 and becomes
 * the container field. No variables or observable fields are bound, so the only state is
 * mDirtyFlags, which invalidateAll sets, hasPendingBindings reads and executeBindings clears, each
 * under a lock on this.
 */
package com.solrolor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solrolor.bonbon.R;

public class FragmentMyProfile2BindingImpl extends FragmentMyProfile2Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Null because no other binding layouts are included, so mapBindings creates no nested
    // bindings.
    sIncludes = null;
    // Slots 1 to 47 go to the listed ids and slot 0 to the root; each number must match the
    // bindings[...] index the constructor casts, for example R.id.about_me_edit_text maps to slot
    // 23, which is cast to EditText for aboutMeEditText.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.avatar_image_view, 1);
    sViewsWithIds.put(R.id.back_button, 2);
    sViewsWithIds.put(R.id.back_image_view, 3);
    sViewsWithIds.put(R.id.photo_button, 4);
    sViewsWithIds.put(R.id.photo_image_view, 5);
    sViewsWithIds.put(R.id.first_photo_image_view, 6);
    sViewsWithIds.put(R.id.second_photo_image_view, 7);
    sViewsWithIds.put(R.id.third_photo_image_view, 8);
    sViewsWithIds.put(R.id.fourth_photo_image_view, 9);
    sViewsWithIds.put(R.id.photos_group, 10);
    sViewsWithIds.put(R.id.name_top_margin, 11);
    sViewsWithIds.put(R.id.name_text_view, 12);
    sViewsWithIds.put(R.id.change_name_image_view, 13);
    sViewsWithIds.put(R.id.location_text_view, 14);
    sViewsWithIds.put(R.id.change_location_container, 15);
    sViewsWithIds.put(R.id.change_location_click_view, 16);
    sViewsWithIds.put(R.id.change_location_text_view, 17);
    sViewsWithIds.put(R.id.change_location_image_view, 18);
    sViewsWithIds.put(R.id.location_bottom_barrier, 19);
    sViewsWithIds.put(R.id.time_image_view, 20);
    sViewsWithIds.put(R.id.time_text_view, 21);
    sViewsWithIds.put(R.id.about_me_label_text_view, 22);
    sViewsWithIds.put(R.id.about_me_edit_text, 23);
    sViewsWithIds.put(R.id.about_me_counter_text_view, 24);
    sViewsWithIds.put(R.id.about_me_group, 25);
    sViewsWithIds.put(R.id.banner_top_barrier, 26);
    sViewsWithIds.put(R.id.action_background, 27);
    sViewsWithIds.put(R.id.action_image_view, 28);
    sViewsWithIds.put(R.id.primary_action_text_view, 29);
    sViewsWithIds.put(R.id.secondary_action_text_view, 30);
    sViewsWithIds.put(R.id.cta_action_text_view, 31);
    sViewsWithIds.put(R.id.talent_label_text_view, 32);
    sViewsWithIds.put(R.id.talent_container, 33);
    sViewsWithIds.put(R.id.goal_background, 34);
    sViewsWithIds.put(R.id.talent_image_view, 35);
    sViewsWithIds.put(R.id.goal_label_text_view, 36);
    sViewsWithIds.put(R.id.goal_text_view, 37);
    sViewsWithIds.put(R.id.center_divider, 38);
    sViewsWithIds.put(R.id.monthly_label_text_view, 39);
    sViewsWithIds.put(R.id.monthly_text_view, 40);
    sViewsWithIds.put(R.id.vertical_divider, 41);
    sViewsWithIds.put(R.id.daily_label_text_view, 42);
    sViewsWithIds.put(R.id.daily_text_view, 43);
    sViewsWithIds.put(R.id.talent_overlay, 44);
    sViewsWithIds.put(R.id.talent_banner_group, 45);
    sViewsWithIds.put(R.id.premium_banner_group, 46);
    sViewsWithIds.put(R.id.overlay_container, 47);
  }

  /**
   * All bits set until the constructor calls invalidateAll, which leaves only 0x1; zero means
   * nothing is pending.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentMyProfile2BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 48 is the slot count: 47 mapped ids plus the root at slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
  }

  private FragmentMyProfile2BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 0 observable fields, then 48 views in the base class's alphabetical parameter order;
    // bindings[0], the root, is cast to FrameLayout and lands in the container argument, between
    // changeNameImageView from slot 13 and ctaActionTextView from slot 31.
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[24], (android.widget.EditText) bindings[23], (androidx.constraintlayout.widget.Group) bindings[25], (android.widget.TextView) bindings[22], (android.view.View) bindings[27], (android.widget.ImageView) bindings[28], (com.solrolor.bonbon.views.LoadingImageView) bindings[1], (android.view.View) bindings[2], (android.widget.ImageView) bindings[3], (androidx.constraintlayout.widget.Barrier) bindings[26], (android.view.View) bindings[38], (android.widget.LinearLayout) bindings[16], (androidx.cardview.widget.CardView) bindings[15], (androidx.appcompat.widget.AppCompatImageView) bindings[18], (android.widget.TextView) bindings[17], (android.widget.ImageView) bindings[13], (android.widget.FrameLayout) bindings[0], (android.widget.TextView) bindings[31], (android.widget.TextView) bindings[42], (android.widget.TextView) bindings[43], (com.solrolor.bonbon.myprofile.vc.ui.PhotoImageView) bindings[6], (com.solrolor.bonbon.myprofile.vc.ui.PhotoImageView) bindings[9], (android.view.View) bindings[34], (android.widget.TextView) bindings[36], (android.widget.TextView) bindings[37], (androidx.constraintlayout.widget.Barrier) bindings[19], (android.widget.TextView) bindings[14], (android.widget.TextView) bindings[39], (android.widget.TextView) bindings[40], (android.widget.TextView) bindings[12], (androidx.constraintlayout.widget.Barrier) bindings[11], (android.view.View) bindings[47], (android.view.View) bindings[4], (android.widget.ImageView) bindings[5], (androidx.constraintlayout.widget.Group) bindings[10], (androidx.constraintlayout.widget.Group) bindings[46], (android.widget.TextView) bindings[29], (com.solrolor.bonbon.myprofile.vc.ui.PhotoImageView) bindings[7], (android.widget.TextView) bindings[30], (androidx.constraintlayout.widget.Group) bindings[45], (androidx.cardview.widget.CardView) bindings[33], (androidx.appcompat.widget.AppCompatImageView) bindings[35], (android.widget.TextView) bindings[32], (android.view.View) bindings[44], (com.solrolor.bonbon.myprofile.vc.ui.PhotoImageView) bindings[8], (androidx.appcompat.widget.AppCompatImageView) bindings[20], (android.widget.TextView) bindings[21], (android.view.View) bindings[41]);
    // container is the root here, so this clears the root's tag before setRootTag ties this
    // binding to the root view.
    container.setTag(null);
    setRootTag(root);
    // Schedules the first executeBindings, so hasPendingBindings is true from construction until
    // that pass runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit is enough as there is nothing finer to invalidate; the lock pairs with the reset
        // in executeBindings.
        mDirtyFlags = 0x1L;
    }
    // Defers the binding pass, so repeated invalidations before it runs lead to one pass.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Nothing is stored, since this binding has no variable fields; true is returned for any id
    // and value.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    // With no expressions to evaluate, the pass only clears the dirty bits, leaving view content
    // to code that sets it through the fields.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
