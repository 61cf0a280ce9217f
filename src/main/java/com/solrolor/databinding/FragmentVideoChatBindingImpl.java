/*
 * Builds the concrete binding for the video chat layout. A static table assigns the 36 view ids to
 * slots 1 to 36, and mapBindings fills a 37-slot array whose slot 0 is the root. The private
 * constructor then casts every slot into the parent's fields. After that it clears the root's tag,
 * records the binding on the root and marks itself dirty. Because the layout has no variables or
 * observed fields, executeBindings only resets the flag, and all view changes come from code that
 * uses the public fields.
 */
package com.solrolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrolor.bonbon.R;

public class FragmentVideoChatBindingImpl extends FragmentVideoChatBinding {

  /**
   * Null because the layout embeds no included layouts.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots follow the order the ids are put here, and the six Groups come last at 31 to 36; a new
   * id needs a fresh slot and a larger array size.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.remote_surface_view_renderer, 1);
    sViewsWithIds.put(R.id.remote_overlay, 2);
    sViewsWithIds.put(R.id.local_surface_view_renderer, 3);
    sViewsWithIds.put(R.id.appbar_background, 4);
    sViewsWithIds.put(R.id.back_button, 5);
    sViewsWithIds.put(R.id.back_image_view, 6);
    sViewsWithIds.put(R.id.report_button, 7);
    sViewsWithIds.put(R.id.report_image_view, 8);
    sViewsWithIds.put(R.id.name_background, 9);
    sViewsWithIds.put(R.id.avatar_image_view, 10);
    sViewsWithIds.put(R.id.name_text_view, 11);
    sViewsWithIds.put(R.id.location_text_view, 12);
    sViewsWithIds.put(R.id.name_end_barrier, 13);
    sViewsWithIds.put(R.id.name_end_margin, 14);
    sViewsWithIds.put(R.id.swipe_detection_container, 15);
    sViewsWithIds.put(R.id.swipe_animation_view, 16);
    sViewsWithIds.put(R.id.swipe_text_view, 17);
    sViewsWithIds.put(R.id.like_image_view, 18);
    sViewsWithIds.put(R.id.like_button, 19);
    sViewsWithIds.put(R.id.add_image_view, 20);
    sViewsWithIds.put(R.id.add_badge_text_view, 21);
    sViewsWithIds.put(R.id.add_button, 22);
    sViewsWithIds.put(R.id.audio_on_image_view, 23);
    sViewsWithIds.put(R.id.audio_on_button, 24);
    sViewsWithIds.put(R.id.audio_off_image_view, 25);
    sViewsWithIds.put(R.id.audio_off_button, 26);
    sViewsWithIds.put(R.id.like_animation_view, 27);
    sViewsWithIds.put(R.id.no_face_primary_text_view, 28);
    sViewsWithIds.put(R.id.no_face_secondary_text_view, 29);
    sViewsWithIds.put(R.id.notification_text_view, 30);
    sViewsWithIds.put(R.id.audio_on_group, 31);
    sViewsWithIds.put(R.id.audio_off_group, 32);
    sViewsWithIds.put(R.id.like_group, 33);
    sViewsWithIds.put(R.id.add_group, 34);
    sViewsWithIds.put(R.id.swipe_tutorial_group, 35);
    sViewsWithIds.put(R.id.no_face_group, 36);
  }

  public FragmentVideoChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 37 is the array length: 36 listed ids plus the root in slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
  }
  private FragmentVideoChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's alphabetical parameters, so slot numbers jump around. For
    // example, R.id.remote_surface_view_renderer was put at 1, so bindings[1] appears second to
    // last and becomes remoteSurfaceViewRenderer. A cast to the wrong type throws
    // ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[21]
        , (android.view.View) bindings[22]
        , (androidx.constraintlayout.widget.Group) bindings[34]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[26]
        , (androidx.constraintlayout.widget.Group) bindings[32]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
        , (android.view.View) bindings[24]
        , (androidx.constraintlayout.widget.Group) bindings[31]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
        , (com.solrolor.bonbon.views.LoadingImageView) bindings[10]
        , (android.view.View) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.airbnb.lottie.LottieAnimationView) bindings[27]
        , (android.view.View) bindings[19]
        , (androidx.constraintlayout.widget.Group) bindings[33]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
        , (org.webrtc.SurfaceViewRenderer) bindings[3]
        , (android.widget.TextView) bindings[12]
        , (android.view.View) bindings[9]
        , (androidx.constraintlayout.widget.Barrier) bindings[13]
        , (android.widget.Space) bindings[14]
        , (android.widget.TextView) bindings[11]
        , (androidx.constraintlayout.widget.Group) bindings[36]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[30]
        , (android.view.View) bindings[2]
        , (org.webrtc.SurfaceViewRenderer) bindings[1]
        , (android.view.View) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (com.airbnb.lottie.LottieAnimationView) bindings[16]
        , (android.view.View) bindings[15]
        , (android.widget.TextView) bindings[17]
        , (androidx.constraintlayout.widget.Group) bindings[35]
        );
    // Clears the root's tag once mapBindings no longer needs it.
    this.container.setTag(null);
    // Attaches this binding to the root so it can be retrieved from the view later.
    setRootTag(root);
    // Runs after field initialization, replacing the all-ones start value with 1 and requesting a
    // rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough because the layout has no variables to track separately.
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings through the base class instead of running it on this line.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until the scheduled executeBindings sets the flags back to 0.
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
   * Starts with every bit set and is accessed only inside synchronized(this).
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
