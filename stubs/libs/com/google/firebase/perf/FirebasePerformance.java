// Plain stand-in for the hosted service Firebase Performance Monitoring (not served here); it does no
// network work: traces are started and stopped and reported nowhere.
package com.google.firebase.perf;

import com.google.firebase.perf.metrics.Trace;

public class FirebasePerformance {

    private FirebasePerformance() {
    }

    public static Trace startTrace(String traceName) {
        // The trace name is ignored here.
        return new Trace();
    }
}
