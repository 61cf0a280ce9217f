/*
 * Opens the login screen as the only activity left in a fresh task.
 */
package com.solrolor.bonbon.common

import android.content.Intent
import androidx.fragment.app.Fragment
import com.solrolor.bonbon.login.NewLoginActivity

class ActivityHelper {

    /**
     * Together the three flags remove every existing activity in the task before login starts, so
     * back from login cannot return to the caller. requireActivity throws if the fragment is not
     * attached.
     */
    fun startLoginInNewTask(fragment: Fragment) {
        fragment.apply {
            val intent = Intent(requireActivity(), NewLoginActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
            startActivity(intent)
        }
    }
}
