/*
 * Extends BaseEvent with a result and an optional message, plus an optional Bundle that stays null
 * until setUserData is called after construction.
 */
package com.solrolor.bus;

import android.os.Bundle;

public class UIPhotoUploadEvent extends BaseEvent {

    private Bundle userData = null;

    public UIPhotoUploadEvent(boolean result) {
        super(result);
    }

    public UIPhotoUploadEvent(boolean result, String msg) {
        super(result, msg);
    }

    public Bundle getUserData() {
        return userData;
    }

    public void setUserData(Bundle userData) {
        this.userData = userData;
    }
}
