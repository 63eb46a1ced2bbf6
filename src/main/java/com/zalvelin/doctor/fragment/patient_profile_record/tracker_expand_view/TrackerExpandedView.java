/*
 * A compound view that inflates a layout of vital-sign rows and fills them from one
 * VitalDetailsModel. Every constructor runs init, which looks up the child views once and keeps
 * them in fields. hideEmptyView and setData each read the same model on their own: the first
 * decides which rows are visible, the second writes their text. setData converts stored Celsius
 * and kilogram values into the units chosen in AppConstants' doctor model, and it swaps the unit
 * labels to match.
 */
package com.zalvelin.doctor.fragment.patient_profile_record.tracker_expand_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.zalvelin.app_api_and_models.model.VitalDetailsModel;
import com.zalvelin.doctor.R;
import com.zalvelin.doctor.main.MainApplication;
import com.zalvelin.doctor.utils.AppConstants;

public class TrackerExpandedView extends LinearLayout {
    View itemView;
    Group bpGroup;
    Group pulseGroup;
    Group bloodSugarGroup;
    Group temperatureGroup;
    Group bodyWeightGroup;
    LinearLayout notesLinearLayout;

    EditText bpSystolicEt;
    EditText bpDiastolicEt;
    EditText pulseEt;
    EditText bloodSugarEt;
    EditText temperatureEt;
    EditText bodyWeightEt;
    TextView tempUnitTv;
    TextView weightUnitTv;
    TextView notesTv;


    /**
     * This context comes from MainApplication, not from the one passed to a constructor, and
     * setData uses it only to read the Fahrenheit and pounds label strings.
     */
    private Context context = MainApplication.getContext();

    public TrackerExpandedView(Context context) {
        this(context, null);
    }

    /**
     * This is the constructor Android uses when the view is inflated from XML; it passes a default
     * style attribute of 0.
     */
    public TrackerExpandedView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TrackerExpandedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * This form calls init directly rather than chaining, so init still runs exactly once per
     * construction.
     */
    public TrackerExpandedView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * Because the layout is inflated with this view as root and attached, inflate returns this
     * view, so each findViewById searches the children just added. If no inflater service is
     * returned, none of the fields are assigned.
     */
    public void init(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (inflater != null) {
            itemView = inflater.inflate(R.layout.item_tracker_expand, this, true);
            bpSystolicEt = itemView.findViewById(R.id.tracker_blood_pressure_systolic_et);
            bpDiastolicEt = itemView.findViewById(R.id.tracker_blood_pressure_diastolic_et);
            pulseEt = itemView.findViewById(R.id.tracker_pulse_et);
            bloodSugarEt = itemView.findViewById(R.id.tracker_blood_sugar_et);
            temperatureEt = itemView.findViewById(R.id.tracker_temperature_et);
            bodyWeightEt = itemView.findViewById(R.id.tracker_body_weight_et);
            notesTv = itemView.findViewById(R.id.tracker_notes_tv);
            notesLinearLayout = itemView.findViewById(R.id.tracker_notes_linear_layout);

            bpGroup = itemView.findViewById(R.id.tracker_blood_pressure_group);
            pulseGroup = itemView.findViewById(R.id.tracker_pulse_group);
            bloodSugarGroup = itemView.findViewById(R.id.tracker_blood_sugar_group);
            temperatureGroup = itemView.findViewById(R.id.tracker_temperature_group);
            bodyWeightGroup = itemView.findViewById(R.id.tracker_body_weight_group);
            tempUnitTv = itemView.findViewById(R.id.tracker_fahrenheit_tv);
            weightUnitTv = itemView.findViewById(R.id.tracker_lbs_tv);


        }
    }

