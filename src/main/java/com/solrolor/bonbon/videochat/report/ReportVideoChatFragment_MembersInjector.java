/*
 * Writes dependencies straight into the fields of an already created ReportVideoChatFragment, one
 * static setter per dependency, so the fragment can be filled after the platform constructs it.
 * Each method touches a single field, so the calls are independent, and the target fields must
 * stay visible within this package for these assignments to compile.
 */
package com.solrolor.bonbon.videochat.report;

import com.solrolor.SchedulerProvider;
import com.solrolor.api.ThriftConnector;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bus.BusProvider;

public final class ReportVideoChatFragment_MembersInjector {
    /**
     * Overwrites the field without checks, so null is stored as given and a second call replaces
     * the first value.
     */
    public static void injectProfileManager(ReportVideoChatFragment instance, ProfileManager profileManager) {
        instance.profileManager = profileManager;
    }
    
    public static void injectThriftConnector(ReportVideoChatFragment instance, ThriftConnector thriftConnector) {
        instance.thriftConnector = thriftConnector;
    }
    
    public static void injectBusProvider(ReportVideoChatFragment instance, BusProvider busProvider) {
        instance.busProvider = busProvider;
    }
    
    public static void injectSchedulerProvider(ReportVideoChatFragment instance,
            SchedulerProvider schedulerProvider) {
        instance.schedulerProvider = schedulerProvider;
    }
}
