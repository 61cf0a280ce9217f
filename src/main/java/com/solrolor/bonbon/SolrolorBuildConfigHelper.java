package com.solrolor.bonbon;

import com.solrolor.bonbon.common.BuildConfigHelper;

public class SolrolorBuildConfigHelper extends BuildConfigHelper {
    @Override
    public String getXmppHost() {
        // The address is a setting pointing at this machine by default (see BuildConfigHelper).
        return super.getXmppHost();
    }

    @Override
    public int getVersionCode() {
        // The version code is fixed at 46 here and not taken from the build.
        return 46;
    }

    @Override
    public boolean isDebug() {
        return false;
    }

    @Override
    public String getApiUrl() {
        // The address is a setting pointing at this machine by default (see BuildConfigHelper).
        return super.getApiUrl();
    }
}
