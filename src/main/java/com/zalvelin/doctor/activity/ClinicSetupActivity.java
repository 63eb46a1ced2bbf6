/*
 * Sets up a clinic from a name, optional email, number of doctors, a country and an optional
 * region, then submits them through ApiMethods. On creation it requests the country list and, when
 * the saved doctor has a country, that country's regions. Replies arrive as EventBus events and
 * are matched on caller tags. Picking a country resets the region and requests regions under a tag
 * that contains the country id, so stale replies for another country are ignored. A successful
 * save stores the returned doctor and restarts the task at SplashActivity. The bus is registered
 * only from onStart to onStop.
 */
package com.zalvelin.doctor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import co.weldania.ui.utils.ToastHelper;

import com.zalvelin.app_api_and_models.model.ClinicSetupModel;
import com.zalvelin.app_api_and_models.model.CountryAndSubDivisionModel;
import com.zalvelin.app_api_and_models.model.CountryAndSubDivisionResponseModel;
import com.zalvelin.app_api_and_models.model.DoctorModel;
import com.zalvelin.app_api_and_models.rest.ApiMethods;
import com.zalvelin.app_api_and_models.utils.AppUtil;
import com.zalvelin.app_api_and_models.utils.Event;
import com.zalvelin.doctor.R;
import com.zalvelin.doctor.databinding.ActivityClinicSetupBinding;
import com.zalvelin.doctor.main.MainApplication;
import com.zalvelin.doctor.utils.AppConstants;

