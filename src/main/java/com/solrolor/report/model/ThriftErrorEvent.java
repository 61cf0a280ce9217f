/*
 * Records an error event as two string entries, "label" and "error", in the inherited map; each is
 * dropped from the map when its value is null.
 */
package com.solrolor.report.model;

public class ThriftErrorEvent  extends Event {

    public ThriftErrorEvent(String name, String error) {
        setLabel(error);
        setError(name);
    }

    public void setLabel(String label) {
        if (label == null) {
            map.remove("label");
        } else {
            map.put("label", label);
        }
    }

    public void setError(String error) {
        if (error == null) {
            map.remove("error");
        } else {
            map.put("error", error);
        }
    }
}
