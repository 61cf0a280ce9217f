package com.solrolor.bonbon.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.solrolor.bonbon.utils.UiUtils;
import com.solrolor.bonbon.views.text.AnyTextView;
import com.solrolor.bonbon.views.text.FontUtil;
import com.solrolor.view.R;

import java.util.Random;

/**
 * Text view with a default font, optional letter spacing from XML and extra right padding for
 * italic text.
 */
public class MyTextView extends AnyTextView {

	/**
	 * Static cache of the italic typeface style, shared by all instances; -1 means not looked up
	 * yet or the lookup failed.
	 */
	private static int italicStyle = -1;

	private float mKerning;
	private AttributeSet attrs;

	public MyTextView(Context context) {
		super(context);
		init(null, 0);
	}

	public MyTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(attrs, 0);
	}

	public MyTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(attrs, defStyle);
	}

	protected void init(AttributeSet attrs, int defStyle) {
		this.attrs = attrs;

		try {
			// Looked up once per process; if the lookup throws, it stays -1 and is tried again by
			// the next view.
			if (italicStyle == -1) {
				italicStyle = FontUtil.getTypefaceItalic(getContext()).getStyle();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		if (attrs != null) {
			TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.MyTextView, defStyle, 0);
			mKerning = a.getFloat(R.styleable.MyTextView_kerning, 0);
			if (mKerning != 0) {
				UiUtils.setHorizontalTracking(this, mKerning);
			}
			a.recycle();
		}

		// when the font is italic and it has additional padding
		// we need to offset the padding to make it same as others left/right
		if (getTypeface() != null) {
			// Italic glyphs lean past the right edge, so extra right padding is added to keep the
			// text looking aligned with non-italic text.
			if (italicStyle != -1 && getTypeface().getStyle() == italicStyle) {
				setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight() + getResources().getDimensionPixelSize(R.dimen.aver_italic_padding),
					getPaddingBottom());
			}
		}
	}

	@Override
	protected String getDefaultFont() {
		return getContext().getResources().getString(R.string.font_brandon_medium);
	}

	@Override
	public void setTypeface(Typeface tf, int style) {
		// Only the NORMAL and BOLD styles map to a font; other styles, and any call in the layout
		// editor, do nothing.
		if (!isInEditMode()) {
			switch (style) {
				case Typeface.NORMAL:
					FontUtil.setTypeface(attrs, this, getString(R.string.font_brandon_medium));
					return;
				case Typeface.BOLD:
					FontUtil.setTypeface(attrs, this, getString(R.string.font_brandon_black));
					return;
			}
		}
	}

	/**
	 * This function picks a random string from the string array's xml file to change this textview with.
	 *
	 * @param stringArray string array resource id
	 */
	public void setTextArray(final int stringArray) {
		String[] strings = getContext().getResources().getStringArray(stringArray);
		int rand = new Random().nextInt(strings.length);
		setText(strings[rand]);
	}

	private String getString(int resId) {
		return getContext().getString(resId);
	}

	@Override
	protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
		super.onTextChanged(text, start, lengthBefore, lengthAfter);
		// Spacing is applied again on every text change; setting the letter spacing does not
		// change the text, so this does not loop.
		if (mKerning != 0 && text != null) {
			UiUtils.setHorizontalTracking(this, mKerning);
		}
	}

	public void setKerning(float kerning) {
		mKerning = kerning;
	}

	public void setText(String text) {
		UiUtils.setSpannedTextWithImageIfApplicable(text, this);
	}
}
