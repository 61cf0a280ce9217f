package com.solrolor.report.model;

public class DislikeEvent extends Event {

    /**
     * Only origin and friend reach the map. Every other argument is accepted but not stored.
     */
    public DislikeEvent(String screen, String text, String votingTime, int numberOfSwipes, String labelLoggedByServer, long secondsGap, int rateScore29, String statusEditMessage, int locationCardloggedByServer, String locatingSourceLoggedByServer, final int showNumberOfPhotoswipes, final int rateWith1Star, final int starClicked1Time, final int starClicked2Times, final String buttonPresscitySource, final int nonZeropostionInTab, String origin, int position, String friend)
    {
        super();
        setOrigin(origin);
        setFriend(friend);
    }

    /**
     * A null origin or friend leaves that key absent.
     */
    public void setOrigin(String origin)
    {
        if (origin == null)
            map.remove("origin");
        else
            map.put("origin", origin);
    }

    public void setFriend(String friend)
    {
        if (friend == null)
            map.remove("friend");
        else
            map.put("friend", friend);
    }
}
