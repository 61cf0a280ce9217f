/*
 * Resolves the server addresses and build flags the app reads at run time. Each address getter
 * takes a system property first and a compiled constant otherwise. All three address getters go
 * through setting(), which reads the property afresh on every call, so a property set later in the
 * process changes the next result. Version code and debug flag come straight from BuildConfig and
 * cannot be overridden.
 */
package com.solrolor.bonbon.common;

import com.solrolor.bonbon.BuildConfig;

/**
 * The build values the app reads at run time: the API base URL (REST and Thrift), the XMPP host,
 * the version code and the debug flag. The app's own helper, SolrolorBuildConfigHelper, extends
 * this class; BuildConfigHelperFactory hands it out.
 *
 * <p>The server addresses are settings: the system properties {@value #PROPERTY_API_URL},
 * {@value #PROPERTY_XMPP_HOST} and {@value #PROPERTY_XMPP_PORT} win when set, otherwise the BuildConfig defaults apply, which point
 * at this machine (127.0.0.1).
 */
public abstract class BuildConfigHelper {

    /** System property that overrides the API base URL, e.g. http://127.0.0.1:8080/. */
    public static final String PROPERTY_API_URL = "bonbon.apiUrl";
    /** System property that overrides the XMPP host, e.g. 127.0.0.1. */
    public static final String PROPERTY_XMPP_HOST = "bonbon.xmppHost";
    /** System property that overrides the XMPP port, e.g. 5222. */
    public static final String PROPERTY_XMPP_PORT = "bonbon.xmppPort";

    /**
     * Base URL of the REST API and of the Thrift endpoints, which append paths such as "v2/users"
     * to it; it therefore always ends with a slash.
     */
    public String getApiUrl() {
        String url = setting(PROPERTY_API_URL, BuildConfig.API_URL);
        return url.endsWith("/") ? url : url + "/";
    }

    /** Host name of the XMPP chat server. */
    public String getXmppHost() {
        return setting(PROPERTY_XMPP_HOST, BuildConfig.XMPP_HOST);
    }

    /** Port of the XMPP chat server. */
    public int getXmppPort() {
        // A non-numeric override such as "abc" makes parseInt throw NumberFormatException; the
        // default is turned into a string so both paths share one parse.
        return Integer.parseInt(setting(PROPERTY_XMPP_PORT, String.valueOf(BuildConfig.XMPP_PORT)));
    }

    /** Version code compared with the server's current app version to offer updates. */
    public int getVersionCode() {
        return BuildConfig.VERSION_CODE;
    }

    /** Whether extra diagnostics (such as full stack traces of failed calls) are logged. */
    public boolean isDebug() {
        return BuildConfig.DEBUG;
    }

    /** The trimmed system property, or the default when it is unset or blank. */
    protected static String setting(String key, String defaultValue) {
        String value = System.getProperty(key);
        if (value == null || value.trim().isEmpty()) {
            return defaultValue;
        }
        return value.trim();
    }
}
