/*
 * Purchase row that inflates the non-pushed layout and draws itself at reduced opacity beside the
 * pushed row.
 */
package com.solrolor.view.newswipe.view;

import android.content.Context;
import android.util.AttributeSet;

import com.solrolor.view.newswipe.R;

/**
 * A purchase row next to a pushed one: compact and toned down, so the pushed row stands out.
 */
public class PurchaseItemViewNonPushed extends PurchaseItemView {

    /**
     * Applied after super() in each constructor, so it covers the fully inflated row. This
     * includes the accent outline and the discount badge.
     */
    private static final float NON_PUSHED_ALPHA = 0.8f;

    public PurchaseItemViewNonPushed(Context context) {
        super(context);
        setAlpha(NON_PUSHED_ALPHA);
    }

    public PurchaseItemViewNonPushed(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAlpha(NON_PUSHED_ALPHA);
    }

    public PurchaseItemViewNonPushed(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setAlpha(NON_PUSHED_ALPHA);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.layout_purchase_item_non_pushed;
    }
}
