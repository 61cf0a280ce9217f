/*
 * Immutable pair of a screen id and an optional action object; the one-argument constructor leaves
 * action null.
 */
package com.solrolor.bus;

public class GoToScreenEvent {

    public final int screenId;

    public final Object action;

    public GoToScreenEvent(int id) {
        screenId = id;
        action = null;
    }

    public GoToScreenEvent(int id, Object action) {
        screenId = id;
        this.action = action;
    }

    public int getScreenId() {
        return screenId;
    }
}
