/*
 * Callbacks for validity changes and for finishing a details edit.
 */
package com.solrolor.bonbon.controller;

public interface OnEditUserDetailsListener {
    void onUserDetailsChanged(boolean isValid);
    void onEditUserDetailsCompleted();
}
