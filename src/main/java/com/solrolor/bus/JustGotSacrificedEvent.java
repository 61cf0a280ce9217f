/*
 * Holds three contact strings (id, name, avatar) set together by the constructor; the fields are
 * public and can be reassigned later.
 */
package com.solrolor.bus;

public class JustGotSacrificedEvent {

    public String contactId;
    public String contactName;
    public String contactAvatar;

    public JustGotSacrificedEvent(
            String contactId,
            String contactName,
            String contactAvatar) {

        this.contactId = contactId;
        this.contactName = contactName;
        this.contactAvatar = contactAvatar;
    }
}
