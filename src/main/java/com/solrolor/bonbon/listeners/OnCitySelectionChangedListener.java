/*
 * Callback fired after the city selection changes; it carries no payload.
 */
package com.solrolor.bonbon.listeners;

public interface OnCitySelectionChangedListener {
    void onCitySelectionChanged();
}
