// Plain stand-in for the SDK GCM Network Manager (not served here); it does no network work. The
// window, network, charging and update settings are accepted and ignored: tasks run at once.
package com.google.android.gms.gcm;

import android.os.Bundle;

public class OneoffTask extends Task {

    private OneoffTask(String serviceName, String tag, Bundle extras) {
        super(serviceName, tag, extras);
    }

    public static class Builder {

        private Class<? extends GcmTaskService> service;
        private String tag;
        private Bundle extras;

        public Builder setService(Class<? extends GcmTaskService> gcmTaskService) {
            service = gcmTaskService;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setExecutionWindow(long windowStartDelaySeconds, long windowEndDelaySeconds) {
            return this;
        }

        public Builder setRequiredNetwork(int requiredNetworkState) {
            return this;
        }

        public Builder setRequiresCharging(boolean requiresCharging) {
            return this;
        }

        public Builder setExtras(Bundle extras) {
            this.extras = extras;
            return this;
        }

        public Builder setUpdateCurrent(boolean updateCurrent) {
            return this;
        }

        public OneoffTask build() {
            // Only the service and tag are checked; the SDK's OneoffTask builder also throws when
            // no execution window was set.
            if (service == null || tag == null) throw new IllegalArgumentException("A service and a tag are required");
            return new OneoffTask(service.getName(), tag, extras);
        }
    }
}
