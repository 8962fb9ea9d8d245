/*
 * Stand-in for the material date picker dialog on the framework DatePicker: the picker is limited
 * to the min and max dates; OK hands an allowed day to the callback, while a disabled day keeps the
 * dialog open with a message. The cancel listener hears a cancel.
 */
package com.wdullaer.materialdatetimepicker.date;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.DatePicker;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import java.util.Calendar;
import java.util.HashSet;

public class DatePickerDialog extends DialogFragment {
    /** The picked date, month from 0. */
    public interface OnDateSetListener {
        /**
         * Unlike the library's listener, whose onDateSet also gets the DatePickerDialog as its
         * first argument, this one gets only the year, month and day.
         */
        void onDateSet(int year, int monthOfYear, int dayOfMonth);
    }

    private DialogInterface.OnCancelListener cancelListener;
    private OnDateSetListener callback;
    private int year, month, day;
    private Calendar minDate, maxDate;
    private final HashSet<Integer> disabledDays = new HashSet<>();

    public static DatePickerDialog newInstance(OnDateSetListener callback, int year, int monthOfYear, int dayOfMonth) {
        DatePickerDialog picker = new DatePickerDialog();
        picker.callback = callback;
        picker.year = year;
        picker.month = monthOfYear;
        picker.day = dayOfMonth;
        return picker;
    }

    private static int dayKey(int year, int month, int day) {
        return year * 10000 + month * 100 + day;
    }

    public void setMinDate(Calendar calendar) {
        minDate = (Calendar) calendar.clone();
    }

    public void setMaxDate(Calendar calendar) {
        maxDate = (Calendar) calendar.clone();
    }

    /** Adds the days as they are now. */
    public void setDisabledDays(Calendar[] days) {
        for (Calendar c : days) {
            disabledDays.add(dayKey(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)));
        }
    }

    public void setOnCancelListener(DialogInterface.OnCancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        DatePicker picker = new DatePicker(getActivity());
        if (minDate != null) {
            picker.setMinDate(minDate.getTimeInMillis() - 1000);
        }
        if (maxDate != null) {
            picker.setMaxDate(maxDate.getTimeInMillis());
        }
        picker.updateDate(year, month, day);
        AlertDialog dialog = new AlertDialog.Builder(getActivity()).setView(picker)
                .setPositiveButton("OK", null).setNegativeButton("Cancel", (di, which) -> di.cancel()).create();
        dialog.setOnCancelListener(di -> {
            if (cancelListener != null) {
                cancelListener.onCancel(di);
            }
        });
        dialog.setOnShowListener(di -> dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(b -> {
            int y = picker.getYear(), m = picker.getMonth(), dd = picker.getDayOfMonth();
            // In this stub a disabled day can still be chosen in the picker and is only refused on
            // OK. The library greys disabled days out so they cannot be tapped.
            if (disabledDays.contains(dayKey(y, m, dd))) {
                Toast.makeText(getActivity(), "This date is not available", Toast.LENGTH_SHORT).show();
                return;
            }
            callback.onDateSet(y, m, dd);
            dialog.dismiss();
        }));
        return dialog;
    }
}
