/*
 * Records a sent invitation with its channel type, omitted when null, and an int completed value
 * that is always stored under "completed".
 */
package com.solrolor.report.model;

public class InvitationSentEvent extends Event {


    public InvitationSentEvent(String channelType, int completed) {

        super();

        setChannelType(channelType);
        setCompleted(completed);
    }

    public void setChannelType(String channelType) {
        if (channelType == null)
            map.remove("channelType");
        else
            map.put("channelType", channelType);
    }

    public void setCompleted(int completed) {
        map.put("completed", completed);
    }
}
