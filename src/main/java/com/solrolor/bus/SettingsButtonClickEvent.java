/*
 * Carries an integer type fixed at construction, plus a public data object that anyone can assign.
 */
package com.solrolor.bus;

public class SettingsButtonClickEvent {

    private int type = -1;

    public Object data;

    public SettingsButtonClickEvent(int code) {
        type = code;
    }

    public int getType() {
        return type;
    }
}
