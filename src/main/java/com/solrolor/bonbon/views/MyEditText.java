/*
 * Edit text that uses FontUtil fonts and reports released keys to an optional callback before the
 * input method handles them. It can also fill itself with a randomly chosen entry from a string
 * array resource.
 */
package com.solrolor.bonbon.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.KeyEvent;

import com.solrolor.bonbon.views.text.AnyEditText;
import com.solrolor.bonbon.views.text.FontUtil;
import com.solrolor.view.R;

import java.util.Random;

public class MyEditText extends AnyEditText {

    /**
     * Receives the key code of each key released while this view gets pre-IME key events.
     */
    public interface IEditTextCallback {
        void onKeyTyped(int keyCode);
    }

    IEditTextCallback myCallback;

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MyEditText(Context context) {
        super(context);
    }

    @Override
    public void setTypeface(Typeface tf, int style) {
        if (isInEditMode()) {
            return;
        }

        // Only BOLD and NORMAL are mapped. Other styles leave the typeface as it is, and the
        // Typeface argument is never used.
        switch (style) {
            case android.graphics.Typeface.BOLD:
                FontUtil.setTypeFaceBold(this, getContext());
                break;

            case android.graphics.Typeface.NORMAL:
                FontUtil.setTypeFaceRegular(this, getContext());
                break;
        }
    }

    @Override
    protected String getDefaultFont() {
        return getContext().getResources().getString(R.string.font_brandon_medium);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // propagate keyevent to handler
        if (event.getAction () == KeyEvent.ACTION_UP) {
            // Only ACTION_UP is reported, so each key press yields one callback. The event still
            // goes on to super unconsumed.
            if(myCallback != null) myCallback.onKeyTyped(keyCode);
        }
        return super.onKeyPreIme(keyCode, event);
    }
    /**
     * Set text
     * @param arrayResId random text from array
     */
    public void setTextArray(int arrayResId) {
        String[] strings = getContext().getResources().getStringArray(arrayResId);
        // nextInt returns an index in [0, length), so a three-item array gives 0, 1 or 2 with
        // equal chance. An empty array makes nextInt throw IllegalArgumentException.
        int index = new Random().nextInt(strings.length);
        String str = strings[index];
        setText(str);
    }

    /**
     * Passing null stops key reporting, since onKeyPreIme checks for null.
     */
    public void setEditTextCallback(IEditTextCallback callback) {
        myCallback = callback;
    }
}
