/*
 * Records an avatar change by storing the new and old URLs under "toUrl" and "fromUrl"; a null URL
 * leaves its key out of the map.
 */
package com.solrolor.report.model;

public class AvatarChangedEvent extends Event {

    public AvatarChangedEvent(String toUrl, String fromUrl) {

        super();
        setFromUrl(fromUrl);
        setToUrl(toUrl);
    }

    public void setFromUrl(String fromUrl) {
        if (fromUrl == null)
            map.remove("fromUrl");
        else
            map.put("fromUrl", fromUrl);
    }

    public void setToUrl(String toUrl) {
        if (toUrl == null)
            map.remove("toUrl");
        else
            map.put("toUrl", toUrl);
    }
}