    /**
     * Rows are hidden by null checks only, so a reading of 0 stays visible. Blood pressure needs
     * just one side: systolic 120 with diastolic null keeps the group visible.
     */
    public void hideEmptyView(VitalDetailsModel data) {

        if(data.getBpSystolic() == null && data.getBpDiastolic() == null)  bpGroup.setVisibility(GONE);
        else bpGroup.setVisibility(VISIBLE);

        if(data.getPulse() == null)  pulseGroup.setVisibility(GONE);
        else pulseGroup.setVisibility(VISIBLE);

        if(data.getBloodSugar() == null)  bloodSugarGroup.setVisibility(GONE);
        else bloodSugarGroup.setVisibility(VISIBLE);

        if(data.getTemperatureCelsius() == null)  temperatureGroup.setVisibility(GONE);
        else temperatureGroup.setVisibility(VISIBLE);

        if(data.getWeightKg() == null)  bodyWeightGroup.setVisibility(GONE);
        else bodyWeightGroup.setVisibility(VISIBLE);

        // Notes are hidden when the comment is null or exactly empty; a comment holding only
        // spaces stays visible.
        if(data.getComment() == null)  notesLinearLayout.setVisibility(GONE);
        else if(data.getComment() != null  && data.getComment().equalsIgnoreCase("")) notesLinearLayout.setVisibility(GONE);
        else notesLinearLayout.setVisibility(VISIBLE);
    }

    /**
     * Only the two blood pressure fields are cleared when null. Pulse, blood sugar, temperature,
     * weight and notes keep whatever text they already held when their value is null. Any
     * exception stops the fields still pending and is printed, not thrown.
     */
    public void setData(VitalDetailsModel data) {
        try {


            if (data.getBpSystolic() != null) {
                bpSystolicEt.setText(String.valueOf(data.getBpSystolic()));
            } else {
                bpSystolicEt.setText("");
            }
            if (data.getBpDiastolic() != null) {
                bpDiastolicEt.setText(String.valueOf(data.getBpDiastolic()));
            } else {
                bpDiastolicEt.setText("");
            }

            if (data.getPulse() != null) {
                pulseEt.setText(String.valueOf(data.getPulse()));
            }
            if (data.getBloodSugar() != null) {
                bloodSugarEt.setText(String.valueOf(data.getBloodSugar()));
            }
            if (data.getTemperatureCelsius() != null) {
                // The value is first written in Celsius with one decimal, using the default
                // locale's decimal separator. When the doctor's unit is "f" in either case, it is
                // rewritten: 37.0 gives 37 * 9 / 5 + 32 = 98.6, shown as "98.6".
                temperatureEt.setText(String.format("%.1f", data.getTemperatureCelsius()));
                // With a null unit or any value other than "f", the Celsius text and the layout's
                // own unit label stay as they are.
                if (AppConstants.getDoctorModelObject().getTemperatureUnit() != null){
                    if (AppConstants.getDoctorModelObject().getTemperatureUnit().equalsIgnoreCase("f")){
                        try {
                            // celsius to fahrenheit
                            Double fahrenheitValue = data.getTemperatureCelsius() * 9.0 / 5.0 + 32.0;
                            temperatureEt.setText(String.format("%.1f", fahrenheitValue));
                        } catch (Exception exception){
                            exception.printStackTrace();
                        }
                        tempUnitTv.setText(context.getText(R.string.temperature_fahrenheit));
                    }
                }
            }
            if (data.getWeightKg() != null) {
                // Weight follows the same pattern. With unit "lbs" it is multiplied by 2.205, so
                // 80 kg becomes 176.4, and the label switches to pounds.
                bodyWeightEt.setText(String.format("%.1f", data.getWeightKg()));
                if (AppConstants.getDoctorModelObject().getWeightUnit() != null){
                    if (AppConstants.getDoctorModelObject().getWeightUnit().equalsIgnoreCase("lbs")){
                        try {
                            // kilograms to pounds
                            Double lbsWeightValue = (data.getWeightKg() * 2.205);
                            bodyWeightEt.setText(String.format("%.1f", lbsWeightValue));
                        } catch (Exception exception){
                            exception.printStackTrace();
                        }
                        weightUnitTv.setText(context.getText(R.string.lbs));
                    }
                }
            }
            if (data.getComment() != null) {
                notesTv.setText(data.getComment());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
