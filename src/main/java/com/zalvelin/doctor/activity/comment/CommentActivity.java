/*
 * Lets a doctor view and edit a patient's medical-history comment, including up to five genogram
 * photos, and save it back. onCreate reads the patient from the intent and requests the existing
 * comment; the reply arrives as an EventBus event that fills the form and the list of
 * already-saved photos. New photos come from the camera or the image picker. Camera shots and
 * single picks pass through the image editor before joining genogramImages, while multi-picks join
 * directly. Saving compresses the new photos on a background thread, builds a CreateCommentModel
 * from every form field and hands it to CommentApisMethods. The outcome comes back as
 * caller-tagged events that set the ALERT result and finish the screen.
 */
package com.zalvelin.doctor.activity.comment;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.weldania.ui.utils.ToastHelper;

import com.esafirm.imagepicker.features.ImagePicker;
import com.esafirm.imagepicker.model.Image;
import com.zalvelin.app_api_and_models.model.CommentModel;
import com.zalvelin.app_api_and_models.model.CommentResponseModel;
import com.zalvelin.app_api_and_models.model.CreateCommentModel;
import com.zalvelin.app_api_and_models.model.ImageFileModel;
import com.zalvelin.app_api_and_models.model.PatientModel;
import com.zalvelin.app_api_and_models.rest.ApiMethods;
import com.zalvelin.app_api_and_models.rest.CommentApisMethods;
import com.zalvelin.app_api_and_models.utils.Event;
import com.zalvelin.app_api_and_models.utils.ProgressDialog;
import com.zalvelin.doctor.R;
import com.zalvelin.doctor.activity.BaseActivity;
import com.zalvelin.doctor.activity.comment.adapter.RecyclerCommentImageAdapter;
import com.zalvelin.doctor.databinding.ActivityCommentBinding;
import com.zalvelin.doctor.utils.AppConstants;
import com.zalvelin.doctor.utils.MethodUtil;

