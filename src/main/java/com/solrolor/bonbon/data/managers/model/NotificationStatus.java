/*
 * Keeps no state: the constructor and all four setters have empty bodies, so calling them changes
 * nothing.
 */
package com.solrolor.bonbon.data.managers.model;

public class NotificationStatus {

    public NotificationStatus() {
    }

    public void setMessageCount(int i) {
    }

    public void setMessageText(String s) {
    }

    public void setMatchesCount(int i) {
    }

    public void setMatchesText(String s) {
    }
}
