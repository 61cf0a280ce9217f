/*
 * Compound view that inflates a low-points notice into itself and fills its description with a
 * fixed string. Callers then show the remaining point count through setPoints.
 */
package com.solrolor.bonbon.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.solrolor.bonbon.R;

public class LowPointsView extends LinearLayout {
    private MyTextView pointsTextView;
    private View view;

    public LowPointsView(Context context) {
        super(context);
        init(context);
    }

    public LowPointsView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context);
    }

    private void init(Context context) {
        // Inflating with this as root attaches the layout's children directly to this
        // LinearLayout, so the returned view is this view itself and findViewById on it searches
        // those children.
        view = LayoutInflater.from(context).inflate(R.layout.view_low_points, this);
        onInitializeView(view);
    }

    private void onInitializeView(View view) {
        pointsTextView = view.findViewById(R.id.textViewPoints);

        MyTextView descTextView = view.findViewById(R.id.textViewDescription);
        descTextView.setText(getContext().getString(R.string.buy_more_points));

        pointsTextView.setText(getResources().getString(R.string.points_remain));
    }

    public void setPoints(String points) {
        // points is passed as the format argument of points_remain, so that string resource must
        // hold a matching placeholder for the count to appear.
        pointsTextView.setText(getResources().getString(R.string.points_remain, points));
    }
}
