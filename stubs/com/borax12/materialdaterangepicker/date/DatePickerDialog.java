// Stand-in for com.borax12.materialdaterangepicker.date.DatePickerDialog (MaterialDateRangePicker
// library, not served by any registry here): a framework DialogFragment with two of Android's own
// DatePickers, "From" and "To", that hands both dates (0-based months) to its OnDateSetListener
// when OK is pressed.
package com.borax12.materialdaterangepicker.date;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public class DatePickerDialog extends DialogFragment {

    public interface OnDateSetListener {
        void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth,
                       int yearEnd, int monthOfYearEnd, int dayOfMonthEnd);
    }

    private OnDateSetListener callback;
    private int year;
    private int monthOfYear;
    private int dayOfMonth;

    public DatePickerDialog() {
    }

    public static DatePickerDialog newInstance(OnDateSetListener callback, int year, int monthOfYear, int dayOfMonth) {
        DatePickerDialog dialog = new DatePickerDialog();
        dialog.callback = callback;
        dialog.year = year;
        dialog.monthOfYear = monthOfYear;
        dialog.dayOfMonth = dayOfMonth;
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = getActivity();
        DatePicker fromPicker = new DatePicker(context);
        DatePicker toPicker = new DatePicker(context);
        for (DatePicker picker : new DatePicker[]{fromPicker, toPicker}) {
            picker.setCalendarViewShown(false);
            picker.updateDate(year, monthOfYear, dayOfMonth);
        }

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(label(context, "From"));
        content.addView(fromPicker);
        content.addView(label(context, "To"));
        content.addView(toPicker);
        ScrollView scrollView = new ScrollView(context);
        scrollView.addView(content);

        return new AlertDialog.Builder(context)
                .setView(scrollView)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    fromPicker.clearFocus();
                    toPicker.clearFocus();
                    if (callback != null) {
                        callback.onDateSet(this,
                                fromPicker.getYear(), fromPicker.getMonth(), fromPicker.getDayOfMonth(),
                                toPicker.getYear(), toPicker.getMonth(), toPicker.getDayOfMonth());
                    }
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> dismiss())
                .create();
    }

    private static TextView label(Context context, String text) {
        TextView textView = new TextView(context);
        textView.setText(text);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, 0);
        return textView;
    }
}
