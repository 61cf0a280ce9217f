/*
 * Reads the installed package's versionName through the PackageManager. Both public getters share
 * one private lookup, so the server-facing client version and the displayed version always match.
 * A null context, a missing package or any runtime failure yields "" rather than null or an
 * exception.
 */
package com.solrolor.bonbon.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * The installed app's version name.
 */
public class VersionUtils {

    private VersionUtils() {
    }

    /**
     * The version reported to the server as the client version (ActiveDevice.clientVersion) and
     * stored to detect app updates: the package's versionName, "" when it cannot be read.
     */
    public static String getClientVersion(Context context) {
        return versionName(context);
    }

    /**
     * The version shown to the user (About, Settings, debug profile): the package's versionName,
     * "" when it cannot be read. Never null.
     */
    public static String getVersionCodeApplication(Context context) {
        return versionName(context);
    }

    /**
     * The lookup passes flags 0, asking for no extra package data, only the basic PackageInfo.
     */
    private static String versionName(Context context) {
        if (context == null) {
            return "";
        }
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName != null ? info.versionName : "";
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            return "";
        }
    }
}
