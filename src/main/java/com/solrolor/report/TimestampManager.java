/*
 * Holds one eagerly created shared instance that wraps an SntpManager and passes its NTP time
 * straight through; MetricsReporter treats -1 as unavailable.
 */
package com.solrolor.report;

import com.solrolor.ntp.SntpManager;

public class TimestampManager {

    private static final TimestampManager sInstance = new TimestampManager();

    private SntpManager sntpManager;

    private TimestampManager() {
        sntpManager = new SntpManager();
    }

    public static TimestampManager getsInstance() {
        return sInstance;
    }

    public long getNtpTime() {
        return sntpManager.getNtpTime();
    }

}
