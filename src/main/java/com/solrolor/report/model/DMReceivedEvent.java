/*
 * Records a received direct message, storing the sender under "senderId" and the body under
 * "text"; either key is dropped when its argument is null.
 */
package com.solrolor.report.model;

public class DMReceivedEvent extends Event {

    public DMReceivedEvent(String text, String senderId) {

        super();
        setSenderId(senderId);
        setText(text);

    }

    public void setSenderId(String senderId) {
        if (senderId == null)
            map.remove("senderId");
        else
            map.put("senderId", senderId);
    }

    public void setText(String text) {
        if (text == null)
            map.remove("text");
        else
            map.put("text", text);
    }
}
