/*
 * Card for the swipe stack that shows an optional image, a question and one TextView row per
 * answer, rebuilt by setAnswers. The answered flag lets only the first tap count: it dims and
 * disables the other rows and calls the listener once. reset() unlocks the same rows without
 * rebuilding them, and setAnswers clears the flag along with the old rows. The base card hooks for
 * grids and image expansion all return false.
 */
package com.solrolor.view.newswipe.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrolor.bonbon.views.LoadingImageView;
import com.solrolor.view.newswipe.R;
import com.solrolor.view.newswipe.SolrolorCardViewV2;
import com.solrolor.view.newswipe.model.AnswerItem;

import java.util.List;

/**
 * Swipe card asking a question about another user: an image, the question and one row per
 * answer. Picking an answer marks it, disables the other rows and reports it once.
 */
public class QuestionCardView extends SolrolorCardViewV2 {

    public interface OnAnswerSelectedListener {
        void onAnswerSelected(AnswerItem answer, int position);
    }

    private LoadingImageView imageView;
    private TextView questionText;
    private LinearLayout answersContainer;
    private OnAnswerSelectedListener onAnswerSelectedListener;
    /**
     * Gate for the single report; cleared by setAnswers and reset().
     */
    private boolean answered;

    public QuestionCardView(Context context) {
        super(context);
    }

    public QuestionCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QuestionCardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Fills the base fields mLayoutRoot and mImageViewCover from this card's own layout before
     * hiding the cover.
     */
    @Override
    protected void setupUI() {
        inflate(getContext(), R.layout.layout_question_card, this);
        mLayoutRoot = findViewById(R.id.layout_root);
        mImageViewCover = findViewById(R.id.cover);
        imageView = findViewById(R.id.image_view);
        questionText = findViewById(R.id.question);
        answersContainer = findViewById(R.id.option_container);
        hideCover();
    }

    public void setImageUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            imageView.setVisibility(GONE);
        } else {
            imageView.setVisibility(VISIBLE);
            imageView.setUrl(url);
        }
    }

    public void setQuestion(String question) {
        questionText.setText(question);
    }

    public void setOnAnswerSelectedListener(OnAnswerSelectedListener listener) {
        this.onAnswerSelectedListener = listener;
    }

    /**
     * Clears the flag and old rows first, so a null list leaves an empty, unanswered card.
     */
    public void setAnswers(List<AnswerItem> answers) {
        answered = false;
        answersContainer.removeAllViews();
        if (answers == null) {
            return;
        }
        // The 12dp padding is converted once and used on all four sides of each row.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        for (int i = 0; i < answers.size(); i++) {
            final AnswerItem answer = answers.get(i);
            // A final copy of the index is needed for the click lambda to capture.
            final int position = i;
            TextView row = new TextView(getContext());
            row.setText(answer.text);
            row.setGravity(Gravity.CENTER);
            row.setPadding(padding, padding, padding, padding);
            row.setOnClickListener(v -> onAnswerClicked(v, answer, position));
            answersContainer.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * The first tap wins; later taps return here. With three rows, tapping the second one sets
     * rows 0 and 2 to half alpha, keeps row 1 fully opaque and selected, and reports (answer, 1).
     */
    private void onAnswerClicked(View row, AnswerItem answer, int position) {
        if (answered) {
            return;
        }
        answered = true;
        for (int i = 0; i < answersContainer.getChildCount(); i++) {
            View child = answersContainer.getChildAt(i);
            child.setEnabled(false);
            child.setAlpha(child == row ? 1f : 0.5f);
        }
        row.setSelected(true);
        // The listener runs after the rows are locked, so the card already shows the choice when
        // the callback fires.
        if (onAnswerSelectedListener != null) {
            onAnswerSelectedListener.onAnswerSelected(answer, position);
        }
    }

    /**
     * Frees the image when the card leaves the stack.
     */
    public void releaseResources() {
        imageView.releaseResource();
    }

    @Override
    public void reset() {
        answered = false;
        for (int i = 0; i < answersContainer.getChildCount(); i++) {
            View child = answersContainer.getChildAt(i);
            child.setEnabled(true);
            child.setAlpha(1f);
            child.setSelected(false);
        }
    }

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
}
