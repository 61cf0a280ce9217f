package com.solrolor.bonbon.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import timber.log.Timber;

/**
 * Persists data to files in the cache directory and to SharedPreferences
 */
public class PersistenceUtils {

    /*
     * Delete(clean) the data associated with preferences and specified filename
     *
     * @param context
     *            Context of current activity
     *
     * @param fileName
     *            Name of the preferences
     */
    public static boolean deletePreference(Context context, String fileName) {
        SharedPreferences pref = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        // Always returns true, even if the commit fails.
        pref.edit().clear().commit();
        return true;
    }

    /*
     * Delete the file with specified name from the cache directory
     *
     * @param context
     *            Context of current activity
     *
     * @param fileName
     *            Name of the file to be deleted
     */
    public static boolean deleteFile(Context context, String fileName) {
        File dir = context.getCacheDir();
        File file = new File(dir, fileName);

        // Returns false both when the file is absent and when deletion fails.
        if (file.exists()) {
            return file.delete();
        }
        return false;
    }

    /*
			 * Load the object stored in the cache directory under fileName
			 * 
			 * @param context Context of current activity
			 * 
			 * 
			 * @param fileName Name of the file whose content we want to get
			 */
    public static Object loadObjectFromFile(Context context, String fileName) {
        // Returns null for a missing file, a read or class error, so callers cannot tell an error
        // from an empty cache.
        String cachePath = context.getCacheDir() + "/" + fileName;
        File file = new File(cachePath);
        if (file.exists() == false) {
            return null;
        }
        ObjectInputStream ois = null;
        try {
            ois = new ObjectInputStream(new FileInputStream(file));
            return ois.readObject();
        } catch (Exception e) {
			Timber.d(e);
        } finally {
            if (ois != null) {
                try {
                    ois.close();
                } catch (IOException e) {
					Timber.d(e);
                }
            }
        }

        return null;
    }

    /*
			 * Serializes the object to Json and stores into the provided
			 * preferences
			 * 
			 * @param context Context of current activity
			 * 
			 * @param fileName Name of the file
			 * 
			 * @param key Name of the object to be saved (identifier)
			 * 
			 * @param obj object that need to be saved
			 */
    public static boolean writeObject2Preferences(Context context, String fileName, String key, Object obj) {
        // A fresh Gson per call; any serialization or commit failure returns false.
        try {
            Gson gson = new Gson();

            String serializedObj = gson.toJson(obj);

            SharedPreferences pref = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
            return pref.edit().putString(key, serializedObj).commit();
        } catch (Exception e) {
			Timber.d(e);
            return false;
        }
    }

    /*
     * Loads the object stored in preferences with provided key
     *
     * @param context
     *            Context of current activity
     *
     * @param fileName
     *            Name of the preferences
     *
     * @param key
     *            Name of the object to be retrieved (identifier)
     *
     * @param c
     *            Object's class needed to deserialize the Json
     */
    public static Object loadObjectFromPreferences(final Context context, final String fileName, final String key, final Class c) {
        try {
            SharedPreferences pref = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);

            String serializedObj = pref.getString(key, null);

            if (serializedObj != null) {
                Gson gson = new Gson();
                // Returns an instance of c, or null when the key is absent or parsing fails.
                return gson.fromJson(serializedObj, c);
            }
        } catch (Exception e) {
			Timber.d(e);
        }

        return null;
    }

    /**
     * Overwrites any existing file of that name.
     */
    public static boolean writeObject2File(Context context, Serializable object, String fileName) {
        try {
            File dir = context.getCacheDir();
            File file = new File(dir, fileName);

            FileOutputStream outputStream = new FileOutputStream(file);
            ObjectOutputStream objectOutputStream = new ObjectOutputStream(outputStream);

            objectOutputStream.writeObject(object);
            objectOutputStream.flush();
            // On an exception before close, the stream is left open and false is returned.
            objectOutputStream.close();

            return true;
        } catch (Exception e) {
			Timber.d(e);
            return false;
        }
    }

}
