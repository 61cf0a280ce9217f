/*
 * Handles taps on links in a TextView and routes each one by its URL. http and https links open in
 * WebActivity, tel and mailto links are absorbed with no action, store deep links open
 * StoreActivity with a promo code extra, and any other link is also absorbed. Only a finger-lift
 * that lands on a URLSpan is handled here; every other touch goes to LinkMovementMethod's own
 * handling.
 */
package com.solrolor.bonbon.service;

import android.content.Context;
import android.content.Intent;
import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import com.solrolor.bonbon.activity.StoreActivity;
import com.solrolor.bonbon.utils.SchemeUtil;
import com.solrolor.bonbon.web.ui.WebActivity;

public class CustomLinkMovementMethod extends LinkMovementMethod {

    /**
     * Used to launch every activity; because it may not be an Activity, each launch adds
     * FLAG_ACTIVITY_NEW_TASK.
     */
    private final Context movementContext;

    public CustomLinkMovementMethod(Context context) {
        this.movementContext = context;
    }

    @Override
    public boolean onTouchEvent(TextView widget,
                                Spannable buffer, MotionEvent event) {
        int action = event.getAction();

        if (action == MotionEvent.ACTION_UP) {
            // Turns the view-relative touch point into text-layout coordinates by removing padding
            // and adding scroll; for example, a tap at x=50 with 10px left padding and 30px
            // horizontal scroll becomes layout x=70.
            int x = (int) event.getX();
            int y = (int) event.getY();

            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            // First finds the text line under y, then the character offset nearest x on that line.
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);

            // Looks up spans covering that single offset; if several overlap, only the first is
            // used.
            URLSpan[] link = buffer.getSpans(off, off, URLSpan.class);
            if (link != null && link.length != 0) {
                String url = link[0].getURL();
                //Redirect
                if(url.startsWith("http://") || url.startsWith("https://")){
                    //Open a new Web page activity.
                    Intent webIntent = WebActivity.startIntentFromJava(movementContext, url);
                    webIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    movementContext.startActivity(webIntent);
                    return true;

                }else if(url.startsWith("tel") || url.startsWith("mailto")){
                    //Phone and mail links are consumed without action
                    return true;

                } else if (SchemeUtil.isAlaCarteDeepLink(url)) {
                        String promoCode = SchemeUtil.getPromoCode(url);
                        Intent alacarte = new Intent(movementContext, StoreActivity.class);
                        alacarte.putExtra("PromoCode", promoCode);
                        alacarte.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        movementContext.startActivity(alacarte);
                        return true;
                }
                // A link that matches no branch is still reported as handled, so the base class
                // never opens it.
                return true;
            }
        }
        // Non-UP events and taps outside any link fall through to the default link and selection
        // behaviour.
        return super.onTouchEvent(widget, buffer, event);
    }
}
