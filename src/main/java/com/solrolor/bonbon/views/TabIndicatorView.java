/*
 * An ImageView for a tab indicator dot. It sets a dot drawable as its background when created, and
 * every non-null background passed to setBackground is tinted with the theme's main color before
 * it is stored.
 */
package com.solrolor.bonbon.views;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.solrolor.bonbon.utils.ThemeUtils;
import com.solrolor.view.R;

public class TabIndicatorView extends ImageView{

	public TabIndicatorView(Context context) {
		super(context);
		init();
	}

	public TabIndicatorView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public TabIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	private void init(){
		setBackgroundResource(R.drawable.bg_tab_bar_dot);
	}

	@Override
	public void setBackground(Drawable background) {
		if (background != null) {
			// SRC_IN keeps the drawable's shape and alpha and replaces its colors with the theme
			// color. The filter is set on the drawable object that was passed in.
			background.setColorFilter(ThemeUtils.getColorFromTheme(getContext(), R.attr.solrolor_main_theme_color), PorterDuff.Mode.SRC_IN);
		}
		super.setBackground(background);
	};

}
