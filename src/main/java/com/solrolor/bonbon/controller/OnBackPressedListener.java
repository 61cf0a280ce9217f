/*
 * Single-method callback for back presses that returns a boolean.
 */
package com.solrolor.bonbon.controller;

public interface OnBackPressedListener {
    boolean onBackPressed();
}
