/*
 * Fills the two base class fields from one mapBindings pass over the root, using the id table to
 * place the text view in its slot. Because nothing is bound, the only state is a dirty flag under
 * this object's lock: invalidateAll sets it and requests a rebind, executeBindings resets it to 0,
 * and hasPendingBindings reports it.
 */
package com.solrolor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solrolor.bonbon.R;

public class ItemVideoChatLiveMessageSimilaritiesBindingImpl
  extends ItemVideoChatLiveMessageSimilaritiesBinding
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  private long mDirtyFlags = -1L;
  
  static
  {
    SparseIntArray viewsWithIds = new SparseIntArray();
    sViewsWithIds = viewsWithIds;
    // The one id takes slot 1 after the root's slot 0, which is why mapBindings is asked for 2
    // slots.
    viewsWithIds.put(R.id.similarities_text_view, 1);
  }
  
  public ItemVideoChatLiveMessageSimilaritiesBindingImpl(DataBindingComponent bindingComponent, View root)
  {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  
  private ItemVideoChatLiveMessageSimilaritiesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    super(bindingComponent, root, 0, (LinearLayout)bindings[0], (TextView)bindings[1]);
    this.container.setTag(null);
    setRootTag(root);
    // Runs last so the flag and the rebind request apply to a fully built binding, and
    // executeBindings will then reset the flag to 0.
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
