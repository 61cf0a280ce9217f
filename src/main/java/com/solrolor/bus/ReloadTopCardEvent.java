package com.solrolor.bus;

/**
 * Tells the home screen that it should reload the top card.
 */
public class ReloadTopCardEvent {
}
