/*
 * Shows the signed-in doctor's stored profile in a read-only panel and switches to an edit panel
 * where title, speciality, degrees, country, region, birth date, gender, phone and photo can be
 * changed and submitted. Each network call on apiMethods carries a caller string, and each
 * @Subscribe handler acts only on events whose caller matches the string it expects. Fields such
 * as countryId, subDivisionId, degreeDefaultString, specialityDefaultString, choseDegreeArray and
 * checkedDegreeFields carry edit state between the dialogs, the event handlers and updateProfile.
 * A new photo goes from camera or gallery through an image edit screen into imageFile, and is
 * compressed off the main thread before the upload.
 */
package com.zalvelin.doctor.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.weldania.ui.utils.ToastHelper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.esafirm.imagepicker.features.ImagePicker;
import com.esafirm.imagepicker.model.Image;
import com.tsongkha.spinnerdatepicker.DatePickerDialog;
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder;
import com.zalvelin.app_api_and_models.model.AccountSigninResponseModel;
import com.zalvelin.app_api_and_models.model.CountryAndSubDivisionModel;
import com.zalvelin.app_api_and_models.model.CountryAndSubDivisionResponseModel;
import com.zalvelin.app_api_and_models.model.DoctorModel;
import com.zalvelin.app_api_and_models.model.FormOptionModel;
import com.zalvelin.app_api_and_models.model.FormOptionResponseModel;
import com.zalvelin.app_api_and_models.model.NormalResponseModel;
import com.zalvelin.app_api_and_models.rest.ApiMethods;
import com.zalvelin.app_api_and_models.utils.AppUtil;
import com.zalvelin.app_api_and_models.utils.Event;
import com.zalvelin.app_api_and_models.utils.ProgressDialog;
import com.zalvelin.doctor.R;
import com.zalvelin.doctor.databinding.ActivityDoctorProfileBinding;
import com.zalvelin.doctor.main.MainApplication;
import com.zalvelin.doctor.utils.AppConstants;
import com.zalvelin.doctor.utils.MethodUtil;
import com.zalvelin.doctor.utils.dialog_fragment.MessageDialogFragment1;

import in.galaxyofandroid.spinerdialog.SpinnerDialog;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Pull-to-refresh reloads the profile from the server through getProfile, and the permission
 * callbacks turn denials into toasts.
 */
