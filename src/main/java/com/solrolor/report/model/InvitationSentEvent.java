package com.solrolor.report.model;

public class InvitationSentEvent extends Event {


    /**
     * channelType is taken from action and completed from position.
     */
    public InvitationSentEvent(String action, int position) {

        super();

        setChannelType(action);
        setCompleted(position);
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
