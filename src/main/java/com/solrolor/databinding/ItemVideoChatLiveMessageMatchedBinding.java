/*
 * Gives callers typed, final references to a layout's four views: a ConstraintLayout root, an
 * image view and two text views. A subclass locates them and passes them in. The protected
 * constructor first lets ViewDataBinding record the binding component, root and number of tracked
 * fields, then stores each view.
 */
package com.solrolor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemVideoChatLiveMessageMatchedBinding
  extends ViewDataBinding
{
  public final ConstraintLayout container;
  public final AppCompatImageView iconImageView;
  public final TextView primaryTextView;
  public final TextView secondaryTextView;
  
  protected ItemVideoChatLiveMessageMatchedBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout container, AppCompatImageView iconImageView, TextView primaryTextView, TextView secondaryTextView)
  {
    super(bindingComponent, root, localFieldCount);
    this.container = container;
    this.iconImageView = iconImageView;
    this.primaryTextView = primaryTextView;
    this.secondaryTextView = secondaryTextView;
  }
}
