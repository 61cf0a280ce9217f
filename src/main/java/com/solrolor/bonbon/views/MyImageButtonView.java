/*
 * Image button that tints its drawable with a default color and switches to a pressed color while
 * it is touched. Each color starts as white, is replaced by the theme attribute if the theme
 * defines one, and is finally overridden by the view's own XML attribute when present. The touch
 * listener captures the two resulting colors and swaps the SRC_IN filter on down, up and cancel.
 */
package com.solrolor.bonbon.views;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.solrolor.view.R;

public class MyImageButtonView extends AppCompatImageView {

    public MyImageButtonView(Context context) {
        super(context);
        init(context, null);
    }

    public MyImageButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public MyImageButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        Resources.Theme theme = context.getTheme();

        int defaultColor = Color.WHITE;
        int pressedColor = Color.WHITE;

        TypedValue tv = new TypedValue();
        // With resolveRefs true, resolveAttribute follows references, so tv.data holds the final
        // color value rather than a reference.
        if (theme.resolveAttribute(R.attr.solrolor_img_button_default_color, tv, true)) {
            defaultColor = tv.data;
        }

        // A fresh TypedValue stops the second lookup from reading values left over from the first.
        tv = new TypedValue();
        if (theme.resolveAttribute(R.attr.solrolor_img_button_pressed_color, tv, true)) {
            pressedColor = tv.data;
        }

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MyImageButtonView);

        // getColor returns the theme-derived or white value when the XML attribute is missing.
        final int finalDefaultColor =
                a.getColor(R.styleable.MyImageButtonView_default_color, defaultColor);
        final int finalPressedColor =
                a.getColor(R.styleable.MyImageButtonView_pressed_color, pressedColor);

        a.recycle();

        // SRC_IN gives every visible pixel the tint color while keeping the drawable's alpha, so
        // the icon shape stays and only its color changes.
        setColorFilter(finalDefaultColor, PorterDuff.Mode.SRC_IN);
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                ImageView v = (ImageView) view;
                // ACTION_MOVE and other actions leave the current tint in place.
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        v.setColorFilter(finalPressedColor, PorterDuff.Mode.SRC_IN);
                        v.invalidate();
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        v.setColorFilter(finalDefaultColor, PorterDuff.Mode.SRC_IN);
                        v.invalidate();
                        break;
                }
                // Returning false leaves the event unconsumed, so normal click handling still runs
                // after the tint changes.
                return false;
            }
        });
    }
}
