/*
 * Has no fields, so receivers get nothing beyond its type.
 */
package com.solrolor.bus;

public class MenuSelectionEvent {
    public MenuSelectionEvent(int menuId) {
        // noop
    }
}
