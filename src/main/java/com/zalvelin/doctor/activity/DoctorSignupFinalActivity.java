/*
 * Collects the last page of a doctor's signup, checks it, and sends it as a DoctorModel through
 * ApiMethods. Each reply comes back as an EventBus event, and the @Subscribe handlers pick out
 * their own reply by its caller string. Pickers are filled as data arrives: form options come
 * first from a saved copy and then from the server, the country list loads at create, and regions
 * load for each chosen country. A photo comes from the camera or the gallery, each behind a
 * permission check, and then passes through an image editor before it counts as chosen. Submitting
 * runs checkFields, copies the form into doctorModel, and compresses the photo off the main thread
 * before the upload. A successful reply saves the returned doctor and restarts at SplashActivity.
 */
package com.zalvelin.doctor.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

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
import com.zalvelin.app_api_and_models.rest.ApiMethods;
import com.zalvelin.app_api_and_models.utils.AppUtil;
import com.zalvelin.app_api_and_models.utils.Event;
import com.zalvelin.app_api_and_models.utils.ProgressDialog;
import com.zalvelin.doctor.R;
import com.zalvelin.doctor.databinding.ActivityDoctorSignupFinalBinding;
import com.zalvelin.doctor.main.MainApplication;
import com.zalvelin.doctor.utils.AppConstants;
import com.zalvelin.doctor.utils.MethodUtil;
import com.zalvelin.doctor.utils.dialog_fragment.SupportMessageDialogFragment;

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

public class DoctorSignupFinalActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks{