public class DoctorProfileActivity extends BaseActivity implements
        SwipeRefreshLayout.OnRefreshListener,
        EasyPermissions.PermissionCallbacks {
    /**
     * The default bus is used for both register and unregister, so both calls act on the same
     * instance.
     */
    private final EventBus eventBus = EventBus.getDefault();
    private ActivityDoctorProfileBinding binding;
    private DoctorModel doctorModel;
    private LinearLayout linearPhotoEdit, linear_profileView, linear_profileEdit, linear_submit,
            linear_title;
    private MessageDialogFragment1 messageDialogFragment;
    private Bundle bundle;
    private ProgressDialog progressDialog;
    private TextView lab_edit, lab_submit, lab_cancel, lab_doctorId, lab_title, lab_speciality,
            lab_degree, lab_region, lab_fbUnlink;
    private ApiMethods apiMethods;
    private EditText lab_description, lab_clinic_hours, sama_number_et;
    private File imageFile = null;
    private ImageView img_doctor_photo;
    private Image imageModel;
    private AlertDialog titleDialog, specialityDialog, degreeDialog;
    private String[] title;
    /**
     * True only between tapping edit and the next setData or showUpdateProfileView; photo taps are
     * ignored while it is false.
     */
    private Boolean editFlag = false;
    /**
     * Set after a successful update, so that onBackPressed returns RESULT_OK to the caller.
     */
    private boolean profileUpdateStatus = false;
    /**
     * countryList and countryEnList are parallel by index, and so are subDivisionList and
     * stateEnList; the dialogs rely on this to map a picked row back to an id.
     */
    List<CountryAndSubDivisionModel> countryList;
    List<CountryAndSubDivisionModel> subDivisionList;
    List<String> stateMyList;
    /**
     * The English and the other-locale lists are matched by index, so entry i of one is the
     * translation of entry i of the other.
     */
    List<String> specialityEnList, specialityMyList;
    List<String> degreeEnList, degreeMyList;
    /**
     * The stored degree string split on ", ", e.g. "A, C" becomes ["A", "C"]; used to pre-tick the
     * degree dialog and to build translated degree text.
     */
    private String[] choseDegreeArray;
    private SwipeRefreshLayout refresh_profile;
    private RelativeLayout noProfileRelativeLayout;
    private Button completeProfileBtn;
    private NestedScrollView nestedScrollView;
    private TextView txt_name, txt_title, txt_sama_number, txt_phone_number, txt_description,
            txt_dob, txt_gender, txt_speciality, txt_degree, txt_clinic_hours, txt_state;

    /**
     * Only the two gender button handlers write this, always as "Male" or "Female"; updateProfile
     * sends it as is.
     */
    private String gender = "";
    /**
     * Kept in dd/MM/yyyy form; it seeds the date picker and is updated only by the picker
     * callback.
     */
    private String initDate = "01/01/1990";
    private boolean isPaused = false;
    /**
     * Holds at most one update reply that arrived while paused; a second one replaces the first.
     */
    private Event.ObjectEvent<AccountSigninResponseModel> pendingUpdateResponse;

    @Override
    public void onResume() {
        super.onResume();
        // Registered from the first resume until destroy, so an API result posted while the
        // activity is paused still reaches the handlers here. An update reply received while
        // paused is handled now.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
        isPaused = false;
        if (pendingUpdateResponse != null) {
            // Copied to a local and cleared before the call, so getUpdateResponse (which now sees
            // isPaused false) handles it rather than storing it again.
            Event.ObjectEvent<AccountSigninResponseModel> pending = pendingUpdateResponse;
            pendingUpdateResponse = null;
            getUpdateResponse(pending);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isPaused = true;
    }

    @Override
    protected void onDestroy() {
        // Unregistering here pairs with the registration in onResume, so handlers stop touching
        // views once the activity is gone.
        eventBus.unregister(this);
        super.onDestroy();
    }


    @Override
    public void onRefresh() {
        // The spinner is turned off in getProfileResponse or, with no connection, in noInternet.
        getProfile();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_doctor_profile);
        Toolbar toolbar = findViewById(R.id.profile_toolbar);
        setToolbar(toolbar);
        showToolbarIcon();

        apiMethods = new ApiMethods(this);
        linearPhotoEdit = binding.linearPhotoEdit;
        lab_edit = binding.labEdit;
        lab_doctorId = binding.labDoctorCode;
        refresh_profile = binding.refreshProfile;
        linear_profileView = binding.linearProfileView;
        linear_profileEdit = binding.linearProfileEdit;
        lab_submit = binding.labSubmit;
        lab_fbUnlink = binding.labFbUnlink;
        linear_title = binding.relativeTitle;
        lab_cancel = binding.labCancel;
        img_doctor_photo = binding.imgDoctorPhoto;
        linear_submit = binding.linearSubmit;

        noProfileRelativeLayout = binding.profileFragNoProfileRelativeLayout;
        completeProfileBtn = binding.profileFragCompleteProfileBtn;
        nestedScrollView = binding.profileFragNestedScrollView;

        txt_name = binding.txtName;
        txt_title = binding.txtTitle;
        txt_sama_number = binding.txtSamaNumber;
        txt_phone_number = binding.txtPhoneNumber;
        txt_description = binding.txtDescription;
        txt_dob = binding.labDob;
        txt_gender = binding.genderTv;
        txt_speciality = binding.txtSpeciality;
        txt_degree = binding.txtDegree;
        txt_state = binding.txtState;
        txt_clinic_hours = binding.txtClinicHours;


        lab_title = binding.labTitle;
        sama_number_et = binding.etSamaNumber;
        lab_speciality = binding.labSpeciality;
        lab_degree = binding.labDegree;
        lab_description = binding.labDescription;
        lab_region = binding.labRegion;
        lab_clinic_hours = binding.labClinicHours;

        // Links the country code picker to the phone field, so getFullNumberWithPlus in
        // updateProfile reads the number typed there.
        binding.doctorProfileCountryCodePicker.registerCarrierNumberEditText(binding.doctorProfilePhoneNumberEt);
        refresh_profile.setOnRefreshListener(this);

        // The same bundle object stays attached as the dialog's arguments; showMessageDialog
        // writes into it just before each show.
        messageDialogFragment = new MessageDialogFragment1();
        bundle = new Bundle();
        messageDialogFragment.setArguments(bundle);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.updating));
        title = getResources().getStringArray(R.array.doctor_title_array);
        doctorModel = AppConstants.getDoctorModelObject();

        // Form options, countries and profile data are loaded only for a completed profile;
        // otherwise the scroll view is hidden and the complete-profile prompt is shown.
        if (doctorModel != null && doctorModel.getProfileCompleted()) {
            prepareTitleDialog();
            getFormOptions();
            setData();

        } else {
            nestedScrollView.setVisibility(View.GONE);
            noProfileRelativeLayout.setVisibility(View.VISIBLE);
        }

        // Picking an entry in the title dialog only changes lab_title; the model is updated in
        // updateProfile.
        linear_title.setOnClickListener(v -> titleDialog.show());

        // The locale is checked once here, but each lambda reads the list field when tapped, so
        // lists filled in later by initFormOptions are the ones used.
        if (AppConstants.isAppLocaleMy()) {
            binding.relativeSpeciality.setOnClickListener(v -> chooseSpeciality(specialityMyList));
            binding.relativeDegree.setOnClickListener(v -> chooseDegree(degreeMyList));

        } else {
            binding.relativeSpeciality.setOnClickListener(v -> chooseSpeciality(specialityEnList));
            binding.relativeDegree.setOnClickListener(v -> chooseDegree(degreeEnList));
        }

        binding.regionRelativeLayout.setOnClickListener(v -> chooseState());
        binding.doctorProfileCountryRelativeLayout.setOnClickListener(v -> chooseCountry());
        // The photo acts as a button only in edit mode.
        img_doctor_photo.setOnClickListener(v -> {
            if (editFlag) {
                showOptionDialog();
            }
        });
        // Switches to the edit panel; nothing is saved until submit.
        lab_edit.setOnClickListener(v -> {
            editFlag = true;
            linear_profileView.setVisibility(View.GONE);
            lab_edit.setVisibility(View.GONE);
            linear_profileEdit.setVisibility(View.VISIBLE);
            linear_submit.setVisibility(View.VISIBLE);
            linearPhotoEdit.setVisibility(View.VISIBLE);
        });
        lab_submit.setOnClickListener(v -> {
            AppUtil.hideKeyboard(this);
            updateProfile();
        });

        // Drops any pending photo and rebuilds both panels from the stored model, which also
        // leaves edit mode.
        lab_cancel.setOnClickListener(v -> {
            imageFile = null;
            AppUtil.hideKeyboard(this);
            setData();
        });

        binding.dobRelativeLayout.setOnClickListener(view -> showSpinnerDatePicker());

        completeProfileBtn.setOnClickListener(view -> startActivity(new Intent(DoctorProfileActivity.this, DoctorSignupFinalActivity.class)));

        binding.doctorProfileMaleBtn.setOnClickListener(view -> setViewForGenderMale());

        binding.doctorProfileFemaleBtn.setOnClickListener(view -> setViewForGenderFemale());

    }


    /**
     * Rereads the stored model and rebuilds the views. setProfileData runs before setDefaultData
     * because the latter overwrites speciality and degree text with translated values in the other
     * locale and sets choseDegreeArray and countryId.
     */
    public void setData() {
        editFlag = false;
        doctorModel = AppConstants.getDoctorModelObject();
        hideEditViews();
        setUserImage(doctorModel);
        setProfileData(doctorModel);
        setDefaultData(doctorModel);
    }

    /**
     * Same steps as setData but for a model given by a server reply; the doctorModel field itself
     * is left unchanged.
     */
    private void showUpdateProfileView(DoctorModel doctorModel) {
        editFlag = false;
        hideEditViews();
        setUserImage(doctorModel);
        setProfileData(doctorModel);
        setDefaultData(doctorModel);
    }

    /**
     * Written when a region is picked in chooseState.
     */
    private String stateDefaultString;

    /**
     * Maps the stored English speciality and degrees to the other-locale lists by index, e.g. a
     * speciality at index 3 of specialityEnList shows entry 3 of specialityMyList. A value missing
     * from the English list gives index -1, get throws, and the catch leaves the text set earlier.
     * Any gender other than "male", in any case, is shown as female.
     */
    private void setDataIfLngIsMy(DoctorModel doctorModel) {

        if (doctorModel.getGender().equalsIgnoreCase("male")) {
            txt_gender.setText(getString(R.string.male));
            setViewForGenderMale();
        } else {
            txt_gender.setText(getString(R.string.female));
            setViewForGenderFemale();
        }

        try {
            if (doctorModel.getSpeciality() != null && !doctorModel.getSpeciality().equalsIgnoreCase("")) {
                lab_speciality.setText(specialityMyList.get(specialityEnList.indexOf(doctorModel.getSpeciality())));
                txt_speciality.setText(specialityMyList.get(specialityEnList.indexOf(doctorModel.getSpeciality())));
            }

            String degreeString = "";
            for (String choseDegree : choseDegreeArray) {
                degreeString = degreeString + degreeMyList.get(degreeEnList.indexOf(choseDegree)) + ", ";
            }
            // Every entry was followed by ", ", so the last two characters are cut: "A, B, "
            // becomes "A, B". An empty choseDegreeArray gives a negative end index, which throws
            // and is caught.
            degreeString = degreeString.substring(0, degreeString.length() - 2);
            lab_degree.setText(degreeString);
            txt_degree.setText(degreeString);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Highlights the male button with the accent color, greys the female one and records the
     * choice in gender.
     */
    private void setViewForGenderMale() {
        gender = "Male";
        binding.doctorProfileMaleBtn.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.colorAccent));
        binding.doctorProfileMaleBtn.setTextColor(ContextCompat.getColor(this, R.color.white));
        binding.doctorProfileFemaleBtn.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.greyBackground));
        binding.doctorProfileFemaleBtn.setTextColor(ContextCompat.getColor(this, R.color.black));
    }

    /**
     * Mirror of setViewForGenderMale for the female button.
     */
    private void setViewForGenderFemale() {
        gender = "Female";
        binding.doctorProfileFemaleBtn.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.colorAccent));
        binding.doctorProfileFemaleBtn.setTextColor(ContextCompat.getColor(this, R.color.white));
        binding.doctorProfileMaleBtn.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.greyBackground));
        binding.doctorProfileMaleBtn.setTextColor(ContextCompat.getColor(this, R.color.black));
    }

    /**
     * Fills the read-only texts and the edit fields from one model. The country name is looked up
     * in countryList, which stays null until getCountries succeeds; that handler sets both country
     * labels again.
     */
    private void setProfileData(DoctorModel doctorModel) {
        lab_doctorId.setText(getString(R.string.doctor_id) + " " + doctorModel.getId());
        txt_name.setText(doctorModel.getDoctorName());
        txt_title.setText(doctorModel.getTitle());
        txt_sama_number.setText(doctorModel.getMedicalLicenseNumberSama());

        // The phone text is only replaced when the model has a number, so an empty value keeps
        // what was there.
        if (doctorModel.getPhone() != null && !doctorModel.getPhone().isEmpty()) {
            txt_phone_number.setText(doctorModel.getPhone());
        }
        txt_description.setText(doctorModel.getDescription());
        txt_clinic_hours.setText(doctorModel.getClinicalHours());
        txt_dob.setText(doctorModel.getDateOfBirth());
        txt_gender.setText(doctorModel.getGender());
        txt_speciality.setText(doctorModel.getSpeciality());
        txt_degree.setText(doctorModel.getDegree());

        binding.emailTv.setText(doctorModel.getEmail());
        binding.doctorProfileCountryTv.setText(AppUtil.getCountryNameFromCountryId(countryList, doctorModel.getCountryId()));

        lab_title.setText(doctorModel.getTitle());
        binding.nameEt.setText(doctorModel.getDoctorName());
        if (doctorModel.getGender().equalsIgnoreCase("male")) {
            setViewForGenderMale();
        } else {
            setViewForGenderFemale();
        }
        binding.dobTv.setText(doctorModel.getDateOfBirth());
        sama_number_et.setText(doctorModel.getMedicalLicenseNumberSama());
        lab_speciality.setText(doctorModel.getSpeciality());
        lab_degree.setText(doctorModel.getDegree());
        lab_description.setText(doctorModel.getDescription());
        lab_clinic_hours.setText(doctorModel.getClinicalHours());
        binding.emailEt.setText(doctorModel.getEmail());
        if (doctorModel.getPhoneCountry() != null && !doctorModel.getPhoneCountry().isEmpty()) {
            binding.doctorProfileCountryCodePicker.setCountryForNameCode(doctorModel.getPhoneCountry());
        }
        if (doctorModel.getSubscriberNumber() != null) {
            binding.doctorProfilePhoneNumberEt.setText(doctorModel.getSubscriberNumber());
        }
        binding.doctorProfileCountryEditTv.setText(AppUtil.getCountryNameFromCountryId(countryList, doctorModel.getCountryId()));
        // The caller string ends with the country id, e.g. id 7 gives "...country7";
        // getSubdivisions accepts the reply only while countryId still equals 7.
        apiMethods.getSubDivisionsByCountry("doctor_profile_get_sub_division_by_country" + doctorModel.getCountryId(), doctorModel.getCountryId());
    }

    /**
     * -1 means no country or region chosen; chooseCountry resets subDivisionId to -1 and
     * chooseState checks countryId against -1.
     */
    int countryId = -1;
    int subDivisionId = -1;

    /**
     * Sets the baseline edit state from the model: the English degree and speciality values that
     * updateProfile sends, plus choseDegreeArray. A null degree throws at split and the catch
     * keeps the earlier values.
     */
    private void setDefaultData(DoctorModel doctorModel) {
        countryId = doctorModel.getCountryId();
        subDivisionId = doctorModel.getSubDivisionId();
        try {
            choseDegreeArray = doctorModel.getDegree().split(", ");
            degreeDefaultString = doctorModel.getDegree();
            specialityDefaultString = doctorModel.getSpeciality();
            if (AppConstants.isAppLocaleMy()) {
                setDataIfLngIsMy(doctorModel);
            } else {
                lab_degree.setText(doctorModel.getDegree());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setUserImage(DoctorModel doctorModel) {
        if (doctorModel.getPhoto() != null && doctorModel.getPhoto().getUrl() != null) {
            // The query asks for a 100 by 100 image; a missing photo or URL shows the no_photo
            // drawable instead.
            Glide.with(this).load(doctorModel.getPhoto().getUrl() + "?width=100&height=100")
                    .placeholder(R.drawable.loading)
                    .into(img_doctor_photo);
        } else {
            Glide.with(this).load(R.drawable.no_photo)
                    .placeholder(R.drawable.no_photo)
                    .into(img_doctor_photo);
        }
    }

    /**
     * Puts the screen in view mode: read-only panel and edit button shown, edit panel, submit bar
     * and photo edit hint hidden.
     */
    private void hideEditViews() {
        linearPhotoEdit.setVisibility(View.GONE);
        linear_profileView.setVisibility(View.VISIBLE);
        lab_edit.setVisibility(View.VISIBLE);
        linear_profileEdit.setVisibility(View.GONE);
        linear_submit.setVisibility(View.GONE);
    }

    /**
     * The title array comes from resources; choosing "--" is turned into a null title in
     * updateProfile.
     */
    private void prepareTitleDialog() {
        titleDialog = new AlertDialog.Builder(this)
                .setTitle("")
                .setItems(title, (dialog, which) -> lab_title.setText(title[which]))
                .create();
    }

    private String specialityDefaultString, degreeDefaultString;

    /**
     * Shows a single-choice list pre-selected at the current speciality's index, or nothing
     * selected when it is not found (-1). The one-element arrays let the lambdas store the picked
     * row; the row index is also read from specialityEnList, so specialityDefaultString always
     * holds the English value while the label may show the translation.
     */
    private void chooseSpeciality(List<String> list) {
        if (list != null && list.size() > 0) {

            int indexToCheck = -1;
            try {
                if (AppConstants.isAppLocaleMy()) {
                    indexToCheck = specialityMyList.indexOf(lab_speciality.getText().toString());
                } else {
                    indexToCheck = specialityEnList.indexOf(lab_speciality.getText().toString());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            final String[] specialityString = {
                    lab_speciality.getText().toString()
            };
            final String[] specialityStringEn = new String[1];
            specialityDialog = new AlertDialog.Builder(this)
                    .setTitle(getString(R.string.choose_speciality))
                    .setSingleChoiceItems(list.toArray(new CharSequence[list.size()]), indexToCheck,
                            (dialog, which) -> {
                                specialityString[0] = list.get(which);
                                specialityStringEn[0] = specialityEnList.get(which);
                            })
                    .setPositiveButton(getString(R.string.ok), (dialog, which) -> {
                        lab_speciality.setText(specialityString[0]);
                        specialityDefaultString = specialityStringEn[0];
                    })
                    .setNegativeButton(getString(R.string.cancel), (dialog, which) -> specialityDialog.dismiss())
                    .create();
            specialityDialog.show();
        } else {
            // With no list loaded yet the dialog is not built and a wait message is shown.
            ToastHelper.show(MainApplication.getContext(), getString(R.string.loading_specialities_please_wait_a_few_moment));
        }
    }

    /**
     * countryEnList holds country names in countryList order, stateEnList holds region names in
     * subDivisionList order.
     */
    ArrayList<String> countryEnList = new ArrayList<>();
    ArrayList<String> stateEnList = new ArrayList<>();

    /**
     * Picking a country sets countryId from countryList at the same index, clears the region and
     * empties stateEnList, so chooseState shows the loading toast until subdivisions for the new
     * country arrive through getSubdivisions.
     */
    public void chooseCountry() {
        if (countryEnList != null && countryEnList.size() > 0) {
            SpinnerDialog spinnerDialog = new SpinnerDialog(this, countryEnList, getString(R.string.choose_country), getString(R.string.close));
            spinnerDialog.setCancellable(true);
            spinnerDialog.setShowKeyboard(false);
            spinnerDialog.bindOnSpinerListener((s, i) -> {
                binding.doctorProfileCountryEditTv.setText(countryEnList.get(i));
                countryId = countryList.get(i).getId();
                subDivisionId = -1;
                stateEnList.clear();
                binding.labRegion.setText(getString(R.string.choose_region));
                apiMethods.getSubDivisionsByCountry("doctor_profile_get_sub_division_by_country" + countryId, countryId);
            });
            spinnerDialog.showSpinerDialog();
        } else {
            ToastHelper.show(MainApplication.getContext(), getString(R.string.couldnt_load_countries_please_try_again));
        }
    }

    /**
     * With an empty list the toast tells whether a country is missing (countryId is -1) or the
     * regions are still loading; a pick stores the name and the matching subDivisionList id.
     */
    private void chooseState() {
        if (stateEnList != null && stateEnList.size() > 0) {
            SpinnerDialog spinnerDialog = new SpinnerDialog(this, stateEnList, getString(R.string.choose_region), getString(R.string.close));
            spinnerDialog.setCancellable(true);
            spinnerDialog.setShowKeyboard(false);
            spinnerDialog.bindOnSpinerListener((s, i) -> {
                lab_region.setText(stateEnList.get(i));
                stateDefaultString = stateEnList.get(i);
                subDivisionId = subDivisionList.get(i).getId();
            });
            spinnerDialog.showSpinerDialog();
        } else {
            if (countryId == -1) {
                ToastHelper.show(MainApplication.getContext(), getString(R.string.please_choose_a_country_first));
            } else {
                ToastHelper.show(MainApplication.getContext(), getString(R.string.loading_states_please_wait));
            }
        }
    }

    /**
     * degreeString collects the shown names and degreeEnString the English ones;
     * checkedDegreeFields is sized to degreeEnList in initFormOptions and shared with the dialog.
     */
    private String degreeString, degreeEnString;
    private boolean[] checkedDegreeFields;

    /**
     * Multi-choice dialog over the given list, pre-ticked from checkedDegreeFields. Ticks are
     * written straight into that array, so they carry over to the next opening whichever button
     * closes the dialog. On OK the ticked rows are joined in both languages, e.g. rows 0 and 2 of
     * [A, B, C] give "A, C".
     */
    private void chooseDegree(List<String> list) {
        if (list != null && list.size() > 0) {

            degreeString = "";
            degreeEnString = "";
            degreeDialog = new AlertDialog.Builder(this)
                    .setTitle(getString(R.string.choose_degree))
                    .setMultiChoiceItems(list.toArray(new CharSequence[list.size()]),
                            checkedDegreeFields,
                            (dialog, which, isChecked) -> checkedDegreeFields[which] = isChecked)
                    .setPositiveButton(getString(R.string.ok), (dialog, which) -> {
                        try {
                            for (int i = 0; i < checkedDegreeFields.length; i++) {
                                if (checkedDegreeFields[i]) {
                                    degreeString += list.get(i) + ", ";
                                    degreeEnString += degreeEnList.get(i) + ", ";
                                }
                            }
                            // With nothing ticked the strings are empty, substring gets a negative
                            // end and throws; the catch leaves lab_degree and degreeDefaultString
                            // as they were.
                            degreeString = degreeString.substring(0, degreeString.length() - 2);
                            degreeEnString = degreeEnString.substring(0, degreeEnString.length() - 2);
                            degreeDefaultString = degreeEnString;
                            lab_degree.setText(degreeString);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    })
                    .setNegativeButton(getString(R.string.cancel), (dialog, which) -> degreeDialog.dismiss())
                    .create();
            degreeDialog.show();
        } else {
            ToastHelper.show(MainApplication.getContext(), getString(R.string.loading_degrees_please_wait_a_few_momen));
        }
    }

    /**
     * Splits initDate as day/month/year; "01/01/1990" gives year 1990, month 0 (the picker counts
     * months from 0) and day 1.
     */
    public void showSpinnerDatePicker() {
        String[] splitDate = initDate.split("/");
        int year = Integer.parseInt(splitDate[2]);
        int month = Integer.parseInt(splitDate[1]) - 1;
        int day = Integer.parseInt(splitDate[0]);

        SpinnerDatePickerDialogBuilder builder = new SpinnerDatePickerDialogBuilder()
                .context(DoctorProfileActivity.this)
                .callback((view, year1, monthOfYear, dayOfMonth) -> {
                    SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
                    // This Date constructor takes the year minus 1900 and a 0-based month,
                    // matching the picker's values, so formatting gives back dd/MM/yyyy.
                    Date date = new Date(year1 - 1900, monthOfYear, dayOfMonth);
                    initDate = format.format(date);
                    binding.dobTv.setText(initDate);
                })
                .defaultDate(year, month, day)
                .maxDate(2100, 11, 31)
                .minDate(1900, 0, 1);
        DatePickerDialog dialog = builder.build();
        dialog.show();
    }


    /**
     * Handles three results: a gallery pick detected by ImagePicker, request 222 from the camera
     * and request 654 from the image edit screen.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (ImagePicker.shouldHandle(requestCode, resultCode, data)) {
            Image image = ImagePicker.getFirstImageOrNull(data);
            if (image != null) {
                try {
                    // The picked image is copied into a new file so the edit screen works on that
                    // copy and not on the gallery's file; an IOException here stops the flow with
                    // nothing set.
                    File photoFile = AppConstants.createEmptyImageFile(this);
                    AppConstants.copy(new File(image.getPath()), photoFile);
                    imageModel = new Image(2, photoFile.getName(), photoFile.getAbsolutePath());
                    openImageEditActivity();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        if (requestCode == 222 && resultCode == RESULT_OK) {
            // openCamera stored imageModel before launching, and the camera wrote into that file,
            // so it goes straight to editing.
            openImageEditActivity();
        }

        if (requestCode == 654) {
            if (resultCode == RESULT_OK) {

                // On RESULT_OK the file at imageModel's path becomes the pending photo. Any other
                // result keeps the last confirmed one, which is still the one shown.
                imageFile = new File(imageModel.getPath());
                // Caching is turned off so Glide decodes the file anew instead of showing an
                // earlier cached image for the same path.
                Glide.with(this).load(imageFile)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .into(img_doctor_photo);

            }
        }
    }

    /**
     * Does nothing if no image was set; onActivityResult treats request 654 as the edit result.
     */
    private void openImageEditActivity() {
        if (imageModel != null) {
            AppConstants.openImageEditActivity(imageModel, this);
        }
    }


    /**
     * The tapped item is identified by comparing its label with the same string resources.
     */
    private void showOptionDialog() {

        final CharSequence[] items = {getString(R.string.take_photo), getString(R.string.choose_gallery), getString(R.string.cancel)};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.add_photo));
        builder.setItems(items, (dialog, item) -> {
            if (items[item].equals(getString(R.string.take_photo))) {
                checkCameraPermission();
            } else if (items[item].equals(getString(R.string.choose_gallery))) {
                checkGalleryPermission();
            } else if (items[item].equals(getString(R.string.cancel))) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Runs only when some app can handle the capture intent. The target file is handed out through
     * FileProvider with the package name plus ".provider" as authority; if the file cannot be
     * created the camera is not started.
     */
    private void openCamera() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            File photoFile = null;
            try {
                photoFile = AppConstants.createEmptyImageFile(DoctorProfileActivity.this);

            } catch (IOException e) {
                e.printStackTrace();

            }
            if (photoFile != null) {
                imageModel = new Image(1, photoFile.getName(), photoFile.getAbsolutePath());
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                        FileProvider.getUriForFile(DoctorProfileActivity.this,
                                getApplicationContext().getPackageName() + ".provider", photoFile));
                startActivityForResult(takePictureIntent, 222);
            }
        }
    }

    /**
     * Opens a single-image picker with folders, no videos and no camera tile; its result reaches
     * onActivityResult.
     */
    private void openGallery() {
        ImagePicker.create(this)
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

    /**
     * EasyPermissions calls this method again once request 888 is granted, so the camera opens
     * without another tap.
     */
    @AfterPermissionGranted(888)
    private void checkCameraPermission() {
        if (EasyPermissions.hasPermissions(this, AppConstants.permissionCamera)) {
            openCamera();
        } else {
            EasyPermissions.requestPermissions(this,
                    getString(R.string.give_camera_permission),
                    888,
                    AppConstants.permissionCamera);
        }
    }

    /**
     * Same pattern for storage, with request 123 opening the gallery when granted.
     */
    @AfterPermissionGranted(123)
    private void checkGalleryPermission() {
        if (EasyPermissions.hasPermissions(this, AppConstants.permissionGallery)) {
            //gallery permission granted
            openGallery();
        } else {
            EasyPermissions.requestPermissions(this,
                    getString(R.string.storage_permission_is_required_to_upload_photo),
                    123,
                    AppConstants.permissionGallery);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> list) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> list) {
        if (requestCode == 888) {
            Toast.makeText(this, getString(R.string.give_camera_permission), Toast.LENGTH_SHORT).show();

        } else if (requestCode == 123) {
            Toast.makeText(this, getString(R.string.give_gallery_permission), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Writes into the bundle already set as the fragment's arguments, so the dialog reads these
     * values when shown.
     */
    public void showMessageDialog(String title, String message, int icon, String posBtnText) {
        bundle.putString("title", title);
        bundle.putString("message", message);
        bundle.putInt("icon", icon);
        bundle.putString("pos_btn", posBtnText);
        messageDialogFragment.show(getFragmentManager(), "Dialog Fragment");
    }

    /**
     * When degree, speciality, title, photo, description, clinic hours, country and region all
     * match the model, it only shows the saved toast and resets the views; otherwise it calls
     * updateProfile.
     */
    private void checkChangedFields() {
        if (degreeDefaultString.equalsIgnoreCase(doctorModel.getDegree()) &&
                specialityDefaultString.equalsIgnoreCase(doctorModel.getSpeciality()) &&
                lab_title.getText().toString().equalsIgnoreCase(doctorModel.getTitle()) &&
                imageFile == null &&
                lab_description.getText().toString().equalsIgnoreCase(doctorModel.getDescription()) &&
                lab_clinic_hours.getText().toString().equalsIgnoreCase(doctorModel.getClinicalHours()) &&
                countryId == doctorModel.getCountryId() &&
                subDivisionId == doctorModel.getSubDivisionId()) {
            Toast.makeText(this, getString(R.string.profile_update_saved), Toast.LENGTH_SHORT).show();
            setData();
        } else {
            updateProfile();
        }
    }

    /**
     * Checks name, then degree, then phone, returning at the first failure with an error on the
     * field or a toast. Title and photo are written to the model before the phone check; the
     * remaining fields after it. Ends in compressImage, which uploads.
     */
    private void updateProfile() {
        if (binding.nameEt.getText().toString().isEmpty()) {
            binding.nameEt.requestFocus();
            binding.nameEt.setError(getString(R.string.enter_name));
            return;
        }
        if (degreeDefaultString == null || degreeDefaultString.isEmpty()) {
            ToastHelper.show(this, getString(R.string.please_select_at_lease_one_degree));
            return;
        }
        if (imageFile != null) {
            doctorModel.setImageFile(imageFile);
        }
        // "--" stands for no title and is sent as null.
        if (lab_title.getText().toString().equalsIgnoreCase("--")) {
            doctorModel.setTitle(null);
        } else {
            doctorModel.setTitle(lab_title.getText().toString());
        }
        if (binding.doctorProfilePhoneNumberEt.getText().toString().isEmpty()) {
            binding.doctorProfilePhoneNumberEt.requestFocus();
            binding.doctorProfilePhoneNumberEt.setError(getString(R.string.invalid_phone));
            return;
        }
        doctorModel.setDoctorName(binding.nameEt.getText().toString());
        doctorModel.setMedicalLicenseNumberSama(sama_number_et.getText().toString());
        doctorModel.setDescription(lab_description.getText().toString());
        doctorModel.setClinicalHours(lab_clinic_hours.getText().toString());
        doctorModel.setDegree(degreeDefaultString);
        doctorModel.setGender(gender);
        doctorModel.setDateOfBirth(binding.dobTv.getText().toString());

        if (!binding.doctorProfilePhoneNumberEt.getText().toString().isEmpty()) {
            doctorModel.setPhoneCc(binding.doctorProfileCountryCodePicker.getSelectedCountryCodeWithPlus());
            doctorModel.setPhoneCountry(binding.doctorProfileCountryCodePicker.getSelectedCountryNameCode());
            // Keeps only the local part: the full number minus the code, e.g. "+447700900123"
            // minus "+44" gives "7700900123".
            doctorModel.setSubscriberNumber((binding.doctorProfileCountryCodePicker.getFullNumberWithPlus().replace(binding.doctorProfileCountryCodePicker.getSelectedCountryCodeWithPlus(), "")));
        }
        // In the other locale the label holds a translated speciality, so it is mapped back to
        // English by index; a text not in the list throws and the catch keeps the model's
        // speciality.
        if (AppConstants.isAppLocaleMy()) {
            try {
                if (lab_speciality.getText() != null &&
                        !lab_speciality.getText().toString().equalsIgnoreCase(""))
                    doctorModel.setSpeciality(specialityEnList.get(specialityMyList.indexOf(lab_speciality.getText().toString())));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            doctorModel.setSpeciality(lab_speciality.getText().toString());
        }

        // -1 values are sent as they are when no country or region was picked.
        doctorModel.setCountryId(countryId);
        doctorModel.setSubDivisionId(subDivisionId);
        compressImage();
    }

    /**
     * Shows the progress dialog, compresses the photo on an io thread and then starts the upload
     * on the main thread. A failed compression keeps the original file; the dialog is closed by
     * getUpdateResponse, noInternet or the error branch here.
     */
    private void compressImage() {
        progressDialog.show();
        this.addSub(Single.fromCallable(() -> {
            if (doctorModel.getImageFile() != null) {
                try {
                    doctorModel.setImageFile(MethodUtil.compressFile(DoctorProfileActivity.this, doctorModel.getImageFile()));
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            return true;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((success) -> {
                    apiMethods.updateProfileWithEmail("update_profile_activity", AppConstants.getAuthToken(), doctorModel);
                }, throwable -> {
                    progressDialog.dismiss();
                    throwable.printStackTrace();
                }));
    }

    /**
     * Success stores the options in memory and saved storage; "error" falls back to the saved
     * copy; any other status does nothing.
     */
    @Subscribe
    public void getFormOptions(Event.ObjectEvent<FormOptionResponseModel> event) {
        if (event.getCaller().equals("doctor_profile_get_form_options")) {
            if (event.getObject().getStatus().equals("success")) {
                FormOptionModel formOptionModel = event.getObject().getOptions();
                initFormOptions(formOptionModel);
                AppConstants.saveFormOptionModelObject(formOptionModel);
            } else if (event.getObject().getStatus().equals("error")) {
                loadFormOptionsFromSharedPref();
            }
        }
    }

    /**
     * Countries and subdivisions arrive as the same event type, so both handlers receive each one
     * and the caller string decides which acts. Here the name list is filled in countryList order
     * and both country labels are set once names are known.
     */
    @Subscribe
    public void getCountries(Event.ObjectEvent<CountryAndSubDivisionResponseModel> event) {
        if (event.getCaller().equals("doctor_profile_get_countries")) {
            CountryAndSubDivisionResponseModel response = event.getObject();
            if (response.getStatus().equals("success")) {
                countryList = response.getCountries();
                for (CountryAndSubDivisionModel countryAndSubDivisionModel : countryList) {
                    countryEnList.add(countryAndSubDivisionModel.getCountry());
                }
                binding.doctorProfileCountryTv.setText(AppUtil.getCountryNameFromCountryId(countryList, doctorModel.getCountryId()));
                binding.doctorProfileCountryEditTv.setText(AppUtil.getCountryNameFromCountryId(countryList, doctorModel.getCountryId()));
            } else if (event.getObject().getStatus().equals("error")) {
                ToastHelper.show(this, response.getMessage());
            }
        }
    }

    /**
     * Only the reply for the current countryId is used. The region list is rebuilt and, when a
     * region id is set, its name goes into both the edit and read-only labels.
     */
    @Subscribe
    public void getSubdivisions(Event.ObjectEvent<CountryAndSubDivisionResponseModel> event) {
        if (event.getCaller().equals("doctor_profile_get_sub_division_by_country" + countryId)) {
            CountryAndSubDivisionResponseModel response = event.getObject();
            if (response.getStatus().equals("success")) {
                subDivisionList = response.getSubDivisions();
                stateEnList.clear();
                for (CountryAndSubDivisionModel countryAndSubDivisionModel : subDivisionList) {
                    stateEnList.add(countryAndSubDivisionModel.getSubDivisionName());
                }

                if (subDivisionId != -1) {
                    String subdivisionName = AppUtil.getSubdivisionNameFromSubdivisionId(subDivisionList, subDivisionId);
                    lab_region.setText(subdivisionName);
                    txt_state.setText(subdivisionName);
                }
            } else if (event.getObject().getStatus().equals("error")) {
                ToastHelper.show(this, response.getMessage());
            }
        }
    }

    /**
     * Leaves everything unchanged when no options were saved.
     */
    private void loadFormOptionsFromSharedPref() {
        FormOptionModel formOptionModel = AppUtil.getFormOptionModelObject(MainApplication.getContext());
        if (formOptionModel != null) {
            initFormOptions(formOptionModel);
        }
    }

    /**
     * Stores the lists and marks checkedDegreeFields from choseDegreeArray, ignoring case, e.g.
     * [A, B, C] with chosen ["b"] gives [false, true, false]. The inner loop stops at the first
     * match, so a later non-match cannot reset it.
     */
    private void initFormOptions(FormOptionModel formOptionModel) {
        stateMyList = formOptionModel.getStates().getStatesMm();

        specialityEnList = formOptionModel.getspecialities().getSpecialitiesEn();
        specialityMyList = formOptionModel.getspecialities().getSpecialitiesMm();

        degreeEnList = formOptionModel.getDegrees().getDegreesEn();
        degreeMyList = formOptionModel.getDegrees().getDegreesMm();


        checkedDegreeFields = new boolean[degreeEnList.size()];
        if (degreeEnList != null && degreeEnList.size() > 0 && choseDegreeArray != null) {
            for (int i = 0; i < degreeEnList.size(); i++) {
                for (String choseDegree : choseDegreeArray) {
                    if (choseDegree.equalsIgnoreCase(degreeEnList.get(i))) {
                        checkedDegreeFields[i] = true;
                        break;
                    } else {
                        checkedDegreeFields[i] = false;
                    }
                }
            }
        }
        // In the other locale the translated texts need these lists, so they are built again now
        // that the lists exist.
        if (AppConstants.isAppLocaleMy()) {
            setDataIfLngIsMy(doctorModel);
        }
    }

    /**
     * A reply arriving while paused is parked and handled in onResume. On success the returned
     * model is saved to the three stores and shown; on error a message dialog is shown. The
     * pending photo is cleared either way so it is not sent again.
     */
    @Subscribe
    public void getUpdateResponse(Event.ObjectEvent<AccountSigninResponseModel> event) {
        if (event.getCaller().equalsIgnoreCase("update_profile_activity")) {
            if (isPaused) {
                pendingUpdateResponse = event;
                return;
            }

            AccountSigninResponseModel response = event.getObject();
            progressDialog.dismiss();

            if (response.getStatus().equals("success")) {
                AppConstants.saveDoctorModelObject(response.getDoctorModel());
                AppConstants.saveDoctorDataForChat(response.getDoctorModel());
                AppConstants.saveAccountDetailsData(response.getDoctorModel());

                showUpdateProfileView(response.getDoctorModel());
                profileUpdateStatus = true;
                doctorModel.setImageFile(null);
                imageFile = null;

            } else if (response.getStatus().equals("error")) {

                showMessageDialog(getString(R.string.error), response.getMessage(), R.drawable.ic_error, getString(R.string.ok));
                doctorModel.setImageFile(null);
                imageFile = null;
            }
        }
    }

    /**
     * Stops the progress dialog or the refresh spinner, depending on which call had no connection.
     */
    @Subscribe
    public void noInternet(Event.NoConnectionEvent event) {
        if (event.getCaller().equalsIgnoreCase("update_profile_activity")) {
            progressDialog.dismiss();
        }

        if (event.getCaller().equalsIgnoreCase("get_updated_profile_doctor_profile_activity")) {
            refresh_profile.setRefreshing(false);
        }
    }

    /**
     * Loads saved options first so the dialogs have lists right away, then asks the server for
     * fresh options and the country list.
     */
    private void getFormOptions() {
        loadFormOptionsFromSharedPref();
        apiMethods.getFormOption("doctor_profile_get_form_options");
        apiMethods.getCountries("doctor_profile_get_countries");
    }

    /**
     * The spinner stops for every reply; the profile is replaced only on success with a model that
     * has an id.
     */
    @Subscribe
    public void getProfileResponse(Event.ObjectEvent<NormalResponseModel> event) {
        if (event.getCaller().equalsIgnoreCase("get_updated_profile_doctor_profile_activity")) {
            NormalResponseModel response = event.getObject();
            refresh_profile.setRefreshing(false);
            if (response.getStatus().equalsIgnoreCase("success")) {
                if (response.getDoctorModel() != null && response.getDoctorModel().getId() != null) {
                    AppConstants.saveDoctorModelObject(response.getDoctorModel());
                    AppConstants.saveAccountDetailsData(response.getDoctorModel());
                    AppConstants.saveDoctorDataForChat(response.getDoctorModel());
                    showUpdateProfileView(response.getDoctorModel());

                }
            }
        }
    }

    /**
     * The reply is handled by getProfileResponse, or by noInternet without a connection.
     */
    private void getProfile() {
        apiMethods.getProfile("get_updated_profile_doctor_profile_activity", AppConstants.getAuthToken());
    }

    /**
     * After a successful update the activity ends with RESULT_OK; otherwise back behaves as usual.
     */
    @Override
    public void onBackPressed() {
        if (profileUpdateStatus) {
            setResult(RESULT_OK, new Intent());
            finish();
        } else {
            super.onBackPressed();
        }
    }
}
