/*
 * Carries a single public tab index, set from the constructor argument.
 */
package com.solrolor.bus;

public class MeScreenTabSelectedEvent {
    public int currentTab = 0;

    public MeScreenTabSelectedEvent(int currentTab) {
        this.currentTab = currentTab;
    }
}
