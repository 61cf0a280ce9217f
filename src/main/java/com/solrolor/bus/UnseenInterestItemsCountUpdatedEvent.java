/*
 * One public count with no constructor, so it stays zero until assigned.
 */
package com.solrolor.bus;

public class UnseenInterestItemsCountUpdatedEvent {
    public int updatedCount;
}
