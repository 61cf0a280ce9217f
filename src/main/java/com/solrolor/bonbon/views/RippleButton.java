/*
 * Button built as a ripple layout that wraps a single text view filling it: the ripple container
 * gives touch feedback while the child shows the text and background. Construction reads colour,
 * background, kerning, size, padding and casing options from styled attributes and applies them to
 * the child. Text given to setText is stored as given, while the child shows a word-capitalized
 * copy unless all-caps is on or capital words is turned off. setEnabled and setVisibility are
 * forwarded so the child stays in step with the container.
 */
package com.solrolor.bonbon.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.balysv.materialripple.MaterialRippleLayout;
import com.solrolor.bonbon.utils.UiUtils;
import com.solrolor.view.R;

public class RippleButton extends MaterialRippleLayout {

    // View
    protected MyTextView button;
    private Drawable buttonBackground;
    private CharSequence text;
    private int buttonTextPadding;
    private boolean allCaps;
    private boolean capitalWords;

    public RippleButton(Context context) {
        super(context);
        init(context, null);
    }

    public RippleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public RippleButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(final Context context, AttributeSet attrs) {
        // The child gets the same attribute set, so it also sees any XML attributes it recognises.
        button = new MyTextView(getContext(), attrs);
        button.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(button);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RippleButton);

        // A colour state list is preferred so per-state colours such as pressed or disabled work;
        // the plain colour, white by default, is used only when no state list resolves.
        final ColorStateList buttonTextColorList = a.getColorStateList(R.styleable.RippleButton_mrl_button_text_color);
        final int buttonTextColor = a.getColor(R.styleable.RippleButton_mrl_button_text_color, 0xFFFFFFFF);
        buttonBackground = a.getDrawable(R.styleable.RippleButton_mrl_button_background);
        final float textKerning = a.getFloat(R.styleable.RippleButton_mrl_button_text_kerning, 0f);
        final String buttonText = a.getString(R.styleable.RippleButton_mrl_button_text);
        // Zero means the attribute was not set; the child's default size is then kept, otherwise
        // the value is applied in pixels below.
        final float textSize = a.getDimensionPixelSize(R.styleable.RippleButton_mrl_button_text_size, 0);
        buttonTextPadding = a.getDimensionPixelSize(R.styleable.RippleButton_mrl_button_text_padding, 0);
        allCaps = a.getBoolean(R.styleable.RippleButton_mrl_button_text_all_caps, false);
        boolean singleLine = a.getBoolean(R.styleable.RippleButton_mrl_button_text_single_line, true);
        // Word capitalization defaults to on, while all-caps defaults to off.
        capitalWords = a.getBoolean(R.styleable.RippleButton_mrl_button_text_capital_words, true);

        a.recycle();

        button.setBackground(buttonBackground);

        if (buttonTextColorList != null) {
            button.setTextColor(buttonTextColorList);
        } else {
            button.setTextColor(buttonTextColor);
        }

        button.setKerning(textKerning);
        button.setGravity(Gravity.CENTER);

        if (textKerning != 0) {
            UiUtils.setHorizontalTracking(button, textKerning);
        }

        // The attribute text goes straight to setButtonText without being stored in text, so
        // getText returns an empty string until setText is called.
        setButtonText(buttonText);

        button.setEllipsize(TextUtils.TruncateAt.END);
        button.setSingleLine(singleLine);
        button.setAllCaps(allCaps);

        if (textSize != 0) {
            button.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }

        button.setPadding(buttonTextPadding, buttonTextPadding, buttonTextPadding, buttonTextPadding);
    }

    /**
     * Returns the text as passed to setText, not the capitalized copy shown on screen.
     */
    public String getText() {
        return text == null ? "" : text.toString();
    }

    public void setText(int resourceId) {
        button.setGravity(Gravity.CENTER);
        text = getContext().getString(resourceId);
        setButtonText(text);
    }

    public void setText(CharSequence text) {
        button.setGravity(Gravity.CENTER);
        this.text = text;
        setButtonText(this.text);
    }

    /**
     * Only the displayed copy changes; when allCaps is true the child's all-caps setting already
     * uppercases everything, so word capitalization is skipped.
     */
    private void setButtonText(CharSequence text) {
        if (text != null && capitalWords && !allCaps) {
            text = getCapitalWords(text.toString());
        }
        button.setText(text);
    }

    public MyTextView getButton() {
        return button;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        button.setEnabled(enabled);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        button.setVisibility(visibility);
    }

    /**
     * Unlike the Drawable overload this does not update buttonBackground, so reset brings back the
     * earlier drawable.
     */
    public void setButtonBackground(int resourceId) {
        button.setBackgroundResource(resourceId);
    }

    public void setButtonBackground(Drawable buttonBackground) {
        this.buttonBackground = buttonBackground;
        button.setBackground(buttonBackground);
    }

    /**
     * Passes no unit, unlike the constructor's explicit pixel unit, so the child's default unit
     * applies.
     */
    public void setTextSize(float textSize) {
        button.setTextSize(textSize);
    }

    /**
     * Changes only the child view; setButtonText still checks the allCaps read from attributes
     * when deciding whether to capitalize words.
     */
    public void setAllCaps(boolean allCaps) {
        button.setAllCaps(allCaps);
    }

    public void setSingleLine(boolean singleLine) {
        button.setSingleLine(singleLine);
    }

    /**
     * Restores the background and the equal four-side padding from the attribute values or from
     * the last Drawable given to setButtonBackground.
     */
    public void reset() {
        button.setBackground(buttonBackground);
        button.setPadding(buttonTextPadding, buttonTextPadding, buttonTextPadding, buttonTextPadding);
    }

    public int getButtonTextPadding() {
        return buttonTextPadding;
    }

    /**
     * Splits on single spaces and uppercases the first character of each word, leaving the rest
     * untouched; empty pieces from repeated, leading or trailing spaces are dropped, so "  hello
     * wORLD " becomes "Hello WORLD". Null and empty input come back unchanged, and a one-character
     * string is just uppercased.
     */
    private static String getCapitalWords(String text) {
        if (text != null && !text.isEmpty()) {
            if (text.length() == 1) {
                return text.toUpperCase();
            }
            String[] words = text.split(" ");
            StringBuilder stringBuilder = new StringBuilder();
            boolean firstWord = true;
            for (String word : words) {
                if (word.length() <= 0) {
                    continue;
                } else if (!firstWord) {
                    stringBuilder.append(" ");
                } else {
                    firstWord = false;
                }
                stringBuilder.append(word.substring(0, 1).toUpperCase());
                if (word.length() > 1) {
                    stringBuilder.append(word.substring(1));
                }
            }
            return stringBuilder.toString();
        } else {
            return text;
        }
    }

}
