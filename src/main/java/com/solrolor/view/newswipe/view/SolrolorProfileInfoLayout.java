/*
 * Fills and shows the header views of one profile card. init inflates the layout into this
 * vertical LinearLayout and looks up every child view once; setData then formats the name line,
 * the details line, the tagline, the similarities text and the response text. Text views that end
 * up empty are hidden through setOptionalText. The similarities line is the exception: setData
 * only sets its text, and showSimilaritiesHighlighter or hideSimilaritiesHighlighter decide later
 * whether it is visible, so setData has to run before showSimilaritiesHighlighter.
 */
package com.solrolor.view.newswipe.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrolor.view.newswipe.R;

import java.util.List;
import java.util.Locale;

/**
 * Header block of a profile under its photos: "Name, age", a line with height and distance, the
 * tagline, a similarities highlight, the response-rate text, the rating badge and the daily pick
 * label. Empty parts are hidden.
 */
public class SolrolorProfileInfoLayout extends LinearLayout {

    /**
     * Looked up once in init. Every setter relies on these fields being set, and all three
     * constructors call init to make sure they are.
     */
    private TextView txtName;
    private TextView txtDetails;
    private TextView txtTagline;
    private TextView txtSimilarities;
    private TextView txtResponsive;
    private TextView txtDailyPick;
    private RatingStatusBadgeView ratingStatusBadgeView;

    public SolrolorProfileInfoLayout(Context context) {
        super(context);
        init(context);
    }

    public SolrolorProfileInfoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SolrolorProfileInfoLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.layout_solrolor_profile_info, this);
        txtName = findViewById(R.id.txt_name);
        txtDetails = findViewById(R.id.txt_name_age_height);
        txtTagline = findViewById(R.id.tvTagline);
        txtSimilarities = findViewById(R.id.tv_similarities_count);
        txtResponsive = findViewById(R.id.txt_responsive);
        txtDailyPick = findViewById(R.id.daily_pick_indicator);
        ratingStatusBadgeView = findViewById(R.id.rating_status_badge_view);

        // The badge starts at value 0, and the daily pick and similarities lines start hidden, so
        // a card bound without those calls shows none of them.
        ratingStatusBadgeView.setRatingBadge(0);
        txtDailyPick.setVisibility(GONE);
        txtSimilarities.setVisibility(GONE);
    }

    /**
     * An age, height or distance of 0 or less is left out, e.g. ("Anna", 25, 0, 2600, ...) shows
     * "Anna, 25" and "3 km away". Distances are in metres; under 1 km one decimal is kept.
     */
    public void setData(String name, int age, int height, double distance, String tagline, List<String> similarities,
                        double responseRate, String responsive) {
        // A null name becomes an empty string, so the name line never shows the text "null".
        String safeName = name == null ? "" : name;
        if (age > 0) {
            txtName.setText(getResources().getString(R.string.txt_format_name, safeName, String.valueOf(age)));
        } else {
            txtName.setText(safeName);
        }

        // Height and distance share one line. They are joined by " · " only when both are present,
        // so height 0 with distance 2600 gives a line that holds only the distance.
        StringBuilder details = new StringBuilder();
        if (height > 0) {
            details.append(getResources().getString(R.string.txt_format_height, String.valueOf(height)));
        }
        if (distance > 0) {
            if (details.length() > 0) {
                details.append(" · ");
            }
            // Under 1 km the value is still shown in kilometres, e.g. 300 m gives "0.3". Locale.US
            // keeps the decimal separator a dot whatever the device locale is.
            if (distance < 1000) {
                details.append(getResources().getString(R.string.txt_format_distance,
                        String.format(Locale.US, "%.1f", distance / 1000)));
            } else {
                // Rounded to whole kilometres: 1499 m gives 1, and 1500 m gives 2 because
                // Math.round rounds halves up.
                details.append(getResources().getString(R.string.txt_format_distance_rounded,
                        (int) Math.round(distance / 1000)));
            }
        }
        setOptionalText(txtDetails, details.toString());
        setOptionalText(txtTagline, tagline);

        // One item picks the singular string and two or more pick the plural one; both get the
        // count, so three items fill the plural string with 3.
        if (similarities != null && !similarities.isEmpty()) {
            int stringId = similarities.size() == 1
                    ? R.string.similarity_you_have_one_in_common
                    : R.string.similarity_you_have_few_in_common;
            txtSimilarities.setText(getResources().getString(stringId, similarities.size()));
        } else {
            // With no similarities the text is cleared, which makes a later
            // showSimilaritiesHighlighter keep the line hidden; the line's visibility is not
            // changed here.
            txtSimilarities.setText("");
        }

        // The response text is shown only when the rate is above 0 and the text itself is not
        // empty.
        setOptionalText(txtResponsive, responseRate > 0 ? responsive : null);
    }

    public void setRatingBadge(int ratingBadgeValue) {
        ratingStatusBadgeView.setRatingBadge(ratingBadgeValue);
    }

    public RatingStatusBadgeView getRatingStatusBadgeView() {
        return ratingStatusBadgeView;
    }

    public void setIsDailyPick(boolean isDailyPick) {
        txtDailyPick.setVisibility(isDailyPick ? VISIBLE : GONE);
    }

    /**
     * Shows the "you have N in common" line, when setData gave any similarities.
     */
    public void showSimilaritiesHighlighter() {
        // Visibility follows the text that setData left: empty text keeps the line hidden even
        // when this method is called.
        txtSimilarities.setVisibility(TextUtils.isEmpty(txtSimilarities.getText()) ? GONE : VISIBLE);
    }

    public void hideSimilaritiesHighlighter() {
        txtSimilarities.setVisibility(GONE);
    }

    public void setResponsiveListener(View.OnClickListener listener) {
        txtResponsive.setOnClickListener(listener);
    }

    public View getResponsiveTextView() {
        return txtResponsive;
    }

    /**
     * On null or empty text the view is cleared as well as hidden, so text from an earlier profile
     * does not stay behind in a hidden view.
     */
    private static void setOptionalText(TextView view, String text) {
        if (TextUtils.isEmpty(text)) {
            view.setText("");
            view.setVisibility(GONE);
        } else {
            view.setText(text);
            view.setVisibility(VISIBLE);
        }
    }
}
