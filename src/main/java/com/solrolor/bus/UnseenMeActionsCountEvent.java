/*
 * Holds one public count copied from the constructor argument.
 */
package com.solrolor.bus;

public class UnseenMeActionsCountEvent {
    public int updatedCount = 0;

    public UnseenMeActionsCountEvent(int updatedCount) {
        this.updatedCount = updatedCount;
    }

}
