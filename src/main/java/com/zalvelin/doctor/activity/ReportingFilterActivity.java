/*
 * Lets the user choose reporting filter criteria (age range, date range, gender, consultation type
 * and clinics), fills them in from an incoming model, and hands a new model back as the activity
 * result. onCreate binds the views and listeners, restores values from the "REPORTING_MODEL"
 * extra, then requests the clinic list. The reply comes to the EventBus subscriber, which builds
 * one chip per clinic and tracks checked ones in selectedClinics. The save menu item packs the
 * current state into a ReportingFilterBodyModel under "FILTER_MODEL" and finishes with RESULT_OK.
 */
package com.zalvelin.doctor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.borax12.materialdaterangepicker.date.DatePickerDialog;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.zalvelin.app_api_and_models.model.NormalResponseModel;
import com.zalvelin.app_api_and_models.model.ReportingFilterBodyModel;
import com.zalvelin.app_api_and_models.rest.ApiMethods;
import com.zalvelin.app_api_and_models.utils.AppUtil;
import com.zalvelin.app_api_and_models.utils.Event;
import com.zalvelin.doctor.R;
import com.zalvelin.doctor.databinding.ActivityReportingFilterBinding;
import com.zalvelin.doctor.utils.AppConstants;
import com.zalvelin.doctor.utils.RangeSeekBarCustom;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ReportingFilterActivity extends AppCompatActivity {


    private TextView ageMinTv, ageMaxTv, fromDateTv, toDateTv;

    private LinearLayout dateLinearLayout;

    private RangeSeekBarCustom rangeSeekbar;

    private EventBus eventBus = EventBus.getDefault();

    /**
     * fromDate and toDate hold yyyy-MM-dd strings for the result and are assigned only by the date
     * picker or from the incoming model. upperAge is assigned only in the seekbar listener.
     */
    private String fromDate, toDate, upperAge;

    private ChipGroup clinicChipGroup;

    /**
     * Names of the currently checked clinic chips, in the order they were checked; this list is
     * passed into the result model.
     */
    private List<String> selectedClinics = new ArrayList<>();

    private ApiMethods apiMethods;

    /**
     * Kept as a field so clinic chips built later, when the list response arrives, can be
     * pre-checked from it.
     */
    private ReportingFilterBodyModel reportingFilterBodyModel;

    private ActivityReportingFilterBinding binding;

    @Override
    protected void onResume() {
        super.onResume();
        // Registration lasts only from onResume to onPause, so the subscriber below receives
        // events only while the screen is in the foreground.
        eventBus.register(this);

    }

    @Override
    protected void onPause() {
        super.onPause();
        eventBus.unregister(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityReportingFilterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        apiMethods = new ApiMethods(this);
        initToolbar();
        initUi();
        onClickListeners();
        // setFilterData runs before the clinic request, so reportingFilterBodyModel is already set
        // when the response handler pre-checks chips.
        if (getIntent().hasExtra("REPORTING_MODEL")) {
            setFilterData();
        }
        getFilterList();
    }

    private void initToolbar() {
        Toolbar filterToolbar = findViewById(R.id.filter_toolbar);
        setSupportActionBar(filterToolbar);
        // getSupportActionBar is non-null here because the toolbar was just installed as the
        // action bar.
        getSupportActionBar().setTitle(R.string.filter_criteria);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    private void initUi() {
        ageMinTv = findViewById(R.id.filter_activity_age_range_min_tv);
        ageMaxTv = findViewById(R.id.filter_activity_age_range_max_tv);
        fromDateTv = findViewById(R.id.filter_activity_from_date_tv);
        toDateTv = findViewById(R.id.filter_activity_to_date_tv);
        dateLinearLayout = findViewById(R.id.filter_activity_date_linear_layout);
        rangeSeekbar = findViewById(R.id.filter_activity_age_range_seek_bar);
        clinicChipGroup = findViewById(R.id.filter_activity_clinic_chip_group);

        // Both date labels start at today's date for display only; fromDate and toDate are not set
        // here.
        Calendar calendar = Calendar.getInstance();
        fromDateTv.setText(AppUtil.getFormattedDateFromDate(calendar.getTime(), "dd MMM yyyy"));
        toDateTv.setText(AppUtil.getFormattedDateFromDate(calendar.getTime(), "dd MMM yyyy"));
    }

    private void onClickListeners() {

        rangeSeekbar.setOnRangeSeekbarChangeListener((minValue, maxValue) -> {
            // Only the maximum is stored as a field; on save the minimum is read back from
            // ageMinTv's text instead.
            this.upperAge = String.valueOf(maxValue);
            ageMinTv.setText(String.valueOf(minValue));
            ageMaxTv.setText(upperAge);

            int i = Integer.parseInt(maxValue.toString());
            // At the top value the label shows a plus sign, for example a maximum of 100 displays
            // "100+", while upperAge stays "100".
            if (i == 100) {
                ageMaxTv.setText(upperAge + "+");
            }

        });

        dateLinearLayout.setOnClickListener(v -> {
            Calendar calendar = Calendar.getInstance();
            // The range picker opens on today's date and reports both ends of the range. Its
            // months are zero-based like Calendar.MONTH, so they are set directly.
            DatePickerDialog datePickerDialog = DatePickerDialog.newInstance((view, yearStart, monthStart, dayOfMonthStart, yearEnd, monthEnd, dayOfMonthEnd) -> {
                // One calendar is reused for both ends: the start fields are set and formatted
                // first, then overwritten with the end fields.
                Calendar pickedCalendar = Calendar.getInstance();
                pickedCalendar.set(Calendar.YEAR, yearStart);
                pickedCalendar.set(Calendar.MONTH, monthStart);
                pickedCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonthStart);
                fromDateTv.setText(AppUtil.getFormattedDateFromDate(pickedCalendar.getTime(), "dd MMM yyyy"));
                // Each end is formatted twice: "dd MMM yyyy" for the label and "yyyy-MM-dd" for
                // the value sent back.
                fromDate = AppUtil.getFormattedDateFromDate(pickedCalendar.getTime(), "yyyy-MM-dd");

                pickedCalendar.set(Calendar.YEAR, yearEnd);
                pickedCalendar.set(Calendar.MONTH, monthEnd);
                pickedCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonthEnd);
                toDateTv.setText(AppUtil.getFormattedDateFromDate(pickedCalendar.getTime(), "dd MMM yyyy"));
                toDate = AppUtil.getFormattedDateFromDate(pickedCalendar.getTime(), "yyyy-MM-dd");

            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            datePickerDialog.show(getFragmentManager(), "DatePickerDialog");
        });
    }

    private void setFilterData() {
        // getSerializableExtra returns null if the extra holds nothing, which the check below
        // covers.
        reportingFilterBodyModel = (ReportingFilterBodyModel) getIntent().getSerializableExtra("REPORTING_MODEL");
        if (reportingFilterBodyModel != null) {

            // Flags travel as strings. Only a case-insensitive "true" checks a chip; null or any
            // other value leaves the chip as inflated.
            if (reportingFilterBodyModel.getMale() != null) {
                if (reportingFilterBodyModel.getMale().equalsIgnoreCase("true")) {
                    binding.filterActivityMaleChip.setChecked(true);

                }
            }
            if (reportingFilterBodyModel.getFemale() != null) {
                if (reportingFilterBodyModel.getFemale().equalsIgnoreCase("true")) {
                    binding.filterActivityFemaleChip.setChecked(true);

                }
            }
            if (reportingFilterBodyModel.getClinic() != null) {
                if (reportingFilterBodyModel.getClinic().equalsIgnoreCase("true")) {
                    binding.filterActivityClinicChip.setChecked(true);

                }
            }

            if (reportingFilterBodyModel.getTeleConsultation() != null) {
                if (reportingFilterBodyModel.getTeleConsultation().equalsIgnoreCase("true")) {
                    binding.filterActivityTeleConChip.setChecked(true);
                }
            }

            if (reportingFilterBodyModel.getHome_visit() != null) {
                if (reportingFilterBodyModel.getHome_visit().equalsIgnoreCase("true")) {
                    binding.filterActivityHomeVisitChip.setChecked(true);
                }
            }

            // The label takes the string as is, while the seekbar needs it parsed to a float; a
            // null or empty value leaves both untouched.
            if (reportingFilterBodyModel.getLower_age() != null && !reportingFilterBodyModel.getLower_age().isEmpty()) {
                ageMinTv.setText(reportingFilterBodyModel.getLower_age());
                rangeSeekbar.setMinStartValue(Float.parseFloat(reportingFilterBodyModel.getLower_age())).apply();
            }

            if (reportingFilterBodyModel.getUpper_age() != null && !reportingFilterBodyModel.getUpper_age().isEmpty()) {
                ageMaxTv.setText(reportingFilterBodyModel.getUpper_age());
                rangeSeekbar.setMaxStartValue(Float.parseFloat(reportingFilterBodyModel.getUpper_age())).apply();
            }

            // Incoming dates are yyyy-MM-dd. They are kept raw for the result and reformatted to
            // "dd MMM yyyy" for display.
            if (reportingFilterBodyModel.getFrom_date() != null && !reportingFilterBodyModel.getFrom_date().isEmpty()) {
                fromDate = reportingFilterBodyModel.getFrom_date();
                fromDateTv.setText(AppUtil.getFormattedDateFromString(reportingFilterBodyModel.getFrom_date(), "yyyy-MM-dd", "dd MMM yyyy"));
            }

            if (reportingFilterBodyModel.getTo_date() != null && !reportingFilterBodyModel.getTo_date().isEmpty()) {
                toDate = reportingFilterBodyModel.getTo_date();
                toDateTv.setText(AppUtil.getFormattedDateFromString(reportingFilterBodyModel.getTo_date(), "yyyy-MM-dd", "dd MMM yyyy"));
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // menu_check supplies the action_save item handled below.
        getMenuInflater().inflate(R.menu.menu_check, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow goes back without setting a result, so the caller receives no filter
        // model.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        if (item.getItemId() == R.id.action_save) {
            // Chip states are sent as "true" or "false" strings, the same form setFilterData reads
            // back when this model is passed in again.
            ReportingFilterBodyModel filterModel = new ReportingFilterBodyModel(fromDate,
                    toDate,
                    ageMinTv.getText().toString(),
                    upperAge,
                    String.valueOf(binding.filterActivityMaleChip.isChecked()),
                    String.valueOf(binding.filterActivityFemaleChip.isChecked()),
                    String.valueOf(binding.filterActivityClinicChip.isChecked()),
                    String.valueOf(binding.filterActivityTeleConChip.isChecked()),
                    String.valueOf(binding.filterActivityHomeVisitChip.isChecked()),
                    selectedClinics);

            Intent intent = new Intent();
            intent.putExtra("FILTER_MODEL", filterModel);
            setResult(RESULT_OK, intent);
            finish();
        }
        // The superclass result is returned for every item, including the two handled above.
        return super.onOptionsItemSelected(item);
    }

    private void getFilterList() {
        // The caller tag ties this request to its response; the handler compares against the same
        // literal.
        String caller = "get_filter_list_report_filter_activity";
        apiMethods.getFilterList(caller, AppConstants.getAuthToken());
    }

    @Subscribe
    public void getFilterListResponse(Event.ObjectEvent<NormalResponseModel> objectEvent) {
        String caller = "get_filter_list_report_filter_activity";
        // The subscriber receives every ObjectEvent of this type, so events from other requests
        // are dropped by comparing caller tags.
        if (objectEvent.getCaller().equalsIgnoreCase(caller)) {
            if (objectEvent.getObject().getStatus().equalsIgnoreCase("success")) {
                List<String> clinicList = objectEvent.getObject().getClinicsList();
                // An empty clinic list adds no chips.
                if (clinicList.size() > 0) {
                    if (clinicChipGroup != null) {
                        for (String clinic : clinicList) {
                            // Inflated without a parent, so the chip gets no layout params until
                            // addView below attaches it to the group.
                            Chip chip = (Chip) getLayoutInflater().inflate(R.layout.item_chip_filter, null, false);
                            chip.setText(clinic);
                            // The listener is attached before the pre-check at setChecked below,
                            // so pre-checked clinics also land in selectedClinics through this
                            // callback.
                            chip.setOnCheckedChangeListener((compoundButton, b) -> {
                                if (b) {
                                    selectedClinics.add(chip.getText().toString());
                                } else {
                                    try {
                                        // List.remove(Object) removes the first equal name and
                                        // simply returns false if it is not present.
                                        selectedClinics.remove(chip.getText().toString());
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                            // Pre-check clinics that were part of the incoming filter
                            if (reportingFilterBodyModel != null) {
                                if (reportingFilterBodyModel.getClinics().size() > 0) {
                                    for (String selectedClinic : reportingFilterBodyModel.getClinics()) {
                                        // Matching ignores case, and the loop stops at the first
                                        // match since one hit is enough to check the chip.
                                        if (selectedClinic.equalsIgnoreCase(clinic)) {
                                            chip.setChecked(true);
                                            break;
                                        }
                                    }
                                }
                            }
                            // Chips are added in the order of the response list.
                            clinicChipGroup.addView(chip);
                        }
                    }
                }
            }
        }
    }
}
