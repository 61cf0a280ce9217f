/*
 * Shows a date picker seeded with the given birthday and capped at today's date 17 years back.
 * Picking a date opens a confirmation dialog titled with that date as dd-MM-yyyy. Confirming
 * passes the picked day's millis to action, declining calls cancel, and both Boolean results are
 * ignored.
 */
package com.solrolor.bonbon.editmyprofile.ui

import android.app.DatePickerDialog
import android.content.Context
import android.widget.DatePicker
import com.solrolor.bonbon.R
import com.solrolor.bonbon.utils.AlertDialogBuilderUtils
import com.solrolor.bonbon.utils.DatePickerUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class ChangeBirthdayDialog {
    fun show(context: Context, birthday: Long, action: (Long) -> Boolean, cancel: () -> Boolean) {
        val calendar = Calendar.getInstance().apply { timeInMillis = birthday }
        // The picker's zero-based month matches Calendar.MONTH, and cal keeps the time of day at
        // which the pick happens, not midnight.
        val dialog = DatePickerDialog(context, DatePickerDialog.OnDateSetListener { view: DatePicker, year: Int, month: Int, dayOfMonth: Int ->
            val cal = Calendar.getInstance().apply {
                set(Calendar.YEAR, year)
                set(Calendar.MONTH, month)
                set(Calendar.DAY_OF_MONTH, dayOfMonth)
            }
            val formattedBirthday = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(cal.time)
            AlertDialogBuilderUtils.providesThemedBuilder(context)
                    .setTitle(String.format(context.getString(R.string.dialog_change_birthday_title), formattedBirthday))
                    .setMessage(R.string.dialog_change_birthday_message)
                    .setPositiveButton(R.string.dialog_change_birthday_confirm) { _, _ -> action(cal.timeInMillis) }
                    .setNegativeButton(R.string.dialog_change_birthday_cancel) { _, _ -> cancel() }
                    .create()
                    .show()
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
        val maxDate = getMaxDate()
        DatePickerUtils.setOpenSelctionFromYear(dialog)
        dialog.datePicker.maxDate = maxDate
        dialog.show()
    }

    // Latest selectable birthday: today, 17 years ago
    private fun getMaxDate(): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis()
        // Only the year shifts, so day 15 of month 3 in year Y gives day 15 of month 3 in Y-17, at
        // the current time of day.
        calendar.set(calendar.get(Calendar.YEAR) - 17, calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
        return calendar.timeInMillis
    }
}
