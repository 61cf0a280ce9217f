/*
 * Builds one purchase row by inflating the layout named by getLayoutResId into this vertical
 * LinearLayout, looking up its views by id and hiding every optional part until a setter fills it.
 * The setters change only their own views, except setAccentColor, which also gives the clickable
 * area a new outline whose width comes from getOutlineWidthDp. The countdown is a chain of one
 * shared Runnable on the main-thread Handler: updateOfferTime redraws the text and reposts the
 * Runnable while the view is resumed. setActiveTo, resume and onAttachedToWindow each cancel any
 * pending post before redrawing, so at most one tick is ever queued.
 */
package com.solrolor.view.newswipe.view;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.solrolor.bonbon.utils.Utils;
import com.solrolor.view.newswipe.R;

/**
 * One purchasable product row (a points package or a subscription period): name, price with
 * currency and suffix, optionally a struck-through original price with a discount badge, a
 * footer line and an "offer ends in" countdown. The whole row is the clickable area returned by
 * getClickableLayout(). Subclasses only swap the layout (normal, pushed or non-pushed look); the
 * layout must contain the same ids.
 * <p>
 * The countdown ticks once a second while the view is resumed; the host calls pause(), resume()
 * and release() from its own lifecycle.
 */
public class PurchaseItemView extends LinearLayout {

    /**
     * Delay between countdown redraws; updateOfferTime reposts tick with it.
     */
    private static final long TICK_MS = 1000L;

    private View clickableLayout;
    private TextView txtName;
    private TextView txtCurrency;
    private TextView txtPrice;
    private TextView txtPriceSub;
    private TextView txtOriginalPrice;
    private CircleDiscountView discountView;
    private TextView txtFooter;
    private TextView txtOfferTime;

    private int accentColor;
    private long activeTo;
    /**
     * Starts true, so a countdown set before any resume() call ticks at once. pause() clears it,
     * and updateOfferTime then still redraws once but stops reposting.
     */
    private boolean resumed = true;
    /**
     * Bound to the main looper so tick runs on the UI thread, where the TextView may be changed.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * A single instance is posted every time, so one removeCallbacks(tick) cancels whatever is
     * pending. Each run schedules the next through updateOfferTime.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            updateOfferTime();
        }
    };

    public PurchaseItemView(Context context) {
        super(context);
        setupUI(context);
    }

    public PurchaseItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupUI(context);
    }

    public PurchaseItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupUI(context);
    }

    /**
     * Called from the constructor, so overrides must not read subclass fields.
     */
    @LayoutRes
    protected int getLayoutResId() {
        return R.layout.layout_purchase_item_normal;
    }

