// Plain stand-in for the hosted service Google Analytics (not served here); it does no network work
// and logs nothing.
package com.google.android.gms.analytics;

public interface Logger {

    /**
     * Only setLogLevel here; the SDK's Logger also has verbose, info, warn and error methods.
     */
    void setLogLevel(int level);
}
