package com.solrolor.bus;

/**
 * Tells the home screen that the tutorial overlay is not shown.
 */
public class HtmlOverlayTutorialNotShownEvent {
}
