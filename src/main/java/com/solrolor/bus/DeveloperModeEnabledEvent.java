/*
 * Empty class whose instances carry only their type as information.
 */
package com.solrolor.bus;

public class DeveloperModeEnabledEvent {

    // noop
}
