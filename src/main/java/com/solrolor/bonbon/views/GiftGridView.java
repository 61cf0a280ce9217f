/*
 * A NoScrollGridView whose getAdapter is narrowed to return a ProfileGiftAdapter, answering from
 * its own adapter field rather than from the superclass.
 */
package com.solrolor.bonbon.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.solrolor.view.newswipe.adapter.ProfileGiftAdapter;

public class GiftGridView extends NoScrollGridView {

    /**
     * Package-private, so code in this package can assign it directly.
     */
    ProfileGiftAdapter adapter;

    public GiftGridView(Context context) {
        super(context);
    }

    public GiftGridView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GiftGridView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public ProfileGiftAdapter getAdapter() {
        return adapter;
    }
}
