/*
 * Tracks whether the app is in its first session using one int stored through
 * SharedPreferenceUtils. Each startNewSession call moves the value from 0 to 1 and then to -1,
 * where it stays. isFirstSession is true only while the value is 1, which is after exactly one
 * startNewSession call.
 */
package com.solrolor.settings

import android.content.Context
import com.solrolor.bonbon.utils.SharedPreferenceUtils

class FirstSessionSettings(private val context: Context) {

    enum class VALUE(val value: Int) {
        UNSET(0),
        FIRST_SESSION(1),
        NOT_FIRST_SESSION(-1)
        ;

        companion object {
            /**
             * first() throws NoSuchElementException if the stored int is not 0, 1 or -1.
             */
            fun from(value: Int): VALUE = values().first { it.value == value }
        }
    }

    companion object {
        @JvmStatic
        fun startNewSession(context: Context) {
            FirstSessionSettings(context).startNewSession()
        }
    }

    // Advances the stored state: unset -> first session -> not first session
    fun startNewSession() {
        when (VALUE.from(currentSession())) {
            VALUE.UNSET -> setCurrentSession(VALUE.FIRST_SESSION.value)
            VALUE.FIRST_SESSION -> setCurrentSession(VALUE.NOT_FIRST_SESSION.value)
            // Terminal state; later calls change nothing.
            VALUE.NOT_FIRST_SESSION -> Unit
        }
    }

    fun isFirstSession(): Boolean = currentSession() == VALUE.FIRST_SESSION.value

    private fun setCurrentSession(value: Int) =
        SharedPreferenceUtils.saveIntValue(context, KEY.FIRST_SESSION, value)

    private fun currentSession(): Int =
        SharedPreferenceUtils.getIntValue(context, KEY.FIRST_SESSION)

    private object KEY {
        const val FIRST_SESSION = "first_session_settings_key_first_session"
    }

}
