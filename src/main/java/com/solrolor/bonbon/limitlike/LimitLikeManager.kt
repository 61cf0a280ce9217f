/*
 * Applies a daily limit on liked cards. showDailyLikeCardsLimit reads the remaining count through
 * SharedPreferenceUtils and writes the new count through FirebaseDBConfigManager. When the count
 * reaches zero, it opens a subscription dialog and schedules a local notification.
 * resetTimeAndLikesCount refills the count and sets a new deadline once the stored deadline has
 * passed. A shared-preference flag stops a second alarm from being scheduled until the reset
 * clears it.
 */
package com.solrolor.bonbon.limitlike

import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import com.solrolor.bonbon.R
import com.solrolor.bonbon.activity.PushedSubscriptionDialogActivity
import com.solrolor.bonbon.data.managers.FirebaseDBConfigManager
import com.solrolor.bonbon.receivers.LocalNotificationReceiver
import com.solrolor.bonbon.utils.SharedPreferenceUtils
import com.solrolor.report.model.EventScreen

class LimitLikeManager(private val context: Context, private val firebaseDBConfigManager: FirebaseDBConfigManager) {

    /**
     * Returns true if the like may go ahead. With a count of 3 it writes 2 and returns true. With
     * a count of 0 it shows the dialog, schedules the alarm and returns false. Any negative count
     * falls to else and returns true without writing anything.
     */
    fun showDailyLikeCardsLimit(context: Context, matchId: String?, username: String, targetTime: Long): Boolean {
        when {
            SharedPreferenceUtils.getDailyLikeCards(context) > 0 -> {
                firebaseDBConfigManager.setPreferenceValue("num_daily_liked_card", SharedPreferenceUtils.getDailyLikeCards(context) - 1)
                return true
            }

            SharedPreferenceUtils.getDailyLikeCards(context) == 0 -> {
                val intent = PushedSubscriptionDialogActivity.getStartIntent(
                    context,
                    9,
                    EventScreen.REVEAL_WINK_PHOTO_GO_PREMIUM.value,
                    matchId
                )
                context.startActivity(intent)
                scheduleNotificationForLikeAvailable(username, targetTime)
                return false
            }
            else -> return true
        }
    }

    /**
     * limitTargetTime is in seconds. For example, 86400 sets the deadline to now plus 86,400,000
     * ms. The call does nothing while the stored deadline is still in the future.
     */
    fun resetTimeAndLikesCount(limitTargetTime: Long, limitLikeCount: Int) {
        if (SharedPreferenceUtils.getDateDailyLikeCards(context) < System.currentTimeMillis()) {
            // Clears the flag so that the next time the count runs out, a new notification can be
            // scheduled.
            SharedPreferenceUtils.setLikeAvailableNotificationSet(context, false)
            firebaseDBConfigManager.setPreferenceValue("num_daily_liked_card", limitLikeCount)
            firebaseDBConfigManager.setPreferenceValue("date_daily_liked_card", System.currentTimeMillis() + limitTargetTime * 1000)
        }
    }

    /**
     * Schedules at most one pending alarm per limit period, because the flag is set before the
     * alarm and is cleared only by resetTimeAndLikesCount.
     */
    private fun scheduleNotificationForLikeAvailable(username: String, targetTime: Long) {
        if (!SharedPreferenceUtils.getLikeAvailableNotificationSet(context)) {
            SharedPreferenceUtils.setLikeAvailableNotificationSet(context, true)
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val intent = Intent(context, LocalNotificationReceiver::class.java)
            intent.putExtra("title", context.getString(R.string.limit_likes_notice, username))
            // Request code 1234 with FLAG_UPDATE_CURRENT reuses the same broadcast slot, so the
            // title extra replaces any earlier one.
            val pendingIntent = PendingIntent.getBroadcast(context, 1234, intent, PendingIntent.FLAG_UPDATE_CURRENT)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Channels are required from Android O onward, so the "default" channel is created
                // before the alarm is set.
                val mChannel = NotificationChannel("default", "primary", NotificationManager.IMPORTANCE_DEFAULT)
                val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                notificationManager?.createNotificationChannel(mChannel)
                // setExactAndAllowWhileIdle still fires in Doze. targetTime is in seconds, so 3600
                // fires one hour from now.
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + targetTime * 1000, pendingIntent)
            } else
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + targetTime * 1000, pendingIntent)

        }
    }
}
