/*
 * Records a button press as an Event carrying its label under "label", omitted when null.
 */
package com.solrolor.report.model;

public class ButtonPressEvent extends Event {

    public ButtonPressEvent(String label) {

        super();
        setLabel(label);
    }

    public void setLabel(String label)
    {
        if (label == null)
            map.remove("label");
        else
            map.put("label", label);
    }
}
