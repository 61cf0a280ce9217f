package com.solrolor.bus;

/**
 * Tells the home screen to remove the top card from the UI.
 */
public class RemoveTopCardEvent {
}
