package com.solrolor.bus;

/**
 * Tells the home screen that it should redraw the dynamic layout.
 */
public class RedrawDynamicLayoutEvent {
}
