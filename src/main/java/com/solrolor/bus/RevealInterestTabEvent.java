package com.solrolor.bus;

/**
 * Tells the home activity to open the interest tab.
 */
public class RevealInterestTabEvent {
    // noop
}
