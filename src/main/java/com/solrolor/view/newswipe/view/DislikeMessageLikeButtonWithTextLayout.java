/*
 * Shows like and dislike buttons, each in a solid and a hollow variant, plus a message button and
 * two text labels, all inflated from one layout. setupUI binds the views and starts with the solid
 * pair visible. The constructors that take attributes then fill the labels from positive_text and
 * negative_text, falling back to string resources. setShowHollowButtons swaps which pair is
 * visible, and getLikeButton/getDislikeButton return the member of each pair chosen by the same
 * flag.
 */
package com.solrolor.view.newswipe.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solrolor.view.newswipe.R;

public class DislikeMessageLikeButtonWithTextLayout extends DislikeMessageLikeButtonLayout {
    private TextView positiveText;
    private TextView negativeText;

    public DislikeMessageLikeButtonWithTextLayout(Context context) {
        super(context);
    }

    public DislikeMessageLikeButtonWithTextLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        obtainStyle(context, attrs);
    }

    public DislikeMessageLikeButtonWithTextLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        obtainStyle(context, attrs);
    }

    @Override
    protected void setupUI(Context context) {
        // Inflates straight into this view, so the findViewById calls below search the inflated
        // children.
        LayoutInflater.from(context).inflate(R.layout.layout_dislike_message_like_with_text, this);
        setSlideshowMode(false);

        likeButton = findViewById(R.id.like);
        dislikeButton = findViewById(R.id.dislike);
        likeHollowButton = findViewById(R.id.like_hollow);
        dislikeHollowButton = findViewById(R.id.dislike_hollow);
        slideshowInfo = findViewById(R.id.slideshow_info);
        positiveText = findViewById(R.id.like_text);
        negativeText = findViewById(R.id.dislike_text);
        messageButton = findViewById(R.id.message);

        // Must come after the lookups, because the override below sets visibility on all four
        // button fields and would fail on any that is still unassigned.
        setShowHollowButtons(false);
    }

    @Override
    protected void onSizeChanged(int w, int he, int oldw, int oldh) {
        super.onSizeChanged(w, he, oldw, oldh);

        int parentHeight = ((ViewGroup) getParent()).getHeight();
        int parentWidth = ((ViewGroup) getParent()).getWidth();

        reset();
    }

    /**
     * Writes to positiveText and negativeText, so setupUI must have bound them first; the
     * TypedArray is recycled in finally even if a lookup throws.
     */
    private void obtainStyle(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(
          attrs, R.styleable.DislikeMessageLikeButtonWithTextLayout, 0, 0);
        try {
            String positiveStr = typedArray.getString(R.styleable.DislikeMessageLikeButtonWithTextLayout_positive_text);
            String negativeStr = typedArray.getString(R.styleable.DislikeMessageLikeButtonWithTextLayout_negative_text);

            // TextUtils.isEmpty treats a missing attribute (null) and an empty string alike, so
            // both get the default label.
            if (TextUtils.isEmpty(positiveStr)) {
                positiveStr = getContext().getString(R.string.card_interested);
            }

            if (TextUtils.isEmpty(negativeStr)) {
                negativeStr = getContext().getString(R.string.card_not_interested);
            }

            positiveText.setText(positiveStr);
            negativeText.setText(negativeStr);
        } finally {
            typedArray.recycle();
        }
    }

    public void setPositiveButtonText(String text) {
        positiveText.setText(text);
    }

    public void setNegativeButtonText(String text) {
        negativeText.setText(text);
    }

    @Override
    public void setShowHollowButtons(boolean showHollowButtons) {
        super.setShowHollowButtons(showHollowButtons);
        dislikeButton.setVisibility(showHollowButtons ? GONE : VISIBLE);
        likeButton.setVisibility(showHollowButtons ? GONE : VISIBLE);

        dislikeHollowButton.setVisibility(showHollowButtons ? VISIBLE : GONE);
        likeHollowButton.setVisibility(showHollowButtons ? VISIBLE : GONE);
    }

    @Override
    public View getLikeButton() {
        // Returns the hollow button when the inherited showHollowButtons flag is set, and the
        // solid one otherwise.
        return showHollowButtons ? likeHollowButton : likeButton;
    }

    @Override
    public View getDislikeButton() {
        return showHollowButtons ? dislikeHollowButton : dislikeButton;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        return false;
    }
}
