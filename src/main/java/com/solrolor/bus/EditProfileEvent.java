/*
 * Has no fields, so instances are identified only by type.
 */
package com.solrolor.bus;

public class EditProfileEvent {
    public EditProfileEvent(int code) {
        // noop
    }
}
