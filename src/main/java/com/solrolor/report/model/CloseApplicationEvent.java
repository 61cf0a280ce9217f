/*
 * Records an application close; only the base Event fields fill its map.
 */
package com.solrolor.report.model;

public class CloseApplicationEvent extends Event {

    public CloseApplicationEvent() {
        super();
    }
}
