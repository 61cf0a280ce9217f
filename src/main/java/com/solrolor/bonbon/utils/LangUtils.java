/*
 * Maps a locale string to the SDK's Language value by checking known prefixes in order and falling
 * back to English.
 */
package com.solrolor.bonbon.utils;

import com.solrolor.sdk.v2.Language;

public class LangUtils {

    public static Language stringToLang(String locale) {

        if (locale == null) {
            return Language.en;
        }

        // Most checks are prefix tests, so "pt-BR" gives pt and "en-GB" gives en. "tl" maps to
        // en_PH and "in" maps to in_ID. Null and any unmatched string both end at Language.en.
        if (locale.startsWith("en")) {
            return Language.en;
        } else if (locale.startsWith("tl")) {
            return Language.en_PH;
        } else if (locale.startsWith("ms")) {
            return Language.ms_MY;
        } else if (locale.startsWith("in")) {
            return Language.in_ID;
        } else if (locale.startsWith("th")) {
            return Language.th_TH;
        } else if (locale.startsWith("ja")) {
            return Language.ja_JP;
        } else if (locale.equals("zh")) {
            return Language.zh_CN;
        } else if (locale.equals("zh-CN")) {
            return Language.zh_CN;
        } else if (locale.equals("zh-HK")) {
            return Language.zh_HK;
        } else if (locale.equals("zh-TW")) {
            return Language.zh_TW;
        } else if (locale.startsWith("ko")) {
            return Language.ko_KR;
        } else if (locale.startsWith("vi")) {
            return Language.vi_VN;
        } else if (locale.startsWith("de")) {
            return Language.de;
        } else if (locale.startsWith("it")) {
            return Language.it;
        } else if (locale.startsWith("pt")) {
            return Language.pt;
        }

        return Language.en;
    }
}
