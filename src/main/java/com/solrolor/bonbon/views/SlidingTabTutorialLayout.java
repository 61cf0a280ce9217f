/*
 * Inflates its tutorial layout into itself in init, which every constructor runs, and keeps the
 * four child views. They stay in their layout colours until updateView is called. updateView can
 * be called again to switch to the other theme.
 */
package com.solrolor.bonbon.views;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.solrolor.bonbon.R;

/**
 * Tutorial hint for the swipe gesture between the main tabs: left and right arrows around a row
 * of tab dots, with a caption. updateView colours it with the theme of the user's gender, blue
 * for men and purple for women.
 */
public class SlidingTabTutorialLayout extends LinearLayout {

    private ImageView leftArrow;
    private ImageView rightArrow;
    private ImageView tabDots;
    private TextView title;

    public SlidingTabTutorialLayout(Context context) {
        super(context);
        init(context);
    }

    public SlidingTabTutorialLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SlidingTabTutorialLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        // Passing this as the root attaches the inflated children here, so the ids looked up below
        // must exist in that layout, or the fields stay null and updateView fails.
        LayoutInflater.from(context).inflate(R.layout.layout_sliding_tab_tutorial, this);
        leftArrow = findViewById(R.id.sliding_tab_tutorial_left_arrow);
        rightArrow = findViewById(R.id.sliding_tab_tutorial_right_arrow);
        tabDots = findViewById(R.id.sliding_tab_tutorial_dots);
        title = findViewById(R.id.sliding_tab_tutorial_title);
    }

    public void updateView(boolean isMale) {
        int color = ContextCompat.getColor(getContext(), isMale ? R.color.theme_blue : R.color.theme_purple);
        // SRC_IN keeps each icon's shape and replaces all of its colours with the theme colour, so
        // the drawables' own colours do not matter.
        leftArrow.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        rightArrow.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        tabDots.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        // The caption is text, so it takes a text colour rather than a colour filter.
        title.setTextColor(color);
    }
}
