/*
 * Holds the two views of a layout whose root is a LinearLayout containing one text view. The
 * protected constructor stores them after ViewDataBinding records the binding component, root and
 * tracked field count.
 */
package com.solrolor.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemVideoChatLiveMessageSimilaritiesBinding
  extends ViewDataBinding
{
  public final LinearLayout container;
  public final TextView similaritiesTextView;
  
  protected ItemVideoChatLiveMessageSimilaritiesBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout container, TextView similaritiesTextView)
  {
    super(bindingComponent, root, localFieldCount);
    this.container = container;
    this.similaritiesTextView = similaritiesTextView;
  }
}
