// Plain stand-in for the hosted service Firebase Performance Monitoring (not served here); it does no
// network work: a trace is reported nowhere.
package com.google.firebase.perf.metrics;

public class Trace {

    public void stop() {
    }
}
