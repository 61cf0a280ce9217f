/*
 * Holds four views as final fields: a RelativeLayout root, a CardView, a rounded web view and a
 * loading image view. The protected constructor sets them after ViewDataBinding stores the binding
 * component, root and tracked field count.
 */
package com.solrolor.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.solrolor.bonbon.views.LoadingImageView;
import com.solrolor.bonbon.views.RoundedWebView;

public abstract class PopupSlotMachineBinding
  extends ViewDataBinding
{
  public final LoadingImageView avatarImageView;
  public final CardView cardView;
  public final RelativeLayout mainLayout;
  public final RoundedWebView webView;
  
  protected PopupSlotMachineBinding(Object bindingComponent, View root, int localFieldCount, LoadingImageView avatarImageView, CardView cardView, RelativeLayout mainLayout, RoundedWebView webView)
  {
    super(bindingComponent, root, localFieldCount);
    this.avatarImageView = avatarImageView;
    this.cardView = cardView;
    this.mainLayout = mainLayout;
    this.webView = webView;
  }
}
