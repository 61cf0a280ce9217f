/*
 * Shows a tutorial overlay that highlights either the like/dislike pair or the center message
 * button. setupUI inflates the layout and caches its views. updateView then switches arrows,
 * titles, descriptions, alpha and ring backgrounds between the two states, and setCenterIcon fills
 * in the center icon. The overlay never handles touches.
 */
package com.solrolor.view.newswipe.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.solrolor.bonbon.views.LoadingImageView;
import com.solrolor.view.newswipe.R;

public class DislikeMessageLikeButtonTutorialLayout extends LinearLayout {

    private View fabTutorialLike;
    private View fabTutorialDislike;
    private View fabTutorialDm;
    private View fabTutorialDmIcon;
    private View likeArrow;
    private View dislikeArrow;
    private View dmArrow;
    private View tvLikeTutorialTitle;
    private View tvLikeTutorialDesc;
    private View tvDislikeTutorialTitle;
    private View tvDmTutorialTitle;
    private View tvDmTutorialDesc;

    public DislikeMessageLikeButtonTutorialLayout(Context context) {
        super(context);
        setupUI(context);
    }

    public DislikeMessageLikeButtonTutorialLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupUI(context);
    }

    public DislikeMessageLikeButtonTutorialLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setupUI(context);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Reports every event as unhandled, so no child receives touches and taps can reach views
        // behind the overlay.
        return false;
    }

    protected void setupUI(@NonNull Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.layout_dislike_message_like_tutorial, this);

        fabTutorialLike = findViewById(R.id.fab_tut_like);
        fabTutorialDislike = findViewById(R.id.fab_tut_dislike);
        fabTutorialDm = findViewById(R.id.fab_tut_message);
        fabTutorialDmIcon = findViewById(R.id.fab_tut_dm_icon);
        likeArrow = findViewById(R.id.fab_tut_like_arrow);
        dislikeArrow = findViewById(R.id.fab_tut_dislike_arrow);
        dmArrow = findViewById(R.id.fab_tut_dm_arrow);

        tvLikeTutorialTitle = findViewById(R.id.fab_tut_like_title);
        tvDislikeTutorialTitle = findViewById(R.id.fab_tut_dislike_title);
        tvDmTutorialTitle = findViewById(R.id.fab_tut_dm_title);
        tvLikeTutorialDesc = findViewById(R.id.fab_tut_like_desc);
        tvDmTutorialDesc = findViewById(R.id.fab_tut_dm_desc);
    }

    /**
     * With dmSelected true, the message arrow, title and description appear, and the message
     * button gets full alpha and the circle background. Like and dislike drop to 0.2 alpha with no
     * background. False reverses this, and dislike has no description view to toggle.
     */
    public void updateView(boolean dmSelected) {
        likeArrow.setVisibility(dmSelected ? INVISIBLE : VISIBLE);
        dislikeArrow.setVisibility(dmSelected ? INVISIBLE : VISIBLE);
        dmArrow.setVisibility(dmSelected ? VISIBLE : INVISIBLE);

        tvLikeTutorialTitle.setVisibility(dmSelected ? INVISIBLE : VISIBLE);
        tvDislikeTutorialTitle.setVisibility(dmSelected ? INVISIBLE : VISIBLE);
        tvDmTutorialTitle.setVisibility(dmSelected ? VISIBLE : INVISIBLE);

        tvLikeTutorialDesc.setVisibility(dmSelected ? INVISIBLE : VISIBLE);
        tvDmTutorialDesc.setVisibility(dmSelected ? VISIBLE : INVISIBLE);

        fabTutorialLike.setAlpha(dmSelected ? 0.2f : 1.0f);
        fabTutorialDislike.setAlpha(dmSelected ? 0.2f : 1.0f);
        fabTutorialDm.setAlpha(dmSelected ? 1.0f : 0.2f);

        // Each call fetches a fresh drawable through ContextCompat for every button that is
        // highlighted.
        fabTutorialLike.setBackground(dmSelected ? null : ContextCompat.getDrawable(getContext(), R.drawable.circle_tutorial));
        fabTutorialDislike.setBackground(dmSelected ? null : ContextCompat.getDrawable(getContext(), R.drawable.circle_tutorial));
        fabTutorialDm.setBackground(dmSelected ? ContextCompat.getDrawable(getContext(), R.drawable.circle_tutorial) : null);
    }

    public void setCenterIcon(String url) {
        if (fabTutorialDmIcon != null && fabTutorialDmIcon instanceof LoadingImageView) {
            // Acts only when the icon view is a LoadingImageView: a null url shows the bundled
            // drawable, and any other url is loaded into the view.
            if (url == null) {
                ((LoadingImageView) fabTutorialDmIcon).setImageResourceId(R.drawable.quick_wink);
            } else {
                ((LoadingImageView) fabTutorialDmIcon).setUrl(url);
            }
        }
    }
}
