// Plain stand-in for the hosted service Branch (not served here); it does no network work. The
// properties are kept for the link that BranchUniversalObject makes.
package io.branch.referral.util;

import java.util.ArrayList;

public class LinkProperties {

    private final ArrayList<String> tags = new ArrayList<>();
    private String channel;
    private String feature;

    public LinkProperties addTag(String tag) {
        tags.add(tag);
        return this;
    }

    public LinkProperties setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public LinkProperties setFeature(String feature) {
        this.feature = feature;
        return this;
    }

    public ArrayList<String> getTags() {
        return tags;
    }

    public String getChannel() {
        return channel;
    }

    public String getFeature() {
        return feature;
    }
}
