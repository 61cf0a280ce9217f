/*
 * Collects the four views of this layout in one mapBindings pass, with the id table assigning
 * slots 1 to 3 and the root taking slot 0. The private constructor casts the slots into the base
 * class fields. Because no values are bound, the only state is a dirty flag: invalidateAll raises
 * it and requests a rebind, executeBindings lowers it, and hasPendingBindings reads it.
 */
package com.solrolor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solrolor.bonbon.R;
import com.solrolor.bonbon.views.LoadingImageView;
import com.solrolor.bonbon.views.RoundedWebView;

public class PopupSlotMachineBindingImpl
  extends PopupSlotMachineBinding
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  /**
   * Read and written only inside synchronized blocks on this object, and a nonzero value means a
   * binding pass is pending.
   */
  private long mDirtyFlags = -1L;
  
  static
  {
    SparseIntArray viewsWithIds = new SparseIntArray();
    sViewsWithIds = viewsWithIds;
    viewsWithIds.put(R.id.card_view, 1);
    sViewsWithIds.put(R.id.web_view, 2);
    sViewsWithIds.put(R.id.avatar_image_view, 3);
  }
  
  public PopupSlotMachineBindingImpl(DataBindingComponent bindingComponent, View root)
  {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  
  private PopupSlotMachineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // The avatar image view in slot 3 is passed first and the root RelativeLayout in slot 0 third,
    // matching the base constructor's parameter order.
    super(bindingComponent, root, 0, (LoadingImageView)bindings[3], (CardView)bindings[1], (RelativeLayout)bindings[0], (RoundedWebView)bindings[2]);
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
