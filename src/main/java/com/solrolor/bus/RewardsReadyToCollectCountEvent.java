/*
 * One public integer count, set by the constructor over its zero default.
 */
package com.solrolor.bus;

public class RewardsReadyToCollectCountEvent {
    public int totalAvailable = 0;

    public RewardsReadyToCollectCountEvent(int totalAvailable) {
        this.totalAvailable = totalAvailable;
    }

}
