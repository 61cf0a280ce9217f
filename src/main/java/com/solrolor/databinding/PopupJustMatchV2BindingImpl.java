/*
 * Maps the popup layout's fourteen views into the base class fields with one pass over the root
 * view, then tracks only a dirty flag because nothing is bound. The id table fixes each view's
 * slot in the array that mapBindings fills, and the private constructor casts the slots in the
 * base class's parameter order. invalidateAll sets the flag and requests a rebind, and
 * executeBindings clears it.
 */
package com.solrolor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.solrolor.bonbon.R;
import com.solrolor.bonbon.views.LoadingImageView;
import com.solrolor.bonbon.views.MyTextView;
import com.solrolor.bonbon.views.RippleButton;

public class PopupJustMatchV2BindingImpl
  extends PopupJustMatchV2Binding
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  private long mDirtyFlags = -1L;
  
  static
  {
    SparseIntArray viewsWithIds = new SparseIntArray();
    sViewsWithIds = viewsWithIds;
    // Thirteen ids fill slots 1 to 13 and the root takes slot 0, which gives the array size of 14
    // passed to mapBindings.
    viewsWithIds.put(R.id.background_loading_image_view, 1);
    sViewsWithIds.put(R.id.btnCancel, 2);
    sViewsWithIds.put(R.id.textViewMatch, 3);
    sViewsWithIds.put(R.id.textDesc, 4);
    sViewsWithIds.put(R.id.avatarsLayout, 5);
    sViewsWithIds.put(R.id.avatarSelfLayout, 6);
    sViewsWithIds.put(R.id.avatarSelf, 7);
    sViewsWithIds.put(R.id.avatarFriendLayout, 8);
    sViewsWithIds.put(R.id.avatarFriend, 9);
    sViewsWithIds.put(R.id.leftLottieAnimationView, 10);
    sViewsWithIds.put(R.id.rightLottieAnimationView, 11);
    sViewsWithIds.put(R.id.bottomActionLayout, 12);
    sViewsWithIds.put(R.id.sendMessageButton, 13);
  }
  
  public PopupJustMatchV2BindingImpl(DataBindingComponent bindingComponent, View root)
  {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  
  private PopupJustMatchV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Slots are read out of order to match the parameters. avatarFriend, keyed by
    // R.id.avatarFriend to slot 9, is the first argument, while the root FrameLayout in slot 0
    // becomes mainLayout. Changing the id table means updating these indices too.
    super(bindingComponent, root, 0, (LoadingImageView)bindings[9], (FrameLayout)bindings[8], (LoadingImageView)bindings[7], (FrameLayout)bindings[6], (RelativeLayout)bindings[5], (LoadingImageView)bindings[1], (FrameLayout)bindings[12], (ImageView)bindings[2], (LottieAnimationView)bindings[10], (FrameLayout)bindings[0], (LottieAnimationView)bindings[11], (RippleButton)bindings[13], (MyTextView)bindings[4], (MyTextView)bindings[3]);
    this.mainLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  protected void executeBindings()
  {
    synchronized (this)
    {
      this.mDirtyFlags = 0L;
      return;
    }
  }
  
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  public void invalidateAll()
  {
    synchronized (this)
    {
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }
}
