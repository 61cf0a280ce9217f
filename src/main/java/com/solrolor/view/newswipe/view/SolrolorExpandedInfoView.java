/*
 * Base for the expanded info panel. Subclasses create their views in setupUI, which every
 * constructor calls before any subclass field initializers run. This class shows or hides the
 * tagline row.
 */
package com.solrolor.view.newswipe.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class SolrolorExpandedInfoView extends RelativeLayout {

    protected TextView mTagline;
    protected View mLayoutTagLine;

    public SolrolorExpandedInfoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setupUI(context, attrs);
    }

    public SolrolorExpandedInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupUI(context, attrs);
    }

    public SolrolorExpandedInfoView(Context context) {
        super(context);
        setupUI(context, null);
    }

    protected abstract void setupUI(Context context, AttributeSet attrs);

    /**
     * Null or empty text hides the row and leaves the old text in place. Non-empty text requires
     * mTagline to be set, while mLayoutTagLine is optional.
     */
    public void setTagline(String tagline){
        if(tagline == null || tagline.length() <=0 || tagline.equals("")){
            if(mLayoutTagLine != null) {
                mLayoutTagLine.setVisibility(GONE);
            }
        }else{
            if(mLayoutTagLine != null){
                mLayoutTagLine.setVisibility(VISIBLE);
            }
            mTagline.setText(tagline);
        }
    }

}
