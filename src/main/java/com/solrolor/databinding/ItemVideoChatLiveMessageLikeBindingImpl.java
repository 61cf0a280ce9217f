/*
 * Finds this layout's views in one pass over the root and then tracks only a dirty flag, because
 * nothing is bound to them. The static id table tells mapBindings which array slot each view
 * fills, and the private constructor casts those slots into the base class fields. invalidateAll
 * marks the flag and requests a rebind, and executeBindings only clears it.
 */
package com.solrolor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solrolor.bonbon.R;

public class ItemVideoChatLiveMessageLikeBindingImpl
  extends ItemVideoChatLiveMessageLikeBinding
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  private long mDirtyFlags = -1L;
  
  static
  {
    SparseIntArray viewsWithIds = new SparseIntArray();
    sViewsWithIds = viewsWithIds;
    // Slot 0 belongs to the root, so the three ids fill slots 1 to 3 and mapBindings is asked for
    // an array of 4.
    viewsWithIds.put(R.id.icon_image_view, 1);
    sViewsWithIds.put(R.id.primary_text_view, 2);
    sViewsWithIds.put(R.id.secondary_text_view, 3);
  }
  
  public ItemVideoChatLiveMessageLikeBindingImpl(DataBindingComponent bindingComponent, View root)
  {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  
  private ItemVideoChatLiveMessageLikeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    super(bindingComponent, root, 0, (ConstraintLayout)bindings[0], (AppCompatImageView)bindings[1], (TextView)bindings[2], (TextView)bindings[3]);
    // Clears the root view's plain tag once mapping is done, and setRootTag then links this
    // binding to the root view.
    this.container.setTag(null);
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
