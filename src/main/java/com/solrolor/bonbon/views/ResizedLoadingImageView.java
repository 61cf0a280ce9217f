/*
 * Image view that, unless told not to, makes each image request built from its default options
 * override the load size with a stored width and height in pixels taken from styled attributes.
 */
package com.solrolor.bonbon.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.bumptech.glide.request.RequestOptions;
import com.solrolor.view.R;

public class ResizedLoadingImageView extends LoadingImageView {

    /**
     * These 128 values are overwritten when the constructors run obtainStyling, which falls back
     * to 64 pixels for any attribute not set, so a view with no resized_width or resized_height
     * ends up at 64 by 64.
     */
    private int width = 128;
    private int height = 128;
    private boolean doNotResize;

    public ResizedLoadingImageView(Context context) {
        this(context, null, 0);
        obtainStyling(context, null);
    }

    public ResizedLoadingImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        obtainStyling(context, attrs);
    }

    public ResizedLoadingImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        obtainStyling(context, attrs);
    }

    /**
     * Read each time default options are built, so setWidth, setHeight and setDoNotResize affect
     * only loads started after the change.
     */
    @Override RequestOptions getDefaultOptions() {
        RequestOptions options = super.getDefaultOptions();
        return doNotResize ? options : options.override(width, height);
    }

    @Override
    public void obtainStyling(Context context, AttributeSet attrs) {
        super.obtainStyling(context, attrs);
        TypedArray a =  context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.ResizedLoadingImageView,
                0, 0);

        try {
            width = a.getDimensionPixelSize(R.styleable.ResizedLoadingImageView_resized_width, 64);
            height = a.getDimensionPixelSize(R.styleable.ResizedLoadingImageView_resized_height, 64);
        } finally {
            // Recycled in finally so the typed array is returned even if reading a dimension
            // throws.
            a.recycle();
        }
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getImageWidth() {
        return width;
    }

    public int getImageHeight() {
        return height;
    }

    public void setDoNotResize(boolean value) {
        this.doNotResize = value;
    }
}
