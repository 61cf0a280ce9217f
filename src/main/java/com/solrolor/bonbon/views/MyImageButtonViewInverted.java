/*
 * Image button whose tint is swapped relative to MyImageButtonView: it rests in the pressed color
 * and shows the default color while touched. Both colors come only from theme attributes, each
 * falling back to white, and XML attributes are not read.
 */
package com.solrolor.bonbon.views;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.solrolor.view.R;

public class MyImageButtonViewInverted extends AppCompatImageView {

    public MyImageButtonViewInverted(Context context) {
        super(context);
        init(context);
    }

    public MyImageButtonViewInverted(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MyImageButtonViewInverted(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        Resources.Theme theme = context.getTheme();

        int defaultColor;
        int pressedColor;

        TypedValue tv = new TypedValue();
        if (theme.resolveAttribute(R.attr.solrolor_img_button_default_color, tv, true)) {
            defaultColor = tv.data;
        } else {
            defaultColor = Color.WHITE;
        }

        tv = new TypedValue();
        if (theme.resolveAttribute(R.attr.solrolor_img_button_pressed_color, tv, true)) {
            pressedColor = tv.data;
        } else {
            pressedColor = Color.WHITE;
        }

        // When both colors are white, whether unset or set to white in the theme, no tint or touch
        // listener is installed and the drawable keeps its own colors.
        if (defaultColor == Color.WHITE && pressedColor == Color.WHITE) {
            return;
        }

        // The resting state uses the pressed color, the reverse of MyImageButtonView.
        setColorFilter(pressedColor, PorterDuff.Mode.SRC_IN);

        // Copied into final locals so the anonymous listener can capture them.
        final int finalDefaultColor = defaultColor;
        final int finalPressedColor = pressedColor;
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                ImageView v = (ImageView) view;
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        v.setColorFilter(finalDefaultColor, PorterDuff.Mode.SRC_IN);
                        v.invalidate();
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        v.setColorFilter(finalPressedColor, PorterDuff.Mode.SRC_IN);
                        v.invalidate();
                        break;
                }
                // Returning false keeps the touch unconsumed, so clicks are still delivered.
                return false;
            }
        });
    }
}
