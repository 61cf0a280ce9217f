/*
 * Inflates the arc layout into itself and gives itself a semi-circle background tinted with the
 * theme's main color. The tint is applied in the setBackground override, so the background set in
 * init and any later non-null background get the same color.
 */
package com.solrolor.bonbon.views;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.solrolor.bonbon.utils.ThemeUtils;
import com.solrolor.view.R;

public class ArcView extends FrameLayout {

    public ArcView(Context context) {
        super(context);

        init(context);
    }

    public ArcView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }

    public ArcView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_arc, this);

        setBackgroundResource(R.drawable.semi_circle_shape);
    }

    @Override
    public void setBackground(Drawable background) {
        if (null != background) {
            // SRC_IN keeps the drawable's shape and alpha but replaces its colors with the theme
            // color; a null background is passed on untinted.
            background.setColorFilter(ThemeUtils.getColorFromTheme(getContext(), R.attr.solrolor_main_theme_color), PorterDuff.Mode.SRC_IN);
        }

        super.setBackground(background);
    }
}
