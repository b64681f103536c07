/*
 * Stand-in for Android-PickerView's TimePickerView (com.bigkoo.pickerview), which no registry here
 * serves: shows the platform's DatePickerDialog set to today and hands the picked date on. A field
 * the type leaves out (the day for year-and-month pickers) is given its first value.
 */
package com.bigkoo.pickerview.view;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {

    private final DatePickerDialog dialog;

    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type, String cancelText, String submitText) {
        Calendar now = Calendar.getInstance();
        dialog = new DatePickerDialog(context, (picker, year, month, day) -> {
            Calendar picked = Calendar.getInstance();
            picked.clear();
            picked.set(year, type[1] ? month : 0, type[2] ? day : 1);
            listener.onTimeSelect(picked.getTime(), null);
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, submitText, dialog);
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, cancelText, dialog);
    }

    public void show() {
        dialog.show();
    }
}
