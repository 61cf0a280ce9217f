/*
 * Radio button that keeps all behavior of AnyRadioButtonTextView and overrides only
 * getDefaultFont, which returns font_brandon_medium.
 */
package com.solrolor.bonbon.views;

import android.content.Context;
import android.util.AttributeSet;

import com.solrolor.bonbon.views.text.AnyRadioButtonTextView;
import com.solrolor.view.R;

public class MyRadioButton extends AnyRadioButtonTextView {

    public MyRadioButton(Context context) {
        super(context);

    }

    public MyRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public MyRadioButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected String getDefaultFont() {
        return getContext().getResources().getString(R.string.font_brandon_medium);
    }
}
