/*
 * Purchase row for the case where nothing is pushed; it only names the normal layout.
 */
package com.solrolor.view.newswipe.view;

import android.content.Context;
import android.util.AttributeSet;

import com.solrolor.view.newswipe.R;

/**
 * Purchase row used when no product is pushed: every row looks the same.
 */
public class PurchaseItemViewNormal extends PurchaseItemView {

    public PurchaseItemViewNormal(Context context) {
        super(context);
    }

    public PurchaseItemViewNormal(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PurchaseItemViewNormal(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutResId() {
        // Same layout as the base default, so this row looks exactly like a plain
        // PurchaseItemView.
        return R.layout.layout_purchase_item_normal;
    }
}
