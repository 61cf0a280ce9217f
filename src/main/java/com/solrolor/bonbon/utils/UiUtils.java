/*
 * Static helpers for text views. setSpannedTextWithImageIfApplicable checks the text against
 * HTML_PATTERN and parses it with HtmlCompat only when it matches. Each image is resolved through
 * inlineDrawable, which turns the src into a drawable resource name and scales the drawable to the
 * text size. getColorFromTheme resolves an attribute to a colour whether it holds a literal colour
 * or a resource, and applyAvailablePointsFormatting reads two theme attributes to restyle a points
 * label. Every helper that takes a TextView returns at once when it is null.
 */
package com.solrolor.bonbon.utils;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;

import com.solrolor.bonbon.R;

import java.util.regex.Pattern;

/**
 * Text view styling helpers: letter tracking, HTML text with inline images, theme colours and the
 * points label.
 */
public class UiUtils {

    /**
     * Designer tracking is in thousandths of an em (e.g. 50 = 0.05em); TextView letter spacing is in
     * ems.
     */
    private static final float TRACKING_UNITS_PER_EM = 1000f;

    /** Any HTML tag or character entity means the text is markup. */
    private static final Pattern HTML_PATTERN = Pattern.compile("<\\s*/?\\s*[a-zA-Z][^>]*>|&[a-zA-Z]+;|&#\\d+;");

    private UiUtils() {
    }

    /**
     * Applies tracking (letter spacing) given in thousandths of an em, e.g. 100 spreads letters by
     * 0.1em. 0 removes the spacing.
     */
    public static void setHorizontalTracking(TextView textView, float tracking) {
        if (textView == null) {
            return;
        }
        textView.setLetterSpacing(tracking / TRACKING_UNITS_PER_EM);
    }

    /**
     * Shows plain text as is. Text containing HTML markup is rendered as HTML, and each
     * {@code <img src="name">} is replaced by the app drawable of that name, sized to the text
     * height; an unknown name is dropped.
     */
    public static void setSpannedTextWithImageIfApplicable(String text, final TextView textView) {
        if (textView == null) {
            return;
        }
        // Text without tags or entities skips HTML parsing, so something like "Fish & Chips" is
        // shown literally. A null text is passed to setText as it is.
        if (text == null || !HTML_PATTERN.matcher(text).find()) {
            textView.setText(text);
            return;
        }
        final Context context = textView.getContext();
        // The getter captures this context and textView, so each image is sized to this view's
        // text size.
        Html.ImageGetter imageGetter = new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                return inlineDrawable(context, textView, source);
            }
        };
        // Legacy mode separates block elements with blank lines. With no tag handler, unknown tags
        // are ignored.
        Spanned spanned = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY, imageGetter, null);
        textView.setText(spanned);
    }

    /**
     * The colour a theme attribute resolves to in the context's theme; a colour resource or colour
     * state list gives its default colour. 0 (transparent) when the attribute is not in the theme.
     */
    public static int getColorFromTheme(Context context, int attr) {
        TypedValue value = new TypedValue();
        // Passing true follows references, so value holds the final colour or resource instead of
        // another attribute.
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            return 0;
        }
        // A literal colour in the theme arrives directly in data.
        if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return value.data;
        }
        // Otherwise the attribute names a resource, which is loaded by id. A missing resource
        // gives 0.
        if (value.resourceId != 0) {
            try {
                return ContextCompat.getColor(context, value.resourceId);
            } catch (Resources.NotFoundException e) {
                return 0;
            }
        }
        // Any remaining type returns the raw data field unchanged.
        return value.data;
    }

    /**
     * Styles the available-points label. For a premium member the text takes the theme's member
     * points colour (solrolor_points_text_color_member), the label's start icon becomes the member
     * points icon (solrolor_points_icon_member) if the label has one, and the text is bold. For
     * anyone else the label is left as its layout styles it.
     */
    public static void applyAvailablePointsFormatting(boolean isPremiumMember, TextView textView) {
        // Non-members return before any styling, so a reused label keeps whatever styling it
        // already has, including earlier member styling.
        if (textView == null || !isPremiumMember) {
            return;
        }
        Context context = textView.getContext();
        // Index 0 is the text colour and index 1 the icon, matching the order of this array. The
        // reads below use those indices.
        TypedArray attributes = context.getTheme().obtainStyledAttributes(new int[]{
                R.attr.solrolor_points_text_color_member,
                R.attr.solrolor_points_icon_member
        });
        try {
            if (attributes.hasValue(0)) {
                textView.setTextColor(attributes.getColor(0, textView.getCurrentTextColor()));
            }
            Drawable memberIcon = attributes.hasValue(1) ? attributes.getDrawable(1) : null;
            // Relative order is start, top, end, bottom, so index 0 is the start icon. It is
            // replaced only when one is already set.
            Drawable[] drawables = textView.getCompoundDrawablesRelative();
            if (memberIcon != null && drawables[0] != null) {
                // setCompoundDrawablesRelative does not size drawables itself. Copying the old
                // icon's bounds keeps the new icon at the same size and position.
                memberIcon.setBounds(drawables[0].getBounds());
                textView.setCompoundDrawablesRelative(memberIcon, drawables[1], drawables[2], drawables[3]);
            }
        } catch (RuntimeException e) {
            // A theme without these attributes keeps the default look.
        } finally {
            // A TypedArray must be recycled after use, and finally does this even when reading
            // throws.
            attributes.recycle();
        }
        // Bold is applied after the try, so it happens even when the attributes could not be read.
        textView.setTypeface(textView.getTypeface(), Typeface.BOLD);
    }

    private static Drawable inlineDrawable(Context context, TextView textView, String source) {
        if (source == null) {
            return null;
        }
        // The src is reduced to a bare resource name by stripping the path and the extension, e.g.
        // images/ic_star.png becomes ic_star.
        String name = source.trim();
        int slash = name.lastIndexOf('/');
        if (slash >= 0) {
            name = name.substring(slash + 1);
        }
        int dot = name.lastIndexOf('.');
        if (dot > 0) {
            name = name.substring(0, dot);
        }
        // The name is looked up among this app package's drawables. 0 means there is no such
        // drawable, and null is returned.
        int resId = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
        if (resId == 0) {
            return null;
        }
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        if (drawable == null) {
            return null;
        }
        // The height is the text size in pixels, and the width keeps the drawable's aspect ratio.
        // A 48x24 drawable on 42px text becomes 84x42. A drawable with no intrinsic size becomes
        // square.
        int height = Math.round(textView.getTextSize());
        int intrinsicWidth = drawable.getIntrinsicWidth();
        int intrinsicHeight = drawable.getIntrinsicHeight();
        int width = intrinsicWidth > 0 && intrinsicHeight > 0
                ? Math.round(height * (intrinsicWidth / (float) intrinsicHeight))
                : height;
        drawable.setBounds(0, 0, width, height);
        return drawable;
    }
}
