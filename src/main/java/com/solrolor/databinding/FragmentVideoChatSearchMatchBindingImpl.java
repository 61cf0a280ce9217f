/*
 * Builds FragmentVideoChatSearchMatchBinding from an inflated layout. A static table gives
 * twenty-one view ids slots 1 to 21, and mapBindings fills a 22-entry array with those views and
 * the root at slot 0. The private constructor casts each slot for the superclass, and the root
 * LinearLayout goes into a private field instead of a superclass field. With no bound variables,
 * the dirty flag alone tracks pending work: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings checks it.
 */
package com.solrolor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.solrolor.bonbon.R;
import com.solrolor.bonbon.views.CircularProgressBar;
import com.solrolor.bonbon.views.LoadingImageView;
import com.solrolor.bonbon.views.MyTextView;

public class FragmentVideoChatSearchMatchBindingImpl extends FragmentVideoChatSearchMatchBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Example: R.id.try_again maps to 21, and the constructor passes bindings[21] last as the
   * tryAgain Button.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar_layout, 1);
    sViewsWithIds.put(R.id.back_button, 2);
    sViewsWithIds.put(R.id.gender_text, 3);
    sViewsWithIds.put(R.id.region_text, 4);
    sViewsWithIds.put(R.id.loading_animation_layout, 5);
    sViewsWithIds.put(R.id.loading_animation, 6);
    sViewsWithIds.put(R.id.pakor_logo, 7);
    sViewsWithIds.put(R.id.searching_for_profiles, 8);
    sViewsWithIds.put(R.id.match_layout, 9);
    sViewsWithIds.put(R.id.match_progress, 10);
    sViewsWithIds.put(R.id.match_avatar, 11);
    sViewsWithIds.put(R.id.match_name, 12);
    sViewsWithIds.put(R.id.match_info, 13);
    sViewsWithIds.put(R.id.skip, 14);
    // Slot 15 is cast to Button and passed as start.
    sViewsWithIds.put(com.karumi.dexter.R.id.start, 15);
    sViewsWithIds.put(R.id.match_help_text, 16);
    sViewsWithIds.put(R.id.no_match_layout, 17);
    sViewsWithIds.put(R.id.solrolor_logo, 18);
    sViewsWithIds.put(R.id.no_match_title, 19);
    sViewsWithIds.put(R.id.no_match_info, 20);
    sViewsWithIds.put(R.id.try_again, 21);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  // dirty flag
  private long mDirtyFlags = -1L;

  public FragmentVideoChatSearchMatchBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 22 covers the root slot plus the twenty-one mapped ids, up to slot 21.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }

  private FragmentVideoChatSearchMatchBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // bindings[0] is left out of this call because the superclass has no root field; it is stored
    // in mboundView0 after super returns.
    super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.solrolor.bonbon.views.LoadingImageView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (com.solrolor.bonbon.views.MyTextView) bindings[12]
            , (com.solrolor.bonbon.views.CircularProgressBar) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.Button) bindings[21]
    );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag, then setRootTag records this binding on root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the dirty flag to 1 over its all-ones initial value and schedules the first rebind.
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
    // Any nonzero flag means a rebind is still due; only executeBindings returns it to 0.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clears the flag under the same lock invalidateAll uses, and writes no view state.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
