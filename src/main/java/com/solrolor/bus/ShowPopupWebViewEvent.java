/*
 * Holds one deeplink string in a public field set at construction.
 */
package com.solrolor.bus;

public class ShowPopupWebViewEvent {

    public String deeplink;

    public ShowPopupWebViewEvent(String deeplink) {
        this.deeplink = deeplink;
    }
}
