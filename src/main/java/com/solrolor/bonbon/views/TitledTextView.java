/*
 * Shows a title above a single text line that doubles as a hint, with an optional arrow and a text
 * block that can be hidden. Text, hint and colours come from XML attributes in init and can later
 * be changed through the setters. The hint and the real text share one TextView, so whichever
 * setter ran last decides what is displayed and in which colour.
 */
package com.solrolor.bonbon.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.solrolor.bonbon.utils.ViewUtils;
import com.solrolor.view.R;

public class TitledTextView extends FrameLayout {
    private boolean showArrow;


    private TextView mTvTitle;
    private TextView mTvText;
    private ImageView mImgArrow;
    private View mTextLayout;
    private View mDivider;

    /**
     * Last text passed in, null or empty while the hint is showing; getText returns this value
     * rather than what the TextView currently displays.
     */
    private CharSequence text;
    /**
     * Read once from the android:hint attribute and changed by no setter, so setText always falls
     * back to this value.
     */
    private String hint;

    private int textColor;
    private int disabledTextColor;
    private int hintTextColor;
    private boolean textEnabled;

    public TitledTextView(Context context) {
        super(context);
        init(null, 0);
    }

    public TitledTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public TitledTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        // Inflate view
        LayoutInflater.from(getContext()).inflate(R.layout.titled_text_view, this);

        // Setup views
        mTvTitle = findViewById(R.id.tvTitle);
        mTvText = findViewById(R.id.tvText);
        mImgArrow = findViewById(R.id.img_arrow);
        mTextLayout = findViewById(R.id.textLayout);
        mDivider = findViewById(R.id.titledTextDivider);

        // Load styleable attributes
        TypedArray styleable = getContext().obtainStyledAttributes(attrs, R.styleable.TitledTextView, defStyle, 0);
        String title = styleable.getString(R.styleable.TitledTextView_title);
        mTvTitle.setText(title);
        text = styleable.getString(R.styleable.TitledTextView_android_text);
        mTvText.setText(text);
        textEnabled = styleable.getBoolean(R.styleable.TitledTextView_textEnabled, true);
        mTvText.setEnabled(textEnabled);
        textColor = styleable.getColor(R.styleable.TitledTextView_textColor, ContextCompat.getColor(getContext(), R.color.grey));
        mTvText.setTextColor(textColor);
        disabledTextColor = styleable.getColor(R.styleable.TitledTextView_disabledTextColor, ContextCompat.getColor(getContext(), R.color.grey));
        hintTextColor = styleable.getColor(R.styleable.TitledTextView_hintTextColor, ContextCompat.getColor(getContext(), R.color.grey));
        // Overrides the colour set a few lines above, so a view created disabled starts in the
        // disabled colour.
        if(!textEnabled){
            mTvText.setTextColor(disabledTextColor);
        }
        hint = styleable.getString(R.styleable.TitledTextView_android_hint);
        // An empty or absent text attribute shows the hint in the hint colour instead.
        if(TextUtils.isEmpty(text)) {
            setHint(hint);
        }
        showArrow = styleable.getBoolean(R.styleable.TitledTextView_showArrow, false);
        // Only ever made visible here; when false the arrow keeps whatever visibility the layout
        // gives it.
        if (showArrow) {
            mImgArrow.setVisibility(View.VISIBLE);
        }
        // Must stay after the last attribute read.
        styleable.recycle();
    }

    public void setShowArrow(boolean showArrow) {
        this.showArrow = showArrow;
        mImgArrow.setVisibility(showArrow ? VISIBLE : GONE);
    }


    /**
     * Writes into the same TextView as the text but leaves the text field untouched, so getText
     * still returns the earlier value.
     */
    public void setHint(CharSequence hint) {
        mTvText.setText(hint);
        mTvText.setTextColor(hintTextColor);
    }

    public void setTitle(String c) {
        mTvTitle.setText(c);
    }

    /**
     * Null or empty input shows the stored hint; otherwise the colour follows textEnabled, e.g.
     * with textEnabled false the text appears in disabledTextColor.
     */
    public void setText(CharSequence c) {
        text = c;
        if(TextUtils.isEmpty(text)) {
            setHint(hint);
        }else{
            mTvText.setText(c);
            mTvText.setTextColor(textEnabled ? textColor : disabledTextColor);
        }
    }

    public void setTextEnabled(boolean enabled){
        textEnabled = enabled;
        // While the text is null nothing is repainted, so the new state shows only on the next
        // setText call.
        if(text != null){
            setText(text);
        }
    }

    public void setText(int resId) {
        setText(getContext().getString(resId));
    }

    public CharSequence getText() {
        return text;
    }

    /**
     * The text block and its divider always change visibility together.
     */
    public void hideTextLayout() {
        ViewUtils.setGone(mTextLayout, mDivider);
    }

    public void showTextLayout() {
        ViewUtils.setVisible(mTextLayout, mDivider);
    }
}
