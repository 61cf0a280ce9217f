/*
 * Recognises, parses and builds the app's custom-scheme deep links. The promo-code helpers form a
 * chain: getPromoCodeLink finds the first link in free text, getPromoCode strips its prefix to
 * leave the code, and getPromoCodeLinkAsHtml combines both to turn the text into a clickable span.
 * The dynamic-overlay getters first check the prefix with isDynamicLayoutDeeplink, then read one
 * query parameter. The build methods append their arguments to fixed prefixes as given, without
 * URL encoding.
 */
package com.solrolor.bonbon.utils;

import android.net.Uri;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

public class SchemeUtil {

    /**
     * True when the two scheme markers appear anywhere in the text, not only at its start; null
     * gives false.
     */
    public static boolean contains(String text) {
        if (text == null) {
            return false;
        }
        return text.contains("solrolor-android://") || text.contains("bonbon://");
    }

    public static boolean startsWith(String text) {
        if (text == null) {
            return false;
        }
        return text.startsWith("solrolor-android://") || text.startsWith("bonbon://");
    }

    public static boolean isAlaCarteDeepLink(String url) {
        if (url == null) {
            return false;
        }
        return url.startsWith("bonbon-android://screen?action=promoCode&code=") || url.startsWith("bonbon://screen?action=promoCode&code=");
    }

    public static boolean isDynamicLayoutDeeplink(String url) {
        if (url == null) {
            return false;
        }
        return url.startsWith("bonbon://screen?action=dynamicOverlay");
    }

    /**
     * Returns the decoded "url" query parameter, or null when the prefix doesn't match, the
     * parameter is absent or parsing throws.
     */
    public static String getDynamicLayoutUrl(String url) {
        if (url == null || !isDynamicLayoutDeeplink(url)) {
            return null;
        }

        try {
            Uri uri = Uri.parse(url);
            return uri.getQueryParameter("url");
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Same flow as getDynamicLayoutUrl but reads "actionUrl", so one deep link can carry both
     * values.
     */
    public static String getDynamicLayoutActionUrl(String url) {
        if (url == null || !isDynamicLayoutDeeplink(url)) {
            return null;
        }

        try {
            Uri uri = Uri.parse(url);
            return uri.getQueryParameter("actionUrl");
        } catch (Exception e) {
            return null;
        }
    }

    public static boolean isReportDeeplink(String url) {
        return url != null && url.startsWith("bonbon://report");
    }

    public static String getPromoCodeLink(String text) {
        if (text == null) {
            return null;
        }
        int indexOfPromoCodeLink = getIndexOfPromoCodeLink(text);
        if (indexOfPromoCodeLink >= 0) {
            // The space is searched in the tail, so indexOf is an offset from the link start and
            // is added back when slicing.
            int indexOf = text.substring(indexOfPromoCodeLink).indexOf(" ");
            return indexOf >= 0 ? text.substring(indexOfPromoCodeLink, indexOfPromoCodeLink + indexOf) : text.substring(indexOfPromoCodeLink);
        }

        return null;
    }

    /**
     * The "bonbon-android" prefix is searched first; the shorter prefix is searched only when it
     * is absent, even if it occurs earlier in the text.
     */
    private static int getIndexOfPromoCodeLink(String text) {
        int indexOf = text.indexOf("bonbon-android://screen?action=promoCode&code=");
        if (indexOf < 0) {
            indexOf = text.indexOf("bonbon://screen?action=promoCode&code=");
        }

        return indexOf;
    }

    public static Spanned getPromoCodeLinkAsHtml(String text) {
        String promoCodeLink = getPromoCodeLink(text);
        if (promoCodeLink != null) {
            // Every occurrence of the link is replaced with an anchor whose visible text is the
            // code alone; the rest of the text is escaped and shown as plain text.
            String escapedLink = TextUtils.htmlEncode(promoCodeLink);
            // Both the text and the link are HTML-escaped before replacing, so the "&" in the link
            // matches the "&amp;" in the escaped text.
            return Html.fromHtml(TextUtils.htmlEncode(text).replace(escapedLink, "<a href=\"" + escapedLink + "\">" + TextUtils.htmlEncode(getPromoCode(promoCodeLink)) + "</a>"));
        }

        return null;
    }

    public static String getPromoCode(String text) {
        if (text == null) {
            return null;
        }

        String promoCode = null;
        if (text.startsWith("bonbon-android://screen?action=promoCode&code=")) {
            promoCode = text.substring("bonbon-android://screen?action=promoCode&code=".length());
        } else if (text.startsWith("bonbon://screen?action=promoCode&code=")) {
            promoCode = text.substring("bonbon://screen?action=promoCode&code=".length());
        }

        return promoCode;
    }

    public static String buildAcceptDmDeepLink(String dmId) {
        return "bonbon://screen?action=acceptDm&dmId=" + dmId;
    }

    public static String buildAcceptGiftDeepLink(String sender, String giftId) {
        return "bonbon://screen?action=acceptGift&sender=" + sender + "&giftId=" + giftId;
    }

    public static String buildCollectRewardDeepLink(String type) {
        return "bonbon://screen?action=collectReward&type=" + type;
    }

    public static String buildClaimPromoCodeDeepLink(String promoCode) {
        return "bonbon://screen?action=promoCode&code=" + promoCode;
    }

    public static String buildPurchasePointsDeeplink(String purchasePointsTheme) {
        return "bonbon://screen?action=purchasePoints&sku=" + purchasePointsTheme;
    }

    public static String buildPurchaseSubscriptionDeeplink(String subscriptionTheme) {
        return "bonbon://screen?action=subscriptions&sku=" + subscriptionTheme;
    }
}
