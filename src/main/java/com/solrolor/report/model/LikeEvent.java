/*
 * Records a like as an Event whose map adds only "origin" and "friend" to the base fields.
 */
package com.solrolor.report.model;

public class LikeEvent extends Event {


    /**
     * Only origin and friend of the nineteen arguments are stored; screen does not replace the
     * "screen" key the base constructor took from LoggerHelper, and the others are ignored.
     */
    public LikeEvent(String screen, String cityName, String school, int distinctGiftsReceived, String giftId, long distance, int totalGifts, String tagline, int age, String lastActiveInHours, int removedDiffInPointsFrom0 ,int instagramPhotoCount, int height, int facebookVerified, String work, int totalPhotosCount, String origin, int mutualInterestCount, String friend)
    {
        super();
        setOrigin(origin);
        setFriend(friend);

    }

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
