/*
 * Tutorial card for the rating game: setupUI inflates it, sets the fixed title and button text
 * from resources and wires the button to a listener that is read at click time. setDescription
 * supplies the only variable text. Because the card holds no state, reset() does nothing and every
 * base hook returns false.
 */
package com.solrolor.view.newswipe.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.solrolor.view.newswipe.R;
import com.solrolor.view.newswipe.SolrolorCardViewV2;

/**
 * First card of the photo rating game, explaining it: a title, a description and a button that
 * starts the rating.
 */
public class RatePhotoTutorialCardView extends SolrolorCardViewV2 {

    public interface OnStartRatingListener {
        void onStartRating();
    }

    private TextView txtTitle;
    private TextView txtDescription;
    private TextView startButton;
    /**
     * Read when the button is clicked, so it may be set after construction. A null value makes the
     * click do nothing.
     */
    private OnStartRatingListener onStartRatingListener;

    public RatePhotoTutorialCardView(Context context) {
        super(context);
    }

    public RatePhotoTutorialCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RatePhotoTutorialCardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void setupUI() {
        inflate(getContext(), R.layout.layout_rate_photo_tutorial_card, this);
        mLayoutRoot = findViewById(R.id.layout_root);
        mImageViewCover = findViewById(R.id.cover);
        txtTitle = findViewById(R.id.txt_title);
        txtDescription = findViewById(R.id.txt_desc);
        startButton = findViewById(R.id.start_rating_button);

        hideCover();
        txtTitle.setText(R.string.rate_photo_tut_title);
        startButton.setText(R.string.rate_photo_tut_button_text);
        // The null check runs at click time, so clicking the button before a listener is set does
        // nothing.
        startButton.setOnClickListener(v -> {
            if (onStartRatingListener != null) {
                onStartRatingListener.onStartRating();
            }
        });
    }

    public void setOnStartRatingListener(OnStartRatingListener onStartRatingListener) {
        this.onStartRatingListener = onStartRatingListener;
    }

    /**
     * The only text that changes per card; the title and button text come from resources in
     * setupUI.
     */
    public void setDescription(String description) {
        txtDescription.setText(description);
    }

    /**
     * Left empty because the card has no state for the stack to reset.
     */
    @Override
    public void reset() {
    }

    /**
     * These base hooks all report no grid, no expanded image and no button hit for this card.
     */
    @Override
    public boolean inflateGridViewAndLoadImages() {
        return false;
    }

    @Override
    public boolean isProfileImageExpanded() {
        return false;
    }

    @Override
    public boolean toggleExpandImageView(float x, float y) {
        return false;
    }

    @Override
    public boolean isLeftButtonClicked(float x, float y) {
        return false;
    }

    @Override
    public boolean isRightButtonClicked(float x, float y) {
        return false;
    }

    @Override
    public boolean isCenterButtonClicked(float x, float y) {
        return false;
    }
}
