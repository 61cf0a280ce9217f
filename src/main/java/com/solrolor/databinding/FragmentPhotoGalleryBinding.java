/*
 * Holds the one ViewPager of the photo gallery layout as a public final field, set once from the
 * view a subclass passes to the constructor.
 */
package com.solrolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class FragmentPhotoGalleryBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager viewPager;

  protected FragmentPhotoGalleryBinding(@Nullable Object bindingComponent,
      @NonNull View root, int localFieldCount, ViewPager viewPager) {
    super(bindingComponent, root, localFieldCount);
    this.viewPager = viewPager;
  }
}
