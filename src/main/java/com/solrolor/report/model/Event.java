/*
 * Base of the report events, holding all fields as key-value pairs in one map that subclasses
 * extend through their own setters after super() returns. The constructor fills shared fields from
 * LoggerHelper and sets "action" to the runtime class's simple name, so a LikeEvent gets
 * "LikeEvent".
 */
package com.solrolor.report.model;

import java.util.HashMap;
import java.util.Map;

public class Event
{
    /**
     * Raw public map written directly by subclasses; String setters remove a key on null, while
     * Long setters store null as the value.
     */
    public Map map;

    public Event() {
        map = new HashMap();

        setLogVersion(1);
        setPlatform(2);
        setTimestamp(LoggerHelper.getTimestamp());
        setUserId(LoggerHelper.getProfileId());
        setHardwareId(LoggerHelper.getHarwareId());
        setDeviceType(LoggerHelper.getDeviceType());
        setScreen(LoggerHelper.getTopScreenName());
        setAction(getClass().getSimpleName());
    }

    public void setLogVersion(int logVersion) {
        map.put("logVersion", logVersion);
    }

    public void setPlatform(int platform) {
        map.put("platform", platform);
    }

    public void setTimestamp(Long timestamp) {
        map.put("timestamp", timestamp);
    }

    public void setUserId(Long userId) {
        map.put("userId", userId);
    }

    public void setHardwareId(String hardwareId) {
        if (hardwareId == null)
            map.remove("hardwareId");
        else
            map.put("hardwareId", hardwareId);
    }

    public void setDeviceType(String deviceType) {
        if (deviceType == null)
            map.remove("deviceType");
        else
            map.put("deviceType", deviceType);
    }

    public void setScreen(String screen) {
        if (screen == null)
            map.remove("screen");
        else
            map.put("screen", screen);
    }

    public String getAction() {
        String str = (String) map.get("action");
        // A missing action yields an empty string instead of null.
        return str == null ? "" : str;
    }

    public void setAction(String action) {
        if (action == null)
            map.remove("action");
        else
            map.put("action", action);
    }
}
