package com.solrolor.bus;

/**
 * used to tell the HomeActivity to show the home tutorial.
 */
public class ShowHomeTutorialEvent {
}
