/*
 * Walks the root view once with mapBindings to collect this layout's four views into an array. The
 * id table decides each view's slot, and the private constructor casts the slots into the base
 * class fields. With no variables bound, the only state is a dirty flag: invalidateAll sets it and
 * requests a rebind, executeBindings resets it, and hasPendingBindings reports whether it is
 * nonzero.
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

public class ItemVideoChatLiveMessageMatchedBindingImpl
  extends ItemVideoChatLiveMessageMatchedBinding
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  /**
   * Guarded by this object's lock. Any nonzero value means a binding pass is still due, and -1
   * holds that state until the constructor's invalidateAll sets it to 1.
   */
  private long mDirtyFlags = -1L;
  
  static
  {
    SparseIntArray viewsWithIds = new SparseIntArray();
    sViewsWithIds = viewsWithIds;
    viewsWithIds.put(R.id.icon_image_view, 1);
    sViewsWithIds.put(R.id.primary_text_view, 2);
    sViewsWithIds.put(R.id.secondary_text_view, 3);
  }
  
  public ItemVideoChatLiveMessageMatchedBindingImpl(DataBindingComponent bindingComponent, View root)
  {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  
  private ItemVideoChatLiveMessageMatchedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Argument order follows the base constructor, not the id table: bindings[0] is the root
    // ConstraintLayout and bindings[1] is the image view keyed by icon_image_view.
    super(bindingComponent, root, 0, (ConstraintLayout)bindings[0], (AppCompatImageView)bindings[1], (TextView)bindings[2], (TextView)bindings[3]);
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
