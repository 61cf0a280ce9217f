/*
 * Wraps one FullUserProfile in a public field that the constructor sets.
 */
package com.solrolor.bus;

import com.solrolor.sdk.v2.FullUserProfile;

public class ShowFullProfileEvent {
    public FullUserProfile profile;

    public ShowFullProfileEvent(FullUserProfile profile) {
        this.profile = profile;
    }
}
