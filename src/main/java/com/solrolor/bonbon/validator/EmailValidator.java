/*
 * Validates an e-mail string against one precompiled pattern that must cover the whole input.
 * Instances hold no state.
 */
package com.solrolor.bonbon.validator;

import java.util.regex.Pattern;

/**
 * Checks the format of an e-mail address, with the same address rule the registration form uses
 * (that of android.util.Patterns.EMAIL_ADDRESS), but applied to the whole text: a local part of
 * 1-256 letters, digits or "+._%-", an "@", then a domain of labels of letters, digits and "-" (a
 * label does not start with "-") joined by dots, with at least one dot.
 */
public class EmailValidator {

    private static final Pattern EMAIL_ADDRESS_PATTERN = Pattern.compile(
            "[a-zA-Z0-9+._%\\-]{1,256}"
                    + "@"
                    + "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}"
                    + "(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+");

    /**
     * True only when the whole text is one address; null, empty text, surrounding spaces or a
     * second address make it false. Callers treat an empty field separately.
     */
    public boolean isEmailValid(String email) {
        return email != null && EMAIL_ADDRESS_PATTERN.matcher(email).matches();
    }
}
