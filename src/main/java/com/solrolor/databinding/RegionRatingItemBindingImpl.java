/*
 * Builds the binding for this twelve-view layout with one mapBindings pass, using the id table to
 * fix which array slot each view fills. The private constructor casts every slot to its base class
 * field, clears the root's plain tag and attaches the binding to the root. Nothing is bound, so a
 * dirty flag is the only state: invalidateAll sets it and requests a rebind, and executeBindings
 * resets it.
 */
package com.solrolor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solrolor.bonbon.R;
import com.solrolor.bonbon.views.LoadingImageView;
import com.solrolor.bonbon.views.MyTextView;

public class RegionRatingItemBindingImpl
  extends RegionRatingItemBinding
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  private long mDirtyFlags = -1L;
  
  static
  {
    SparseIntArray viewsWithIds = new SparseIntArray();
    sViewsWithIds = viewsWithIds;
    // Eleven ids take slots 1 to 11 after the root's slot 0, so mapBindings fills an array of 12.
    viewsWithIds.put(R.id.ripple, 1);
    sViewsWithIds.put(R.id.layout_item_content, 2);
    sViewsWithIds.put(R.id.tvRank, 3);
    sViewsWithIds.put(R.id.imgAvatar, 4);
    sViewsWithIds.put(R.id.imgRatingBadge, 5);
    sViewsWithIds.put(R.id.tvName, 6);
    sViewsWithIds.put(R.id.tvFact, 7);
    sViewsWithIds.put(R.id.imgProfileLocked, 8);
    sViewsWithIds.put(R.id.layoutRankChange, 9);
    sViewsWithIds.put(R.id.imgRankChange, 10);
    sViewsWithIds.put(R.id.tvRankChange, 11);
  }
  
  public RegionRatingItemBindingImpl(DataBindingComponent bindingComponent, View root)
  {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  
  private RegionRatingItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Each slot is cast to the type of its parameter: bindings[4], keyed by R.id.imgAvatar,
    // becomes imgAvatar, and bindings[0], the root, becomes rootLayout. A slot holding a view of
    // another type would fail here with a ClassCastException.
    super(bindingComponent, root, 0, (LoadingImageView)bindings[4], (ImageView)bindings[8], (ImageView)bindings[10], (ImageView)bindings[5], (LinearLayout)bindings[2], (LinearLayout)bindings[9], (RelativeLayout)bindings[1], (FrameLayout)bindings[0], (MyTextView)bindings[7], (MyTextView)bindings[6], (MyTextView)bindings[3], (MyTextView)bindings[11]);
    this.rootLayout.setTag(null);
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
