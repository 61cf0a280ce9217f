/*
 * An EditText base class whose subclasses name a default font asset. When it is inflated from XML
 * outside the layout editor, FontUtil applies the typeface attribute, or that default.
 */
package com.solrolor.bonbon.views.text;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public abstract class AnyEditText extends EditText {

    /**
     * A view built from code applies no font, because there are no attributes to read.
     */
    public AnyEditText(Context context) {
        super(context);
    }

    public AnyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            FontUtil.setTypeface(attrs, this, getDefaultFont());
        }
    }

    public AnyEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (!isInEditMode()) {
            FontUtil.setTypeface(attrs, this, getDefaultFont());
        }
    }

    protected abstract String getDefaultFont();
}
