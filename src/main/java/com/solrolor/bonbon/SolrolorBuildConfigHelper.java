package com.solrolor.bonbon;

import com.solrolor.bonbon.common.BuildConfigHelper;

public class SolrolorBuildConfigHelper extends BuildConfigHelper {
    @Override
    public String getXmppHost() {
        // Fixed endpoints and flags returned regardless of build variant.
        return "xmpp.chatservice.example";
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
        return "https://api.chatservice.example/";
    }
}
