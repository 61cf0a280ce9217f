/*
 * Holds one public count whose zero default the constructor overwrites.
 */
package com.solrolor.bus;

public class ProfileActionsCountEvent {
    public int totalAvailable = 0;

    public ProfileActionsCountEvent(int totalAvailable) {
        this.totalAvailable = totalAvailable;
    }

}
