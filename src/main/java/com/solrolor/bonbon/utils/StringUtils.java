/*
 * Null-safe emptiness checks, plus getPhotoId. getPhotoId strips a URL down to its file name step
 * by step, then scans that name from the right for the last run of digits. indexOfAny helps it
 * find where the query or fragment begins.
 */
package com.solrolor.bonbon.utils;

/**
 * String checks and the photo id found in photo URLs.
 */
public class StringUtils {

    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !isEmpty(text);
    }

    /**
     * The photo id in a photo URL: the last run of digits in the file name (the last path segment
     * without query, fragment or extension), e.g. ".../photos/123456/78901.jpg?w=200" gives 78901.
     * Returns -1 when there is none or it does not fit an int.
     */
    public static int getPhotoId(String url) {
        if (isEmpty(url)) {
            return -1;
        }
        String path = url;
        // Cutting at whichever of '?' and '#' comes first removes both the query and the fragment,
        // since either may come first.
        int cut = indexOfAny(path, '?', '#');
        if (cut >= 0) {
            path = path.substring(0, cut);
        }
        // Trailing slashes are removed so a URL ending in '/' still yields its last real segment,
        // e.g. .../photos/123/ gives 123.
        while (path.endsWith("/")) {
            path = path.substring(0, path.length() - 1);
        }
        String name = path.substring(path.lastIndexOf('/') + 1);
        // The check dot > 0 leaves a leading dot alone, so a name like .123 is not emptied and
        // still gives 123.
        int dot = name.lastIndexOf('.');
        if (dot > 0) {
            name = name.substring(0, dot);
        }
        int end = name.length();
        // First skip non-digits from the end, then walk back over digits. For img_42_b, end stops
        // just after 42 and start just before it, which gives 42.
        while (end > 0 && !isAsciiDigit(name.charAt(end - 1))) {
            end--;
        }
        int start = end;
        while (start > 0 && isAsciiDigit(name.charAt(start - 1))) {
            start--;
        }
        if (start == end) {
            return -1;
        }
        try {
            // A digit run too long for an int, such as 12345678901, throws here and becomes -1.
            return Integer.parseInt(name.substring(start, end));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static boolean isAsciiDigit(char c) {
        return c >= '0' && c <= '9';
    }

    private static int indexOfAny(String text, char first, char second) {
        int a = text.indexOf(first);
        int b = text.indexOf(second);
        // indexOf gives -1 when a character is absent, so the other index is used, or -1 when both
        // are absent.
        if (a < 0) {
            return b;
        }
        if (b < 0) {
            return a;
        }
        return Math.min(a, b);
    }
}
