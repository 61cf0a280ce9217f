package com.solrolor.bonbon;

/**
 * Build constants of the app, as the Android build would generate them.
 *
 * <p>Only {@link #VERSION_CODE} is read directly (the about screen shows it); the server
 * addresses below are the defaults that {@link com.solrolor.bonbon.common.BuildConfigHelper}
 * falls back to when no setting overrides them. They point at this machine, never at a fixed
 * outside host.
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.solrolor.bonbon";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    /** The same version code that SolrolorBuildConfigHelper reports. */
    public static final int VERSION_CODE = 46;
    public static final String VERSION_NAME = "1.0";

    /** Default base URL of the REST and Thrift API; it must end with a slash. */
    public static final String API_URL = "http://127.0.0.1:8080/";
    /** Default XMPP chat host. */
    public static final String XMPP_HOST = "127.0.0.1";
    /** Default XMPP chat port. */
    public static final int XMPP_PORT = 5222;

    private BuildConfig() {
    }
}
