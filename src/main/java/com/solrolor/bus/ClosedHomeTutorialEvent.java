package com.solrolor.bus;

/**
 * Marker event with no fields.
 */
public class ClosedHomeTutorialEvent {
    /* This is used to tell the HomeActivity that the
    HomeTutorial has been closed.*/
}
