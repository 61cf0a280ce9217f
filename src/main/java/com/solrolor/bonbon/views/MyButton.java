/*
 * Button that applies optional letter spacing from a textKerning XML attribute and sends typeface
 * requests to FontUtil fonts. init reads the kerning once into mKerning, and onTextChanged reuses
 * it to reapply tracking when the text changes. The font comes from the XML attributes, with
 * getDefaultFont as the fallback passed to FontUtil.
 */
package com.solrolor.bonbon.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.Button;

import com.solrolor.bonbon.utils.UiUtils;
import com.solrolor.bonbon.views.text.FontUtil;
import com.solrolor.view.R;

public class MyButton extends Button {

    /**
     * Zero means no kerning, and both init and onTextChanged skip tracking in that case.
     */
    private float mKerning;

    public MyButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public MyButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs, defStyleAttr);
    }

    public MyButton(Context context) {
        super(context);
        // With no attributes, init does nothing, so kerning stays 0 and no font is applied from
        // XML.
        init(null, 0);
    }

    private void init(AttributeSet attrs, int defStyle) {

        if (attrs != null) {
            final TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.MyButton, defStyle, 0);

            mKerning = a.getFloat(R.styleable.MyButton_textKerning, 0);
            if (mKerning != 0){
                UiUtils.setHorizontalTracking(this, mKerning);
            }
            // Subclasses can change the fallback font by overriding getDefaultFont.
            FontUtil.setTypeface(attrs, this, getDefaultFont());

            // This returns the TypedArray to the framework, so it must not be read after this
            // line.
            a.recycle();
        }
    }

    protected String getDefaultFont() {
        return getContext().getResources().getString(R.string.font_brandon_medium);
    }

    @Override
    public void setTypeface(Typeface tf, int style) {
        // In the layout editor preview the custom fonts are skipped and the call does nothing.
        if (isInEditMode()) {
            return;
        }

        // The Typeface argument is ignored and only the style picks a font. Any other style, such
        // as BOLD_ITALIC, leaves the current typeface unchanged.
        switch (style) {
            case android.graphics.Typeface.BOLD:
                FontUtil.setTypeFaceBold(this, getContext());
                break;

            case android.graphics.Typeface.ITALIC:
                FontUtil.setTypeFaceItalic(this, getContext());
                break;

            case android.graphics.Typeface.NORMAL:
                FontUtil.setTypeFaceRegular(this, getContext());
                break;
        }
    }

    @Override protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);

        // Tracking is reapplied only when kerning is set, text is non-null and the reported text
        // differs from what getText currently returns.
        if (mKerning != 0 && text != null && !getText().toString().equals(text.toString())) {
            UiUtils.setHorizontalTracking(this, mKerning);
        }
    }
}