    /**
     * Runs from every constructor, before any subclass field is set, which is why getLayoutResId
     * must not read such fields.
     */
    private void setupUI(Context context) {
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(getLayoutResId(), this);

        clickableLayout = findViewById(R.id.purchase_button);
        txtName = findViewById(R.id.txt_title);
        txtCurrency = findViewById(R.id.txt_currency);
        txtPrice = findViewById(R.id.txt_price);
        txtPriceSub = findViewById(R.id.txt_price_sub);
        txtOriginalPrice = findViewById(R.id.txt_original_price);
        discountView = findViewById(R.id.discount);
        txtFooter = findViewById(R.id.txt_footer);
        txtOfferTime = findViewById(R.id.txt_offer_time);

        // If the layout has no purchase_button, the whole row takes the click and receives the
        // outline in setAccentColor.
        if (clickableLayout == null) {
            clickableLayout = this;
        }
        // OR-ing keeps the paint flags the layout already set and adds strike-through.
        txtOriginalPrice.setPaintFlags(txtOriginalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // The optional parts stay hidden until their setters run with real content:
        // setOriginalPrice, setDiscount above 0, setFooterText with text, or setActiveTo with a
        // future time.
        txtOriginalPrice.setVisibility(GONE);
        discountView.setVisibility(GONE);
        txtFooter.setVisibility(GONE);
        txtOfferTime.setVisibility(GONE);
    }

    /**
     * The area that takes the purchase click: the whole row.
     */
    public View getClickableLayout() {
        return clickableLayout;
    }

    public void setName(String name) {
        txtName.setText(name);
    }

    /**
     * For example ("$", "9.99", "per month") shows "$ 9.99 per month"; an empty suffix is hidden.
     */
    public void setPriceText(String currency, String price, String suffix) {
        txtCurrency.setText(currency);
        txtPrice.setText(price);
        setOptionalText(txtPriceSub, suffix);
    }

    /**
     * Shows the price before the discount, struck through.
     */
    public void setOriginalPrice(String currency, String price, String suffix) {
        // Unlike setPriceText, there is no space after the currency. ("$", "12.99", "per month")
        // gives "$12.99 per month", and an empty currency or suffix is left out.
        StringBuilder text = new StringBuilder();
        if (!TextUtils.isEmpty(currency)) {
            text.append(currency);
        }
        text.append(price);
        if (!TextUtils.isEmpty(suffix)) {
            text.append(' ').append(suffix);
        }
        txtOriginalPrice.setText(text);
        txtOriginalPrice.setVisibility(VISIBLE);
    }

    /**
     * A percentage above 0 shows the discount badge; 0 or less hides it.
     */
    public void setDiscount(int percent) {
        if (percent > 0) {
            discountView.setDiscount(percent, false);
            discountView.setVisibility(VISIBLE);
        } else {
            discountView.setVisibility(GONE);
        }
    }

    public void setFooterText(String footerText) {
        setOptionalText(txtFooter, footerText);
    }

    /**
     * Starts the "offer ends in" countdown to the given time in epoch milliseconds. A time in the
     * past hides it.
     */
    public void setActiveTo(long activeTo) {
        this.activeTo = activeTo;
        // Cancels the chain already running before starting a new one. Without this, each call
        // would add another chain, and the text would update several times a second.
        handler.removeCallbacks(tick);
        updateOfferTime();
    }

    /**
     * Colours the price, the discount badge and the row's outline.
     */
    public void setAccentColor(int accentColor) {
        this.accentColor = accentColor;
        txtPrice.setTextColor(accentColor);
        txtCurrency.setTextColor(accentColor);
        discountView.setBackgroudImageColor(accentColor);

        // A new drawable is built on every call: white fill, 8dp corners and a stroke in the
        // accent colour. At density 2.0 the 1dp base outline is 2px and the pushed 3dp outline is
        // 6px; the int cast drops any fraction.
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.RECTANGLE);
        background.setCornerRadius(dp(8));
        background.setColor(0xFFFFFFFF);
        background.setStroke((int) dp(getOutlineWidthDp()), accentColor);
        clickableLayout.setBackground(background);
    }

    public int getAccentColor() {
        return accentColor;
    }

    /**
     * Outline width of the row in dp; the pushed variant draws a thicker one.
     */
    protected float getOutlineWidthDp() {
        return 1f;
    }

    public void pause() {
        // Cancels the pending tick. The countdown text stays at its last value until resume().
        resumed = false;
        handler.removeCallbacks(tick);
    }

    public void resume() {
        resumed = true;
        // Cancel first, then redraw, so the chain restarts exactly once even if resume() is called
        // twice in a row.
        handler.removeCallbacks(tick);
        if (activeTo > 0) {
            updateOfferTime();
        }
    }

    /**
     * Stops the countdown for good; the view can be dropped afterwards.
     */
    public void release() {
        handler.removeCallbacks(tick);
        // With activeTo at 0, later resume() or attach calls no longer restart the countdown. The
        // text already shown is left as it was.
        activeTo = 0;
    }

    private void updateOfferTime() {
        // For example, activeTo 90,000 ms ahead shows the time string for 90000 and reposts. Once
        // remaining reaches 0 or less, the text is hidden and nothing is reposted, which ends the
        // chain.
        long remaining = activeTo - System.currentTimeMillis();
        if (activeTo <= 0 || remaining <= 0) {
            txtOfferTime.setVisibility(GONE);
            return;
        }
        txtOfferTime.setText(getResources().getString(R.string.offer_ends_in, Utils.getTimeString(remaining, true)));
        txtOfferTime.setVisibility(VISIBLE);
        // While paused, the text is drawn once but no next tick is queued.
        if (resumed) {
            handler.postDelayed(tick, TICK_MS);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops the pending tick when the view leaves the window. activeTo is kept, so
        // onAttachedToWindow can restart the countdown.
        handler.removeCallbacks(tick);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts the chain on re-attach only if the view is resumed and a countdown is set. The
        // remove call first avoids a second chain.
        if (resumed && activeTo > 0) {
            handler.removeCallbacks(tick);
            updateOfferTime();
        }
    }

    /**
     * Null or empty text hides the view and leaves its old text in place. Otherwise the text is
     * set and shown.
     */
    private static void setOptionalText(TextView view, String text) {
        if (TextUtils.isEmpty(text)) {
            view.setVisibility(GONE);
        } else {
            view.setText(text);
            view.setVisibility(VISIBLE);
        }
    }

    /**
     * Converts dp to pixels using the current display density.
     */
    private float dp(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
