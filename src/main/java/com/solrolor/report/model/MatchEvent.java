/*
 * Records a match, storing the other profile's id under "friend", omitted when null.
 */
package com.solrolor.report.model;

public class MatchEvent extends Event {

    public MatchEvent(String friendId) {

        super();
        setFriend(friendId);
    }

    public void setFriend(String friend)
    {
          if (friend == null)
            map.remove("friend");
        else
            map.put("friend", friend);
    }
}