import iamutkarshtiwari.github.io.ananas.editimage.EditImageActivity;
import iamutkarshtiwari.github.io.ananas.editimage.ImageEditorIntentBuilder;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class CommentActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {
    /**
     * The image currently moving through the camera or editor flow. openCamera sets it to an empty
     * file (id 1), and a single gallery pick sets it to a copy of the picked file (id 2).
     * openImageEditActivity edits it, and onActivityResult adds it to genogramImages when the
     * editor returns with request code 951.
     */
    private Image imageModel;
    private ApiMethods apiMethods;
    private PatientModel patientModel;
    private final EventBus eventBus = EventBus.getDefault();
    private ActivityCommentBinding binding;
    private CommentApisMethods commentApisMethods;
    private ProgressDialog progressDialog;
    private RecyclerCommentImageAdapter adapter;
    /**
     * Photos added during this session and not yet uploaded. The adapter receives this list
     * through replaceList after every change, and the camera, gallery and limit checks count it
     * together with oldGenogramImages.
     */
    private final List<Image> genogramImages = new ArrayList<>();
    /**
     * Replaced, not filled, by the result of compressImageList on the io thread. It is then read
     * on the main thread when the CreateCommentModel is built.
     */
    private List<Image> genogramCompress = new ArrayList<>();
    /**
     * Photos already stored with the patient's comment, replaced by the fetched list in the event
     * handler. They count toward the five-photo limit and are passed to createComment next to the
     * compressed new photos.
     */
    private List<ImageFileModel> oldGenogramImages = new ArrayList<>();
    private RecyclerView oldGenogramRecyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_comment);
        initToolbar();
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.submitting));
        // Can be null when the extra is missing. In that case no comment is fetched, and Save
        // neither shows the progress dialog nor submits anything.
        patientModel = (PatientModel) getIntent().getSerializableExtra("PATIENT_MODEL");
        apiMethods = new ApiMethods(this);
        commentApisMethods = new CommentApisMethods(this);
        // Runs after apiMethods is assigned on the line above, because getDoctorComment calls it.
        getDoctorComment();
        // recyclerview setup for selected genogram photos
        binding.genogramRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL,
                false));
        // The false flag marks the adapter for new photos; the saved-photo adapter is built with
        // true. Both adapters get checkListAndUpdateView so the placeholder text can return once
        // both lists are empty.
        adapter = new RecyclerCommentImageAdapter(this, false, this::checkListAndUpdateView);
        binding.genogramRv.setAdapter(adapter);
        // recyclerview setup for already saved genogram photos
        oldGenogramRecyclerView = binding.oldGenogramRv;
        oldGenogramRecyclerView.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.HORIZONTAL,
                false));
        // camera action
        binding.imgCamera.setOnClickListener(view -> {
            // The limit counts new and saved photos together. For example, 2 new plus 3 saved
            // gives 5, so the tap only shows the maximum-image toast.
            if ((genogramImages.size() + oldGenogramImages.size()) < 5) {
                checkCameraPermission();
            } else {
                ToastHelper.show(this, getString(R.string.maximum_image));
            }
        });
        //gallery action
        binding.imgGallery.setOnClickListener(view -> {
            if ((genogramImages.size() + oldGenogramImages.size()) < 5) {
                checkGalleryPermission();
            } else {
                ToastHelper.show(this, getString(R.string.maximum_image));
            }
        });
        eventBus.register(this);
    }

    /**
     * Binds the layout's toolbar through the BaseActivity helpers and sets its title and icon.
     */
    private void initToolbar() {
        Toolbar toolbar = findViewById(R.id.comment_activity_toolbar);
        setToolbar(toolbar);
        setToolbarTitle(getString(R.string.patient_information));
        showToolbarIcon();
    }

    @Override
    public void onDestroy() {
        // Events are received from onCreate until onDestroy, so a response posted while the
        // camera or editor is in front still reaches this screen.
        eventBus.unregister(this);
        super.onDestroy();
    }

    /**
     * Creates an empty image file and records it in imageModel, then asks the camera app to write
     * the full-size photo into it through a content URI. The result returns to onActivityResult
     * with request code 1111. If no camera app resolves the intent or the file cannot be created,
     * nothing happens.
     */
    public void openCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (intent.resolveActivity(getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile = null;
            try {
                photoFile = AppConstants.createEmptyImageFile(this);
            } catch (IOException ignored) {
                ignored.printStackTrace();
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                imageModel = new Image(1, photoFile.getName(), photoFile.getAbsolutePath());
                // The authority is the package name plus ".provider", so it must match the
                // FileProvider declared for this app.
                Uri photoURI = FileProvider.getUriForFile(this,
                        getApplicationContext().getPackageName() + ".provider",
                        photoFile);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                startActivityForResult(intent, 1111);
            }
        }
    }

    /**
     * Method to start the gallery activity
     */
    private void openGallery() {
        ImagePicker.ImagePickerWithActivity image = ImagePicker.create(this);
        // The selection limit is whatever room is left under five. For example, 1 new plus 2 saved
        // photos leaves room for 2. The picked images come back through onActivityResult, where
        // ImagePicker.shouldHandle recognises them.
        image.folderMode(true)
                .toolbarFolderTitle(getString(R.string.select_photo_album))
                .toolbarImageTitle(getString(R.string.tap_to_select)) // image selection title
                .toolbarArrowColor(Color.WHITE) // Toolbar 'up' arrow color
                .includeVideo(false) // hide videos in image picker
                .multi() // multi image mode
                .showCamera(false) // show camera or not
                .enableLog(false)
                .theme(R.style.ImagePickerTheme)
                .limit(5 - (genogramImages.size() + oldGenogramImages.size())); // max images can be selected
        image.start(); // start image picker activity with request code
    }

    // Asking permission to open camera.
    @AfterPermissionGranted(888)
    private void checkCameraPermission() {
        // With @AfterPermissionGranted(888), EasyPermissions calls this method again once the user
        // grants the permission, so the camera opens without a second tap.
        if (EasyPermissions.hasPermissions(this, AppConstants.permissionCamera)) {
            openCamera();
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this,
                    getString(R.string.give_camera_permission),
                    888,
                    AppConstants.permissionCamera
            );
        }
    }

    // Asking permission to open gallery.
    @AfterPermissionGranted(123)
    private void checkGalleryPermission() {
        // Same pattern as the camera check, using request code 123. After a grant, the gallery
        // opens automatically.
        if (EasyPermissions.hasPermissions(this, AppConstants.permissionGallery)) {
            openGallery();
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this,
                    getString(R.string.give_gallery_permission),
                    123,
                    AppConstants.permissionGallery
            );
        }
    }

    // Forward results to EasyPermissions
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passing the result on lets EasyPermissions run the annotated method after a grant, or
        // call onPermissionsDenied after a refusal.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> list) {
        // no-op
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> list) {
        // The codes here match those passed to requestPermissions, so each denial shows the
        // message for the feature that was refused.
        if (requestCode == 888) {
            Toast.makeText(this, getString(R.string.give_camera_permission), Toast.LENGTH_SHORT).show();
        } else if (requestCode == 123) {
            Toast.makeText(this, getString(R.string.give_gallery_permission), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Method to add selected files from gallery to global list
     *
     * @param totalList list of already selected images
     * @param imageList list of newly selected images
     * @return the combined list, or null if no new images were given
     */
    public List<Image> addList(List<Image> totalList, List<Image> imageList) {
        // Merges only when the total stays at five or fewer. With 2 already held and 3 new, the
        // merge gives 5; with 3 held and 3 new, the toast shows and the list is unchanged. An
        // empty new list returns null without the toast. The caller ignores the return value and
        // relies on totalList being changed in place.
        if (totalList.size() < 5 && (totalList.size() + imageList.size()) <= 5) {
            if (imageList.size() != 0) {
                totalList.addAll(imageList);
            } else {
                return null;
            }

        } else {
            ToastHelper.show(this, getString(R.string.maximum_image));
        }
        return totalList;
    }

    public void addImage(List<Image> totalList, Image imageList) {
        // An image without a path is not added, so the adapter never receives an entry it cannot
        // load.
        if (imageList.getPath() != null) {
            totalList.add(imageList);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Single picks are copied into a new app file before editing. The editor writes its output
        // over its input path, so it changes the copy and leaves the picked file as it was.
        if (ImagePicker.shouldHandle(requestCode, resultCode, data)) {
            List<Image> selectedImages = ImagePicker.getImages(data);
            if (selectedImages != null) {
                if (selectedImages.size() == 1) {
                    try {
                        File newFile = AppConstants.createEmptyImageFile(this);
                        AppConstants.copy(new File(selectedImages.get(0).getPath()), newFile);
                        imageModel = new Image(2,
                                newFile.getName()
                                , newFile.getAbsolutePath()
                        );
                        openImageEditActivity();
                    } catch (IOException ignored) {
                        ignored.printStackTrace();
                    }
                } else if (selectedImages.size() > 1) {
                    binding.genogramPhotoTextTv.setVisibility(View.GONE);
                    binding.genogramRv.setVisibility(View.VISIBLE);
                    addList(genogramImages, selectedImages);
                    adapter.replaceList(genogramImages);
                }
            }
        }
        // imageModel already points to the file the camera wrote into through EXTRA_OUTPUT, so the
        // editor opens on that file.
        if (requestCode == 1111) {
            if (RESULT_OK == resultCode) {
                openImageEditActivity();
            }
        }
        // The editor has saved its output to imageModel's path, so that image is appended and the
        // adapter receives the whole list again.
        if (requestCode == 951) {
            if (RESULT_OK == resultCode) {
                binding.genogramPhotoTextTv.setVisibility(View.GONE);
                binding.genogramRv.setVisibility(View.VISIBLE);
                addImage(genogramImages, imageModel);
                adapter.replaceList(genogramImages);
            }
        }
    }

    private void openImageEditActivity() {
        try {
            if (imageModel != null) {
                // The input and output paths are the same, so the edited result replaces the file
                // at imageModel's path. Any exception is printed and the editor does not open.
                EditImageActivity.start(this, new ImageEditorIntentBuilder(this,
                                imageModel.getPath(),
                                imageModel.getPath()
                        )
                                .withPaintFeature()
                                .withRotateFeature()
                                .withCropFeature()
                                .withBrightnessFeature()
                                .withSaturationFeature()
                                .withBeautyFeature()
                                .forcePortrait(true)
                                .build(),
                        951);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_check, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int id = menuItem.getItemId();
        if (id == R.id.action_save) {
            // The dialog shows only when a patient exists, which is also the only case in which
            // addDoctorComment goes on to compress and submit.
            if (patientModel != null) progressDialog.show();
            addDoctorComment();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    private void checkListAndUpdateView() {
        // Reverts to the empty state only when both new and saved photos are gone. If either list
        // still has photos, the views are left as they are.
        if (genogramImages.size() == 0 && oldGenogramImages.size() == 0) {
            oldGenogramRecyclerView.setVisibility(View.GONE);
            binding.genogramRv.setVisibility(View.GONE);
            binding.genogramPhotoTextTv.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe
    public void getDoctorComment(Event.ObjectEvent<CommentResponseModel> objectEvent) {
        // One subscriber handles every CommentResponseModel event and tells them apart by caller
        // tag. This tag carries the comment fetched for this screen, and each field of the form is
        // filled from it. "success" is matched ignoring case, while "error" must match exactly.
        if (objectEvent.getCaller().equals("doctor_get_comment_comment_activity")) {
            CommentResponseModel commentResponseModel = objectEvent.getObject();
            if (commentResponseModel.getStatus().equalsIgnoreCase("success")) {
                CommentModel commentModel = commentResponseModel.getDetails();
                if (commentModel != null) {
                    binding.regNumEt.setText(commentModel.getRegistrationNumber());
                    binding.addressEt.setText(commentModel.getPatientAddress());
                    binding.alcoholChip.setChecked(commentModel.getAlcohol());
                    binding.smokingChip.setChecked(commentModel.getSmoking());
                    binding.betelChip.setChecked(commentModel.getBetel());
                    binding.antibioticsChip.setChecked(commentModel.getAntibioticAllergy());
                    binding.sulphurChip.setChecked(commentModel.getSulphurAllergy());
                    binding.painkillersChip.setChecked(commentModel.getPainkillerAllergy());
                    binding.aspirinChip.setChecked(commentModel.getAspirinAllergy());
                    binding.vitaminChip.setChecked(commentModel.getVitamins());
                    binding.foodAllergyChip.setChecked(commentModel.getFoodAllergy());
                    binding.cleaningChip.setChecked(commentModel.getCleaningAgentAllergy());
                    binding.diabetesChip.setChecked(commentModel.getDiabetes());
                    binding.hypertensionChip.setChecked(commentModel.getHypertension());
                    binding.heartDiseaseChip.setChecked(commentModel.getHeartDisease());
                    binding.pudChip.setChecked(commentModel.getPud());
                    binding.strokeChip.setChecked(commentModel.getStroke());
                    binding.tuberculosisChip.setChecked(commentModel.getTuberculosis());
                    binding.liverDiseaseChip.setChecked(commentModel.getLiverDisease());
                    binding.renalDiseaseChip.setChecked(commentModel.getRenalDisease());
                    binding.asthmaChip.setChecked(commentModel.getAsthma());
                    binding.cancerChip.setChecked(commentModel.getCancer());
                    binding.hepatitisBChip.setChecked(commentModel.getHepatitisB());
                    binding.hepatitisCChip.setChecked(commentModel.getHepatitisC());
                    binding.hivChip.setChecked(commentModel.getHiv());
                    binding.allergyDetailsEt.setText(commentModel.getAllergyDetails());
                    binding.drugHistoryEt.setText(commentModel.getDrugHistory());
                    binding.vaccinationEt.setText(commentModel.getVaccinationHistory());
                    binding.hospitalizationEt.setText(commentModel.getHospitalizationHistory());
                    binding.ogGEt.setText(commentModel.getOgHistory());
                    // The pregnancy and birth counts may be null. In that case the counters keep
                    // their layout defaults.
                    if (commentModel.getNumberPregnancy() != null) {
                        binding.pregnancyCounter.setNumber(commentModel.getNumberPregnancy().toString());
                    }
                    if (commentModel.getNumberBirth() != null) {
                        binding.birthCounter.setNumber(commentModel.getNumberBirth().toString());
                    }
                    binding.commentEt.setText(commentModel.getComment());
                    binding.genogramEt.setText(commentModel.getGenogramNote());

                    // setting up old genogram images
                    if (commentModel.getGenogramPhoto() != null && commentModel.getGenogramPhoto().size() > 0) {
                        binding.genogramPhotoTextTv.setVisibility(View.GONE);
                        oldGenogramRecyclerView.setVisibility(View.VISIBLE);
                        oldGenogramImages = commentModel.getGenogramPhoto();
                        RecyclerCommentImageAdapter adapter = new RecyclerCommentImageAdapter(this,
                                oldGenogramImages,
                                true,
                                this::checkListAndUpdateView);
                        oldGenogramRecyclerView.setAdapter(adapter);
                    } else {
                        binding.genogramPhotoTextTv.setVisibility(View.VISIBLE);
                        oldGenogramRecyclerView.setVisibility(View.GONE);
                    }
                }
            } else if (commentResponseModel.getStatus().equals("error")) {
                Toast.makeText(this, commentResponseModel.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }

        // The reply to a submit made with this screen's tag. The dialog is dismissed first. On
        // success, the patient-alert flag is returned as ALERT with RESULT_OK and the screen
        // closes.
        if (objectEvent.getCaller().equals("doctor_add_comment_comment_activity")) {
            progressDialog.dismiss();
            CommentResponseModel commentResponseModel = objectEvent.getObject();
            if (commentResponseModel.getStatus().equalsIgnoreCase("success")) {
                Toast.makeText(this, getString(R.string.comment_added_successfully), Toast.LENGTH_SHORT).show();
                Intent data = new Intent();
                data.putExtra("ALERT", commentResponseModel.isPatientAlert());
                setResult(RESULT_OK, data);
                finish();
            } else if (commentResponseModel.getStatus().equals("error")) {
                ToastHelper.show(this, commentResponseModel.getMessage());
            }
        }

        // A success tag posted under CommentApisMethods' own name gets the same result-and-finish
        // handling. Unlike the tag above, it does not dismiss the progress dialog.
        if (objectEvent.getCaller().equals("comment_api_methods_success")) {
            CommentResponseModel commentResponseModel = objectEvent.getObject();
            if (commentResponseModel.getStatus().equalsIgnoreCase("success")) {
                ToastHelper.show(this, getString(R.string.comment_added_successfully));
                Intent data = new Intent();
                data.putExtra("ALERT", commentResponseModel.isPatientAlert());
                setResult(RESULT_OK, data);
                finish();
            } else if (commentResponseModel.getStatus().equals("error")) {
                ToastHelper.show(this, commentResponseModel.getMessage());
            }
        }
    }

    @Subscribe
    public void friendStatusChangedEvent(Event.StringEvent stringEvent) {
        // Reloads the comment when this string event arrives, so the form shows fresh server data.
        if (stringEvent.getCaller().equalsIgnoreCase("friend_status_changed_profile_activity")) {
            getDoctorComment();
        }
    }

    @Subscribe
    public void apiErrorResponse(Event.NoConnectionEvent objectEvent) {
        // With no connection on submit, only the dialog is dismissed. The form and its photos
        // stay, so the user can save again.
        if (objectEvent.getCaller().equalsIgnoreCase("doctor_add_comment_comment_activity")) {
            progressDialog.dismiss();
        }
    }

    /**
     * Method call to get doctor's comment of patient
     */
    private void getDoctorComment() {
        // The caller tag routes the response back to the matching branch in the event handler
        // above.
        if (patientModel != null) {
            apiMethods.getComment("doctor_get_comment_comment_activity",
                    AppConstants.getAuthToken(),
                    patientModel.getId()
            );
        }
    }

    /**
     * Adds doctor comment
     */
    private void addDoctorComment() {
        if (patientModel != null) {
            compressImage();
        }
    }

    // method call to compress the selected genogram photos and add comment
    private void compressImage() {
        // The progress dialog switches to the "creating comment" message for the whole
        // compress-and-build step. compressImageList runs on the io thread, and the form is read
        // back on the main thread.
        progressDialog.setMessage(getString(R.string.creating_comment));
        progressDialog.show();
        addSub(Single.fromCallable(() -> {
            genogramCompress.clear();
            genogramCompress = MethodUtil.compressImageList(this, genogramImages);
            return true;
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    progressDialog.dismiss();
                    // Arguments are positional, so their order must follow the CreateCommentModel
                    // constructor's parameter order exactly. The chip order here does not follow
                    // the order in which the fields are filled.
                    CreateCommentModel createCommentModel = new CreateCommentModel(
                            patientModel.getId()
                            , binding.regNumEt.getText().toString()
                            , binding.addressEt.getText().toString()
                            , binding.allergyDetailsEt.getText().toString()
                            , binding.drugHistoryEt.getText().toString()
                            , binding.vaccinationEt.getText().toString()
                            , binding.hospitalizationEt.getText().toString()
                            , binding.ogGEt.getText().toString()
                            , binding.pregnancyCounter.getNumber()
                            , binding.birthCounter.getNumber()
                            , binding.commentEt.getText().toString()
                            , binding.genogramEt.getText().toString()
                            , genogramCompress
                            , binding.alcoholChip.isChecked()
                            , binding.smokingChip.isChecked()
                            , binding.betelChip.isChecked()
                            , binding.antibioticsChip.isChecked()
                            , binding.sulphurChip.isChecked()
                            , binding.painkillersChip.isChecked()
                            , binding.foodAllergyChip.isChecked()
                            , binding.aspirinChip.isChecked()
                            , binding.vitaminChip.isChecked()
                            , binding.cleaningChip.isChecked()
                            , binding.diabetesChip.isChecked()
                            , binding.hypertensionChip.isChecked()
                            , binding.heartDiseaseChip.isChecked()
                            , binding.pudChip.isChecked()
                            , binding.strokeChip.isChecked()
                            , binding.tuberculosisChip.isChecked()
                            , binding.liverDiseaseChip.isChecked()
                            , binding.renalDiseaseChip.isChecked()
                            , binding.asthmaChip.isChecked()
                            , binding.cancerChip.isChecked()
                            , binding.hepatitisBChip.isChecked()
                            , binding.hepatitisCChip.isChecked()
                            , binding.hivChip.isChecked()

                    );
                    // The dialog is already dismissed at this point. Completion or cancellation
                    // arrives later as the caller-tagged events handled in this class.
                    commentApisMethods.createComment(createCommentModel, oldGenogramImages);
                }, throwable -> {
                    // A compression failure dismisses the dialog and prints the error. No comment
                    // is sent, and the screen stays open.
                    progressDialog.dismiss();
                    throwable.printStackTrace();
                }));
    }

    @Subscribe
    public void cancelUpload(Event.StringEvent stringEvent) {
        // A cancel event posted by CommentApisMethods closes the screen without setting a result.
        if (stringEvent.getCaller().equals("comment_api_methods_cancel")) {
            finish();
        }
    }
}
