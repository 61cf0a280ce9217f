/*
 * Three read-only accessors; implementing classes decide where the values come from.
 */
package com.solrolor.model;

/**
 * A user who can be sent or shown gifts (a chat contact): enough to address and show the
 * recipient.
 */
public interface IGiftProfile {

    long getUserId();

    String getFirstName();

    String getAvatar();
}