    ActivityDoctorSignupFinalBinding binding;
    RelativeLayout relative_back;
    RelativeLayout relative_next;
    LinearLayout linear_female;
    ImageView img_doctor_photo;
    ImageView img_add;
    LinearLayout linear_male;
    TextView lab_male;
    TextView lab_female;
    EditText txt_name;
    EditText txt_description;
    EditText txt_clinic_hours;
    LinearLayout relative_title;
    TextView lab_title;
    TextView lab_degree;
    TextView lab_speciality;
    EditText txt_sama;
    TextView lab_dob;
    TextView lab_region;
    TextView lab_photo;
    /**
     * Stays null until a gender tile is tapped, and checkFields rejects null, so a gender must be
     * picked before submitting.
     */
    String gender = null;
    EventBus eventBus = EventBus.getDefault();
    ProgressDialog progressDialog;
    /**
     * A date in dd/MM/yyyy form. setInitdate seeds it and the date callback updates it, and
     * showSpinnerDatePicker splits it on "/" to get the starting day.
     */
    String initDate = "";
    /**
     * Created once in onCreate and shown again for every error message, with its contents taken
     * from the shared bundle below.
     */
    SupportMessageDialogFragment messageDialogFragment;
    /**
     * The same Bundle is attached as the fragment's arguments once; showMessageDialog overwrites
     * its keys before each show instead of setting new arguments.
     */
    Bundle bundle;
    /**
     * Set only when the image editor returns OK, so a photo counts as chosen only after editing;
     * checkFields requires it to be non-null.
     */
    private File imageFile = null;
    /**
     * Describes the file being edited. openCamera sets it before capture (id 1), and the gallery
     * branch sets it after copying the picked image (id 2).
     */
    private Image imageModel;
    /**
     * Loaded from the title array resource; titleDialog lists these items in the same order, so
     * the tapped index maps straight back into this array.
     */
    String[] title;
    AlertDialog titleDialog;
    AlertDialog degreeDialog;
    /**
     * The En and My lists for specialities and degrees line up by position. At submit, a My
     * speciality is mapped to its English name by index, and degrees are rebuilt in English by
     * index.
     */
    List<String> specialityEnList;
    List<String> specialityMyList;
    List<String> degreeEnList;
    List<String> degreeMyList;
    List<String> stateMyList;
    /**
     * Lines up by position with countryEnList, so a position picked in the country dialog gives
     * this list's id.
     */
    List<CountryAndSubDivisionModel> countryList;
    /**
     * Lines up by position with stateEnList, because getSubdivisions rebuilds both from the same
     * reply in the same order.
     */
    List<CountryAndSubDivisionModel> subDivisionList;
    /**
     * Display names for the country dialog, added in server order by getCountries.
     */
    ArrayList<String> countryEnList = new ArrayList<>();
    /**
     * Display names for the region dialog. It is cleared when a new country is picked, so
     * chooseState shows the loading message until that country's regions arrive.
     */
    ArrayList<String> stateEnList = new ArrayList<>();
    /**
     * -1 means no country has been chosen yet. chooseState and checkFields both test for it.
     */
    int countryId = -1;
    /**
     * -1 means no region has been chosen yet. It is reset to -1 whenever the country changes, so a
     * region from the old country cannot be submitted.
     */
    int subDivisionId = -1;
    /**
     * The ticked degrees joined in the current locale's wording, for display only.
     */
    String degreeString;
    /**
     * The same ticked degrees joined from degreeEnList. This English string is what gets sent,
     * whichever locale is shown.
     */
    String degreeEnString;
    AlertDialog specialityDialog;
    /**
     * One flag per degree, sized to degreeEnList in initFormOptions. It is shared with the
     * multi-choice dialog so that ticks survive between openings.
     */
    boolean[] checkedFields;
    ApiMethods apiMethods;
    DoctorModel doctorModel;
    private Event.ObjectEvent<AccountSigninResponseModel> pendingSignupStatus;
    /**
     * Registration lasts from the first resume until destroy, so results posted while the screen
     * is not in the foreground, such as a pending signup reply, still reach these handlers. A
     * signup reply that arrives after the state is saved is handled on the next resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
        if (pendingSignupStatus != null) {
            Event.ObjectEvent<AccountSigninResponseModel> event = pendingSignupStatus;
            pendingSignupStatus = null;
            getSignupStatus(event);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        eventBus.unregister(this);
    }

    /**
     * Caches the views from the binding, loads form options and countries, builds the reusable
     * dialogs, and wires every click handler.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(DoctorSignupFinalActivity.this, R.layout.activity_doctor_signup_final);
        txt_name = binding.txtDoctorName;
        relative_back = binding.relativeBack;
        relative_next = binding.relativeNext;
        linear_male = binding.linearMale;
        linear_female = binding.linearFemale;
        img_doctor_photo = binding.imgDoctorPhoto;
        img_add = binding.imgAdd;
        lab_photo = binding.labPhoto;
        lab_male = binding.labMale;
        lab_female = binding.labFemale;
        txt_description = binding.txtDoctorDescription;
        txt_clinic_hours = binding.txtDoctorClinicHours;
        relative_title = binding.relativeTitle;
        lab_title = binding.labTitle;
        lab_degree = binding.labDegree;
        lab_speciality = binding.labSpeciality;
        txt_sama = binding.txtDoctorSama;
        lab_dob = binding.labDob;
        lab_region = binding.labRegion;
        apiMethods = new ApiMethods(DoctorSignupFinalActivity.this);
        doctorModel = new DoctorModel();
        // Must come after apiMethods is built on the lines above, because getFormOptions sends
        // requests through it.
        getFormOptions();
        messageDialogFragment = new SupportMessageDialogFragment();
        bundle = new Bundle();
        messageDialogFragment.setArguments(bundle);
        progressDialog = new ProgressDialog(DoctorSignupFinalActivity.this);
        progressDialog.setMessage(getString(R.string.creating_account));
        title = getResources().getStringArray(R.array.doctor_title_array);
        // Needs title to be loaded first, since the dialog's items are taken from that array.
        prepareTitleDialog();
        // Links the phone field to the country code picker, so the picker can give the full number
        // with its country code at submit.
        binding.doctorSignupCountryCodePicker.registerCarrierNumberEditText(binding.doctorSignupPhoneNumberEt);
        
        img_doctor_photo.setOnClickListener(view -> {
            showOptionDialog();
        });

        binding.relativeDob.setOnClickListener(view -> {
            setInitdate();
            showSpinnerDatePicker();
        });

        relative_title.setOnClickListener(view -> {
            titleDialog.show();
        });

        // The locale is checked once, at create time. The lambdas read the list fields only when
        // tapped, so lists that load later are still used.
        if(AppConstants.isAppLocaleMy()) {
            binding.relativeSpeciality.setOnClickListener(view -> {
                chooseSpeciality(specialityMyList);

            });

            binding.relativeDegree.setOnClickListener(view -> {

                chooseDegree(degreeMyList);

            });
        }
        else {
            binding.relativeSpeciality.setOnClickListener(view -> {
                chooseSpeciality(specialityEnList);

            });

            binding.relativeDegree.setOnClickListener(view -> {

                chooseDegree(degreeEnList);

            });
        }

        binding.regionRelativeLayout.setOnClickListener(view -> {
            chooseState();
        });

        binding.doctorSignupCountryRelativeLayout.setOnClickListener(view -> {
            chooseCountry();
        });

        // Highlights the tapped tile, greys the other one, and records the matching gender string.
        linear_male.setOnClickListener(view -> {

            linear_male.setBackgroundColor(getResources().getColor(R.color.colorAccent));
            linear_female.setBackgroundColor(getResources().getColor(R.color.greyBackground));
            lab_female.setTextColor(getResources().getColor(R.color.black));
            lab_male.setTextColor(getResources().getColor(R.color.white));
            gender = "Male";
        });

        linear_female.setOnClickListener(view -> {
            linear_female.setBackgroundColor(getResources().getColor(R.color.colorAccent));
            linear_male.setBackgroundColor(getResources().getColor(R.color.greyBackground));
            lab_male.setTextColor(getResources().getColor(R.color.black));
            lab_female.setTextColor(getResources().getColor(R.color.white));
            gender = "Female";
        });

        relative_back.setOnClickListener(view -> {
            onBackPressed();
        });

        // Does nothing until checkFields passes. It then copies every field into doctorModel and
        // hands off to compressImage, which sends the request.
        relative_next.setOnClickListener(view -> {

            if (checkFields()) {
                doctorModel.setMedicalLicenseNumberSama(txt_sama.getText().toString());
                doctorModel.setDateOfBirth(lab_dob.getText().toString());
                doctorModel.setGender(gender);
                // checkFields rejects only an empty title, so the "--" placeholder passes
                // validation and is sent as a null title.
                if(lab_title.getText().toString().equalsIgnoreCase("--")) {
                    doctorModel.setTitle(null);
                }
                else {
                    doctorModel.setTitle(lab_title.getText().toString());
                }
                doctorModel.setDoctorName(txt_name.getText().toString());
                doctorModel.setDescription(txt_description.getText().toString());
                doctorModel.setClinicalHours(txt_clinic_hours.getText().toString());
                doctorModel.setDegree(degreeEnString);
                // The subscriber number is the full number with the country code removed. For
                // example, a full number "+441234567" with code "+44" gives "1234567".
                if(!binding.doctorSignupPhoneNumberEt.getText().toString().isEmpty()) {
                    doctorModel.setPhoneCc(binding.doctorSignupCountryCodePicker.getSelectedCountryCodeWithPlus());
                    doctorModel.setPhoneCountry(binding.doctorSignupCountryCodePicker.getSelectedCountryNameCode());
                    doctorModel.setSubscriberNumber(binding.doctorSignupCountryCodePicker.getFullNumberWithPlus().replace(binding.doctorSignupCountryCodePicker.getSelectedCountryCodeWithPlus(),""));
                }
                // In the My locale the label holds an entry of specialityMyList, and its index
                // picks the English name at the same position. If the label is not in the list,
                // indexOf returns -1, get throws, the exception is caught, and no speciality is
                // set.
                if(AppConstants.isAppLocaleMy()) {
                    try {
                        doctorModel.setSpeciality(specialityEnList.get(specialityMyList.indexOf(lab_speciality.getText().toString())));
                    }catch (Exception ex){
                        ex.printStackTrace();
                    }
                }
                else {
                    doctorModel.setSpeciality(lab_speciality.getText().toString());
                }
                if(imageFile != null) {
                    doctorModel.setImageFile(imageFile);
                }
                doctorModel.setCountryId(countryId);
                doctorModel.setSubDivisionId(subDivisionId);
                compressImage();
            }
        });
    }

    /**
     * Shows the progress dialog before compressing, and the dialog stays up until getSignupStatus
     * or noInternet dismisses it, or the token check below fails.
     */
    private void compressImage() {
        progressDialog.show();
        // The callable runs on an io thread and swaps the model's image for the compressed file.
        // If compression throws IOException, the original file is kept. The boolean it returns
        // only marks completion.
        addSub(Single.fromCallable(() -> {
            if(doctorModel.getImageFile() != null) {
                try {
                    doctorModel.setImageFile(MethodUtil.compressFile(this,doctorModel.getImageFile()));
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            return true;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(b -> {
                    // Without an auth token no request is made, so the dialog is dismissed here so
                    // the form can be used again.
                    if(!AppConstants.getAuthToken().isEmpty()) {
                        apiMethods.addDoctorCompleteProfileWithEmail("add_doctor_profile_signup_activity",
                                AppConstants.getAuthToken(), doctorModel);
                    }
                    else {
                        progressDialog.dismiss();
                        ToastHelper.show(DoctorSignupFinalActivity.this,getString(R.string.something_went_wrong));
                    }
                }, throwable -> {
                    progressDialog.dismiss();
                    throwable.printStackTrace();
                }));
    }
    //Show Title Dialog
    public void prepareTitleDialog() {

        // Built once and reused. Picking an item writes that title into lab_title, which
        // checkFields and the submit handler read later.
        titleDialog = new AlertDialog.Builder(this)
                .setTitle("")
                .setItems(title, (dialog, which) -> {
                    // The 'which' argument contains the index position
                    // of the selected item
                    lab_title.setText(title[which]);
                })
                .create();
    }

    //Choose Speciality Dialog
    public void chooseSpeciality(List<String> arrayList) {

        // A null or empty list means the form options have not loaded, so a waiting message is
        // shown instead of an empty dialog.
        if(arrayList != null && arrayList.size() > 0 ) {

            // Rebuilt on every call from the list passed in, so the dialog always reflects the
            // latest loaded options.
            specialityDialog = new AlertDialog.Builder(this)
                    .setTitle(getString(R.string.choose_speciality))
                    .setItems(arrayList.toArray(new CharSequence[arrayList.size()]), (dialog, which) -> {
                        // The 'which' argument contains the index position
                        // of the selected item
                        lab_speciality.setText(arrayList.get(which));
                    })
                    .create();

            specialityDialog.show();
        }
        else {
            ToastHelper.show(MainApplication.getContext(),getString(R.string.loading_specialities_please_wait_a_few_moment));
        }
    }

    //Choose State Dialog
    public void chooseState() {

        // An empty list has two possible causes: no country has been chosen yet, or the chosen
        // country's regions have not arrived. The branches below tell the user which one applies.
        if(stateEnList != null && stateEnList.size() > 0) {

            final SpinnerDialog dialog = new SpinnerDialog(DoctorSignupFinalActivity.this, stateEnList, getString(R.string.choose_region), getString(R.string.close));
            dialog.setCancellable(true);
            dialog.setShowKeyboard(false);

            dialog.bindOnSpinerListener((item, position) -> {
                lab_region.setText(stateEnList.get(position));
                // The position indexes subDivisionList, which was filled in the same order as
                // stateEnList.
                subDivisionId = subDivisionList.get(position).getId();

            });
            dialog.showSpinerDialog();

        }
        else if(countryId == -1) {
            ToastHelper.show(MainApplication.getContext(),getString(R.string.please_choose_a_country_first));
        }
        else {
            ToastHelper.show(MainApplication.getContext(),getString(R.string.loading_states_please_wait));
        }
    }

    //Choose Country Dialog
    public void chooseCountry() {

        if(countryEnList != null && countryEnList.size() > 0) {

            final SpinnerDialog dialog = new SpinnerDialog(DoctorSignupFinalActivity.this, countryEnList, getString(R.string.choose_country), getString(R.string.close));
            dialog.setCancellable(true);
            dialog.setShowKeyboard(false);

            // Switching country resets the region id, the region names and the region label before
            // asking for the new country's regions.
            dialog.bindOnSpinerListener((item, position) -> {
                binding.doctorSignupCountryTv.setText(countryEnList.get(position));
                countryId = countryList.get(position).getId();
                subDivisionId = -1;
                stateEnList.clear();
                binding.labRegion.setText(getString(R.string.choose_region));
                // The caller tag includes the country id. For example, picking id 7 sends
                // "...country7"; a late reply tagged "...country3" no longer matches in
                // getSubdivisions and is ignored.
                apiMethods.getSubDivisionsByCountry("doctor_signup_get_sub_division_by_country" + countryId,countryId);

            });
            dialog.showSpinerDialog();

        }
        else {
            // An empty country list here means the request made at create time has not filled it.
            ToastHelper.show(MainApplication.getContext(),getString(R.string.couldnt_load_countries_please_try_again));
        }
    }


    //Choose Degree Dialog

    public void chooseDegree(List<String> arrayList) {
        if(arrayList != null && arrayList.size() > 0 ) {
            // Both strings are reset when OK is pressed, so cancelling keeps the earlier choice.
            // checkedFields is kept across openings, so earlier ticks reappear preselected.

            degreeDialog = new AlertDialog.Builder(this)
                    .setTitle(getString(R.string.choose_degree))
                    .setMultiChoiceItems(arrayList.toArray(new CharSequence[arrayList.size()]), checkedFields,
                            (dialog, which, isChecked) -> {
                                // Records each tick in the shared array. Its positions match both
                                // arrayList and degreeEnList.
                                checkedFields[which] = isChecked;
                            })
                    .setPositiveButton(getString(R.string.ok), (dialog, which) -> {
                        degreeString = "";
                        degreeEnString = "";
                        try {
                            for (int i = 0; i < checkedFields.length; i++) {
                                if (checkedFields[i]) {
                                    degreeString = degreeString + arrayList.get(i) + ", ";
                                    // The English string is built at the same index as the display
                                    // string, so both name the same degrees in the same order.
                                    degreeEnString = degreeEnString + degreeEnList.get(i) + ", ";
                                }
                            }
                            // Trims the trailing ", ". For example, "MBBS, MD, " becomes "MBBS,
                            // MD". With nothing ticked the label returns to the placeholder.
                            if (degreeString.isEmpty()) {
                                lab_degree.setText(getString(R.string.please_select));
                                return;
                            }
                            degreeString = degreeString.substring(0, degreeString.length() - 2);
                            degreeEnString = degreeEnString.substring(0, degreeEnString.length() - 2);
                            lab_degree.setText(degreeString);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    })
                    .setNegativeButton(getString(R.string.cancel), (dialog, which) -> {
                        // Dismisses without touching degreeString, degreeEnString or the label.
                        degreeDialog.dismiss();

                    })
                    .create();

            degreeDialog.show();


        }
        else {
            ToastHelper.show(MainApplication.getContext(),getString(R.string.loading_degrees_please_wait_a_few_momen));
        }
    }

    //Open choose dialog
    public void showOptionDialog() {
        // Options are matched by their text rather than their index, so the branches below compare
        // each option against the same string resources.
        final CharSequence[] options = {getString(R.string.take_photo), getString(R.string.choose_gallery),getString(R.string.cancel)};
        AlertDialog.Builder builder = new AlertDialog.Builder(DoctorSignupFinalActivity.this);
        builder.setTitle(getString(R.string.add_photo));
        builder.setItems(options, (dialog, which) -> {
            if (options[which].equals(getString(R.string.take_photo))) {
                checkCameraPermission();
            } else if (options[which].equals(getString(R.string.choose_gallery))) {
                checkGalleryPermission();
            } else if (options[which].equals(getString(R.string.cancel))) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Once the request with code 888 is granted, EasyPermissions calls this method again, so the
     * camera opens without any code in onPermissionsGranted.
     */
    @AfterPermissionGranted(888)
    private void checkCameraPermission() {

        if (EasyPermissions.hasPermissions(DoctorSignupFinalActivity.this, AppConstants.permissionCamera)) {
            // Have permission
            openCamera();
        } else {
            // Request one permission
            EasyPermissions.requestPermissions(DoctorSignupFinalActivity.this, getString(R.string.give_camera_permission),
                    888, AppConstants.permissionCamera);
        }
    }

    /**
     * Works like the camera check: a grant for code 123 calls this method again, and it then opens
     * the gallery.
     */
    @AfterPermissionGranted(123)
    private void checkGalleryPermission() {

        if (EasyPermissions.hasPermissions(DoctorSignupFinalActivity.this, AppConstants.permissionGallery)) {
            // Have permission
            openGallery();
        } else {
            // Request one permission
            EasyPermissions.requestPermissions(DoctorSignupFinalActivity.this, getString(R.string.storage_permission_is_required_to_upload_photo),
                    123, AppConstants.permissionGallery);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result to EasyPermissions, which dispatches to onPermissionsGranted or
        // onPermissionsDenied and to the @AfterPermissionGranted methods.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

        // Uses the same request codes as the two permission checks, so the right reason is shown
        // for each denial.
        if (requestCode == 888) {
            Toast.makeText(DoctorSignupFinalActivity.this, getString(R.string.give_camera_permission), Toast.LENGTH_SHORT).show();
        } else if (requestCode == 123) {
            Toast.makeText(DoctorSignupFinalActivity.this, getString(R.string.give_gallery_permission), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Handles three separate flows: a gallery pick, a camera capture (222) and the image editor
     * (654). The first two both lead into the editor.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);


        // The picked image is copied into a new file from createEmptyImageFile, and the editor
        // then works on that copy instead of the picked file. If the copy fails, the editor is not
        // opened.
        if (ImagePicker.shouldHandle(requestCode, resultCode, intent)) {
            Image imageObject = ImagePicker.getFirstImageOrNull(intent);


            if (imageObject != null) {
                try {
                    File imageFile = AppConstants.createEmptyImageFile(DoctorSignupFinalActivity.this);
                    AppConstants.copy(new File(imageObject.getPath()), imageFile);
                    imageModel = new Image(2L, imageFile.getName(), imageFile.getAbsolutePath());
                    openImageEditActivity();


                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // Camera capture finished
        if(requestCode == 222) {
            if(resultCode == Activity.RESULT_OK) {
                openImageEditActivity();

            }
        }

        // Image editor finished
        if(requestCode == 654) {

            if(resultCode == Activity.RESULT_OK) {
                // imageModel must be set beforehand, by openCamera or the gallery branch.
                // Cancelling the editor keeps any photo confirmed earlier, which is still the one
                // shown.
                imageFile = new File(imageModel.getPath());
                lab_photo.setVisibility(View.GONE);
                // Disk and memory caching are both turned off, so a new photo saved at the same
                // path is read from the file rather than from a cached copy.
                Glide.with(this).load(imageFile)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .into(img_doctor_photo);
            }
        }

    }

    private void openImageEditActivity() {
        // With no imageModel there is no file to edit, so nothing is opened.
        if(imageModel != null) {
            AppConstants.openImageEditActivity(imageModel,DoctorSignupFinalActivity.this);
        }
    }

    //Open Camera
    public void openCamera() {
        // If no app can handle image capture, resolveActivity returns null and nothing happens.
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(MainApplication.getContext().getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile = null;
            try {
                photoFile = AppConstants.createEmptyImageFile(this);
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                // Set before launching the camera, so the 222 result can hand this same file to
                // the editor.
                imageModel = new Image(1L,photoFile.getName(),photoFile.getAbsolutePath());
                // The file is shared through a FileProvider whose authority is the package name
                // followed by ".provider", which lets the camera app write into it.
                Uri photoURI = FileProvider.getUriForFile(DoctorSignupFinalActivity.this,
                        getApplicationContext().getPackageName() + ".provider",
                        photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                startActivityForResult(takePictureIntent, 222);

            }
        }
    }

    //Open Gallery
    public void openGallery() {

        // Opens single-image mode without video or an in-picker camera. The result comes back
        // through onActivityResult, where ImagePicker.shouldHandle recognises it.
        ImagePicker.create(DoctorSignupFinalActivity.this)
                .folderMode(true)
                .toolbarFolderTitle(getString(R.string.select_photo_album))
                .toolbarImageTitle(getString(R.string.tap_to_select))
                .toolbarArrowColor(Color.WHITE)
                .includeVideo(false)
                .single() // single mode
                .showCamera(false) // show camera or not
                .enableLog(false) // disabling log
                .theme(R.style.ImagePickerTheme)
                .start();
    }

    /**
     * With the placeholder still showing, the picker starts at 01/01/1990; otherwise it reopens on
     * the chosen date.
     */
    public void setInitdate() {
        if(!lab_dob.getText().toString().equalsIgnoreCase(getString(R.string.please_select))) {
            initDate = lab_dob.getText().toString();
        }
        else {
            initDate="01/01/1990";
        }
    }
    //Open Date picker
    public void showSpinnerDatePicker() {
        // Splits the dd/MM/yyyy string. For example, "15/03/1985" gives year 1985, month 2 (months
        // count from zero) and day 15.
        String initlaDay[] = initDate.split("/");
        int year = Integer.parseInt(initlaDay[2]);
        int month = Integer.parseInt(initlaDay[1]) - 1;
        int day = Integer.parseInt(initlaDay[0]);

        SpinnerDatePickerDialogBuilder builder = new SpinnerDatePickerDialogBuilder()
                .context(DoctorSignupFinalActivity.this)
                .callback((view, year1, monthOfYear, dayOfMonth) -> {
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");

                    // This Date constructor takes the year minus 1900, so 1985 is passed as 85.
                    // Formatting then gives back "15/03/1985".
                    Date date = new Date(year1 - 1900, monthOfYear, dayOfMonth);

                    String actualData = simpleDateFormat.format(date);

                    initDate = actualData;
                    lab_dob.setText(actualData);
                })
                .defaultDate(year,month,day)
                .maxDate(2100,11,31)
                .minDate(1900,0,1);
        DatePickerDialog dialog = builder.build();
        dialog.show();


    }
    public void showMessageDialog(String title, String message,int icon, String button){
        // These keys overwrite the previous message in the bundle that was attached in onCreate,
        // and then the same fragment is shown again.
        bundle.putString("title",title);
        bundle.putString("message",message);
        bundle.putInt("icon",icon);
        bundle.putString("pos_btn",button);
        messageDialogFragment.show(getSupportFragmentManager(),"Dialog Fragment");
    }
    /**
     * Checks fields in display order and stops at the first failure, which shows a dialog or an
     * inline error and returns false. Only a fully valid form reaches the early return of true.
     * The order is: photo, title, name, gender, birth date, country, region, phone, txt_sama,
     * speciality and degree.
     */
    public Boolean checkFields() {
        Boolean isValid = false;

        if (imageFile != null) {
            if (!lab_title.getText().toString().equals("")) {
                if (!TextUtils.isEmpty(txt_name.getText().toString().trim())) {
                    if (gender != null) {
                        if (!lab_dob.getText().equals(getString(R.string.please_select))) {
                            if(countryId != -1) {
                                if(subDivisionId != -1) {
                                    if(!TextUtils.isEmpty(binding.doctorSignupPhoneNumberEt.getText().toString().trim())) {
                                        if (!TextUtils.isEmpty(txt_sama.getText().toString().trim())) {
                                            if (!lab_speciality.getText().equals(getString(R.string.please_select))) {
                                                if (!lab_degree.getText().equals(getString(R.string.please_select))) {
                                                    return true;
                                                } else {
                                                    showMessageDialog(getString(R.string.error), getString(R.string.choose_degree)
                                                            ,R.drawable.ic_error, getString(R.string.ok));
                                                }
                                            } else {
                                                showMessageDialog(getString(R.string.error), getString(R.string.choose_speciality)
                                                        , R.drawable.ic_error, getString(R.string.ok));
                                            }
                                        } else {
                                            txt_sama.requestFocus();
                                            txt_sama.setError(getString(R.string.enter_sama));
                                        }
                                    }
                                    else {
                                        binding.doctorSignupPhoneNumberEt.requestFocus();
                                        binding.doctorSignupPhoneNumberEt.setError(getString(R.string.invalid_phone));
                                    }
                                }
                                else {
                                    showMessageDialog(getString(R.string.error), getString(R.string.please_choose_region)
                                            , R.drawable.ic_error, getString(R.string.ok));
                                }
                            }
                            else {
                                showMessageDialog(getString(R.string.error), getString(R.string.please_choose_country)
                                        , R.drawable.ic_error, getString(R.string.ok));
                            }
                        } else {
                            showMessageDialog(getString(R.string.error), getString(R.string.enter_dob_err)
                                    , R.drawable.ic_error, getString(R.string.ok));
                        }
                    } else {
                        showMessageDialog(getString(R.string.error), getString(R.string.choose_gender)
                                , R.drawable.ic_error, getString(R.string.ok));
                    }
                } else {
                    txt_name.requestFocus();
                    txt_name.setError(getString(R.string.enter_name));
                }
            } else {
                showMessageDialog(getString(R.string.error), getString(R.string.choose_title)
                        , R.drawable.ic_error, getString(R.string.ok));
            }
        } else {
            showMessageDialog(getString(R.string.error), getString(R.string.select_profile_photo)
                    , R.drawable.ic_error, getString(R.string.ok));
        }
        return isValid;
    }

    
    /**
     * EventBus routes events by class, so every Event.ObjectEvent reaches all three ObjectEvent
     * handlers. The caller check comes first so this handler only reads replies meant for it.
     */
    @Subscribe
    public void getSignupStatus(Event.ObjectEvent<AccountSigninResponseModel> object) {
        if(object.getCaller().equalsIgnoreCase("add_doctor_profile_signup_activity")) {
            // After state is saved, a dialog fragment cannot be shown safely, so the reply is kept
            // and replayed from onResume.
            if (getSupportFragmentManager().isStateSaved()) {
                pendingSignupStatus = object;
                return;
            }
            AccountSigninResponseModel responseModel = object.getObject();
            progressDialog.dismiss();
            if (responseModel.getStatus().equalsIgnoreCase("success")) {

                DoctorModel doctorModel = responseModel.getDoctorModel();
                if(doctorModel != null) {

                    AppConstants.saveDoctorModelObject(doctorModel);
                    AppConstants.saveAccountDetailsData(doctorModel);
                    AppConstants.setFbLinked(doctorModel.getFbLinked());
                    // Chat data is saved only when the returned profile is marked complete.
                    if(doctorModel.getProfileCompleted()) AppConstants.saveDoctorDataForChat(doctorModel);
                    Intent intent = new Intent(DoctorSignupFinalActivity.this, SplashActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("action","first_sing_up_event");
                    // finishAffinity closes this activity and those below it in the task, so
                    // SplashActivity, launched with the signup action extra, starts without this
                    // signup flow behind it.
                    finishAffinity();
                    startActivity(intent);
                    overridePendingTransition(0, 0);
                }

            } else if (object.getObject().getStatus().equalsIgnoreCase("error")) {
                showMessageDialog(getString(R.string.error), object.getObject().getMessage()
                        , R.drawable.ic_error, getString(R.string.ok));

            }
        }
    }

    @Subscribe
    public void noInternet(Event.NoConnectionEvent object) {
        // Dismissing the dialog lets the user submit again once connected.
        if(object.getCaller().equalsIgnoreCase("add_doctor_profile_signup_activity")) {
            progressDialog.dismiss();
        }
    }


    /**
     * A successful reply replaces the lists and saves the options for next time. An error
     * re-applies the saved copy, which onCreate may already have loaded.
     */
    @Subscribe
    public void getFormOptions(Event.ObjectEvent<FormOptionResponseModel> object) {
        if (object.getCaller().equals("doctor_form_options_signup_activity")) {
            if (object.getObject().getStatus().equals("success")) {
                FormOptionModel optionModel = object.getObject().getOptions();
                initFormOptions(optionModel);
                AppConstants.saveFormOptionModelObject(optionModel);

            } else if (object.getObject().getStatus().equals("error")) {
                loadFormOptionsFromSharedPref();
            }
        }
    }

    @Subscribe
    public void getCountries(Event.ObjectEvent<CountryAndSubDivisionResponseModel> object) {

        if (object.getCaller().equals("doctor_signup_get_countries")) {

            CountryAndSubDivisionResponseModel responseModel = object.getObject();
            if (responseModel.getStatus().equals("success")) {
                DoctorModel doctorModel = AppConstants.getDoctorModelObject();
                countryList =  responseModel.getCountries();
                // countryEnList is filled in the same order as countryList. If a saved doctor has
                // a phone country code, the first matching country is preselected and its regions
                // are requested, as a manual pick would do.
                for(CountryAndSubDivisionModel countryModel : countryList) {
                    countryEnList.add(countryModel.getCountry());
                    if(doctorModel != null && doctorModel.getPhoneCountry() != null && !doctorModel.getPhoneCountry().isEmpty()) {
                        if(countryModel.getCountryCode().equalsIgnoreCase(doctorModel.getPhoneCountry())) {
                            binding.doctorSignupCountryTv.setText(countryModel.getCountry());
                            countryId = countryModel.getId();
                            subDivisionId = -1;
                            binding.labRegion.setText(getString(R.string.choose_region));
                            apiMethods.getSubDivisionsByCountry("doctor_signup_get_sub_division_by_country" + countryId,countryId);
                        }
                    }
                }

            } else if (object.getObject().getStatus().equals("error")) {
                ToastHelper.show(DoctorSignupFinalActivity.this,responseModel.getMessage());
            }
        }
    }

    @Subscribe
    public void getSubdivisions(Event.ObjectEvent<CountryAndSubDivisionResponseModel> object) {
        // Only a reply tagged with the current countryId is accepted, so regions for an earlier
        // choice are dropped.
        if (object.getCaller().equals("doctor_signup_get_sub_division_by_country" + countryId)) {

            CountryAndSubDivisionResponseModel responseModel = object.getObject();
            if (responseModel.getStatus().equals("success")) {
                subDivisionList = responseModel.getSubDivisions();
                // Rebuilt in the same order as subDivisionList, so chooseState can map a picked
                // position to an id.
                stateEnList.clear();
                for(CountryAndSubDivisionModel subDivisionsModel : subDivisionList) {
                    stateEnList.add(subDivisionsModel.getSubDivisionName());
                }
            } else if (object.getObject().getStatus().equals("error")) {
                ToastHelper.show(DoctorSignupFinalActivity.this,responseModel.getMessage());
            }
        }
    }

    private void loadFormOptionsFromSharedPref() {
        FormOptionModel optionModel = AppUtil.getFormOptionModelObject(MainApplication.getContext());
        // A null result means nothing is saved. The lists then stay unset and the pickers show
        // their loading messages.
        if (optionModel != null) {
            initFormOptions(optionModel);
        }
    }

    private void initFormOptions(FormOptionModel optionModel) {
        specialityEnList = optionModel.getspecialities().getSpecialitiesEn();
        specialityMyList = optionModel.getspecialities().getSpecialitiesMm();
        degreeEnList = optionModel.getDegrees().getDegreesEn();
        degreeMyList = optionModel.getDegrees().getDegreesMm();
        stateMyList = optionModel.getStates().getStatesMm();
        // A new array clears every degree tick each time options are applied, including when the
        // server reply follows the saved copy.
        checkedFields = new boolean[degreeEnList.size()];
    }

    private void getFormOptions() {
        // The saved options are applied first, so the pickers work before the network replies
        // arrive. The server requests follow.
        loadFormOptionsFromSharedPref();
        apiMethods.getFormOption("doctor_form_options_signup_activity");
        apiMethods.getCountries("doctor_signup_get_countries");
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Plays a slide-out animation in place of the default transition when leaving.
        overridePendingTransition(R.anim.anim_nothing,R.anim.slide_out_right);
    }
}
