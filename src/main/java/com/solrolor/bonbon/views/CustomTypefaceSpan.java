/*
 * Text span that draws its range in a given Typeface. It can also shift the baseline, and it fakes
 * any bold or italic the surrounding paint asked for but the typeface lacks. Draw and measure
 * apply the same changes, so measured and drawn text match.
 */
package com.solrolor.bonbon.views;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

public class CustomTypefaceSpan extends TypefaceSpan {

    private final Typeface newType;
    private float baselineAdjustRatio;
    private boolean ignoreItalics;

    public CustomTypefaceSpan(String family, Typeface type, float baselineAdjustRatio, boolean ignoreItalics) {
        super(family);
        newType = type;
        this.baselineAdjustRatio = baselineAdjustRatio;
        this.ignoreItalics = ignoreItalics;
    }

    public void updateDrawState(TextPaint ds) {
        if (0 != baselineAdjustRatio){
            // The shift is descent times the ratio, cut to an int and added to any existing shift;
            // with descent 10 and ratio 0.5, baselineShift grows by 5.
            ds.baselineShift += (int)(ds.descent() * baselineAdjustRatio);
        }
        applyCustomTypeFace(ds, newType);

    }

    public void updateMeasureState(TextPaint paint) {
        if (0 != baselineAdjustRatio){
            paint.baselineShift += (int)(paint.descent() * baselineAdjustRatio);
        }
        applyCustomTypeFace(paint, newType);
    }

    private void applyCustomTypeFace(Paint paint, Typeface tf) {
        Typeface old = paint.getTypeface();
        int oldStyle = (old == null) ? 0 : old.getStyle();
        // Keeps the style bits the old paint had that the new typeface does not supply; for
        // example, old BOLD_ITALIC with new BOLD leaves only ITALIC, which is then faked by
        // skewing.
        int newStyle = oldStyle & ~tf.getStyle();
        if ((newStyle & Typeface.BOLD) != 0) {
            paint.setFakeBoldText(true);
        }

        // With ignoreItalics set, missing italics are not faked; missing bold is faked either way.
        if (!ignoreItalics && ((newStyle & Typeface.ITALIC) != 0)) {
            paint.setTextSkewX(-0.25f);
        }
        paint.setTypeface(tf);
    }
}
