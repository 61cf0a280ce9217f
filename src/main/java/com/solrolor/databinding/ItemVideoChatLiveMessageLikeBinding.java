/*
 * Exposes the views of one layout as final fields: a ConstraintLayout root, an image view and two
 * text views. A subclass finds the views and passes them to the protected constructor. That
 * constructor hands the binding component, root and tracked field count to ViewDataBinding before
 * it stores each view.
 */
package com.solrolor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemVideoChatLiveMessageLikeBinding
  extends ViewDataBinding
{
  public final ConstraintLayout container;
  public final AppCompatImageView iconImageView;
  public final TextView primaryTextView;
  public final TextView secondaryTextView;
  
  protected ItemVideoChatLiveMessageLikeBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout container, AppCompatImageView iconImageView, TextView primaryTextView, TextView secondaryTextView)
  {
    super(bindingComponent, root, localFieldCount);
    this.container = container;
    this.iconImageView = iconImageView;
    this.primaryTextView = primaryTextView;
    this.secondaryTextView = secondaryTextView;
  }
}
