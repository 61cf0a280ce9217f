/*
 * Shows a discount percentage on top of a circle image tinted in a configurable color. init reads
 * the color from XML, falls back to the light_green resource, inflates the layout and applies the
 * tint. setDiscount then fills in the text.
 */
package com.solrolor.view.newswipe.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solrolor.view.newswipe.R;

import java.util.Locale;

public class CircleDiscountView extends RelativeLayout {

    private ImageView imgBg;
    private TextView txtDiscount;

    public CircleDiscountView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public CircleDiscountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public CircleDiscountView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        final TypedArray a = context.obtainStyledAttributes(
                attrs, R.styleable.CircleDiscountView, defStyle, 0);
        int bgColor;
        bgColor = a.getColor(R.styleable.CircleDiscountView_cdv_bg_color,
                getResources().getColor(R.color.light_green));
        a.recycle();

        LayoutInflater.from(context).inflate(R.layout.layout_circle_discount, this);

        imgBg = (ImageView) findViewById(R.id.img_discount);
        // SRC_IN keeps the image's shape but paints every visible pixel in the solid color, so
        // only the drawable's alpha matters.
        imgBg.setColorFilter(bgColor, PorterDuff.Mode.SRC_IN);
        txtDiscount = (TextView) findViewById(R.id.txt_discount);
    }

    public void setBackgroudImageColor (int bgColor) {
        imgBg.setColorFilter(bgColor, PorterDuff.Mode.SRC_IN);
    }

    public void setDiscount(int discount, boolean isInCoinPurchaseDialog) {
        String extractStr = "\noff";
        if (isInCoinPurchaseDialog) {
            extractStr = "";
        }
        // The text is the number, a percent sign, then the suffix. For example, 25 gives "25%"
        // over "off" on two lines, or just "25%" in the coin purchase dialog. Locale.US fixes the
        // digit format whatever the device language.
        txtDiscount.setText(String.format(Locale.US, "%1$d%%" + extractStr, discount));
    }
}
