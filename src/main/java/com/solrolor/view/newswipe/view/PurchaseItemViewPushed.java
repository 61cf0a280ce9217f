/*
 * Pushed purchase row: it inflates its own layout, asks for a 3dp outline and also colours an
 * optional header band whenever the accent colour is set.
 */
package com.solrolor.view.newswipe.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.solrolor.view.newswipe.R;

/**
 * The highlighted purchase row for the pushed product: larger, with a header band in the accent
 * colour above it and a thicker outline.
 */
public class PurchaseItemViewPushed extends PurchaseItemView {

    public PurchaseItemViewPushed(Context context) {
        super(context);
    }

    public PurchaseItemViewPushed(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PurchaseItemViewPushed(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.layout_purchase_item_pushed;
    }

    @Override
    protected float getOutlineWidthDp() {
        // The base setAccentColor reads this when it builds the outline, giving 3dp here against
        // the base 1dp.
        return 3f;
    }

    @Override
    public void setAccentColor(int accentColor) {
        super.setAccentColor(accentColor);
        // Looked up on every call rather than kept in a field. The null check lets a layout
        // without txt_header still work.
        TextView header = findViewById(R.id.txt_header);
        if (header != null) {
            header.setBackgroundColor(accentColor);
        }
    }
}
