/*
 * Shows a dialog with a number picker for height and reports the picked value through an optional
 * listener when OK is pressed.
 */
package com.solrolor.bonbon.controller;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;

import com.solrolor.bonbon.R;
import com.solrolor.bonbon.views.AlertDialogUtils;

public class HandleHeightSelection {

    public interface OnHeightSelectedListener {
        void onHeightSelected(int height);
    }

    public void selectHeight(final Context context, int currentHeight, final OnHeightSelectedListener
            onHeightSelectedListener) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_height_selection, null);
        final NumberPicker numberPicker = view.findViewById(R.id.number_picker);
        // The picker covers 100 to 200. A current height of 0 or less opens at 150, so -1 shows
        // 150 while 175 shows 175.
        numberPicker.setMinValue(100);
        numberPicker.setMaxValue(200);
        numberPicker.setValue(currentHeight <= 0 ? 150 : currentHeight);
        // With wrapping off, scrolling stops at 100 and 200 instead of jumping to the other end.
        numberPicker.setWrapSelectorWheel(false);

        DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                if (onHeightSelectedListener != null) {
                    // The value is read at click time, so it is the picker's position when OK is
                    // pressed.
                    onHeightSelectedListener.onHeightSelected(numberPicker.getValue());
                }
            }
        };
        AlertDialogUtils.showAlertWithCustomView(context, R.string.height, view, R.string.ok, onClickListener);
    }
}
