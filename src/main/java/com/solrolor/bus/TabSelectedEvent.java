/*
 * Records previous and selected tab indices; both default to -1, and the constructor always
 * overwrites them.
 */
package com.solrolor.bus;

public class TabSelectedEvent {
    public int previousTab = -1;
    public int selectedTab = -1;

    public TabSelectedEvent(int previousTab, int selectedTab, String label) {
        this.previousTab = previousTab;
        this.selectedTab = selectedTab;
    }
}
