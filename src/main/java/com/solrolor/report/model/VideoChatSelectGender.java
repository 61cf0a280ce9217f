/*
 * Builds a video-chat gender selection event that stores the gender string under "gender", or
 * removes that key when given null.
 */
package com.solrolor.report.model;

public class VideoChatSelectGender extends Event {

    public VideoChatSelectGender(String gender) {
        setGender(gender);
    }

    public void setGender(String gender) {
        if (gender == null){
            map.remove("gender");
        }else{
            map.put("gender", gender);
        }
    }
}
