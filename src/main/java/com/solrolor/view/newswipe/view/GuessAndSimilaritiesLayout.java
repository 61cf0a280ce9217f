/*
 * Combines a "guess about" prompt and a line of things in common in one FrameLayout inflated from
 * a single layout. setupUI looks up every child view once at construction, so the setters below
 * rely on those ids existing in the layout. Clicks on the guess button go to an optional listener
 * that can be set later. The similarities block is shown or hidden depending on whether there is
 * anything to list.
 */
package com.solrolor.view.newswipe.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.solrolor.bonbon.views.MyTextView;
import com.solrolor.view.newswipe.R;

import java.util.List;

public class GuessAndSimilaritiesLayout extends FrameLayout {

    public interface OnGuessButtonClickListener {
        void onGuessButtonClicked();
    }

    private MyTextView mTvGuessAbout;
    private OnGuessButtonClickListener mGuessListener;
    private View mLayoutGuess;

    private TextView tvSimilaritiesCount;

    private TextView tvSimilarities;

    private View similaritiesLayout;

    public GuessAndSimilaritiesLayout(Context context) {
        super(context);
        setupUI(context);
    }

    public GuessAndSimilaritiesLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupUI(context);
    }

    public GuessAndSimilaritiesLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setupUI(context);
    }

    protected void setupUI(Context context){
        LayoutInflater.from(context).inflate(R.layout.layout_guess_and_similarities, this);
        mLayoutGuess = findViewById(R.id.layout_guess);
        // The listener is read at click time, so it can be set or replaced after construction, and
        // a click with none set does nothing.
        findViewById(R.id.btnGuessAbout).setOnClickListener(view -> {
            if (mGuessListener != null) {
                mGuessListener.onGuessButtonClicked();
            }
        });
        mTvGuessAbout = (MyTextView) findViewById(R.id.tvGuessAbout);

        tvSimilaritiesCount = (TextView) findViewById(R.id.tv_similarities_count);

        tvSimilarities = (TextView) findViewById(R.id.tv_similarities);

        similaritiesLayout = findViewById(R.id.similarities_layout);
    }

    public void setGuessButtonClickListener(OnGuessButtonClickListener guessListener) {
        mGuessListener = guessListener;
    }


    /**
     * The name fills the format argument of the header string; nothing happens if the text view
     * was not found.
     */
    public void setName(String name){
        if(mTvGuessAbout == null){
           return;
        }
        mTvGuessAbout.setText(getContext().getString(R.string.questionniare_ask_a_question_header, name));
    }

    public void hideGuessLayout(boolean hide) {
        mLayoutGuess.setVisibility(hide ? GONE : VISIBLE);
    }


    /**
     * Returns the tvGuessAbout text view, not the btnGuessAbout view that carries the click
     * listener.
     */
    public TextView getGuessButton() {
        return mTvGuessAbout;
    }

    public void setGuessButtonBackground(Drawable drawable) {
        mTvGuessAbout.setBackground(drawable);
    }

    public void setSimilarities(List<String> similarities) {
        setSimilarities(similarities, false);
    }

    /**
     * A null or empty list hides the block. Otherwise the items are joined with ", ", so ["Music",
     * "Travel"] shows "Music, Travel". Daily picks get a fixed title instead of a count.
     */
    public void setSimilarities(List<String> similarities, boolean isDailyPick) {
        if (similarities != null && !similarities.isEmpty()) {
            similaritiesLayout.setVisibility(View.VISIBLE);

            if (isDailyPick) {
                tvSimilaritiesCount.setText(R.string.daily_pick_commons_title);
            } else {
                setSimilarityCount(similarities.size());
            }

            StringBuilder sb = new StringBuilder();
            for (String line : similarities) {
                if (sb.length() > 0) {
                    sb.append(", ");
                }
                sb.append(line);
            }
            tvSimilarities.setText(sb.toString());
        } else {
            similaritiesLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Only exactly 1 selects the singular string; 0 and every larger number use the plural one, so
     * 4 gives the few-in-common text formatted with 4.
     */
    public void setSimilarityCount(int number) {
        int resId = number == 1 ? R.string.similarity_you_have_one_in_common : R.string.similarity_you_have_few_in_common;
        tvSimilaritiesCount.setText(getResources().getString(resId, number));
    }
}
