/*
 * Loads typefaces from the app's assets and keeps each one in a shared static map keyed by asset
 * path, so a font file is read once per process unless loading fails. Widgets either resolve a
 * name from the AnyTextView typeface attribute with a fallback, or ask for one of three fixed
 * fonts whose asset paths come from string resources. The fixed-font helpers all repeat the same
 * check, load, store and read sequence against the map.
 */
package com.solrolor.bonbon.views.text;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.TextView;

import com.solrolor.view.R;

import java.util.HashMap;
import java.util.Map;

public class FontUtil {

    /**
     * The key is the asset path given to createFromAsset. Entries are never removed, and the map
     * is a plain HashMap with no locking.
     */
    public static Map<String, Typeface> typefaceCache = new HashMap<>();

    /**
     * Reads the typeface attribute from the view's XML attributes, falls back to the default name,
     * then applies the cached or newly loaded typeface.
     */
    public static void setTypeface(AttributeSet attrs, TextView textView, String defaultFontName) {
        TypedArray styledAttributes = textView.getContext().obtainStyledAttributes(attrs, R.styleable.AnyTextView);

        String fontName = styledAttributes.getString(R.styleable.AnyTextView_typeface);
        // getString yields null when the attribute is not set in the layout, so the subclass
        // default from getDefaultFont is used.
        if (fontName == null) {
            fontName = defaultFontName;
        }

        // A cache hit skips asset loading. On a miss, the font is loaded through the application
        // context's AssetManager.
        if (typefaceCache.containsKey(fontName)) {
            textView.setTypeface(typefaceCache.get(fontName));
        } else {
            Typeface typeface;
            try {
                typeface = Typeface.createFromAsset(textView.getContext().getApplicationContext().getAssets(), fontName);
            } catch (Exception e) {
                return;
            }

            typefaceCache.put(fontName, typeface);
            textView.setTypeface(typeface);
        }

        styledAttributes.recycle();
    }

    /**
     * This overload is chosen when the argument's static type is Button. It follows the same read,
     * fall back, cache and apply steps.
     */
    public static void setTypeface(AttributeSet attrs, Button button, String defaultFontName) {
        TypedArray styledAttributes = button.getContext().obtainStyledAttributes(attrs, R.styleable.AnyTextView);

        String fontName = styledAttributes.getString(R.styleable.AnyTextView_typeface);
        if (fontName == null) {
            fontName = defaultFontName;
        }

        if (typefaceCache.containsKey(fontName)) {
            button.setTypeface(typefaceCache.get(fontName));
        } else {
            Typeface typeface;
            try {
                typeface = Typeface.createFromAsset(button.getContext().getApplicationContext().getAssets(), fontName);
            } catch (Exception e) {
                return;
            }

            typefaceCache.put(fontName, typeface);
            button.setTypeface(typeface);
        }

        styledAttributes.recycle();
    }

    /**
     * Returns the cached typeface for fontName, loading it from the given context's assets on
     * first use. A failed load caches nothing and returns the regular font instead.
     */
    public static Typeface getTypeFace(String fontName, Context context) {
        if (!typefaceCache.containsKey(fontName)) {
            try {
                Typeface typeface = Typeface.createFromAsset(context.getAssets(), fontName);
                typefaceCache.put(fontName, typeface);
            } catch (Exception e) {
                // fall back to the regular typeface
                return FontUtil.getTypefaceRegular(context);
            }
        }
        return typefaceCache.get(fontName);
    }

    /**
     * These fixed-font methods look up their asset path from a string resource on each call.
     * Unlike the attribute-driven methods, they let an exception from createFromAsset reach the
     * caller.
     */
    public static Typeface getTypefaceItalic(Context context) {
        if (!typefaceCache.containsKey(context.getString(R.string.font_brandon_medium_italic))) {
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font_brandon_medium_italic));
            typefaceCache.put(context.getString(R.string.font_brandon_medium_italic), typeface);
        }
        return typefaceCache.get(context.getString(R.string.font_brandon_medium_italic));
    }

    public static void setTypeFaceRegular(TextView textView, Context context) {
        if (!typefaceCache.containsKey(context.getString(R.string.font_brandon_medium))) {
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font_brandon_medium));
            typefaceCache.put(context.getString(R.string.font_brandon_medium), typeface);
        }
        textView.setTypeface(typefaceCache.get(context.getString(R.string.font_brandon_medium)));
    }

    /**
     * Same cached regular font as the TextView overload, applied to a Button.
     */
    public static void setTypeFaceRegular(Button button, Context context) {
        if (!typefaceCache.containsKey(context.getString(R.string.font_brandon_medium))) {
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font_brandon_medium));
            typefaceCache.put(context.getString(R.string.font_brandon_medium), typeface);
        }
        button.setTypeface(typefaceCache.get(context.getString(R.string.font_brandon_medium)));
    }

    /**
     * Loads and caches the bold font resource on first use, then applies it to the view.
     */
    public static void setTypeFaceBold(TextView textView, Context context) {
        if (!typefaceCache.containsKey(context.getString(R.string.font_brandon_black))) {
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font_brandon_black));
            typefaceCache.put(context.getString(R.string.font_brandon_black), typeface);
        }
        textView.setTypeface(typefaceCache.get(context.getString(R.string.font_brandon_black)));
    }

    public static void setTypeFaceBold(Button button, Context context) {
        if (!typefaceCache.containsKey(context.getString(R.string.font_brandon_black))) {
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font_brandon_black));
            typefaceCache.put(context.getString(R.string.font_brandon_black), typeface);
        }
        button.setTypeface(typefaceCache.get(context.getString(R.string.font_brandon_black)));
    }

    /**
     * Returns the same cached bold typeface the bold setters apply.
     */
    public static Typeface getTypefaceBold(Context context) {
        if (!typefaceCache.containsKey(context.getString(R.string.font_brandon_black))) {
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font_brandon_black));
            typefaceCache.put(context.getString(R.string.font_brandon_black), typeface);
        }
        return typefaceCache.get(context.getString(R.string.font_brandon_black));
    }

    /**
     * Also the fallback that getTypeFace returns when a named font cannot be loaded.
     */
    public static Typeface getTypefaceRegular(Context context) {
        if (!typefaceCache.containsKey(context.getString(R.string.font_brandon_medium))) {
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font_brandon_medium));
            typefaceCache.put(context.getString(R.string.font_brandon_medium), typeface);
        }
        return typefaceCache.get(context.getString(R.string.font_brandon_medium));
    }

    /**
     * Uses the same cache entry as getTypefaceItalic, so either one loads the italic font only
     * once.
     */
    public static void setTypeFaceItalic(Button button, Context context) {
        if (!typefaceCache.containsKey(context.getString(R.string.font_brandon_medium_italic))) {
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font_brandon_medium_italic));
            typefaceCache.put(context.getString(R.string.font_brandon_medium_italic), typeface);
        }
        button.setTypeface(typefaceCache.get(context.getString(R.string.font_brandon_medium_italic)));
    }
}
