/*
 * Runs a single form screen that either creates a patient or edits one, chosen once in init by
 * whether the launching intent carries a "PATIENT_MODEL" extra. Picks made in dialogs are held in
 * fields such as countryId, subDivisionId, clinicId, gender and selectedDobDate, or in the label
 * texts, with "please select" meaning no value. The save menu item runs checkFields, copies the
 * form into patientModel, and then calls compressImage. compressImage runs the photo through
 * MethodUtil.compressFile on an IO thread and then calls the create or update API. Server replies
 * come back as EventBus events, and each handler acts only when the event's caller string matches
 * the key used for its own request. A new photo passes through permission checks, the camera or
 * gallery, and an edit screen before onActivityResult stores it in imageFile.
 */
package com.zalvelin.doctor.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import co.weldania.ui.utils.ToastHelper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.esafirm.imagepicker.features.ImagePicker;
import com.esafirm.imagepicker.model.Image;
import com.zalvelin.app_api_and_models.model.ClinicModel;
import com.zalvelin.app_api_and_models.model.CountryAndSubDivisionModel;
import com.zalvelin.app_api_and_models.model.CountryAndSubDivisionResponseModel;
import com.zalvelin.app_api_and_models.model.DoctorModel;
import com.zalvelin.app_api_and_models.model.FormOptionModel;
import com.zalvelin.app_api_and_models.model.FormOptionResponseModel;
import com.zalvelin.app_api_and_models.model.PatientModel;
import com.zalvelin.app_api_and_models.model.PatientProfileModel;
import com.zalvelin.app_api_and_models.rest.ApiMethods;
import com.zalvelin.app_api_and_models.utils.AppUtil;
import com.zalvelin.app_api_and_models.utils.Event;
import com.zalvelin.app_api_and_models.utils.ProgressDialog;
import com.zalvelin.doctor.R;
import com.zalvelin.doctor.databinding.ActivityCreatePatientBinding;
import com.zalvelin.doctor.main.MainApplication;
import com.zalvelin.doctor.utils.AppConstants;
import com.zalvelin.doctor.utils.MethodUtil;
import com.zalvelin.doctor.utils.dialog_fragment.ChoosePatientDOBDialogFragment;
import com.zalvelin.doctor.utils.dialog_fragment.MessageDialogFragment1;

