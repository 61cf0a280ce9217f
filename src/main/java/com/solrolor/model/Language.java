/*
 * Immutable value for one row of the language chooser: the constructor stores the display name,
 * the locale string and the flag drawable id, and the getters only return them, with no checks or
 * defaults.
 */
package com.solrolor.model;

/**
 * One entry of the language chooser: the language's own name, the locale string saved as the
 * app language ("en", "ko", "zh-CN", "zh-TW") and the drawable of its flag.
 */
public class Language {

    private final String name;

    private final String langLocaleString;

    private final int flagResId;

    public Language(String name, String langLocaleString, int flagResId) {
        this.name = name;
        this.langLocaleString = langLocaleString;
        this.flagResId = flagResId;
    }

    public String getName() {
        return name;
    }

    public String getLangLocaleString() {
        return langLocaleString;
    }

    public int getFlagResId() {
        return flagResId;
    }
}
