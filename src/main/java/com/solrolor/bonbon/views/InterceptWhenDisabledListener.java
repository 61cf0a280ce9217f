/*
 * Callback with a single no-argument method, onClickedWhenDisabled, that returns nothing.
 */
package com.solrolor.bonbon.views;

public interface InterceptWhenDisabledListener {
    void onClickedWhenDisabled();
}
