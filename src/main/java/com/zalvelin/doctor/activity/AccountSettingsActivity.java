/*
 * Edits the doctor's account preferences: temperature unit, weight unit, default medical record
 * type and default location. On creation it reads the saved doctor model and preselects the
 * matching chips and location text. The save menu item turns the checked chips into strings and
 * sends them through ApiMethods under the tag "change_account_settings_activity". The reply comes
 * back as an EventBus event, which the subscribers match on that tag. On success with a returned
 * doctor model, the model is stored and the screen closes.
 */
package com.zalvelin.doctor.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import co.weldania.ui.utils.ToastHelper;

import com.zalvelin.app_api_and_models.model.DoctorModel;
import com.zalvelin.app_api_and_models.model.NormalResponseModel;
import com.zalvelin.app_api_and_models.rest.ApiMethods;
import com.zalvelin.app_api_and_models.utils.AppUtil;
import com.zalvelin.app_api_and_models.utils.Event;
import com.zalvelin.doctor.R;
import com.zalvelin.doctor.databinding.ActivityAccountSettingsBinding;
import com.zalvelin.doctor.utils.AppConstants;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AccountSettingsActivity extends BaseActivity {

    ActivityAccountSettingsBinding binding;

    /**
     * Read once in onCreate; when it is null nothing is prefilled and every chip starts unchecked.
     */
    private DoctorModel doctorModel;

    private ApiMethods apiMethods;

    /**
     * Replies arrive as events whose caller string is the tag passed to apiMethods, so each
     * subscriber checks that tag before acting.
     */
    private final EventBus eventBus = EventBus.getDefault();


    /**
     * Subscribed from creation until destroy, so a response posted while this screen is paused
     * is still delivered here.
     */
    @Override
    protected void onDestroy() {
        eventBus.unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAccountSettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initToolbar();
        doctorModel = AppConstants.getDoctorModelObject();
        // Without a saved model the chips stay unchecked, so saving sends an empty string for each
        // group the user leaves alone.
        if (doctorModel != null){
            initData();
        }
        apiMethods = new ApiMethods(this);
        // Registered here and unregistered in onDestroy, so the pairing spans the whole life of
        // the activity.
        eventBus.register(this);
        onClickListeners();
    }

    private void initToolbar(){
        Toolbar mToolbar = findViewById(R.id.account_settings_toolbar);
        setToolbar(mToolbar);
        setToolbarTitle(getString(R.string.account_settings));
        showToolbarIcon();
    }

    private void initData(){
        // Null or empty leaves both temperature chips unchecked; any other value except "f" in any
        // case selects Celsius, so "C" and "x" both check cChip.
        if (doctorModel.getTemperatureUnit() != null && !doctorModel.getTemperatureUnit().equalsIgnoreCase("")){
            if (doctorModel.getTemperatureUnit().equalsIgnoreCase("f")){
                binding.fChip.setChecked(true);
            } else{
                binding.cChip.setChecked(true);
            }
        }

        if (doctorModel.getWeightUnit() != null && !doctorModel.getWeightUnit().equalsIgnoreCase("")){
            // Any non-empty value other than "lbs", ignoring case, selects kilograms.
            if (doctorModel.getWeightUnit().equalsIgnoreCase("lbs")){
                binding.lbsChip.setChecked(true);
            } else{
                binding.kgChip.setChecked(true);
            }
        }

        if (doctorModel.getDefaultMedicalRecords() != null && !doctorModel.getDefaultMedicalRecords()
                .equalsIgnoreCase("")){
            // Any non-empty value other than "hospital", ignoring case, selects SOAP.
            if (doctorModel.getDefaultMedicalRecords().equalsIgnoreCase("hospital")){
                binding.hospitalChip.setChecked(true);
            } else{
                binding.soapChip.setChecked(true);
            }
        }

        if (doctorModel.getDefaultLocation() != null && !doctorModel.getDefaultLocation().isEmpty()){
            binding.locationEt.setText(doctorModel.getDefaultLocation());
            binding.locationCloseIv.setVisibility(View.VISIBLE);
        }

    }

    private void onClickListeners(){
        // Clearing the text means the next save sends an empty location.
        binding.locationCloseIv.setOnClickListener(v -> {
            binding.locationEt.setText("");
        });
    }

    @Subscribe
    public void getChangeAccountSettingsResponse(Event.ObjectEvent<NormalResponseModel> event){
        // Only the reply to this screen's own request is handled; events of the same type with
        // other tags are ignored.
        if (event.getCaller().equalsIgnoreCase("change_account_settings_activity")){
            dismissProgressDialog();
            NormalResponseModel normalResponseModel = event.getObject();

            // When the status is not success, or success comes without a doctor model, the dialog
            // is closed but the screen stays open with no message.
            if (normalResponseModel.getStatus().equalsIgnoreCase("success")){
                if (normalResponseModel.getDoctorModel() != null){
                    // The returned model is stored before the toast and back navigation, so it is
                    // saved even though this screen then closes.
                    AppConstants.saveDoctorModelObject(normalResponseModel.getDoctorModel());

                    ToastHelper.show(this, R.string.changes_saved_successfully);
                    onBackPressed();
                }
            }
            
        }

    }

    @Subscribe
    public void noInternet(Event.NoConnectionEvent event){
        // Closes the progress dialog when the request could not be sent, so the screen is not left
        // blocked.
        if (event.getCaller().equalsIgnoreCase("change_account_settings_activity")){
            dismissProgressDialog();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_check, menu);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_save) {
            AppUtil.hideKeyboard(this);
            setProgressDialogTitle(getString(R.string.loading));
            showProgressDialog();
            // Each stays empty when neither chip of its group is checked, and is sent that way.
            String medicalRecord = "";
            String temperatureUnit = "";
            String weightUnit = "";

            // The strings sent ("Hospital"/"SOAP", "F"/"C", "lbs"/"kg") pass initData's
            // case-insensitive checks; for example, "F" matches "f" and checks fChip the next time
            // the screen opens.
            if (binding.hospitalChip.isChecked()){
                medicalRecord = "Hospital";
            } else if (binding.soapChip.isChecked()){
                medicalRecord = "SOAP";
            }

            if (binding.fChip.isChecked()){
                temperatureUnit = "F";
            } else if (binding.cChip.isChecked()){
                temperatureUnit = "C";
            }

            if (binding.lbsChip.isChecked()){
                weightUnit = "lbs";
            } else if (binding.kgChip.isChecked()){
                weightUnit = "kg";
            }

            // This tag must equal the strings checked in getChangeAccountSettingsResponse and
            // noInternet, or the dialog is never dismissed.
            apiMethods.changeAccountSettings("change_account_settings_activity", AppConstants.getAuthToken(),
                    temperatureUnit, weightUnit, medicalRecord, binding.locationEt.getText().toString());

            // Returning true consumes the click, so the superclass never sees the save item.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
