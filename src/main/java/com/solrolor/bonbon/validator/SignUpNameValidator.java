/*
 * Scans a nickname code point by code point and sorts each one as emoji, number, allowed or
 * symbol. An emoji ends the scan at once, while numbers and symbols only set flags that are ranked
 * once the scan is done. The three static classifiers are package-visible and depend only on the
 * code point and Character's Unicode tables.
 */
package com.solrolor.bonbon.validator;

/**
 * Checks the characters of a nickname at sign-up and on a name change. A name may hold letters of
 * any script (with their combining marks) and spaces; emoji, digits and any other character
 * (punctuation, symbols, control characters) are rejected. Length is not checked here: the input
 * field limits it and the screens show the count.
 */
public class SignUpNameValidator {

    /**
     * Outcome of {@link #processName(String)}; each error has its own message
     * (name_error_emoji, name_error_number, name_error_symbol).
     */
    public enum ResultType {
        VALID,
        ERROR_EMOJI,
        ERROR_NUMBER,
        ERROR_SYMBOL
    }

    /**
     * The joiners are accepted by isAllowed. The emoji presentation selector and the keycap mark
     * are treated as emoji by isEmoji.
     */
    private static final int ZERO_WIDTH_NON_JOINER = 0x200C;
    private static final int ZERO_WIDTH_JOINER = 0x200D;
    private static final int VARIATION_SELECTOR_TEXT = 0xFE0E;
    private static final int VARIATION_SELECTOR_EMOJI = 0xFE0F;
    private static final int COMBINING_ENCLOSING_KEYCAP = 0x20E3;

    /**
     * The worst problem anywhere in the name, in the order emoji, then number, then symbol; e.g.
     * "Anna1!" gives ERROR_NUMBER and "Anna1😀" gives ERROR_EMOJI. Null or empty text is VALID
     * (callers require a non-empty name separately).
     */
    public ResultType processName(String name) {
        if (name == null || name.isEmpty()) {
            return ResultType.VALID;
        }
        boolean hasNumber = false;
        boolean hasSymbol = false;
        int i = 0;
        // Stepping by Character.charCount keeps supplementary characters, such as emoji above
        // U+FFFF, whole instead of reading their surrogate halves.
        while (i < name.length()) {
            int codePoint = name.codePointAt(i);
            i += Character.charCount(codePoint);
            // Returning here means order decides nothing for emoji. For "1️⃣" the digit only sets
            // hasNumber, then U+FE0F ends the scan with ERROR_EMOJI.
            if (isEmoji(codePoint)) {
                return ResultType.ERROR_EMOJI;
            }
            // Numbers are tested before isAllowed, so a digit is never also counted as a symbol.
            if (isNumber(codePoint)) {
                hasNumber = true;
            } else if (!isAllowed(codePoint)) {
                hasSymbol = true;
            }
        }
        // The number error outranks the symbol error regardless of which character came first.
        if (hasNumber) {
            return ResultType.ERROR_NUMBER;
        }
        if (hasSymbol) {
            return ResultType.ERROR_SYMBOL;
        }
        return ResultType.VALID;
    }

    /**
     * Pictographs, emoticons, dingbats, regional-indicator flags, skin tones, keycaps and the emoji
     * presentation selector (which turns a preceding symbol such as a heart into an emoji).
     */
    static boolean isEmoji(int codePoint) {
        // Example: "❤️" is U+2764 followed by U+FE0F, and both fall in these ranges, so either one
        // rejects it. Emoji ZWJ sequences are caught by their pictograph parts even though ZWJ
        // alone is allowed.
        return (codePoint >= 0x1F000 && codePoint <= 0x1FAFF)   // mahjong to pictographs ext-A, flags, skin tones
                || (codePoint >= 0x2600 && codePoint <= 0x27BF) // misc symbols, dingbats
                || (codePoint >= 0x2300 && codePoint <= 0x23FF) // misc technical: watch, hourglass, alarm
                || (codePoint >= 0x2B00 && codePoint <= 0x2BFF) // star, large squares and circles
                || (codePoint >= 0xE0020 && codePoint <= 0xE007F) // tag sequences of subdivision flags
                || codePoint == 0x3030 || codePoint == 0x303D
                || codePoint == 0x3297 || codePoint == 0x3299
                || codePoint == VARIATION_SELECTOR_EMOJI
                || codePoint == COMBINING_ENCLOSING_KEYCAP;
    }

    /**
     * Digits of any script, and other numeric characters such as circled or Roman numerals.
     */
    static boolean isNumber(int codePoint) {
        // Roman numerals have type LETTER_NUMBER, and Character.isLetter is false for them, so
        // they count here as numbers rather than letters.
        int type = Character.getType(codePoint);
        return type == Character.DECIMAL_DIGIT_NUMBER
                || type == Character.OTHER_NUMBER
                || type == Character.LETTER_NUMBER;
    }

    /**
     * Letters, combining marks (needed by scripts such as Thai or Devanagari), the joiners those
     * scripts use, text-presentation variation selectors, and space separators.
     */
    static boolean isAllowed(int codePoint) {
        // Example: "José" written with U+0301 passes because that accent is a NON_SPACING_MARK.
        if (Character.isLetter(codePoint)) {
            return true;
        }
        int type = Character.getType(codePoint);
        if (type == Character.NON_SPACING_MARK || type == Character.COMBINING_SPACING_MARK) {
            return true;
        }
        if (type == Character.SPACE_SEPARATOR) {
            return true;
        }
        // The range U+FE00 to U+FE0E covers the text variation selectors and excludes U+FE0F,
        // which isEmoji already rejected.
        return codePoint == ZERO_WIDTH_NON_JOINER
                || codePoint == ZERO_WIDTH_JOINER
                || (codePoint >= 0xFE00 && codePoint <= VARIATION_SELECTOR_TEXT);
    }
}
