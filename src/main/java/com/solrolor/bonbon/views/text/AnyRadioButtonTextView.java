/*
 * An AppCompat radio button base class whose subclasses supply a default font asset. When it is
 * inflated from XML outside the layout editor, FontUtil applies the typeface attribute or that
 * default.
 */
package com.solrolor.bonbon.views.text;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

public abstract class AnyRadioButtonTextView extends AppCompatRadioButton {

    public AnyRadioButtonTextView(Context context) {
        super(context);
    }

    public AnyRadioButtonTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            FontUtil.setTypeface(attrs, this, getDefaultFont());
        }
    }

    public AnyRadioButtonTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (!isInEditMode()) {
            FontUtil.setTypeface(attrs, this, getDefaultFont());
        }
    }

    /**
     * Called from the constructors while the superclass is still being built. It must therefore
     * not rely on subclass fields, which are not yet initialised.
     */
    protected abstract String getDefaultFont();

}
