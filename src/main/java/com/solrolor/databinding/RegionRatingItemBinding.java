/*
 * Holds typed references to the twelve views of a layout with a FrameLayout root: an avatar
 * loading image, three plain image views, two linear layouts, a relative layout and four custom
 * text views. The protected constructor passes the binding component, root and tracked field count
 * to ViewDataBinding, then stores each view, so all twelve fields are set once construction
 * returns.
 */
package com.solrolor.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.solrolor.bonbon.views.LoadingImageView;
import com.solrolor.bonbon.views.MyTextView;

public abstract class RegionRatingItemBinding
  extends ViewDataBinding
{
  public final LoadingImageView imgAvatar;
  public final ImageView imgProfileLocked;
  public final ImageView imgRankChange;
  public final ImageView imgRatingBadge;
  public final LinearLayout layoutItemContent;
  public final LinearLayout layoutRankChange;
  public final RelativeLayout ripple;
  public final FrameLayout rootLayout;
  public final MyTextView tvFact;
  public final MyTextView tvName;
  public final MyTextView tvRank;
  public final MyTextView tvRankChange;
  
  /**
   * Callers must pass views in this parameter order, which is alphabetical by field name, and the
   * subclass's casts depend on it.
   */
  protected RegionRatingItemBinding(Object bindingComponent, View root, int localFieldCount, LoadingImageView imgAvatar, ImageView imgProfileLocked, ImageView imgRankChange, ImageView imgRatingBadge, LinearLayout layoutItemContent, LinearLayout layoutRankChange, RelativeLayout ripple, FrameLayout rootLayout, MyTextView tvFact, MyTextView tvName, MyTextView tvRank, MyTextView tvRankChange)
  {
    super(bindingComponent, root, localFieldCount);
    this.imgAvatar = imgAvatar;
    this.imgProfileLocked = imgProfileLocked;
    this.imgRankChange = imgRankChange;
    this.imgRatingBadge = imgRatingBadge;
    this.layoutItemContent = layoutItemContent;
    this.layoutRankChange = layoutRankChange;
    this.ripple = ripple;
    this.rootLayout = rootLayout;
    this.tvFact = tvFact;
    this.tvName = tvName;
    this.tvRank = tvRank;
    this.tvRankChange = tvRankChange;
  }
}
