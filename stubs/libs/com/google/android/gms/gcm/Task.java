// Plain stand-in for the SDK GCM Network Manager (not served here); it does no network work. A task
// is the service to run, its tag and its extras.
package com.google.android.gms.gcm;

import android.os.Bundle;

public abstract class Task {

    /**
     * Same value as in the SDK, whose NETWORK_STATE_CONNECTED (0) and NETWORK_STATE_UNMETERED (1)
     * are not here.
     */
    public static final int NETWORK_STATE_ANY = 2;

    final String serviceName;
    final String tag;
    final Bundle extras;

    Task(String serviceName, String tag, Bundle extras) {
        this.serviceName = serviceName;
        this.tag = tag;
        this.extras = extras;
    }
}
