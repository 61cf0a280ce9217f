package com.solrolor.report.model;

public class LikeEvent extends Event {


    /**
     * Only origin and friend are stored. The other parameters are accepted but not written to the
     * map.
     */
    public LikeEvent(String addPointsFrom, String pointsString, String screen, int from32Points, String source, long duration, int maxPointsGainedPerDay, String labelLoggedByServer, int from1HourSpendTime, String source1, int removedDiffInPointsFrom0 ,int removedDiffInPointsSince1, int secondsSpend, int reportProfilePointsSpend, String reportProfileloggedByServer, int notifyWritingRemoved, String origin, int destination, String friend)
    {
        super();
        setOrigin(origin);
        setFriend(friend);

    }

    /**
     * A null origin or friend removes its key.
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
