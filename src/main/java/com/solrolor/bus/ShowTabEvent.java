/*
 * Holds a tab event code and an animation flag; the one-argument constructor leaves animated
 * false.
 */
package com.solrolor.bus;

public class ShowTabEvent {
    public int event = 0;
    public boolean animated = false;

    public ShowTabEvent(int event) {
        this.event = event;
    }

    public ShowTabEvent(int event, boolean animated) {
        this.event = event;
        this.animated = animated;
    }
}