import in.galaxyofandroid.spinerdialog.SpinnerDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ClinicSetupActivity extends BaseActivity {

    private ActivityClinicSetupBinding binding;

    private ApiMethods apiMethods;

    private DoctorModel doctorModel;

    /**
     * Loaded on each tap of the number-of-doctors row, before the dialog opens, so the choice
     * callback can map an index back to the English label.
     */
    String[] numberOfDoctorArrayEn;
    /**
     * Holds the English label that is sent; null until the user picks one, and checkFields rejects
     * null or empty.
     */
    String numberOfDoctors;

    /**
     * Display names, built in the same loop and order as countryList, so one dialog position
     * indexes both lists.
     */
    ArrayList<String> countryEnList = new ArrayList<>();
    /**
     * Region names kept parallel to subDivisionList by index, and cleared whenever the country
     * changes.
     */
    ArrayList<String> stateEnList = new ArrayList<>();

    List<CountryAndSubDivisionModel> countryList;
    List<CountryAndSubDivisionModel> subDivisionList;

    /**
     * -1 means no country is chosen; it is set from the saved doctor once the countries arrive, or
     * by the user's pick.
     */
    int countryId = -1;
    /**
     * -1 means no region; the request sends it as -1 when none is chosen.
     */
    int subDivisionId = -1;

    private final EventBus eventBus = EventBus.getDefault();

    @Override
    protected void onStart() {
        super.onStart();
        eventBus.register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        eventBus.unregister(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the layout as the content view and returns its binding in one call.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_clinic_setup);
        init();
    }

    private void init(){
        initToolbar();
        doctorModel = AppConstants.getDoctorModelObject();
        apiMethods = new ApiMethods(this);
        // Set once for the dialog shown while the clinic is being saved.
        setProgressDialogTitle(getString(R.string.saving));

        // Needs apiMethods and doctorModel from the lines above, because it reads the saved
        // country and region ids.
        getCountriesAndSubdivision();

        binding.clinicSetupNodRelativeLayout.setOnClickListener(v -> {
            numberOfDoctorArrayEn = getResources().getStringArray(R.array.number_of_doctors_array_en);
            String[] numberOfDoctorArrayMy = getResources().getStringArray(R.array.number_of_doctors_array_my);
            if (AppConstants.isAppLocaleMy()){
                chooseNumberOfDoctors(numberOfDoctorArrayMy);
            } else{
                chooseNumberOfDoctors(numberOfDoctorArrayEn);
            }
        });

        binding.clinicSetupCountryRelativeLayout.setOnClickListener(v -> {
            chooseCountry();
        });
        binding.clinicSetupStateRelativeLayout.setOnClickListener(v -> {
            chooseState();
        });

        binding.stateCloseIv.setOnClickListener(v -> {
            // Clears the region so the save carries -1, hides the clear icon and restores the
            // placeholder text.
            subDivisionId = -1;
            binding.stateCloseIv.setVisibility(View.GONE);
            binding.clinicSetupStateTv.setText(getString(R.string.choose_region));
        });
    }

    private void initToolbar(){
        Toolbar mToolbar = findViewById(R.id.clinic_setup_toolbar);
        setToolbar(mToolbar);
        setToolbarTitle(getString(R.string.clinic_setup));
        showToolbarIcon();
    }

    private void chooseNumberOfDoctors(String[] list){
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setTitle(getString(R.string.choose_nod));
        // The same index addresses both arrays. For example, picking the third Myanmar label gives
        // which = 2 and sends the English array's entry 2, so the two arrays must share length and
        // order.
        alert.setItems(list, (dialog, which) -> {
            AppUtil.hideKeyboard(this);
            binding.clinicSetupNodTv.setText(list[which]);
            // The English value is always the one sent to the server
            numberOfDoctors = numberOfDoctorArrayEn[which];
        });
        AlertDialog dialog = alert.create();
        dialog.show();
    }

    public void chooseCountry() {
        // An empty list means the countries have not arrived or came back with an error, so a
        // toast appears instead of the dialog.
        if (countryEnList != null && countryEnList.size() > 0){
            SpinnerDialog spinnerDialog = new SpinnerDialog(this, countryEnList, getString(R.string.choose_country), getString(R.string.close));
            spinnerDialog.setCancellable(true);
            spinnerDialog.setShowKeyboard(false);

            spinnerDialog.bindOnSpinerListener((s, position) -> {
                AppUtil.hideKeyboard(ClinicSetupActivity.this);
                binding.clinicSetupCountryTv.setText(countryEnList.get(position));
                // The position indexes countryEnList and countryList alike, because both were
                // filled in the same loop.
                countryId = countryList.get(position).getId();

                // The earlier region belonged to the previous country. The region list is emptied
                // too, so chooseState reports loading until the new reply arrives.
                subDivisionId = -1;

                stateEnList.clear();
                binding.clinicSetupStateTv.setText(getString(R.string.please_select));
                binding.stateCloseIv.setVisibility(View.GONE);
                // The tag embeds the id: country 12 yields
                // "clinic_setup_get_sub_division_by_country12", and getSubdivisions accepts only
                // the tag for the current countryId, so a late reply for an earlier pick is
                // dropped.
                apiMethods.getSubDivisionsByCountry("clinic_setup_get_sub_division_by_country" + countryId, countryId);
            });
            spinnerDialog.showSpinerDialog();
        } else{
            ToastHelper.show(MainApplication.getContext(), getString(R.string.couldnt_load_countries_please_try_again));
        }
    }

    private void chooseState(){
        // If regions are loaded the user picks from them. With no country chosen the user is asked
        // to pick one first. Otherwise the regions for the chosen country are treated as still
        // loading.
        if (stateEnList != null && stateEnList.size() > 0){
            SpinnerDialog spinnerDialog = new SpinnerDialog(ClinicSetupActivity.this, stateEnList, getString(R.string.choose_region), getString(R.string.close));
            spinnerDialog.setCancellable(true);
            spinnerDialog.setShowKeyboard(false);

            spinnerDialog.bindOnSpinerListener((s, position) -> {
                AppUtil.hideKeyboard(ClinicSetupActivity.this);
                binding.clinicSetupStateTv.setText(stateEnList.get(position));
                // The id comes from the same index in subDivisionList, and the clear icon appears
                // so the choice can be undone.
                subDivisionId = subDivisionList.get(position).getId();
                binding.stateCloseIv.setVisibility(View.VISIBLE);
            });

            spinnerDialog.showSpinerDialog();
        } else if (countryId == -1){
            ToastHelper.show(MainApplication.getContext(), getString((R.string.please_choose_a_country_first)));
        } else{
            ToastHelper.show(MainApplication.getContext(), getString(R.string.loading_states_please_wait));
        }
    }

    private void getCountriesAndSubdivision(){
        apiMethods.getCountries("clinic_setup_get_countries");
        // Both 0 and -1 mean no saved country, and the same holds for the saved region id. A saved
        // region is kept in subDivisionId so the regions reply can show its name.
        if (doctorModel.getCountryId() != -1 && doctorModel.getCountryId() != 0){
            if (doctorModel.getSubDivisionId() != 0 && doctorModel.getSubDivisionId() != -1){
                subDivisionId = doctorModel.getSubDivisionId();
            }
            apiMethods.getSubDivisionsByCountry("clinic_setup_get_sub_division_by_country" + doctorModel.getCountryId(), doctorModel.getCountryId());
        }
    }

    @Subscribe
    public void getCountries(Event.ObjectEvent<CountryAndSubDivisionResponseModel> event){
        // Tags are compared exactly, including case.
        if (event.getCaller().equals("clinic_setup_get_countries")){
            CountryAndSubDivisionResponseModel responseGetModel = event.getObject();
            if (responseGetModel.getStatus().equals("success")){

                // countryEnList is appended to, not cleared, and follows countryList's order.
                countryList = responseGetModel.getCountries();
                for (CountryAndSubDivisionModel countryAndSubDivisionModel : countryList){
                    countryEnList.add(countryAndSubDivisionModel.getCountry());
                }

                // The saved country is applied only once countryList exists, because its name is
                // looked up there; setting countryId also changes which region tag getSubdivisions
                // accepts.
                if (doctorModel.getCountryId() != -1 && doctorModel.getCountryId() != 0){
                    countryId = doctorModel.getCountryId();
                    binding.clinicSetupCountryTv.setText(AppUtil.getCountryNameFromCountryId(countryList, doctorModel.getCountryId()));
                }

            } else if (event.getObject().getStatus().equals("error")){
                ToastHelper.show(ClinicSetupActivity.this, responseGetModel.getMessage());
            }
        }
    }

    @Subscribe
    public void getSubdivisions(Event.ObjectEvent<CountryAndSubDivisionResponseModel> event){
        // Until the countries reply sets countryId, the saved country's request is the current one.
        if (event.getCaller().equals("clinic_setup_get_sub_division_by_country" + (countryId != -1 ? countryId : doctorModel.getCountryId()))){
            // For example, with saved country 5 and no pick yet, the accepted tag ends in 5; once
            // the user picks 9, only a tag ending in 9 passes.
            CountryAndSubDivisionResponseModel responseGetModel = event.getObject();
            if (responseGetModel.getStatus().equals("success")){

                subDivisionList = responseGetModel.getSubDivisions();

                // Cleared before refilling, so a second reply replaces the names instead of
                // doubling them.
                stateEnList.clear();
                for (CountryAndSubDivisionModel subDivisionModel : subDivisionList){
                    stateEnList.add(subDivisionModel.getSubDivisionName());
                }
                // Shows the region name when the saved or picked id is set, looked up in the list
                // that just arrived.
                if (subDivisionId != -1){
                    binding.clinicSetupStateTv.setText(AppUtil.getSubdivisionNameFromSubdivisionId(subDivisionList, subDivisionId));
                }

            } else if (event.getObject().getStatus().equals("error")){
                ToastHelper.show(ClinicSetupActivity.this, responseGetModel.getMessage());
            }
        }
    }

    @Subscribe
    public void clinicSetupResponse(Event.ObjectEvent<ClinicSetupModel> event){
        // Only the save request's reply is handled here, and it always closes the dialog first.
        if (event.getCaller().equals("create_clinic_setup_activity")){
            dismissProgressDialog();
            ClinicSetupModel clinicSetupModel = event.getObject();
            if (clinicSetupModel.getStatus().equals("success")){

                // The returned doctor is stored three ways through AppConstants before the
                // restart; a success without a doctor result leaves the screen open with nothing
                // shown.
                if (clinicSetupModel.getDoctorResult() != null){
                    AppConstants.saveDoctorModelObject(clinicSetupModel.getDoctorResult());
                    AppConstants.saveAccountDetailsData(clinicSetupModel.getDoctorResult());
                    AppConstants.saveDoctorDataForChat(clinicSetupModel.getDoctorResult());

                    // FLAG_ACTIVITY_NEW_TASK together with finishAffinity clears this task, so
                    // SplashActivity starts with no older screens behind it.
                    Intent i = new Intent(this, SplashActivity.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    this.finishAffinity();
                    this.startActivity(i);
                    this.overridePendingTransition(0, 0);

                }
            } else if (event.getObject().getStatus().equals("error")){
                ToastHelper.show(ClinicSetupActivity.this, clinicSetupModel.getMessage());
            }
        }
    }

    @Subscribe
    public void errorResponse(Event.NoConnectionEvent event){
        // Covers only the save request; connection failures for countries or regions have no
        // dialog to close.
        if (event.getCaller().equalsIgnoreCase("create_clinic_setup_activity")){
            dismissProgressDialog();
        }
    }

    /**
     * Checks run in order and stop at the first failure: a non-empty clinic name, a chosen number
     * of doctors, then a country; the email and region may be left empty.
     */
    private boolean checkFields(){
        if (binding.clinicSetupClinicNameEt.getText().toString().isEmpty()){
            binding.clinicSetupClinicNameEt.requestFocus();
            binding.clinicSetupClinicNameEt.setError(getString(R.string.clinic_name_is_required));
            return false;
        } else if (numberOfDoctors == null || numberOfDoctors.isEmpty()){
            ToastHelper.show(this, R.string.please_select_number_of_doctors);
            return false;
        } else if (countryId == -1){
            ToastHelper.show(this, R.string.please_choose_country);
            return false;
        }

        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_check, menu);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_save) {
            // A failed check still consumes the click and sends nothing.
            if (checkFields()){
                AppUtil.hideKeyboard(ClinicSetupActivity.this);
                showProgressDialog();

                // This tag must match the ones in clinicSetupResponse and errorResponse so that
                // the dialog gets dismissed.
                apiMethods.clinicSetup("create_clinic_setup_activity", AppConstants.getAuthToken(),
                        binding.clinicSetupClinicNameEt.getText().toString(), binding.clinicSetupEmailEt.getText().toString(),
                        numberOfDoctors, countryId, subDivisionId);
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
