/*
 * Shows one patient's profile. It starts from the PatientModel passed in the launching intent and
 * replaces it with the copy the server returns. onCreate wires the views, shows the refresh
 * spinner and asks ApiMethods for the profile. The answer arrives as an EventBus event, matched by
 * caller tag, that is stored in patientModel and drawn by setData. setData then requests the
 * country list, and that reply starts a subdivision request, so country and region text fill in
 * over two more events. Pull-to-refresh and a successful edit both repeat the profile request, and
 * an edit makes back navigation report RESULT_OK.
 */
package com.zalvelin.doctor.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.weldania.ui.utils.ToastHelper;

import com.bumptech.glide.Glide;
import com.zalvelin.app_api_and_models.model.CountryAndSubDivisionResponseModel;
import com.zalvelin.app_api_and_models.model.PatientModel;
import com.zalvelin.app_api_and_models.model.PatientProfileModel;
import com.zalvelin.app_api_and_models.rest.ApiMethods;
import com.zalvelin.app_api_and_models.utils.AppUtil;
import com.zalvelin.app_api_and_models.utils.Event;
import com.zalvelin.doctor.R;
import com.zalvelin.doctor.databinding.ActivityPatientProfileBinding;
import com.zalvelin.doctor.utils.AppConstants;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * PatientProfileActivity - An activity class which shows the patient profile details.
 *
 */

