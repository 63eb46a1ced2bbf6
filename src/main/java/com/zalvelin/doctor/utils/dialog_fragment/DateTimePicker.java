/*
 * Chains a date dialog into a 24-hour time dialog and hands the combined choice to OnDataPass as a
 * string built by AppUtil.getFormattedDateFromDate. It uses the framework
 * android.app.DialogFragment. The "initdate" argument seeds both dialogs.
 */
package com.zalvelin.doctor.utils.dialog_fragment;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.widget.DatePicker;
import android.widget.TimePicker;

import com.zalvelin.app_api_and_models.utils.AppUtil;
import com.zalvelin.doctor.R;

import java.util.Calendar;

public class DateTimePicker extends DialogFragment implements DatePickerDialog.OnDateSetListener {
    /**
     * Seed values for the time dialog; onCreateDialog always overwrites both, either from the
     * argument or from the current time.
     */
    int hour = 12, minute = 0;
    String initDate;
    OnDataPass dataPasser;
    public void setDataPasser(OnDataPass dataPasser)
    {
        this.dataPasser=dataPasser;
    }
    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        TimePickerDialog tpd=new TimePickerDialog(getActivity(), new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
               // Without a listener, the chosen date and time are dropped.
               if(dataPasser!=null){
                   Calendar calendar = Calendar.getInstance();
                   // clear() resets every field, so seconds and milliseconds are zero and only the
                   // picked fields define the instant.
                   calendar.clear();
                   calendar.set(year, monthOfYear, dayOfMonth, hourOfDay, minute);
                   dataPasser.getChosenDate(AppUtil.getFormattedDateFromDate(calendar.getTime()));
               }
            }
        },hour,minute,true);
        tpd.setTitle(getString(R.string.time_dialog));
        tpd.show();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        int year, month, day;
        // Expects "year-month-day, hour:minute", and the month is made zero-based, so a month of 5
        // becomes 4. A missing argument or any parse error falls back to the current date and
        // time.
        try
        {
            initDate = getArguments().getString("initdate");
            String[] splitDateTime = initDate.split(",");
            String[] splitDateParts = splitDateTime[0].split("-");

            year = Integer.parseInt(splitDateParts[0]);
            month = Integer.parseInt(splitDateParts[1])-1;
            day = Integer.parseInt(splitDateParts[2]);

            String[] splitTimeParts = splitDateTime[1].trim().split(":");

            hour = Integer.parseInt(splitTimeParts[0]);
            minute = Integer.parseInt(splitTimeParts[1]);
        }
        catch(Exception e)
        {
            final Calendar calendar = Calendar.getInstance();
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH);
            day = calendar.get(Calendar.DAY_OF_MONTH);
            hour = calendar.get(Calendar.HOUR_OF_DAY);
            minute = calendar.get(Calendar.MINUTE);
        }

        return new DatePickerDialog(getActivity(), this, year, month, day);
    }

    public interface OnDataPass {
        public void getChosenDate(String date);
    }
}
