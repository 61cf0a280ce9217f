// Plain stand-in for the hosted service Branch (not served here); it does no network work. No link is
// ever made here, so the properties are not kept.
package io.branch.referral.util;

public class LinkProperties {

    public LinkProperties addTag(String tag) {
        return this;
    }

    public LinkProperties setChannel(String channel) {
        return this;
    }

    public LinkProperties setFeature(String feature) {
        return this;
    }
}
