/*
 * Badge that turns a RegionRatingBadge value into an icon, a fixed title and a level name. Both
 * public setters go through bind, which records the value, looks up the enum and fills the views.
 * bind returns false for unknown values and leaves the old icon and text in place. setRatingBadge
 * also controls visibility both ways, while setRank only ever hides the view.
 */
package com.solrolor.view.newswipe.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrolor.sdk.v2.RegionRatingBadge;
import com.solrolor.view.newswipe.R;

/**
 * Small badge showing a profile's regional rating level (socialite, starlette or superstar) as an
 * icon with a caption. The level is the RegionRatingBadge wire value; 0 or an unknown value means
 * no badge.
 */
public class RatingStatusBadgeView extends LinearLayout {

    private ImageView icon;
    private TextView title;
    private TextView text;
    /**
     * The last value passed to either setter, kept even when it maps to no badge.
     */
    private int rank;

    public RatingStatusBadgeView(Context context) {
        super(context);
        init(context);
    }

    public RatingStatusBadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RatingStatusBadgeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setOrientation(HORIZONTAL);
        LayoutInflater.from(context).inflate(R.layout.layout_rating_status_badge, this);
        icon = findViewById(R.id.icon);
        title = findViewById(R.id.rating_status_title);
        text = findViewById(R.id.rating_status_text);
    }

    /**
     * Shows the badge for the given level, or hides the view when there is none.
     */
    public void setRatingBadge(int ratingBadgeValue) {
        // Shows the view for a known value and hides it otherwise.
        boolean shown = bind(ratingBadgeValue);
        setVisibility(shown ? VISIBLE : GONE);
    }

    /**
     * Updates the badge content only; the caller decides when it becomes visible (for example
     * after an entry animation). A level without a badge still hides the view.
     */
    public void setRank(int rank) {
        // Never makes the view visible, so the caller can reveal it later. It still hides the view
        // for a value with no badge.
        if (!bind(rank)) {
            setVisibility(GONE);
        }
    }

    public int getRank() {
        return rank;
    }

    /**
     * The value is stored before the lookup, so getRank returns it even when the lookup fails.
     */
    private boolean bind(int value) {
        this.rank = value;
        RegionRatingBadge badge = RegionRatingBadge.findByValue(value);
        if (badge == null) {
            return false;
        }
        int iconRes;
        int nameRes;
        switch (badge) {
            case SUPERSTAR:
                iconRes = R.drawable.ic_superstar_badge;
                nameRes = R.string.superstar;
                break;
            case STARLETTE:
                iconRes = R.drawable.ic_starlette_badge;
                nameRes = R.string.starlette;
                break;
            // SOCIALITE and any other enum constant share one branch, so an unlisted level gets
            // the socialite icon and name.
            case SOCIALITE:
            default:
                iconRes = R.drawable.ic_socialit_badge;
                nameRes = R.string.socialite;
                break;
        }
        icon.setImageResource(iconRes);
        // The title is the same string for every level; only the icon and the name text change.
        title.setText(R.string.rating_badge_first_half);
        text.setText(nameRes);
        return true;
    }
}
