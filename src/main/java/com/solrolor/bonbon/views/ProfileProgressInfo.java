/*
 * Lists three profile-progress items; no behavior is attached to the constants.
 */
package com.solrolor.bonbon.views;

public enum ProfileProgressInfo {
    HEIGHT,
    MIN_4_PHOTO,
    ABOUT

}