import in.galaxyofandroid.spinerdialog.SpinnerDialog;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class CreateOrUpdatePatientActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    /**
     * Built in init and used for every network call; its results come back as EventBus events
     * rather than return values.
     */
    private ApiMethods apiMethods;
    /**
     * Holds the deserialized intent extra in update mode and a fresh model in create mode; it
     * collects form values on save and is the object sent to the API.
     */
    private PatientModel patientModel;
    /**
     * Set only when the request-code-654 result comes back OK; stays null otherwise, and on save
     * it is copied into patientModel only when non-null, so an edit without a new photo keeps the
     * model's existing image file.
     */
    private File imageFile = null;
    /**
     * Points at the file that the camera writes into or that the gallery pick was copied to; it is
     * read again when the 654 result arrives, so it must be set before that flow starts.
     */
    private Image imageModel;
    private final EventBus eventBus = EventBus.getDefault();
    private ActivityCreatePatientBinding binding;
    private ProgressDialog progressDialog;
    private String[] yearArray;
    private String[] patientTitleEn;
    private String[] patientTitleMy;
    String initDate = "";
    private List<String> relationshipEnList;
    private List<String> relationshipMyList;
    /**
     * The En and My lists are read in pairs on save: the index of the shown My label is looked up
     * in the En list, so each pair must hold the same items in the same order.
     */
    private List<String> levelOfEducationEnList;
    private List<String> levelOfEducationMyList;
    private List<String> maritalStatusEnList;
    private List<String> maritalStatusMyList;
    private List<String> occupationEnList;
    private List<String> occupationMyList;
    private List<String> stateMyList;
    private MessageDialogFragment1 messageDialog;
    /**
     * One shared argument bundle, attached to messageDialog in init; showMessageDialog overwrites
     * its keys before each show, so the single dialog instance always shows the latest message.
     */
    private Bundle msgBundle;
    /**
     * Filled from the countries reply in the same loop that fills countryEnList, so a spinner
     * position in countryEnList is also the index of the matching model here.
     */
    private List<CountryAndSubDivisionModel> countryList;
    /**
     * Replaced by each subdivision reply while stateEnList is rebuilt from it, keeping both
     * index-aligned for chooseState.
     */
    private List<CountryAndSubDivisionModel> subDivisionList;
    /**
     * Final and reused: names are appended as replies arrive, and stateEnList is cleared whenever
     * the country changes.
     */
    private final ArrayList<String> countryEnList = new ArrayList<>();
    private final ArrayList<String> stateEnList = new ArrayList<>();
    /**
     * -1 means nothing chosen for each id; the state clear button and a country change both reset
     * subDivisionId to -1.
     */
    private int countryId = -1;
    private int subDivisionId = -1;
    private int clinicId = -1;
    /**
     * Stays empty until a gender button is tapped or setUpdateData matches a stored gender, and
     * checkFields rejects the save while it is empty.
     */
    private String gender = "";
    /**
     * Holds only the raw date returned by the picker or stored on the model, while the label also
     * shows the age; checkFields and the save read this field, not the label.
     */
    private String selectedDobDate = "";
    /**
     * Set once in init; it decides the toolbar title, the progress text, which preselection the
     * country and subdivision handlers do, and whether save calls create or update.
     */
    private boolean isUpdate = false;

    /**
     * Registered from the first start until destroy, so responses that arrive while the screen is
     * stopped are still delivered here.
     */
    @Override
    protected void onStart(){
        super.onStart();
        if(!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    /**
     * Pairs with the register in onStart so the activity stops receiving replies once it is
     * destroyed.
     */
    @Override
    protected void onDestroy(){
        super.onDestroy();
        eventBus.unregister(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_patient);
        init();
    }

    /**
     * Order matters here: the mode and patientModel are fixed first, then cached options and
     * network requests start, then the fields are prefilled for the chosen mode, and the click
     * listeners are wired last.
     */
    private void init(){
        setToolbar((Toolbar) findViewById(R.id.patient_account_toolbar));
        showToolbarIcon();
        apiMethods = new ApiMethods(CreateOrUpdatePatientActivity.this);
        // The presence of the extra alone selects update mode; its value is cast to PatientModel.
        if(getIntent().hasExtra("PATIENT_MODEL")){
            isUpdate = true;
            patientModel = (PatientModel) getIntent().getSerializableExtra("PATIENT_MODEL");
            setToolbarTitle(getString(R.string.update));
        }else{
            isUpdate = false;
            patientModel = new PatientModel();
            setToolbarTitle(getString(R.string.new_patient));
        }
        // Created before the dialog so that setArguments attaches this same bundle, which
        // showMessageDialog later fills.
        msgBundle = new Bundle();
        getFormOptions();
        messageDialog = new MessageDialogFragment1();
        messageDialog.setArguments(msgBundle);

        // The "creating" text is the default, and it is replaced just below when isUpdate is true.
        progressDialog = new ProgressDialog(CreateOrUpdatePatientActivity.this);
        progressDialog.setMessage(getString(R.string.creating_account));
        if(!isUpdate){
            setInitialData();
        }else{
            progressDialog.setMessage(getString(R.string.updating));
            setUpdateData();
        }
        // Links the phone field to the country code picker; compressImage later reads the full
        // number and the selected code from the picker.
        binding.createPatientCountryCodePicker.registerCarrierNumberEditText(binding.createPatientPhoneNumberEt);
        binding.createPatientDobRelativeLayout.setOnClickListener(v -> showCustomDatePicker());

        // The locale is checked once here, but each lambda reads its list field at click time, so
        // lists that arrive after init are still used.
        if(AppConstants.isAppLocaleMy()){
            binding.createPatientEduRelativeLayout.setOnClickListener(view -> chooseEducation(levelOfEducationMyList));
            binding.createPatientOccuRelativeLayout.setOnClickListener(view -> chooseOccupation(occupationMyList));
            binding.createPatientMaritalRelativeLayout.setOnClickListener(view -> chooseMaritalStatus(maritalStatusMyList));
        }else{
            binding.createPatientEduRelativeLayout.setOnClickListener(view -> chooseEducation(levelOfEducationEnList));
            binding.createPatientOccuRelativeLayout.setOnClickListener(view -> chooseOccupation(occupationEnList));
            binding.createPatientMaritalRelativeLayout.setOnClickListener(view -> chooseMaritalStatus(maritalStatusEnList));
        }
        binding.createPatientStateRelativeLayout.setOnClickListener(v -> chooseState());
        binding.createPatientCountryRelativeLayout.setOnClickListener(v -> chooseCountry());
        binding.createPatientMaleBtn.setOnClickListener(view -> setViewForGenderMale());
        binding.createPatientFemaleBtn.setOnClickListener(view -> setViewForGenderFemale());
        binding.createPatientOtherBtn.setOnClickListener(view -> setViewForGenderOther());
        binding.createPatientMoreBtn.setOnClickListener(view -> {
            binding.createPatientMoreBtn.setVisibility(View.GONE);
            binding.createPatientMoreLinearLayout.setVisibility(View.VISIBLE);
        });

        binding.createPatientClinicRelativeLayout.setOnClickListener(view -> chooseClinic());
        binding.createPatientIdentificationRelativeLayout.setOnClickListener(view -> chooseIdentification());
        binding.createPatientImageIv.setOnClickListener(view -> showOptionDialog());
        // Clearing the state resets both the label and subDivisionId, so the save sends -1 for the
        // subdivision.
        binding.stateCloseIv.setOnClickListener(view -> {
            subDivisionId = -1;
            binding.stateCloseIv.setVisibility(View.GONE);
            binding.createPatientStateTv.setText(getString(R.string.please_select));
        });
        // Emptying the number as well as resetting the type lets checkFields pass the case where
        // neither is given.
        binding.identificationCloseIv.setOnClickListener(view -> {
            AppUtil.hideKeyboard(this);
            binding.createPatientIdentificationTv.setText(getString(R.string.please_select));
            binding.createPatientDocumentNumberTil.setVisibility(View.GONE);
            binding.createPatientDocumentNumberEt.setText("");
            binding.identificationCloseIv.setVisibility(View.GONE);
        });

        // These clear buttons reset only the label; on save a "please select" label is read as no
        // value and the field is sent as an empty string.
        binding.maritalCloseIv.setOnClickListener(view -> {
            binding.createPatientMaritalTv.setText(getString(R.string.please_select));
            binding.maritalCloseIv.setVisibility(View.GONE);
        });
        binding.eduCloseIv.setOnClickListener(view -> {
            binding.createPatientEduTv.setText(getString(R.string.please_select));
            binding.eduCloseIv.setVisibility(View.GONE);
        });
        binding.occuCloseIv.setOnClickListener(view -> {
            binding.createPatientOccuTv.setText(getString(R.string.please_select));
            binding.occuCloseIv.setVisibility(View.GONE);
        });
    }

    /**
     * Prefills every field from the model received in the intent, expands the optional section,
     * and locks the clinic row, so in update mode the clinic can't be changed.
     */
    private void setUpdateData(){
        if(patientModel!=null){
            binding.createPatientMoreBtn.setVisibility(View.GONE);
            binding.createPatientMoreLinearLayout.setVisibility(View.VISIBLE);
            clinicId = patientModel.getClinicId();
            binding.createPatientClinicTv.setText(patientModel.getClinicName());
            setClinicView();
            binding.createPatientImageTv.setVisibility(View.GONE);
            if(patientModel.getPhoto()!=null &&
                    patientModel.getPhoto().getUrl()!=null &&
                    !patientModel.getPhoto().getUrl().isEmpty()) {
                // A width and height query is appended to the photo URL for the 100 by 100
                // thumbnail; on a load error Glide shows the no_photo drawable.
                Glide.with(this)
                        .load(patientModel.getPhoto().getUrl() + "?width=100&height=100")
                        .placeholder(R.drawable.loading)
                        .error(R.drawable.no_photo)
                        .into(binding.createPatientImageIv);
                binding.createPatientImageAddIv.setVisibility(View.GONE);
            }else{
                Glide.with(this).load(R.drawable.no_photo).placeholder(R.drawable.no_photo).into(binding.createPatientImageIv);
            }
            binding.createPatientNameEt.setText(patientModel.getPatientName());
            // The raw date is kept apart from the label, which gets an age suffix when the model
            // has an age, for example "<date> (<age> <years>)".
            selectedDobDate = patientModel.getDateOfBirth();
            String dob = patientModel.getDateOfBirth();
            if(!AppUtil.isNullOrEmpty(patientModel.getAge())){
                dob = dob + " ("+patientModel.getAge()+" "+getString(R.string.years)+")";
            }
            binding.createPatientDobTv.setText(dob);
            // The stored gender is matched case-insensitively to the three buttons; any other
            // value leaves gender empty, so checkFields asks for one on save.
            switch (patientModel.getGender().toLowerCase()){
                case "male":
                    setViewForGenderMale();
                    break;
                case "female":
                    setViewForGenderFemale();
                    break;
                case "other":
                    setViewForGenderOther();
                    break;
            }
            // The picker country is set only when the model has a country name code; otherwise the
            // picker keeps its current country.
            if(patientModel.getPhoneCountry()!=null && !patientModel.getPhoneCountry().isEmpty()){
                binding.createPatientCountryCodePicker.setCountryForNameCode(patientModel.getPhoneCountry());
            }
            // The subscriber number without the country code is preferred; the full phone value is
            // used only when it is null.
            if(patientModel.getSubscriberNumber()!=null) {
                binding.createPatientPhoneNumberEt.setText(patientModel.getSubscriberNumber());
            }else{
                binding.createPatientPhoneNumberEt.setText(patientModel.getPhone());
            }
            binding.createPatientEmailEt.setText(patientModel.getEmail());
            binding.createPatientAddressEt.setText(patientModel.getLivingAddress());
            // In the My locale the stored value is shown through AppUtil's My mapping, and on save
            // it is turned back into the En value through the parallel lists.
            if(patientModel.getMaritalStatus()!=null && !patientModel.getMaritalStatus().isEmpty() ) {
                if(AppConstants.isAppLocaleMy()){
                    binding.createPatientMaritalTv.setText(AppUtil.getFormMaritalStatusInMy(this, patientModel.getMaritalStatus()));
                }else {
                    binding.createPatientMaritalTv.setText(patientModel.getMaritalStatus());
                }
                binding.maritalCloseIv.setVisibility(View.VISIBLE);
            }
            if(patientModel.getLevelOfEducation()!=null && !patientModel.getLevelOfEducation().isEmpty()) {
                if(AppConstants.isAppLocaleMy()){
                    binding.createPatientEduTv.setText(AppUtil.getFormLevelOfEduInMy(this,patientModel.getLevelOfEducation()));
                }else {
                    binding.createPatientEduTv.setText(patientModel.getLevelOfEducation());
                }
                binding.eduCloseIv.setVisibility(View.VISIBLE);
            }
            if(patientModel.getOccupation()!=null && !patientModel.getOccupation().isEmpty()) {
                if(AppConstants.isAppLocaleMy()){
                    binding.createPatientOccuTv.setText(AppUtil.getFormOccupationInMy(this, patientModel.getOccupation()));
                }else {
                    binding.createPatientOccuTv.setText(patientModel.getOccupation());
                }
                binding.occuCloseIv.setVisibility(View.VISIBLE);
            }
            // Identification is shown only when both type and number are non-empty, which matches
            // the together-or-neither rule checkFields enforces.
            if(patientModel.getDocumentType()!=null &&
                    !patientModel.getDocumentType().isEmpty() &&
                    patientModel.getDocumentNumber() != null &&
                    !patientModel.getDocumentNumber().isEmpty()){
                binding.createPatientIdentificationTv.setText(patientModel.getDocumentType());
                binding.createPatientDocumentNumberEt.setText(patientModel.getDocumentNumber());
                binding.createPatientDocumentNumberTil.setVisibility(View.VISIBLE);
                binding.identificationCloseIv.setVisibility(View.VISIBLE);
            }

            binding.createPatientFatherNameEt.setText(patientModel.getFatherName());

        }
    }

    /**
     * Each of the three gender methods sets the gender string to its own label, tints its button
     * with the accent color and white text, and resets the other two to grey with black text, so
     * exactly one button looks selected.
     */
    private void setViewForGenderMale(){
        gender = "Male";
        binding.createPatientMaleBtn.setBackgroundTintList(ContextCompat.getColorStateList(CreateOrUpdatePatientActivity.this, R.color.colorAccent));
        binding.createPatientMaleBtn.setTextColor(ContextCompat.getColor(CreateOrUpdatePatientActivity.this, R.color.white));
        binding.createPatientFemaleBtn.setBackgroundTintList(ContextCompat.getColorStateList(CreateOrUpdatePatientActivity.this, R.color.greyBackground));
        binding.createPatientFemaleBtn.setTextColor(ContextCompat.getColor(CreateOrUpdatePatientActivity.this, R.color.black));
        binding.createPatientOtherBtn.setBackgroundTintList(ContextCompat.getColorStateList(CreateOrUpdatePatientActivity.this, R.color.greyBackground));
        binding.createPatientOtherBtn.setTextColor(ContextCompat.getColor(CreateOrUpdatePatientActivity.this, R.color.black));
    }

    private void setViewForGenderFemale(){
        gender = "Female";
        binding.createPatientFemaleBtn.setBackgroundTintList(ContextCompat.getColorStateList(CreateOrUpdatePatientActivity.this, R.color.colorAccent));
        binding.createPatientFemaleBtn.setTextColor(ContextCompat.getColor(CreateOrUpdatePatientActivity.this, R.color.white));
        binding.createPatientMaleBtn.setBackgroundTintList(ContextCompat.getColorStateList(CreateOrUpdatePatientActivity.this, R.color.greyBackground));
        binding.createPatientMaleBtn.setTextColor(ContextCompat.getColor(CreateOrUpdatePatientActivity.this, R.color.black));
        binding.createPatientOtherBtn.setBackgroundTintList(ContextCompat.getColorStateList(CreateOrUpdatePatientActivity.this, R.color.greyBackground));
        binding.createPatientOtherBtn.setTextColor(ContextCompat.getColor(CreateOrUpdatePatientActivity.this, R.color.black));
    }

    private void setViewForGenderOther(){
        gender = "Other";
        binding.createPatientOtherBtn.setBackgroundTintList(ContextCompat.getColorStateList(CreateOrUpdatePatientActivity.this, R.color.colorAccent));
        binding.createPatientOtherBtn.setTextColor(ContextCompat.getColor(CreateOrUpdatePatientActivity.this, R.color.white));
        binding.createPatientMaleBtn.setBackgroundTintList(ContextCompat.getColorStateList(CreateOrUpdatePatientActivity.this, R.color.greyBackground));
        binding.createPatientMaleBtn.setTextColor(ContextCompat.getColor(CreateOrUpdatePatientActivity.this, R.color.black));
        binding.createPatientFemaleBtn.setBackgroundTintList(ContextCompat.getColorStateList(CreateOrUpdatePatientActivity.this, R.color.greyBackground));
        binding.createPatientFemaleBtn.setTextColor(ContextCompat.getColor(CreateOrUpdatePatientActivity.this, R.color.black));
    }

    /**
     * Shows the progress dialog and runs the image compression on an IO thread; the save request
     * itself is issued on the main thread once that completes. The dialog is dismissed here only
     * on a missing token or an error; otherwise the account response or the no-connection event
     * dismisses it.
     */
    private void compressImage(){
        progressDialog.show();
        addSub(Single.fromCallable(() -> {
            Boolean result = true;
            // The callable always returns true; an IOException from compressFile is only printed,
            // and patientModel keeps the uncompressed file.
            if(patientModel.getImageFile()!=null){
                try {
                    patientModel.setImageFile(MethodUtil.compressFile(this, patientModel.getImageFile()));
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            return result;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(success -> {
                    patientModel.setGender(gender);
                    patientModel.setCountryId(countryId);
                    patientModel.setSubDivisionId(subDivisionId);
                    patientModel.setClinicId(clinicId);
                    // The phone fields are written only when a number was typed; with an empty
                    // field, values already on the model, such as those from the intent in update
                    // mode, are sent unchanged.
                    if(!binding.createPatientPhoneNumberEt.getText().toString().isEmpty()){
                        patientModel.setPhoneCc(binding.createPatientCountryCodePicker.getSelectedCountryCodeWithPlus());
                        patientModel.setPhoneCountry(binding.createPatientCountryCodePicker.getSelectedCountryNameCode());
                        // The subscriber number is the full number with the selected "+code" text
                        // removed; for example, a full number "+9512345" with code "+95" gives
                        // "12345".
                        String subscribeNo =  binding.createPatientCountryCodePicker.getFullNumberWithPlus().replace(binding.createPatientCountryCodePicker.getSelectedCountryCodeWithPlus(),"");
                        patientModel.setSubscriberNumber(subscribeNo);

                    }
                    patientModel.setEmail(binding.createPatientEmailEt.getText().toString());
                    patientModel.setAddress(binding.createPatientAddressEt.getText().toString());
                    // Both document fields are reset before the check, so an identification
                    // cleared in update mode is sent as empty strings.
                    patientModel.setDocumentType("");
                    patientModel.setDocumentNumber("");
                    if(!binding.createPatientIdentificationTv.getText().equals(getString(R.string.please_select))){
                        patientModel.setDocumentType(binding.createPatientIdentificationTv.getText().toString());
                        patientModel.setDocumentNumber(binding.createPatientDocumentNumberEt.getText().toString());
                    }


                    // An empty token stops the request; the dialog is closed and the user is told
                    // to log in again.
                    if(!AppConstants.getAuthToken().isEmpty()){
                        if(isUpdate){
                            apiMethods.updatePatientAccount("create_or_update_patient_account_activity",AppConstants.getAuthToken(), patientModel);
                        }else{
                            apiMethods.createPatientAccount("create_or_update_patient_account_activity",AppConstants.getAuthToken(), patientModel);
                        }

                    }else{
                        progressDialog.dismiss();
                        ToastHelper.show(this, getString(R.string.token_not_found_please_login_and_try_again));
                    }
                }, throwable -> {
                    progressDialog.dismiss();
                    throwable.printStackTrace();
                }));
    }

    /**
     * Checks run in a fixed order and the first failure stops the check, shows its own error or
     * dialog, and returns false. Required fields are name, date of birth, gender, country and
     * clinic, plus a valid email format when an email is given. The method returns true only from
     * the identification branch, so that rule is always checked last.
     */
    public Boolean checkFields(){
        if(TextUtils.isEmpty(binding.createPatientNameEt.getText().toString().trim())){
            binding.createPatientNameEt.requestFocus();
            binding.createPatientNameEt.setError(getString(R.string.enter_name));

            return false;
        }else if(AppUtil.isNullOrEmpty(selectedDobDate)){
            showMessageDialog(getString(R.string.error), getString(R.string.enter_dob), R.drawable.ic_error, getString(R.string.ok));
            return false;
        }else if(gender.isEmpty()){
            showMessageDialog(getString(R.string.error), getString(R.string.enter_gender), R.drawable.ic_error, getString(R.string.ok));
            return false;
        }else if(!binding.createPatientEmailEt.getText().toString().isEmpty() && !(((binding.createPatientEmailEt.getText().toString().isEmpty()) || Patterns.EMAIL_ADDRESS.matcher(binding.createPatientEmailEt.getText().toString()).matches()))){
            binding.createPatientEmailEt.requestFocus();
            binding.createPatientEmailEt.setError(getString(R.string.please_enter_a_valid_email_address));
            return false;
        }else if(binding.createPatientCountryTv.getText().equals(getString(R.string.please_select))){
            showMessageDialog(getString(R.string.error), getString(R.string.enter_country), R.drawable.ic_error, getString(R.string.ok));
            return false;
        }else if(binding.createPatientClinicTv.getText().equals(getString(R.string.please_select))){
            showMessageDialog(getString(R.string.error), getString(R.string.enter_clinic), R.drawable.ic_error, getString(R.string.ok));
            return false;
        }else if((binding.createPatientDocumentNumberEt.getText().toString().isEmpty() && binding.createPatientIdentificationTv.getText().equals(getString(R.string.please_select))) ||
                (!binding.createPatientDocumentNumberEt.getText().toString().isEmpty() && !binding.createPatientIdentificationTv.getText().equals(getString(R.string.please_select)))
                ){
            // identification type and number must be given together or not at all
            return true;
        }else{
            // Reached when exactly one of the identification type and the number is filled, for
            // example a type picked with the number left blank.
            showMessageDialog(getString(R.string.error), getString(R.string.please_select_identification), R.drawable.ic_error, getString(R.string.ok));
            return false;
        }
    }

    /**
     * Puts the texts into the shared bundle that messageDialog already holds as its arguments,
     * then shows that same dialog instance through the platform fragment manager.
     */
    public void showMessageDialog(String title, String message, int icon, String btn){
        msgBundle.putString("title", title);
        msgBundle.putString("message", message);
        msgBundle.putInt("icon", icon);
        msgBundle.putString("pos_btn", btn);
        messageDialog.show(getFragmentManager(), "Dialog Fragment");
    }

    /**
     * The tapped item is told apart by comparing its label with the string resources, not by its
     * position.
     */
    public void showOptionDialog() {

        final CharSequence[] optionsEn = {getString(R.string.take_photo), getString(R.string.choose_gallery), getString(R.string.cancel)};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle(getString(R.string.add_photo));
        builder.setItems(optionsEn, (dialog, item) -> {
            if (optionsEn[item].equals(getString(R.string.take_photo))) {
                checkCameraPermission();
            } else if (optionsEn[item].equals(getString(R.string.choose_gallery))) {
                checkGalleryPermission();
            } else if (optionsEn[item].equals(getString(R.string.cancel))) {
                dialog.dismiss();
            }
        });
        builder.show();

    }

    /**
     * Any earlier picker fragment with the same tag is removed before the new one is shown, so
     * only one is open at a time.
     */
    private void showCustomDatePicker(){
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment prev = getSupportFragmentManager().findFragmentByTag("choose_dob_patient_create_activity");
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);
        Bundle bundle = new Bundle();
        // IS_DOB is true only when the label has left "please select" and contains a "/", so a
        // chosen date is passed on as a date.
        bundle.putBoolean("IS_DOB",!binding.createPatientDobTv.getText().toString().equalsIgnoreCase(getString(R.string.please_select)) && binding.createPatientDobTv.getText().toString().contains("/"));
        bundle.putString("DATE", selectedDobDate);
        ChoosePatientDOBDialogFragment choosePatientDOBDialogFragment = new ChoosePatientDOBDialogFragment();
        choosePatientDOBDialogFragment.setArguments(bundle);
        // The callback shows the date with its age in the label but stores only the date in
        // selectedDobDate, which is what the save sends.
        choosePatientDOBDialogFragment.setPatientDOBActionListener((dateOfBirth, ageStr) -> {
            binding.createPatientDobTv.setText(dateOfBirth + " (" + ageStr + ")");
            selectedDobDate = dateOfBirth;
        });
        choosePatientDOBDialogFragment.show(ft, "choose_dob_patient_create_activity");
    }

    /**
     * Runs only in create mode: when the doctor has exactly one clinic it is chosen and the row is
     * locked; with several clinics the user picks one in chooseClinic.
     */
    private void setInitialData(){
        DoctorModel doctorModel = AppConstants.getDoctorModelObject();
        if(doctorModel.getClinics()!=null && doctorModel.getClinics().size()==1){
            clinicId = doctorModel.getClinics().get(0).getId();
            binding.createPatientClinicTv.setText(doctorModel.getClinics().get(0).getHospitalName());
            setClinicView();
        }
    }
    /**
     * Disabling the row stops chooseClinic from opening, and the grey background with the arrow
     * hidden shows the clinic as fixed.
     */
    private void setClinicView(){
        binding.createPatientClinicRelativeLayout.setEnabled(false);
        binding.createPatientClinicRelativeLayout.setBackground(ContextCompat.getDrawable(CreateOrUpdatePatientActivity.this, R.drawable.line_bg_grey_for_create_patient));
        binding.createPatientClinicIv.setVisibility(View.GONE);
        binding.createPatientClinicTv.setTextColor(ContextCompat.getColor(CreateOrUpdatePatientActivity.this, R.color.secondary_text));
    }

    /**
     * The name list is built in the same order as the clinic list, so the tapped position "which"
     * also indexes the clinic whose id is stored; with a null clinic list nothing happens.
     */
    private void chooseClinic(){
        DoctorModel doctorModel = AppConstants.getDoctorModelObject();
        if(doctorModel.getClinics()!=null){
            List<String> clinicNameList = new ArrayList<>();
            for(ClinicModel clinicModel: doctorModel.getClinics()){
                clinicNameList.add(clinicModel.getHospitalName());
            }
            if(clinicNameList.size()>0){
                AlertDialog.Builder hospitalBuilder = new AlertDialog.Builder(CreateOrUpdatePatientActivity.this);
                hospitalBuilder.setTitle(getString(R.string.choose_clinic_hint))
                        .setItems(clinicNameList.toArray(new CharSequence[clinicNameList.size()]), (DialogInterface dialog, int which) -> {
                            AppUtil.hideKeyboard(CreateOrUpdatePatientActivity.this);
                            binding.createPatientClinicTv.setText(clinicNameList.get(which));
                            clinicId = doctorModel.getClinics().get(which).getId();
                        }).create().show();
            }else{
                ToastHelper.show(MainApplication.getContext(), getString(R.string.no_clinics_found));
            }
        }
    }

    /**
     * The list is empty until a subdivision reply arrives; the toast then says whether a country
     * is still missing or its states are still loading.
     */
    public void chooseState(){
        if(stateEnList != null && stateEnList.size() > 0) {
            SpinnerDialog spinnerDialog = new SpinnerDialog(CreateOrUpdatePatientActivity.this, stateEnList, getString(R.string.choose_region), getString(R.string.close));
            spinnerDialog.setCancellable(true);
            spinnerDialog.setShowKeyboard(false);
            spinnerDialog.bindOnSpinerListener((s, i) -> {
                AppUtil.hideKeyboard(CreateOrUpdatePatientActivity.this);
                binding.createPatientStateTv.setText(stateEnList.get(i));
                // The spinner position i indexes subDivisionList because stateEnList was rebuilt
                // from it in the same loop.
                subDivisionId = subDivisionList.get(i).getId();
                binding.stateCloseIv.setVisibility(View.VISIBLE);
            });
            spinnerDialog.showSpinerDialog();
        }else{
            if(countryId == -1){
                ToastHelper.show(MainApplication.getContext(), getString(R.string.please_choose_a_country_first));
            }else {
                ToastHelper.show(MainApplication.getContext(), getString(R.string.loading_states_please_wait));
            }
        }
    }

    /**
     * Choosing a country clears the state choice and old names, then requests subdivisions with a
     * caller key that ends in the new countryId, so getSubdivisions can drop replies meant for an
     * earlier country.
     */
    public void chooseCountry(){
        if(countryEnList != null && countryEnList.size() > 0) {
            SpinnerDialog spinnerDialog = new SpinnerDialog(CreateOrUpdatePatientActivity.this, countryEnList, getString(R.string.choose_country), getString(R.string.close));
            spinnerDialog.setCancellable(true);
            spinnerDialog.setShowKeyboard(false);
            spinnerDialog.bindOnSpinerListener((s, i) -> {
                binding.createPatientCountryTv.setText(countryEnList.get(i));
                // Position i indexes countryList because countryEnList was filled from it in the
                // same order.
                countryId = countryList.get(i).getId();
                subDivisionId = -1;
                stateEnList.clear();
                binding.stateCloseIv.setVisibility(View.GONE);
                binding.createPatientStateTv.setText(getString(R.string.please_select));
                apiMethods.getSubDivisionsByCountry("create_patient_get_sub_division_by_country" + countryId, countryId);
            });
            spinnerDialog.showSpinerDialog();
        }else{
            ToastHelper.show(MainApplication.getContext(), getString(R.string.couldnt_load_countries_please_try_again));
        }
    }

    /**
     * The list stays null until form options load from the cache or the network, so a tap made
     * earlier only shows the loading toast.
     */
    public void chooseEducation(List<String> levelOfEducationList){

        if(levelOfEducationList != null && levelOfEducationList.size() > 0) {
            AlertDialog.Builder levelOfEducation = new AlertDialog.Builder(CreateOrUpdatePatientActivity.this);
            levelOfEducation.setTitle(getString(R.string.choose_education)).
                    setItems(levelOfEducationList.toArray(new CharSequence[levelOfEducationList.size()]), (dialog, which) -> {
                        binding.createPatientEduTv.setText(levelOfEducationList.get(which));
                        binding.eduCloseIv.setVisibility(View.VISIBLE);
                    }).create().show();
        }else{
            ToastHelper.show(CreateOrUpdatePatientActivity.this, getString(R.string.loading_education_please_wait_a_few_moment));
        }
    }

    /**
     * Occupation uses the searchable SpinnerDialog instead of a plain list dialog, and the list is
     * passed in as an ArrayList.
     */
    public void chooseOccupation(List<String> occupationList){
        if(occupationList != null && occupationList.size() > 0) {
            SpinnerDialog spinnerDialog = new SpinnerDialog(CreateOrUpdatePatientActivity.this, (ArrayList<String>) occupationList, getString(R.string.choose_occupation), getString(R.string.close));
            spinnerDialog.setCancellable(true);
            spinnerDialog.setShowKeyboard(false);
            spinnerDialog.bindOnSpinerListener((s, i) -> {
                binding.createPatientOccuTv.setText(occupationList.get(i));
                binding.occuCloseIv.setVisibility(View.VISIBLE);
            });
            spinnerDialog.showSpinerDialog();
        }else{
            ToastHelper.show(CreateOrUpdatePatientActivity.this, getString(R.string.loading_occupation_please_wait_a_few_moment));
        }
    }

    public void chooseMaritalStatus(List<String> maritalStatusList){
        if(maritalStatusList != null && maritalStatusList.size() > 0) {
            AlertDialog.Builder maritalStatus = new AlertDialog.Builder(CreateOrUpdatePatientActivity.this);
            maritalStatus.setTitle(getString(R.string.choose_marital_status)).
                    setItems(maritalStatusList.toArray(new CharSequence[maritalStatusList.size()]), (dialog, which) -> {
                        binding.createPatientMaritalTv.setText(maritalStatusList.get(which));
                        binding.maritalCloseIv.setVisibility(View.VISIBLE);
                    }).create().show();
        }else{
            ToastHelper.show(CreateOrUpdatePatientActivity.this, getString(R.string.loading_marital_status_please_wait_a_few_momen));
        }
    }
    /**
     * Options come from a string array resource; picking one shows the number field, which
     * checkFields then requires to be filled.
     */
    public void chooseIdentification(){
        List<String> identificationList = Arrays.asList(getResources().getStringArray(R.array.identification_array));
        if(identificationList != null && identificationList.size() > 0) {
            AlertDialog.Builder documentBuilder = new AlertDialog.Builder(CreateOrUpdatePatientActivity.this);
            documentBuilder.setTitle(getString(R.string.choose_identification)).
                    setItems(identificationList.toArray(new CharSequence[identificationList.size()]), (dialog, which) -> {
                        binding.createPatientDocumentNumberTil.setVisibility(View.VISIBLE);
                        binding.createPatientIdentificationTv.setText(identificationList.get(which));
                        binding.identificationCloseIv.setVisibility(View.VISIBLE);
                    }).create().show();
        }
    }
    /**
     * Reads the cached options; when none are cached the option lists stay as they are.
     */
    private void loadFormOptionsFromSharedPref(){
        FormOptionModel formOptionModel = AppUtil.getFormOptionModelObject(CreateOrUpdatePatientActivity.this);
        if(formOptionModel!=null) {
            initFormOptions(formOptionModel);
        }
    }

    /**
     * Only the relationship group is null-checked; states, education, marital status and
     * occupation are read directly from the options.
     */
    private void initFormOptions(FormOptionModel options){
        if(options.getRelationship() != null) {
            relationshipEnList = options.getRelationship().getRelationshipEn();
            relationshipMyList = options.getRelationship().getRelationshipMm();
        }
        stateMyList = options.getStates().getStatesMm();
        levelOfEducationEnList = options.getLevelOfEducation().getLevelOfEducationEn();
        levelOfEducationMyList = options.getLevelOfEducation().getLevelOfEducationMm();
        maritalStatusEnList = options.getMaritalStatus().getMaritalStatusEn();
        maritalStatusMyList = options.getMaritalStatus().getMaritalStatusMm();
        occupationEnList = options.getOccupation().getOccupationEn();
        occupationMyList = options.getOccupation().getOccupationMm();

    }

    /**
     * In update mode the phone picker keeps the patient's own phone country; in create mode it
     * follows the chosen country. Then the country label and id are set and the subdivisions are
     * requested with the countryId-keyed caller.
     */
    private void setCountryAndSubdivisionData(CountryAndSubDivisionModel country){
        if(!isUpdate) {
            binding.createPatientCountryCodePicker.setCountryForNameCode(country.getCountryCode());
        }
        binding.createPatientCountryTv.setText(country.getCountry());
        countryId = country.getId();
        subDivisionId = -1;
        binding.createPatientStateTv.setText(getString(R.string.please_select));
        apiMethods.getSubDivisionsByCountry("create_patient_get_sub_division_by_country" + countryId, countryId);
    }
    /*--------------------------------------------------Event Bus--------------------------------------------------*/

    @Subscribe
    public void getCreatePatientAccountResponse(Event.ObjectEvent<PatientProfileModel> object){
        // Reacts only to the save call's caller, compared case-insensitively; the progress dialog
        // is closed for both success and failure.
        if(object.getCaller().equalsIgnoreCase("create_or_update_patient_account_activity")){

            PatientProfileModel responseModel = object.getObject();
            progressDialog.dismiss();
            // On success with a returned patient, create mode opens the patient profile with the
            // new model, and update mode reports RESULT_OK to the caller; both then finish. A
            // success without a model leaves the screen open.
            if(responseModel.getStatus().equalsIgnoreCase("success")){
                if(responseModel.getPatientModel()!=null){
                    if(!isUpdate) {
                        Intent intent = new Intent(CreateOrUpdatePatientActivity.this, PatientProfileGuestActivity.class);
                        intent.putExtra("patientmodel", responseModel.getPatientModel());
                        startActivity(intent);
                    }else{
                        setResult(RESULT_OK);
                    }
                    finish();

                }
            }else{
                // A non-success reply keeps the form filled in and shows the server's message.
                ToastHelper.show(CreateOrUpdatePatientActivity.this, responseModel.getMessage());
            }
        }

    }

    @Subscribe
    public void getFormOptions(Event.ObjectEvent<FormOptionResponseModel> object){

        // A "success" reply replaces the lists and refreshes the cache; an "error" reply falls
        // back to the cached copy, which getFormOptions already loaded.
        if(object.getCaller().equals("patient_form_options_create_patient_activity")){

            if(object.getObject().getStatus().equals("success")){
                FormOptionModel options = object.getObject().getOptions();
                initFormOptions(options);
                AppConstants.saveFormOptionModelObject(options);

            }else if(object.getObject().getStatus().equals("error")){
                loadFormOptionsFromSharedPref();
            }
        }

    }

    @Subscribe
    public void getCountries(Event.ObjectEvent<CountryAndSubDivisionResponseModel> object){
        // Each country name is appended in order while the loop looks for the country to
        // preselect: the patient's own country in update mode, or the doctor's country in create
        // mode; each match calls setCountryAndSubdivisionData.
        if(object.getCaller().equals("create_patient_get_countries")){
            DoctorModel doctorModel = AppConstants.getDoctorModelObject();
            CountryAndSubDivisionResponseModel countryResponse = object.getObject();
            if(countryResponse.getStatus().equals("success")){
                countryList = countryResponse.getCountries();
                for(CountryAndSubDivisionModel country: countryList){
                    countryEnList.add(country.getCountry());
                    if(isUpdate) {
                        if(patientModel!=null && country.getId() == patientModel.getCountryId()){
                            setCountryAndSubdivisionData(country);
                        }
                    }else{
                        if(country.getId() == doctorModel.getCountryId()){
                            setCountryAndSubdivisionData(country);
                        }
                    }

                }
            }else if(object.getObject().getStatus().equals("error")){
                ToastHelper.show(CreateOrUpdatePatientActivity.this, countryResponse.getMessage());
            }
        }
    }

    @Subscribe
    public void getSubdivisions(Event.ObjectEvent<CountryAndSubDivisionResponseModel> object){
        // The caller must end in the current countryId; for example, after picking country 5 and
        // then 7, a late reply keyed with 5 no longer matches and is ignored.
        if(object.getCaller().equals("create_patient_get_sub_division_by_country" + countryId)){
            CountryAndSubDivisionResponseModel subDivisionsByCountryResponseModel = object.getObject();
            if(subDivisionsByCountryResponseModel.getStatus().equals("success")){
                // Makes the preselection run for the first matching id only, while the loop still
                // adds every name to stateEnList.
                boolean found= false;
                subDivisionList = subDivisionsByCountryResponseModel.getSubDivisions();
                stateEnList.clear();
                for(CountryAndSubDivisionModel subDivision: subDivisionList){
                    stateEnList.add(subDivision.getSubDivisionName());
                    // when updating, preselect the patient's saved subdivision once
                    if(isUpdate) {
                        // A stored subdivision id of -1 means the patient had none, so no state is
                        // preselected.
                        if(patientModel!=null && patientModel.getSubDivisionId() != -1 && !found) {
                            if (subDivision.getId() == patientModel.getSubDivisionId()) {
                                subDivisionId = subDivision.getId();
                                binding.createPatientStateTv.setText(subDivision.getSubDivisionName());
                                binding.stateCloseIv.setVisibility(View.VISIBLE);
                                found = true;

                            }
                        }
                    }
                }
            }else if(object.getObject().getStatus().equals("error")){
                ToastHelper.show(CreateOrUpdatePatientActivity.this, subDivisionsByCountryResponseModel.getMessage());
            }
        }
    }

    /**
     * Only the save call's caller closes the progress dialog here; failed lookups for options,
     * countries or subdivisions leave the form's state unchanged.
     */
    @Subscribe
    public void noInternet(Event.NoConnectionEvent e){
        if(e.getCaller().equalsIgnoreCase("create_or_update_patient_account_activity")){
            progressDialog.dismiss();
        }
    }

    /**
     * The cache is loaded first so the lists can be used before any reply; the network reply then
     * replaces them or falls back to the same cache.
     */
    public void getFormOptions(){
        loadFormOptionsFromSharedPref();
        apiMethods.getFormOption("patient_form_options_create_patient_activity");
        apiMethods.getCountries("create_patient_get_countries");
    }

    /*-------------Use for runtime permission------------*/

    @AfterPermissionGranted(888)
    private void checkCameraPermission(){

        // When access is missing, EasyPermissions asks with request code 888; because of the
        // AfterPermissionGranted(888) annotation the library calls this method again once access
        // is granted, which then opens the camera.
        if(EasyPermissions.hasPermissions(this, AppConstants.permissionCamera)){
            openCamera();
        }else {
            EasyPermissions.requestPermissions(this, getString(R.string.give_camera_permission), 888, AppConstants.permissionCamera);
        }
    }

    @AfterPermissionGranted(123)
    private void checkGalleryPermission(){

        // Same pattern with request code 123: a grant reruns this method through the annotation,
        // and it then opens the gallery.
        if(EasyPermissions.hasPermissions(this, AppConstants.permissionGallery)){
            openGallery();
        }else {
            EasyPermissions.requestPermissions(this, getString(R.string.storage_permission_is_required_to_upload_photo), 123, AppConstants.permissionGallery);
        }
    }

    /**
     * Passes the system result to EasyPermissions, which then calls onPermissionsGranted or
     * onPermissionsDenied and runs the annotated methods.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Left empty because the AfterPermissionGranted methods already continue the flow after a
     * grant.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

        // The request code tells which denial toast to show, matching the codes used in the two
        // check methods.
        if(requestCode == 888){
            Toast.makeText(CreateOrUpdatePatientActivity.this, getString(R.string.give_camera_permission), Toast.LENGTH_SHORT).show();
        }else if(requestCode == 123){
            Toast.makeText(CreateOrUpdatePatientActivity.this, getString(R.string.give_gallery_permission), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Handles three separate results in turn: a gallery pick, the camera result (request code
     * 222), and request code 654, which decides whether the new photo is kept.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The picked image is copied into a fresh file so that later steps work on that copy, and
        // imageModel points at the copy.
        if (ImagePicker.shouldHandle(requestCode, resultCode, data)) {
            Image image = ImagePicker.getFirstImageOrNull(data);
            if(image!=null) {
                try {
                    File imgFile = AppConstants.createEmptyImageFile(this);
                    AppConstants.copy(new File(image.getPath()), imgFile);
                    imageModel = new Image(2, imgFile.getName(), imgFile.getAbsolutePath());
                    openImageEditActivity();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
        }

        // The camera has already written into the file imageModel points to, set in openCamera, so
        // only the edit step remains.
        if (requestCode == 222 && resultCode == RESULT_OK) {
            openImageEditActivity();
        }

        if (requestCode == 654) {
            if (resultCode == RESULT_OK) {
                // Only here does imageFile become set; memory and disk caching are skipped so
                // Glide shows the file's current contents and not an older image stored at the
                // same path.
                imageFile = new File(imageModel.getPath());
                Glide.with(this)
                        .load(imageFile)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .into(binding.createPatientImageIv);
                binding.createPatientImageTv.setVisibility(View.GONE);

            } else {
                // Any other result drops the new photo, so a save keeps the last confirmed one,
                // which is still the one shown.
            }
        }
    }

    /**
     * Does nothing when no capture or pick has set imageModel.
     */
    private void openImageEditActivity(){
        if(imageModel !=null) {
            AppConstants.openImageEditActivity(imageModel, this);
        }
    }

    /**
     * Opens the picker for a single image in folder mode with video and the in-picker camera
     * turned off; its result is handled by ImagePicker.shouldHandle in onActivityResult.
     */
    public void openGallery(){

        ImagePicker.create(CreateOrUpdatePatientActivity.this)
                .folderMode(true)
                .toolbarFolderTitle(getString(R.string.select_photo_album))
                .toolbarImageTitle(getString(R.string.tap_to_select))
                .toolbarArrowColor(Color.WHITE)
                .includeVideo(false)
                .single()
                .showCamera(false)
                .enableLog(false)
                .theme(R.style.ImagePickerTheme)
                .start();
    }

    public void openCamera(){

        // The capture is started only when some app can handle the intent, and only when the empty
        // target file could be created.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        if(intent.resolveActivity(getPackageManager()) !=null){
            File imgFile = null;
            try {
                imgFile = AppConstants.createEmptyImageFile(this);
            } catch (IOException e) {
                e.printStackTrace();
            }

            if(imgFile !=null) {
                imageModel = new Image(1, imgFile.getName(), imgFile.getAbsolutePath());
                // The camera app gets a FileProvider URI, with the package name plus ".provider"
                // as the authority, for the file imageModel now points to, and writes the photo
                // there.
                Uri imgUri = FileProvider.getUriForFile(this, this.getApplicationContext().getPackageName() + ".provider", imgFile);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imgUri);
                startActivityForResult(intent, 222);
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_check, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Save runs only after checkFields passes. The three optional list fields are first reset to
     * empty so a cleared choice is sent as empty, and compressImage is called only after all
     * mapping is done.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == R.id.action_save){
            if(checkFields()){
                if(imageFile!=null) {
                    patientModel.setImageFile(imageFile);
                }
                patientModel.setDateOfBirth(selectedDobDate);
                patientModel.setPatientName(binding.createPatientNameEt.getText().toString());
                patientModel.setFatherName(binding.createPatientFatherNameEt.getText().toString());
                patientModel.setMaritalStatus("");
                patientModel.setOccupation("");
                patientModel.setLevelOfEducation("");
                // In the My locale each shown label is mapped to its En value by index; an unknown
                // label gives indexOf -1, and the get throws. That exception, or one from a list
                // that hasn't loaded, is caught here, a toast is shown and no request is sent.
                if(AppConstants.isAppLocaleMy()){
                    try {
                        if(!binding.createPatientEduTv.getText().toString().equals(getString(R.string.please_select))){
                            patientModel.setLevelOfEducation(levelOfEducationEnList.get(levelOfEducationMyList.indexOf(binding.createPatientEduTv.getText().toString())));
                        }
                        if(!binding.createPatientOccuTv.getText().toString().equals(getString(R.string.please_select))) {
                            patientModel.setOccupation(occupationEnList.get(occupationMyList.indexOf(binding.createPatientOccuTv.getText().toString())));
                        }
                        if(!binding.createPatientMaritalTv.getText().toString().equals(getString(R.string.please_select))) {
                            patientModel.setMaritalStatus(maritalStatusEnList.get(maritalStatusMyList.indexOf(binding.createPatientMaritalTv.getText().toString())));
                        }
                        compressImage();
                    }catch(Exception e){
                        e.printStackTrace();
                        ToastHelper.show(this, getString(R.string.something_went_wrong));
                    }
                }else{
                    if(!binding.createPatientEduTv.getText().toString().equals(getString(R.string.please_select))){
                        patientModel.setLevelOfEducation(binding.createPatientEduTv.getText().toString());
                    }
                    if(!binding.createPatientOccuTv.getText().toString().equals(getString(R.string.please_select))) {
                        patientModel.setOccupation(binding.createPatientOccuTv.getText().toString());
                    }
                    if(!binding.createPatientMaritalTv.getText().toString().equals(getString(R.string.please_select))) {
                        patientModel.setMaritalStatus(binding.createPatientMaritalTv.getText().toString());
                    }
                    compressImage();
                }
            }

        }
        return super.onOptionsItemSelected(item);
    }
}
