/*
 * Records an install through an invitation, storing the inviter's id as a boxed Long under
 * "inviterId".
 */
package com.solrolor.report.model;

public class InstallFromInvitationEvent extends Event {

    public InstallFromInvitationEvent(long inviterId) {
        super();
        setInviterId(inviterId);
    }

    public void setInviterId(Long inviterId) {
        map.put("inviterId", inviterId);
    }

}
