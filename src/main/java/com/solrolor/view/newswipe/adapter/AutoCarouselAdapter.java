/*
 * Feeds a ViewPager one page per AutoCarouselModel: instantiateItem inflates item_carousel, fills
 * its image and text, adds it to the container and returns the view itself as the page key.
 * isViewFromObject matches that key by identity, and destroyItem removes it from the container.
 * Pages are inflated anew on each call rather than reused.
 */
package com.solrolor.view.newswipe.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.solrolor.bonbon.views.MyTextView;
import com.solrolor.view.newswipe.R;
import com.solrolor.view.newswipe.model.AutoCarouselModel;

import java.util.List;

public class AutoCarouselAdapter extends PagerAdapter {

  private final Context mContext;
  private final List<AutoCarouselModel> list;

  public AutoCarouselAdapter(Context context, List<AutoCarouselModel> list) {
    mContext = context;
    this.list = list;
  }

  @Override
  public int getCount() {
    // A null list counts as zero pages instead of throwing.
    return list == null ? 0 : list.size();
  }

  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    ViewGroup layout = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.item_carousel, container, false);
    ImageView iv = layout.findViewById(R.id.image);
    MyTextView tv = layout.findViewById(R.id.text);

    AutoCarouselModel autoCarousel = list.get(position);
    // A value of -1 marks a model with no image, and the ImageView then keeps whatever the layout
    // gives it.
    if (autoCarousel.imageResId != -1) {
      iv.setImageResource(autoCarousel.imageResId);
    }
    tv.setText(autoCarousel.text);

    container.addView(layout);
    return layout;
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    container.removeView((View) object);
  }

  @Override
  public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
    return view == object;
  }
}
