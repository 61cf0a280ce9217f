/*
 * Counts how many times the user has changed age and gender, storing each count in a private
 * SharedPreferences file and mirroring it to FirebaseDBConfigManager as a string. Reads go through
 * setting(), which chooses the typed getter from the runtime type of the default value. Writes go
 * through setValue(), which chooses the typed putter the same way. save() writes locally first and
 * then calls setPreferenceValue with value.toString(). The companion entry point calls setValue
 * directly, so remote values can seed the local file.
 */
package com.solrolor.remotesettings

import android.content.Context
import android.content.SharedPreferences
import com.solrolor.bonbon.data.managers.FirebaseDBConfigManager

class RemoteSettingsManager(
    private val context: Context,
    private val firebaseDBConfigManager: FirebaseDBConfigManager
) {

    companion object {

        private const val PREFERENCE_FILE_NAME = "preference_remote_settings"

        // Stores the value locally only, without pushing it back to the remote config
        @JvmStatic
        fun <T : Any> initializeForRemoteData(
            context: Context,
            firebaseDBConfigManager: FirebaseDBConfigManager,
            key: String,
            value: T
        ) = RemoteSettingsManager(context, firebaseDBConfigManager).setValue(key, value)
    }

    object SETTING {
        const val CHANGED_AGE_COUNT = "changed_age_count"
        const val CHANGED_GENDER_COUNT = "changed_gender_count"
    }

    /**
     * Lazy, so the preferences file is opened on first read or write rather than at construction.
     */
    private val sharedPreference: SharedPreferences by lazy {
        context.getSharedPreferences(PREFERENCE_FILE_NAME, Context.MODE_PRIVATE)
    }

    /**
     * Each call opens its own editor and applies it asynchronously; a value of any type other than
     * the five listed throws IllegalArgumentException.
     */
    private fun <T : Any> setValue(key: String, value: T) {
        when (value) {
            is String -> sharedPreference.edit().putString(key, value).apply()
            is Int -> sharedPreference.edit().putInt(key, value).apply()
            is Long -> sharedPreference.edit().putLong(key, value).apply()
            is Float -> sharedPreference.edit().putFloat(key, value).apply()
            is Boolean -> sharedPreference.edit().putBoolean(key, value).apply()
            else -> throw IllegalArgumentException("${value.javaClass.canonicalName} is not supported")
        }
    }

    private fun <T : Any> save(settingName: String, value: T) {
        setValue(settingName, value)
        firebaseDBConfigManager.setPreferenceValue(settingName, value.toString())
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T : Any> setting(settingName: String, defValue: T): T {
        // The branch follows the default's type, so a default of 0 reads with getInt; the key must
        // have been stored with that same type, or SharedPreferences throws ClassCastException.
        val value = when (defValue) {
            is String -> sharedPreference.getString(settingName, defValue) ?: throw TypeCastException("null cannot be cast to non-null type T")
            is Int -> sharedPreference.getInt(settingName, defValue)
            is Long -> sharedPreference.getLong(settingName, defValue)
            is Float -> sharedPreference.getFloat(settingName, defValue)
            is Boolean -> sharedPreference.getBoolean(settingName, defValue)
            else -> throw IllegalArgumentException("${defValue.javaClass.canonicalName} is not supported")
        }
        // The unchecked cast holds because every branch returns the same type as defValue.
        return value as T
    }

    fun getChangedAgeCount(): Int {
        return setting(SETTING.CHANGED_AGE_COUNT, 0)
    }

    fun setChangedAge() {
        // Example: with no stored count this reads 0, then stores 1 locally and sends "1" to the
        // remote config; with 2 stored it writes 3.
        val oldValue = getChangedAgeCount()
        save(SETTING.CHANGED_AGE_COUNT, oldValue + 1)
    }

    fun getChangedGenderCount(): Int {
        return setting(SETTING.CHANGED_GENDER_COUNT, 0)
    }

    fun setChangedGender() {
        val oldValue = getChangedGenderCount()
        save(SETTING.CHANGED_GENDER_COUNT, oldValue + 1)
    }
}
