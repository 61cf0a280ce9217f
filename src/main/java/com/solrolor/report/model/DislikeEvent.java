/*
 * Records a dislike as an Event whose map adds only "origin" and "friend" to the base fields.
 */
package com.solrolor.report.model;

public class DislikeEvent extends Event {

    /**
     * Of the nineteen arguments only origin and friend are stored; the screen argument does not
     * replace the "screen" key the base constructor took from LoggerHelper, and the rest are
     * ignored.
     */
    public DislikeEvent(String screen, String cityName, String school, int distinctGiftsReceived, String giftId, long distance, int totalGifts, String tagline, int age, String lastActiveInHours, final int showNumberOfPhotoswipes, final int instagramPhotoCount, final int height, final int facebookVerified, final String work, final int totalPhotosCount, String origin, int mutualInterestCount, String friend)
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
