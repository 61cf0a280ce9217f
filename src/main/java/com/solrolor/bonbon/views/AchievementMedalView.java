/*
 * Shows a medal made of a circular progress bar, a medal image, a name label and a percentage
 * label. The view is configured from styled XML attributes when it is built. Its colours are kept
 * in fields so that startProgressAnimation can reapply them before each run. setProgress stores a
 * target percentage. startProgressAnimation animates the bar from 0 to that target and updates the
 * label on each frame. Once the animated value reaches 100, the medal image is re-tinted from the
 * background colour to the fill colour.
 */
package com.solrolor.bonbon.views;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.percentlayout.widget.PercentRelativeLayout;

import com.solrolor.bonbon.views.text.FontUtil;
import com.solrolor.view.R;

import java.util.Locale;

public class AchievementMedalView extends PercentRelativeLayout {

    private CircularProgressBar circularProgressBar;
    private ImageView imgMedalCut;
    private MyTextView tvMedalName;
    private MyTextView tvProgress;

    private int progress;
    /**
     * Checked on every animation frame: when it is true, the running animator cancels itself and
     * the bar drops back to 0. startProgressAnimation clears it before each run.
     */
    private boolean alreadyReset = false;
    private int nameColor;
    private int progressTextColor;
    private int progressCircleFillColor;
    private int progressCircleBackgroundColor;
    private int baseThemeCircleBackgroundColor;

    public AchievementMedalView(Context context) {
        super(context);

        setupUI(context, null, 0);
    }

