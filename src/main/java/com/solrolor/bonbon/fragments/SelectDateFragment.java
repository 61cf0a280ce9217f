/*
 * A dialog fragment that shows a date picker, opened on a given time or on today's date, and
 * reports the chosen date to a listener. Callers create it with newInstance, call setListener,
 * then show it.
 */
package com.solrolor.bonbon.fragments;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.solrolor.bonbon.utils.DatePickerUtils;

import java.util.Calendar;

public class SelectDateFragment extends DialogFragment {

    private DatePickerDialog.OnDateSetListener listener;

    public static SelectDateFragment newInstance(long timeInMillis) {
        SelectDateFragment fragment = new SelectDateFragment();

        // Only positive times are stored, e.g. 0 stores no argument, so the picker opens on the
        // current date.
        if(timeInMillis > 0) {
            Bundle bundle = new Bundle();
            bundle.putLong("EXTRA_TIME_IN_MILLIS", timeInMillis);
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    public void setListener(DatePickerDialog.OnDateSetListener listener){
        // Must be set before the dialog is created, because onCreateDialog passes it into the
        // DatePickerDialog.
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Calendar c = Calendar.getInstance();
        if(getArguments() != null && getArguments().containsKey("EXTRA_TIME_IN_MILLIS")) {
            c.setTimeInMillis(getArguments().getLong("EXTRA_TIME_IN_MILLIS"));
        }

        int year = c.get(Calendar.YEAR);
        // Calendar months are zero-based, as DatePickerDialog expects, so they are passed through
        // unchanged.
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePicker = new DatePickerDialog(getActivity(), listener, year, month, day);
        DatePickerUtils.setOpenSelctionFromYear(datePicker);
        return datePicker;
    }
}
