/*
 * Small frame that inflates the mini-rank layout into itself. It exposes setters for an avatar
 * image URL and a numeric rank.
 */
package com.solrolor.bonbon.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.solrolor.bonbon.R;

public class MiniRankLayout extends FrameLayout {

    private LoadingImageView avatarImage;
    private TextView tvRank;

    public MiniRankLayout(Context context) {
        super(context);
        init();
    }

    public MiniRankLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    protected void init() {
        LayoutInflater.from(getContext())
                .inflate(R.layout.layout_mini_rank, this);
    }

    /**
     * Child views are looked up here rather than in init, so the setters depend on this callback
     * having run before they are called.
     */
    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        avatarImage = (LoadingImageView)findViewById(R.id.img_avatar);
        tvRank = (TextView)findViewById(R.id.tv_rank);
    }

    public void setImageUrl(String url){
        avatarImage.setUrl(url);
    }

    public void setRank(int rank){
        // The rank is converted with String.valueOf so that setText receives text. Passing the int
        // directly would select the overload that treats it as a string resource id.
        tvRank.setText(String.valueOf(rank));
    }
}
