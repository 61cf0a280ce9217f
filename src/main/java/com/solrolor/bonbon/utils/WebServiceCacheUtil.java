/*
 * Deletes the web-service cache directory under the app's cache directory, reached through the
 * application context. The files are removed depth-first, so a directory is emptied before it is
 * deleted.
 */
package com.solrolor.bonbon.utils;

import android.content.Context;

import com.solrolor.bonbon.Application;

import java.io.File;

/**
 * Temporary web-service data kept in the app's cache directory.
 */
public class WebServiceCacheUtil {

    /** Sub-directory of the cache directory that holds the cached responses. */
    static final String CACHE_DIRECTORY_NAME = "webservice_cache";

    private WebServiceCacheUtil() {
    }

    /**
     * Deletes every cached response; does nothing before the application context exists.
     */
    public static void clearAll() {
        Context context = Application.getContext();
        if (context == null) {
            return;
        }
        deleteRecursively(new File(context.getCacheDir(), CACHE_DIRECTORY_NAME));
    }

    /**
     * Children are deleted first because File.delete() fails on a non-empty directory. For a plain
     * file listFiles() returns null, so only the file is deleted. Failed deletions are ignored, so
     * a partial clear is silent.
     */
    private static void deleteRecursively(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        //noinspection ResultOfMethodCallIgnored
        file.delete();
    }
}
