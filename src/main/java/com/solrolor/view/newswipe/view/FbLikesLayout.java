/*
 * Shows a grid of Facebook likes under a count title by inflating a layout into this LinearLayout
 * and driving the FbLikesGridView inside it. Each constructor runs init, which inflates the
 * content, reads the type attribute and then configures the grid with that type. setData later
 * fills the grid, or hides this whole view when the list is empty.
 */
package com.solrolor.view.newswipe.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.solrolor.bonbon.common.model.FbLikeModel;
import com.solrolor.view.newswipe.R;

import java.util.List;

public class FbLikesLayout extends LinearLayout {

    private FbLikesGridView mCommonInterestsGridView;

    private int type;

    public FbLikesLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public FbLikesLayout(Context context) {
        super(context);
        init(null, 0);
    }

    public FbLikesLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs, defStyleAttr);
    }

    /**
     * Called from every constructor, so an override of getLayoutResId runs before any subclass
     * field initializers. The type attribute defaults to 0 when it is absent or attrs is null, and
     * it must be read before onInitializeView passes it to the grid.
     */
    protected void init(AttributeSet attrs, int defStyle) {
        View contentView = LayoutInflater.from(getContext()).inflate(getLayoutResId(), this);
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.FbLikesLayout, defStyle, 0);
        try {
            type = a.getInteger(R.styleable.FbLikesLayout_type, 0);
        } finally {
            a.recycle();
        }
        onInitializeView(contentView);
    }

    protected int getLayoutResId() {
        return R.layout.layout_fb_likes;
    }

    private void onInitializeView(View contentView) {
        mCommonInterestsGridView = (FbLikesGridView) contentView.findViewById(R.id.gridCommonInterests);
        mCommonInterestsGridView.setLayoutType(type);
    }

    public void releaseResource() {
        if (mCommonInterestsGridView != null) {
            mCommonInterestsGridView.releaseResources();
        }
    }

    /**
     * items must not be null. The count goes to getQuantityString twice: once to pick the plural
     * form and once as the format argument, so 3 likes picks the plural form and shows 3.
     */
    public void setData(List<FbLikeModel.FbLike> items) {
        if (items.size() == 0) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        mCommonInterestsGridView.setTitle(getContext().getResources().getQuantityString(R.plurals.fb_common_interests, items.size(), items.size()));
        mCommonInterestsGridView.setItems(items);
        mCommonInterestsGridView.setVisibility(View.VISIBLE);
    }
}