    public AchievementMedalView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setupUI(context, attrs, 0);
    }

    public AchievementMedalView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        setupUI(context, attrs, defStyle);
    }

    /**
     * Reads all attributes before inflating the layout, then applies them to the inflated
     * children. For the dimension attributes, -1 stands for "not given", and in that case the
     * layout's own value is kept.
     */
    private void setupUI(Context context, AttributeSet attrs, int defStyle) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.AchievementMedalView, defStyle, 0);
        // A single amv_color sets both the name colour and the percentage text colour.
        int color = a.getColor(R.styleable.AchievementMedalView_amv_color, getResources().getColor(R.color.achievement_medal_base_color));
        nameColor = color;
        progressTextColor = color;
        color = a.getColor(R.styleable.AchievementMedalView_amv_progress_circle_fill_color, getResources().getColor(R.color.green));
        progressCircleFillColor = color;
        color = a.getColor(R.styleable.AchievementMedalView_amv_progress_circle_background_color, getResources().getColor(R.color.achievement_medal_base_color));
        progressCircleBackgroundColor = color;
        baseThemeCircleBackgroundColor = progressCircleBackgroundColor;
        String name = a.getString(R.styleable.AchievementMedalView_amv_medal_name);
        boolean hideSeparator = a.getBoolean(R.styleable.AchievementMedalView_amv_hide_separator, false);
        // getDimensionPixelSize already converts dp or sp to whole pixels. That is why the text
        // sizes below are applied with COMPLEX_UNIT_PX.
        float medalNameTextSize = a.getDimensionPixelSize(R.styleable.AchievementMedalView_amv_medal_name_text_size, -1);
        float percentTextSize = a.getDimensionPixelSize(R.styleable.AchievementMedalView_amv_medal_percent_text_size, -1);
        float strokeWidth = a.getDimensionPixelSize(R.styleable.AchievementMedalView_amv_stroke_width, -1);
        boolean hideMedalName = a.getBoolean(R.styleable.AchievementMedalView_amv_hide_medal_name, false);
        String textTypeface = a.getString(R.styleable.AchievementMedalView_amv_text_typeface);
        int progressCircleMarginTop = a.getDimensionPixelSize(R.styleable.AchievementMedalView_amv_progress_circle_margin_top, -1);

        // Inflating with this view as the root attaches the children to it. Every findViewById
        // below depends on this step coming first.
        LayoutInflater.from(context).inflate(R.layout.layout_achievemnt_medal, this);
        circularProgressBar = findViewById(R.id.circular_progress_bar);
        circularProgressBar.setColor(progressCircleFillColor);
        circularProgressBar.setBackgroundColor(progressCircleBackgroundColor);

        View circularProgressBarLayout = findViewById(R.id.circular_progress_layout);
        // The cast assumes the progress layout sits in a RelativeLayout-compatible parent. Only
        // the top margin is set, and the other three margins are reset to 0.
        if (progressCircleMarginTop != -1) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) circularProgressBarLayout.getLayoutParams();
            if (params != null) {
                params.setMargins(0, progressCircleMarginTop, 0, 0);
            }
        }

        tvMedalName = findViewById(R.id.tv_medal_name);
        tvProgress = findViewById(R.id.tv_progress);
        imgMedalCut = findViewById(R.id.img_medal_cut);
        // SRC_IN tinting turns the medal image a solid background colour, so it looks unfilled
        // until the animation reaches 100.
        imgMedalCut.setColorFilter(progressCircleBackgroundColor, PorterDuff.Mode.SRC_IN);

        tvMedalName.setTextColor(nameColor);
        tvProgress.setTextColor(progressTextColor);
        if (hideMedalName) {
            tvMedalName.setVisibility(GONE);
        }

        // A missing or empty name keeps whatever text the layout already defines.
        if (!TextUtils.isEmpty(name)) {
            tvMedalName.setText(name);
        }

        if (medalNameTextSize > -1)
            tvMedalName.setTextSize(TypedValue.COMPLEX_UNIT_PX, medalNameTextSize);

        if (percentTextSize > -1)
            tvProgress.setTextSize(TypedValue.COMPLEX_UNIT_PX, percentTextSize);

        // The same width is used for the fill arc and the background arc, so the two rings line
        // up.
        if (strokeWidth > -1) {
            circularProgressBar.setProgressBarWidth(strokeWidth);
            circularProgressBar.setBackgroundProgressBarWidth(strokeWidth);
        }

        if (textTypeface != null) {
            tvMedalName.setTypeface(FontUtil.getTypeFace(textTypeface, getContext()));
            tvProgress.setTypeface(FontUtil.getTypeFace(textTypeface, getContext()));
        }

        // Recycled only after every attribute has been read. Reading from a after this point would
        // fail.
        a.recycle();
    }

    /**
     * Upper-cases the name using the default locale and turns the first whitespace into a line
     * break, so "gold star" becomes "GOLD\nSTAR". A null or empty name clears the label.
     */
    public void setMedalName(String medalName) {
        if (medalName != null && medalName.length() > 0) {
            tvMedalName.setText(medalName.toUpperCase().replaceFirst("\\s", "\n"));
        } else {
            tvMedalName.setText("");
        }
    }

    public void setMedalName(int resId) {
        tvMedalName.setText(resId);
    }

    /**
     * Updates the fields as well as the views, so the next startProgressAnimation keeps this
     * colour. The bar background and the medal tint are left unchanged.
     */
    public void setColor(int color) {
        nameColor = color;
        progressTextColor = color;
        progressCircleFillColor = color;
        tvMedalName.setTextColor(color);
        tvProgress.setTextColor(color);
        circularProgressBar.setColor(color);
    }

    /**
     * Takes a colour resource id, not a colour value, and resolves it through getResources.
     */
    public void setMedalNameColor(int colorId) {
        nameColor = getResources().getColor(colorId);
        tvMedalName.setTextColor(nameColor);
    }

    public void setProgress(int progress) {
        setProgress(progress, -1);
    }

    /**
     * Stores the target for startProgressAnimation and shows it right away, so 75 displays as
     * "75%". A colour id above -1 is applied to the label. That colour is not saved to
     * progressTextColor, so the next animation start restores the stored colour.
     */
    public void setProgress(int progress, int progressTextColorId) {
        this.progress = progress;
        tvProgress.setText(String.format(Locale.US,"%d%%", progress));

        if (progressTextColorId > -1) {
            setProgressColor(progressTextColorId);
        }
    }

    public void setColorCode(int colorCode) {
    }

    public void setProgressColor(int id) {
        tvProgress.setTextColor(getResources().getColor(id));
    }

    /**
     * Overrides View.setBackgroundColor: the view's own background is not painted. Only the bar's
     * background ring and the medal tint change.
     */
    @Override
    public void setBackgroundColor(int color) {
        progressCircleBackgroundColor = color;
        circularProgressBar.setBackgroundColor(progressCircleBackgroundColor);
        imgMedalCut.setColorFilter(progressCircleBackgroundColor, PorterDuff.Mode.SRC_IN);
    }

    /**
     * Colours are reapplied first, so any temporary colour set through setProgressColor is undone.
     * The ObjectAnimator drives the bar through its "progress" property, which requires a float
     * setter named setProgress on CircularProgressBar. It animates from 0 to the stored progress
     * over 500 ms and slows down near the end.
     */
    public void startProgressAnimation() {
        tvMedalName.setTextColor(nameColor);
        tvProgress.setTextColor(progressTextColor);
        circularProgressBar.setColor(progressCircleFillColor);

        alreadyReset = false;
        final ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(circularProgressBar, "progress", 0, progress);
        objectAnimator.setDuration(500);
        objectAnimator.setInterpolator(new DecelerateInterpolator());
        objectAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Reset path: the animation is stopped, the bar is emptied, and the label shows
                // the stored target rather than the value reached mid-animation.
                if (alreadyReset){
                    objectAnimator.cancel();
                    circularProgressBar.setProgress(0);
                    tvProgress.setText(String.format(Locale.US,"%d%%", progress));
                } else {
                    float value = (float) animation.getAnimatedValue();
                    // %.0f rounds the animated float, so 42.6 shows as "43%".
                    tvProgress.setText(String.format(Locale.US,"%.0f%%", value));
                    // The tint switches only when the animation reaches 100. A target of 80 ends
                    // with the medal still in the background colour.
                    if (value >= 100.0f) {
                        imgMedalCut.setColorFilter(progressCircleFillColor, PorterDuff.Mode.SRC_IN);
                    }
                }
            }
        });
        objectAnimator.start();
    }
}
