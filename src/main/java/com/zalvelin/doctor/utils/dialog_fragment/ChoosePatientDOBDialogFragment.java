/*
 * Lets the user pick a patient's birth date either exactly, with a DatePicker, or approximately,
 * with a NumberPicker over the entries from MethodUtil.getYearList, and hands the result to
 * PatientDOBActionListener. The "IS_DOB" and "DATE" arguments choose the starting mode and
 * preselect a value. The action button switches between the two pickers and carries the chosen
 * year across. Which picker is visible is the mode the action button tests, while a one-element
 * flag array holds the mode the OK button reports.
 */
package com.zalvelin.doctor.utils.dialog_fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.zalvelin.app_api_and_models.utils.AppUtil;
import com.zalvelin.doctor.R;
import com.zalvelin.doctor.databinding.DialogChoosePatientDobBinding;
import com.zalvelin.doctor.utils.MethodUtil;

import java.util.Calendar;

public class ChoosePatientDOBDialogFragment extends DialogFragment {

    private DialogChoosePatientDobBinding binding;
    /**
     * Optional; when null, OK still dismisses but reports nothing.
     */
    private PatientDOBActionListener patientDOBActionListener;

    public void setPatientDOBActionListener(PatientDOBActionListener patientDOBActionListener){
        this.patientDOBActionListener = patientDOBActionListener;
    }


    @Override
    public void onStart() {
        super.onStart();
        // The width is the display width less 80 pixels, so a 1080-pixel display gives a
        // 1000-pixel dialog; the height follows the content.
        Display display = requireActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setLayout(size.x -80, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DialogChoosePatientDobBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Each entry is split on a run of ten spaces. The part before it is compared with, and
        // parsed as, a year, and the part after it is passed out as OK's second value.
        String[] yearArray = MethodUtil.getYearList(requireContext());

        binding.approxDobNumberPicker.setDisplayedValues(yearArray);
        binding.approxDobNumberPicker.setMinValue(0);
        binding.approxDobNumberPicker.setMaxValue(yearArray.length-1);
        // The default is the 26th entry from the end, so with 100 entries it is index 74; the
        // approximate branch below falls back to the same index.
        binding.approxDobNumberPicker.setValue(yearArray.length-26);

        binding.datePicker.updateDate(1996, Calendar.JANUARY,1);

        // One-element arrays let the click lambdas change these values, since captured locals must
        // be effectively final. The arguments Bundle must be present.
        final boolean[] isDOBSelected = {getArguments().getBoolean("IS_DOB")};
        String[] dateTamp = {getArguments().getString("DATE")};

        // Exact mode expects "DATE" as day/month/year with the month made zero-based, so
        // "5/3/1996" selects 5 March 1996. A malformed value is caught and the picker stays at 1
        // January 1996.
        if (isDOBSelected[0]){
            binding.datePicker.updateDate(1996, Calendar.JANUARY,1);
            if (!AppUtil.isNullOrEmpty(dateTamp[0])){
                try {
                    String[] dateSplit = dateTamp[0].split("/");
                    int year = Integer.parseInt(dateSplit[2]);
                    int month = Integer.parseInt(dateSplit[1])-1;
                    int date = Integer.parseInt(dateSplit[0]);
                    binding.datePicker.updateDate(year, month, date);
                }
                catch (Exception e){
                    e.printStackTrace();
                }
            }
            showDobView();
        }
        else {
            // Approximate mode selects the entry whose year part equals "DATE" exactly; an empty
            // value or no match keeps the default index.
            int postition = yearArray.length-26;

            if (!AppUtil.isNullOrEmpty(dateTamp[0])){
                try {
                    for (int i=0; i<yearArray.length; i++){
                        String[] splitArray = yearArray[i].split("          ");
                        if (dateTamp[0].equals(splitArray[0])){
                            postition = i;
                            break;
                        }
                    }
                }
                catch (Exception e){
                    e.printStackTrace();
                }
            }
            binding.approxDobNumberPicker.setValue(postition);
            showApproxDateView();
        }

        binding.actionBtn.setOnClickListener(v -> {
            // An INVISIBLE number picker means exact mode is showing, so this branch moves to
            // approximate mode and selects the entry for the date picker's year. If that year has
            // no entry, the earlier selection stays.
            if (binding.approxDobNumberPicker.getVisibility()==View.INVISIBLE){
                isDOBSelected[0] = false;
                dateTamp[0] = yearArray[binding.approxDobNumberPicker.getValue()].split("          ")[0];

                try {
                    for (int i=0; i<yearArray.length; i++){
                        String[] splitArray = yearArray[i].split("          ");
                        if (String.valueOf(binding.datePicker.getYear()).equals(splitArray[0])){
                            binding.approxDobNumberPicker.setValue(i);
                            break;
                        }
                    }
                }
                catch (Exception e){
                    e.printStackTrace();
                }

                showApproxDateView();
            }
            else {
                // Moving to exact mode seeds the date picker with 1 January of the chosen
                // approximate year, dropping any earlier day and month.
                isDOBSelected[0] = true;
                dateTamp[0] = binding.datePicker.getDayOfMonth()+"/"+(binding.datePicker.getMonth()+1)+"/"+binding.datePicker.getYear();
                try {
                    binding.datePicker.updateDate(Integer.parseInt(yearArray[binding.approxDobNumberPicker.getValue()].split("          ")[0]), Calendar.JANUARY, 1);
                }
                catch (Exception e){
                    e.printStackTrace();
                }

                showDobView();
            }
        });

        binding.okBtn.setOnClickListener(v -> {
            if (patientDOBActionListener!=null){
                // The date is reported without zero padding. The age subtracts years only, so a
                // 1996 birth yields the current year minus 1996 whatever the day and month.
                if (isDOBSelected[0]){
                    int year = binding.datePicker.getYear();
                    int age = Calendar.getInstance().get(Calendar.YEAR) - year;
                    String date = binding.datePicker.getDayOfMonth()+"/"+(binding.datePicker.getMonth()+1)+"/"+year;
                    patientDOBActionListener.onOkBtnClicked(date, age+" "+getString(R.string.years));
                }
                else {
                    String[] splitArray = yearArray[binding.approxDobNumberPicker.getValue()].split("          ");
                    patientDOBActionListener.onOkBtnClicked(splitArray[0], splitArray[1]);
                }
            }
            getDialog().dismiss();
        });

        binding.cancelBtn.setOnClickListener(v -> {
            getDialog().dismiss();
        });
    }


    /**
     * INVISIBLE, not GONE, is the exact value the action button checks to tell the modes apart.
     */
    private void showApproxDateView(){
        binding.titleTv.setText(getString(R.string.approximate_date_of_birth));
        binding.approxDobNumberPicker.setVisibility(View.VISIBLE);
        binding.datePicker.setVisibility(View.INVISIBLE);
        binding.actionBtn.setText(getString(R.string.add_day_and_month));
    }

    private void showDobView(){
        binding.titleTv.setText(getString(R.string.dob));
        binding.approxDobNumberPicker.setVisibility(View.INVISIBLE);
        binding.datePicker.setVisibility(View.VISIBLE);
        binding.actionBtn.setText(getString(R.string.switch_to_approximate_dob));
    }

    public interface PatientDOBActionListener{
        void onOkBtnClicked(String patientDOB, String date);
    }
}
