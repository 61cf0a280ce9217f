/*
 * Switches a date picker to its year list by finding the platform's header year view by resource
 * name and clicking it. The dialog overload passes its picker on to the DatePicker overload. Both
 * return without doing anything on null.
 */
package com.solrolor.bonbon.utils;

import android.app.DatePickerDialog;
import android.content.res.Resources;
import android.view.View;
import android.widget.DatePicker;

/**
 * Date picker tweaks.
 */
public class DatePickerUtils {

    private DatePickerUtils() {
    }

    /**
     * Opens the dialog's picker on its year list, so a birthday can be chosen by year first.
     */
    public static void setOpenSelctionFromYear(DatePickerDialog dialog) {
        if (dialog != null) {
            setOpenSelctionFromYear(dialog.getDatePicker());
        }
    }

    /**
     * In the calendar-style picker, taps the header year once the picker is laid out, which switches
     * it to the year list. Pickers without that header (spinner mode) are left alone.
     */
    public static void setOpenSelctionFromYear(final DatePicker datePicker) {
        if (datePicker == null) {
            return;
        }
        // post runs the lookup later on the view's UI thread, after work already queued, so the
        // picker's views have been built when the header is searched for.
        datePicker.post(new Runnable() {
            @Override
            public void run() {
                // The id is looked up by name in the system resources, and 0 means this platform
                // defines no such id.
                int yearId = Resources.getSystem().getIdentifier("date_picker_header_year", "id", "android");
                if (yearId == 0) {
                    return;
                }
                View year = datePicker.findViewById(yearId);
                if (year != null) {
                    year.performClick();
                }
            }
        });
    }
}
