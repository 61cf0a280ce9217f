/*
 * A RelativeLayout that inflates its layout into itself on construction, keeps the answer text
 * view, and shows a similarity value formatted into a string resource and parsed as HTML.
 */
package com.solrolor.bonbon.views;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.solrolor.bonbon.R;

public class GuessInfoLayout extends RelativeLayout {
    private TextView mTvTopAnswer;

    public GuessInfoLayout(Context context) {
        super(context);
        setupUI();
    }

    public GuessInfoLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setupUI();
    }

    public GuessInfoLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupUI();
    }

    private void setupUI() {
        mTvTopAnswer = getView().findViewById(R.id.tv_top_answer);
    }

    /**
     * Each call inflates the layout again and attaches it to this view, returning this view as the
     * root; setupUI calls it once.
     */
    public View getView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.layout_guess_info, this);
    }

    public void setSimilarity(String similarity) {
        // The resource string receives the value as its format argument and the result is parsed
        // as HTML, so markup in the resource is rendered.
        mTvTopAnswer.setText(Html.fromHtml(getResources().getString(R.string.similarity_text, similarity)));
    }
}