public class PatientProfileActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set once the edit screen returns RESULT_OK, so that back navigation hands RESULT_OK to the
     * caller, which can then reload.
     */
    private boolean isUpdated = false;
    private ApiMethods apiMethods;
    /**
     * Starts as the intent extra and is replaced by each successful profile response. The country
     * and subdivision handlers read its ids, and they only run after setData has checked it is
     * non-null.
     */
    private PatientModel patientModel;
    private final EventBus eventBus = EventBus.getDefault();
    private ActivityPatientProfileBinding binding;
    private TextView lab_patientCode, genderTv, levelOfEduTv,maritalStatusTv,occupationTv,phoneNumberTv;
    private ImageView img_patient_photo;
    private NestedScrollView mainNestedScrollView;
    private SwipeRefreshLayout swipeRefreshLayout;

    @Override
    protected void onStart() {
        super.onStart();
        // Subscribed only between onStart and onStop, so replies that arrive while the screen is
        // stopped are not delivered to it.
        eventBus.register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        eventBus.unregister(this);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh takes the same request path as the first load, and the event handlers
        // clear the spinner.
        getPatientProfileById();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_patient_profile);
        apiMethods = new ApiMethods(this);
        mainNestedScrollView=binding.patientProfileNestedScrollView;
        lab_patientCode = binding.labPatientCode;
        genderTv = binding.patientGenderTv;
        levelOfEduTv = binding.patientLevelOfEduTv;
        maritalStatusTv = binding.patientMaritalStatusTv;
        occupationTv = binding.patientOccupationTv;
        img_patient_photo = binding.imgPatientPhoto;
      swipeRefreshLayout= binding.patientProfileSwipeRefresh;
      swipeRefreshLayout.setOnRefreshListener(this);
      phoneNumberTv=binding.patientPhoneNumberTv;
        setToolbar((Toolbar) findViewById(R.id.patient_profile_toolbar));
        showToolbarIcon();
        // The extra may be absent. Then no title is set and getPatientProfileById only stops the
        // spinner.
        patientModel = (PatientModel) getIntent().getSerializableExtra("PATIENT_MODEL");
        if (patientModel != null) {
            setToolbarTitle(patientModel.getPatientName());

        }
        // The spinner is turned on before the request and stays on until a profile reply or a
        // no-connection event for this caller tag clears it.
        swipeRefreshLayout.setRefreshing(true);
        onClickListeners();
        getPatientProfileById();
    }

    private void onClickListeners() {
        binding.patientProfileEditTv.setOnClickListener(v -> {
            // Request code 852 is matched in onActivityResult, and the edit screen receives the
            // model currently shown.
            startActivityForResult(new Intent(this, CreateOrUpdatePatientActivity.class)
                            .putExtra("PATIENT_MODEL", patientModel),
                    852);
        });
    }

    @SuppressLint("SetTextI18n")
    public void setData() {
        if(patientModel != null) {
            // Starts the country-then-subdivision chain that fills the country and region fields,
            // and every refresh repeats it.
            getCountries();
            setToolbarTitle(patientModel.getPatientName());
            mainNestedScrollView.setVisibility(View.VISIBLE);
            if (patientModel.isEditable()) {
                binding.patientProfileEditTv.setVisibility(View.VISIBLE);
            } else {
                binding.patientProfileEditTv.setVisibility(View.GONE);
            }
            // Label is the patient_id string, a space and the numeric id, e.g. id 42 gives that
            // string followed by " 42".
            lab_patientCode.setText(getString(R.string.patient_id) + " " + patientModel.getId().toString());
            // Hands the model to the layout's data binding. The explicit setText calls below fill
            // the remaining fields.
            binding.setPatient(patientModel);


            // When the app locale check is true, the four coded values are mapped through AppUtil
            // to localized text. Otherwise the server strings are shown as they are.
            if (AppConstants.isAppLocaleMy()) {
                genderTv.setText(AppUtil.getFormGenderInMy(this, patientModel.getGender()));
                levelOfEduTv.setText(AppUtil.getFormLevelOfEduInMy(this, patientModel.getLevelOfEducation()));
                maritalStatusTv.setText(AppUtil.getFormMaritalStatusInMy(this, patientModel.getMaritalStatus()));
                occupationTv.setText(AppUtil.getFormOccupationInMy(this, patientModel.getOccupation()));

            } else {
                genderTv.setText(patientModel.getGender());
                occupationTv.setText(patientModel.getOccupation());
                levelOfEduTv.setText(patientModel.getLevelOfEducation());
                maritalStatusTv.setText(patientModel.getMaritalStatus());
            }

            // Age is appended only when present, e.g. birth date "1990-01-01" and age "34" give
            // "1990-01-01 (34 " plus the years string plus ")".
            String dobAndAge = patientModel.getDateOfBirth();
            if (!AppUtil.isNullOrEmpty(patientModel.getAge())) {
                dobAndAge += " (" + patientModel.getAge() + " " + getString(R.string.years) + ")";
            }

            binding.dobTv.setText(dobAndAge);
            phoneNumberTv.setText(patientModel.getPhone());
            binding.patientEmailTv.setText(patientModel.getEmail());
            binding.patientAddressTv.setText(patientModel.getLivingAddress());
            binding.patientDocumentTypeTv.setText(patientModel.getDocumentType());
            binding.patientDocumentNumberTv.setText(patientModel.getDocumentNumber());
            String imageUrl = null;
            if (patientModel.getPhoto()!= null && patientModel.getPhoto().getUrl() != null) {
                // The query string asks the server for a 100 by 100 image. Glide shows the loading
                // drawable while fetching and no_photo if the load fails.
                imageUrl = patientModel.getPhoto().getUrl() + "?width=100&height=100";
                Glide.with(this)
                        .load(imageUrl)
                        .placeholder(R.drawable.loading)
                        .error(R.drawable.no_photo)
                        .into(img_patient_photo);

            } else {
                // Loading the no_photo drawable through Glide replaces any image an earlier
                // refresh put into the view.
                Glide.with(this)
                        .load(Integer.valueOf(R.drawable.no_photo))
                        .placeholder(R.drawable.no_photo)
                        .into(img_patient_photo);

            }
        }

    }


    @Subscribe
    public void getPatientProfile(Event.ObjectEvent<PatientProfileModel> event) {
        // Because of generic erasure, every Event.ObjectEvent reaches all three ObjectEvent
        // subscribers here. Only the caller tag keeps this handler from reading another request's
        // payload.
        if (event.getCaller().equalsIgnoreCase("get_patient_profile_profile_activity")) {
            PatientProfileModel profile = event.getObject();
            swipeRefreshLayout.setRefreshing(false);
            if (profile.getStatus().equalsIgnoreCase("success")) {
                patientModel = profile.getPatientModel();
                // Clears the image file on the freshly loaded model before it is drawn and before
                // the edit screen can receive it.
                patientModel.setImageFile(null);
                setData();
            } else if (profile.getStatus().equalsIgnoreCase("error")) {
                ToastHelper.show(this,profile.getMessage());
                // The toast has already shown the message. This fixed server text also opens the
                // update dialog.
                if (profile.getMessage().equalsIgnoreCase("Please update your app to the latest release")) {
                    AppUtil.showUpdateDialog(this);
                }
            }
        }
    }
    @Subscribe
    public void getErrorNetResponse(Event.NoConnectionEvent event) {
        if (event.getCaller().equalsIgnoreCase("get_patient_profile_profile_activity")) {
            // A lost connection only stops the spinner, and whatever was drawn before stays on
            // screen.
            swipeRefreshLayout.setRefreshing(false);

        }
    }

    private void getCountries() {
        apiMethods.getCountries("patient_profile_get_countries");
    }

    public void getPatientProfileById() {
        // No model means there is no id to request, so the spinner is stopped here instead of by
        // an event.
        if (patientModel != null) {
            apiMethods.getPatientProfileById("get_patient_profile_profile_activity", AppConstants.getAuthToken(),patientModel.getId());
        }
        else
        {
            swipeRefreshLayout.setRefreshing(false);
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 852 matches the edit screen launched from the edit button.
        if (requestCode == 852 && resultCode == RESULT_OK) {
            isUpdated = true;
            onRefresh();
        }
    }

    @Override
    public void onBackPressed()
    {
        // The result carries no data, only RESULT_OK.
        if(isUpdated)
        {
            setResult(RESULT_OK);
            finish();
        }
        else
        {
            super.onBackPressed();
        }

    }

    @Subscribe
    public void getCountries(Event.ObjectEvent<CountryAndSubDivisionResponseModel> event){
        if(event.getCaller().equals("patient_profile_get_countries")){
            CountryAndSubDivisionResponseModel response=event.getObject();
            if(response.getStatus().equals("success")){
                 // Looks up the patient's country name in the returned list, then requests that
                 // country's subdivisions. The region is filled only after the country reply
                 // succeeds.
                 binding.patientProfileCountryTv.setText(AppUtil.getCountryNameFromCountryId(response.getCountries(),patientModel.getCountryId()));
                 apiMethods.getSubDivisionsByCountry("patient_profile_get_sub_division_by_country",patientModel.getCountryId());
            }else if(event.getObject().getStatus().equals("error")){
                ToastHelper.show(this,response.getMessage());
            }
        }

    }

    @Subscribe
    public void getSubdivisions(Event.ObjectEvent<CountryAndSubDivisionResponseModel> event){
        if(event.getCaller().equals("patient_profile_get_sub_division_by_country")){
            CountryAndSubDivisionResponseModel response=event.getObject();
            if(response.getStatus().equals("success")){
                // Fills the region with the name matching the patient's subdivision id from the
                // returned list.
                binding.patientRegionTv.setText(AppUtil.getSubdivisionNameFromSubdivisionId(response.getSubDivisions(),patientModel.getSubDivisionId()));
            }else if(event.getObject().getStatus().equals("error")){
                ToastHelper.show(this,response.getMessage());
            }
        }

    }
}
