/*
 * Base for a grid of loading images. The array is sized from getImageNumber before setupUI runs,
 * so a subclass fills mImageViewArray in setupUI. Subclasses also implement hit testing and the
 * rate-photo overlay on top of that array.
 */
package com.solrolor.view.newswipe.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.solrolor.bonbon.views.LoadingImageView;
import com.solrolor.bonbon.views.ResizedLoadingImageView;

public abstract class SolrolorPhotoGridView extends LinearLayout {

    protected LoadingImageView[] mImageViewArray;


    public SolrolorPhotoGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // getImageNumber is called during construction, so it must not depend on subclass fields,
        // which are not yet initialized. A negative count throws NegativeArraySizeException.
        mImageViewArray = new LoadingImageView[getImageNumber()];
        setupUI(context);
    }

    public SolrolorPhotoGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mImageViewArray = new LoadingImageView[getImageNumber()];
        setupUI(context);
    }

    public SolrolorPhotoGridView(Context context) {
        super(context);
        mImageViewArray = new LoadingImageView[getImageNumber()];
        setupUI(context);
    }

    protected abstract void setupUI(Context context);

    public abstract int getImageNumber();

    public abstract View getRatePhotoOverlay();

    public abstract LoadingImageView getImageViewByLocation(float eventX, float eventY);

    protected LoadingImageView[] getImageViewArray(){
        return mImageViewArray;
    }

    /**
     * Only ResizedLoadingImageView entries get the new size and have resizing turned on; other
     * types and empty slots are skipped.
     */
    public void setImageSize(int width, int height) {
        if (mImageViewArray != null) {
            for (LoadingImageView imageView : mImageViewArray) {
                if (imageView instanceof ResizedLoadingImageView) {
                    ((ResizedLoadingImageView) imageView).setWidth(width);
                    ((ResizedLoadingImageView) imageView).setHeight(height);
                    ((ResizedLoadingImageView) imageView).setDoNotResize(false);
                }
            }
        }
    }
}
