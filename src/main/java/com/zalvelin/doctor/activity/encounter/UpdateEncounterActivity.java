/*
 * Builds a medical record screen from eleven Section objects, each tying one text box, its new and
 * existing photos and voice notes, and for some its coded entries, to the views and click handlers
 * given in initSections. onCreate reads the extras, builds the sections and the two prescription
 * lists, fills them from the edited record or from defaults, then asks preCheckEncounter for the
 * clinics the record may use. The menu maps new, draft or published state to an EncounterType, and
 * save builds one EncounterModel from either the hospital sections or the SOAP sections for
 * EncounterApisMethods, whose success comes back as a StringEvent. currentSection ties each
 * camera, gallery or recorder result to the section that opened it, and imageModel carries a photo
 * from capture or pick through the image editor into that section.
 */
package com.zalvelin.doctor.activity.encounter;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.weldania.ui.utils.ToastHelper;

import com.esafirm.imagepicker.features.ImagePicker;
import com.esafirm.imagepicker.model.Image;
import com.zalvelin.app_api_and_models.model.ClinicListModel;
import com.zalvelin.app_api_and_models.model.ClinicModel;
import com.zalvelin.app_api_and_models.model.DiagnosisModel;
import com.zalvelin.app_api_and_models.model.DoctorModel;
import com.zalvelin.app_api_and_models.model.DrugDetailsModel;
import com.zalvelin.app_api_and_models.model.EncounterModel;
import com.zalvelin.app_api_and_models.model.ImageFileModel;
import com.zalvelin.app_api_and_models.model.TimelineElementsModel;
import com.zalvelin.app_api_and_models.rest.ApiMethods;
import com.zalvelin.app_api_and_models.rest.EncounterApisMethods;
import com.zalvelin.app_api_and_models.utils.AppUtil;
import com.zalvelin.app_api_and_models.utils.Event;
import com.zalvelin.doctor.R;
import com.zalvelin.doctor.activity.BaseActivity;
import com.zalvelin.doctor.activity.encounter.adapter.RecyclerAudioAdapter;
import com.zalvelin.doctor.activity.encounter.adapter.RecyclerDiseaseAdapter;
import com.zalvelin.doctor.activity.encounter.adapter.RecyclerDrugAdapter;
import com.zalvelin.doctor.activity.encounter.adapter.RecyclerImageAdapter;
import com.zalvelin.doctor.activity.encounter.adapter.RecyclerOldImageAdapter;
import com.zalvelin.doctor.activity.prescription.PrescriptionActivity;
import com.zalvelin.doctor.databinding.ActivityUpdateEncounterBinding;
import com.zalvelin.doctor.fragment.records.medical_records_expand_view.RecyclerAudioStreamingAdapter;
import com.zalvelin.doctor.utils.AppConstants;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Writes a new medical record or edits one. Extras: "PATIENT_ID" (int), "ELEMENT_MODEL" (the
 * TimelineElementsModel to edit; absent for a new record) and "FROM_MEDICAL_FRAGMENT" (true for
 * the edit of a published record).
 * <p>
 * Each section has its text, photos (camera or gallery, through the image editor) and voice
 * notes; some have coded entries (AddDiagnosisActivity) or prescriptions (PrescriptionActivity).
 * Files the record already has are listed apart and can be removed. The record is saved as a
 * draft or published through EncounterApisMethods, which uploads the new files first. On success
 * the screen returns RESULT_OK with "ENCOUNTER_TYPE", the name of the EncounterType used
 * (CreateAndPublish, Draft, Publish, DraftUpdate or PublishUpdate).
 */
public class UpdateEncounterActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    /**
     * Each code routes one branch of onActivityResult or one permission flow; the PERMISSION_
     * codes also key the AfterPermissionGranted methods, which EasyPermissions calls again after a
     * grant. A photo is added only when a result arrives with REQUEST_IMAGE_EDIT.
     */
    private static final int REQUEST_DIAGNOSIS = 301, REQUEST_PRESCRIPTION = 302, REQUEST_CAMERA = 1111,
            REQUEST_IMAGE_EDIT = 654, PERMISSION_CAMERA = 888, PERMISSION_GALLERY = 123, PERMISSION_AUDIO = 456;
    /**
     * Photos per section, as in the patient information screen.
     */
    private static final int MAX_IMAGES = 5;

    private ActivityUpdateEncounterBinding binding;
    private final EventBus eventBus = EventBus.getDefault();
    private ApiMethods apiMethods;
    private EncounterApisMethods encounterApisMethods;

    /**
     * The record being edited, or null for a new one.
     */
    private TimelineElementsModel elementModel;
    /**
     * From "PATIENT_ID", else the edited record's patient, else 0; it is sent with the clinic
     * check and with the record.
     */
    private int patientId;
    /**
     * A status of "draft", in any case, makes a draft; an edited record with any other status
     * counts as published. Both stay false for a new record, and together they pick the menu items
     * and the EncounterType.
     */
    private boolean isDraft, isPublished;
    /**
     * 0 means no clinic chosen; save refuses a new record in that state.
     */
    private int clinicId = 0;
    /**
     * For an edit, the record's location, matched by name against the clinic list when it arrives.
     */
    private String clinicName;
    /**
     * Replaced wholesale by a successful clinic check; until then chooseClinic reports that no
     * clinics exist.
     */
    private List<ClinicModel> clinicList = new ArrayList<>();
    /**
     * "hospital" or "soap"; it picks the visible layout, the sections and prescription list sent,
     * and the EncounterApisMethods call.
     */
    private String modelType = "hospital";
    /**
     * One of "public", "private" or "myself" as chosen in the privacy dialog; showPrivacy shows
     * any other value as shared.
     */
    private String modeStatus = "public";
    /**
     * The English type that is sent; only the label on screen is localized.
     */
    private String encounterType;
    /**
     * Starts at the current time and is changed by the pickers; save reads the date back from the
     * label text that showDate writes.
     */
    private final Calendar encounterDate = Calendar.getInstance();

    /**
     * Each Section adds itself here in its constructor, in construction order; onActivityResult
     * walks it to route coded entries by type.
     */
    private final List<Section> sections = new ArrayList<>();
    /**
     * general serves both models; history to instruction are sent only for hospital records,
     * subjective to plan only for SOAP records.
     */
    private Section general, history, examination, diagnosis, treatment, investigation, instruction,
            subjective, objective, assessment, plan;
    /**
     * Treatment prescriptions go with hospital records, plan prescriptions with SOAP records; an
     * edited record's prescriptions are loaded into the list of its model.
     */
    private final ArrayList<DrugDetailsModel> hospitalPrescription = new ArrayList<>();
    private final ArrayList<DrugDetailsModel> soapPrescription = new ArrayList<>();
    /**
     * Both are notified after every prescription change, since a result may land in either list.
     */
    private RecyclerDrugAdapter treatmentDrugAdapter, planDrugAdapter;

    /**
     * The section the camera, gallery or recorder was opened for.
     */
    private Section currentSection;
    /**
     * The photo waiting for the editor, set by openCamera or by a single gallery pick; addImage
     * receives it when the editor returns.
     */
    private Image imageModel;
    /**
     * Not null only while a recording runs; releaseRecorder sets it back to null.
     */
    private MediaRecorder mediaRecorder;
    /**
     * The file of the latest recording: added to currentSection on save, deleted on cancel.
     */
    private File audioFile;

    /**
     * One record section: its text, new and existing photos and voice notes, and coded entries.
     */
    private class Section {
        final EditText textEt;
        /**
         * Local photos picked or taken on this screen; these and newAudio are the files handed to
         * EncounterApisMethods for upload.
         */
        final ArrayList<Image> newImages = new ArrayList<>();
        final ArrayList<File> newAudio = new ArrayList<>();
        /**
         * Files the record already has; what is left after removals is sent back only with an
         * update.
         */
        final ArrayList<ImageFileModel> oldImages = new ArrayList<>();
        final ArrayList<ImageFileModel> oldAudio = new ArrayList<>();
        final RecyclerImageAdapter newImageAdapter;
        final RecyclerAudioAdapter newAudioAdapter;
        final RecyclerOldImageAdapter oldImageAdapter;
        final RecyclerAudioStreamingAdapter oldAudioAdapter;
        /**
         * Coded entries; only sections with a diseaseType can gain any, through the
         * AddDiagnosisActivity result.
         */
        final ArrayList<DiagnosisModel> diseases = new ArrayList<>();
        /**
         * Null for sections without coded entries; diseaseAdapter then stays null, so callers
         * check it first.
         */
        final AddDiagnosisActivity.DiseaseType diseaseType;
        RecyclerDiseaseAdapter diseaseAdapter;

        Section(String tag, EditText textEt, RecyclerView oldImagesRv, RecyclerView newImagesRv,
                RecyclerView oldAudioRv, RecyclerView newAudioRv, View cameraIv, View galleryIv, View audioIv,
                AddDiagnosisActivity.DiseaseType diseaseType, RecyclerView diseaseRv, View addDiseaseTv) {
            this.textEt = textEt;
            this.diseaseType = diseaseType;
            newImageAdapter = new RecyclerImageAdapter(UpdateEncounterActivity.this, newImages);
            newAudioAdapter = new RecyclerAudioAdapter(UpdateEncounterActivity.this, newAudio);
            // The tag goes only to the adapters for files the record already has.
            oldImageAdapter = new RecyclerOldImageAdapter(UpdateEncounterActivity.this, oldImages, tag);
            oldAudioAdapter = new RecyclerAudioStreamingAdapter(UpdateEncounterActivity.this, oldAudio, tag);
            // Removing an existing file only drops it from the list sent with the record.
            oldImageAdapter.setDataPasser((model, position, t) -> {
                oldImages.remove(model);
                oldImageAdapter.notifyDataSetChanged();
            });
            oldAudioAdapter.setDataPasser((model, position, t) -> {
                oldAudio.remove(model);
                oldAudioAdapter.notifyDataSetChanged();
                ToastHelper.show(UpdateEncounterActivity.this, getString(R.string.audio_delete));
            });
            setHorizontal(oldImagesRv, oldImageAdapter);
            setHorizontal(newImagesRv, newImageAdapter);
            setVertical(oldAudioRv, oldAudioAdapter);
            setVertical(newAudioRv, newAudioAdapter);
            cameraIv.setOnClickListener(v -> {
                currentSection = this;
                // Existing and new photos share the limit: with 3 existing and 2 new the count is
                // 5, so a toast is shown and the camera does not open.
                if (imageCount() < MAX_IMAGES) checkCameraPermission();
                else ToastHelper.show(UpdateEncounterActivity.this, getString(R.string.maximum_image));
            });
            galleryIv.setOnClickListener(v -> {
                currentSection = this;
                if (imageCount() < MAX_IMAGES) checkGalleryPermission();
                else ToastHelper.show(UpdateEncounterActivity.this, getString(R.string.maximum_image));
            });
            // Voice notes have no count limit; only the microphone permission is checked.
            audioIv.setOnClickListener(v -> {
                currentSection = this;
                checkAudioPermission();
            });
            if (diseaseType != null) {
                // A row tap sends the type, the entry and its position, so the result replaces
                // that entry; the add button sends only the type, so the result has no position
                // and is appended.
                diseaseAdapter = new RecyclerDiseaseAdapter(diseaseType, (type, model, position) -> {
                    Intent intent = new Intent(UpdateEncounterActivity.this, AddDiagnosisActivity.class);
                    intent.putExtra(AddDiagnosisActivity.DISEASE_TYPE, type);
                    intent.putExtra(AddDiagnosisActivity.DISEASE_MODEL, model);
                    intent.putExtra(AddDiagnosisActivity.ADAPTER_POSITION, position);
                    startActivityForResult(intent, REQUEST_DIAGNOSIS);
                });
                // Inside the scrolling page, these lists are laid out in full rather than
                // scrolling on their own.
                setVertical(diseaseRv, diseaseAdapter);
                diseaseAdapter.replaceList(diseases);
                addDiseaseTv.setOnClickListener(v -> startActivityForResult(
                        new Intent(UpdateEncounterActivity.this, AddDiagnosisActivity.class)
                                .putExtra(AddDiagnosisActivity.DISEASE_TYPE, diseaseType), REQUEST_DIAGNOSIS));
            }
            // Registration comes last, after every view of the section is wired.
            sections.add(this);
        }

        /**
         * Counted against MAX_IMAGES before the camera or gallery opens and while several picks
         * are added.
         */
        int imageCount() {
            return newImages.size() + oldImages.size();
        }

        String getText() {
            // Trimmed, so a box holding only spaces reads as empty for the note panels and is sent
            // empty.
            return textEt.getText().toString().trim();
        }

        /**
         * Fills the section from the record being edited.
         */
        void setData(List<ImageFileModel> images, List<ImageFileModel> audio, List<DiagnosisModel> coding) {
            // A null list from the record is skipped, leaving the section empty.
            if (images != null) oldImages.addAll(images);
            if (audio != null) oldAudio.addAll(audio);
            if (coding != null) diseases.addAll(coding);
            oldImageAdapter.notifyDataSetChanged();
            oldAudioAdapter.notifyDataSetChanged();
            if (diseaseAdapter != null) diseaseAdapter.notifyDataSetChanged();
        }
    }

    private void setHorizontal(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter) {
        // Photos run in a horizontal strip; setVertical serves the audio, coded-entry and
        // prescription lists.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
    }

    private void setVertical(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
    }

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
        binding = DataBindingUtil.setContentView(this, R.layout.activity_update_encounter);
        // Runs the first binding pass now, so it cannot later clear what the screen sets.
        binding.executePendingBindings();
        apiMethods = new ApiMethods(this);
        encounterApisMethods = new EncounterApisMethods(this);

        elementModel = (TimelineElementsModel) getIntent().getSerializableExtra("ELEMENT_MODEL");
        // The record's patient id is read only when the extra is missing.
        patientId = getIntent().getIntExtra("PATIENT_ID", elementModel != null ? elementModel.getPatientId() : 0);
        isDraft = elementModel != null && "draft".equalsIgnoreCase(elementModel.getStatus());
        isPublished = elementModel != null && !isDraft;

        setToolbar(binding.toolbar);
        setToolbarTitle(getString(elementModel == null ? R.string.record_new_title : R.string.record_edit_title));
        showToolbarIcon();

        // Sections and prescription lists must exist before setEditData fills them, and before the
        // show methods below read the values it loads.
        initSections();
        initPrescriptions();
        if (elementModel != null) {
            setEditData();
        } else {
            DoctorModel doctorModel = AppConstants.getDoctorModelObject();
            if (doctorModel != null && doctorModel.getDefaultMedicalRecords() != null
                    && !doctorModel.getDefaultMedicalRecords().equalsIgnoreCase("hospital")) {
                modelType = "soap";
            }
            // A new record starts with the first type of the array, whose order matches the list
            // in the type dialog.
            encounterType = getResources().getStringArray(R.array.record_encounter_types)[0];
        }
        showModelType();
        showPrivacy();
        showDate();
        // Under the Myanmar locale the stored English type is translated for display.
        binding.updateEncounterTypeTv.setText(AppConstants.isAppLocaleMy() ? AppConstants.getEncounterTypeInMy(this, encounterType) : encounterType);
        onClickListeners();

        // The clinics the record may be written in, for this patient.
        apiMethods.preCheckEncounter("pre_check_update_encounter_activity", AppConstants.getAuthToken(), patientId);
    }

    private void initSections() {
        // The last three arguments are null for sections without coded entries, so those sections
        // get no diseaseAdapter.
        general = new Section("general", binding.txtGeneral, binding.recyclerOldGeneralImages, binding.recyclerGeneralImages,
                binding.recyclerGeneralAudio, binding.recyclerNewGeneralAudio, binding.imgCamera, binding.imgGallery,
                binding.imgGeneralAudio, null, null, null);
        // Sections with coded entries also take their list and their add button.
        history = new Section("medical_history", binding.txtPastMedical, binding.recyclerOldPastMedicalImage, binding.recyclerPastMedicalImage,
                binding.recyclerMedicalAudio, binding.recyclerNewMedicalAudio, binding.imgPastmedicalCamera, binding.imgPastmedicalGallery,
                binding.imgMedicalAudio, AddDiagnosisActivity.DiseaseType.History, binding.updateEncounterHistoryDiseaseRv,
                binding.updateEncounterHistoryAddSymptomsTv);
        examination = new Section("physical_examination", binding.txtExamination, binding.recyclerOldExamination, binding.recyclerExamination,
                binding.recyclerExaminationAudio, binding.recyclerNewExaminationAudio, binding.imgExaminationCamera, binding.imgExaminationGallery,
                binding.imgExaminationAudio, null, null, null);
        diagnosis = new Section("diagnosis", binding.txtDiagnosis, binding.recyclerOldDiagnosisImages, binding.recyclerDiagnosisImages,
                binding.recyclerDiagnosisAudio, binding.recyclerNewDiagnosisAudio, binding.imgDiagnosisCamera, binding.imgDiagnosisGallery,
                binding.imgDiagnosisAudio, AddDiagnosisActivity.DiseaseType.Diagnosis, binding.updateEncounterDiagnosisDiseaseRv,
                binding.updateEncounterDiagnosisAddSymptomsTv);
        treatment = new Section("treatment", binding.txtTreatment, binding.recyclerOldTreatmentImages, binding.recyclerTreatmentImages,
                binding.recyclerTreatmentAudio, binding.recyclerNewTreatmentAudio, binding.imgTreatmentCamera, binding.imgTreatmentGallery,
                binding.imgTreatmentAudio, null, null, null);
        investigation = new Section("investigation_results", binding.txtInvestigation, binding.recyclerOldInvestigationImages,
                binding.recyclerInvestigationImages, binding.recyclerInvestigationAudio, binding.recyclerNewInvestigationAudio,
                binding.imgInvestigationCamera, binding.imgInvestigationGallery, binding.imgInvestigationAudio, null, null, null);
        instruction = new Section("instruction", binding.txtInstruction, binding.recyclerOldInstructionImages, binding.recyclerInstructionImages,
                binding.recyclerInstructionAudio, binding.recyclerNewInstructionAudio, binding.imgInstructionCamera, binding.imgInstructionGallery,
                binding.imgInstructionAudio, AddDiagnosisActivity.DiseaseType.Instruction, binding.updateEncounterInstructionDiseaseRv,
                binding.updateEncounterInstructionAddSymptomsTv);
        subjective = new Section("subjective", binding.subjectiveEt, binding.recyclerOldSubjectiveImages, binding.recyclerNewSubjectiveImages,
                binding.recyclerOldSubjectiveAudio, binding.recyclerNewSubjectiveAudio, binding.imgSubjectiveCamera, binding.imgSubjectiveGallery,
                binding.imgSubjectiveAudio, AddDiagnosisActivity.DiseaseType.Subjective, binding.updateEncounterSubjectiveDiseaseRv,
                binding.updateEncounterSubjectiveAddSymptomsTv);
        objective = new Section("objective", binding.objectiveEt, binding.recyclerOldObjectiveImages, binding.recyclerNewObjectiveImages,
                binding.recyclerOldObjectiveAudio, binding.recyclerNewObjectiveAudio, binding.imgObjectiveCamera, binding.imgObjectiveGallery,
                binding.imgObjectiveAudio, null, null, null);
        assessment = new Section("assessment", binding.assessmentEt, binding.recyclerOldAssessmentImages, binding.recyclerNewAssessmentImages,
                binding.recyclerOldAssessmentAudio, binding.recyclerNewAssessmentAudio, binding.imgAssessmentCamera, binding.imgAssessmentGallery,
                binding.imgAssessmentAudio, AddDiagnosisActivity.DiseaseType.Assessment, binding.updateEncounterAssessmentDiseaseRv,
                binding.updateEncounterAssessmentAddSymptomsTv);
        plan = new Section("plan", binding.planEt, binding.recyclerOldPlanImages, binding.recyclerNewPlanImages,
                binding.recyclerOldPlanAudio, binding.recyclerNewPlanAudio, binding.imgPlanCamera, binding.imgPlanGallery,
                binding.imgPlanAudio, AddDiagnosisActivity.DiseaseType.Plan, binding.updateEncounterPlanDiseaseRv,
                binding.updateEncounterPlanAddSymptomsTv);

        // A note panel opens from its note icon and closes (emptied) from its cross; it starts
        // open when the section already has text.
        setNoteToggle(binding.imgMedicalNote, binding.updateEncounterMedicalNoteConstraintLayout, binding.updateEncounterMedicalCloseIv, history);
        // General, examination and investigation have no toggle here; their text boxes have no
        // panel to open or close.
        setNoteToggle(binding.imgDiagnosisNote, binding.updateEncounterDiagnosisNoteConstraintLayout, binding.updateEncounterDiagnosisCloseIv, diagnosis);
        setNoteToggle(binding.imgTreatmentNote, binding.updateEncounterTreatmentNoteConstraintLayout, binding.updateEncounterTreatmentCloseIv, treatment);
        setNoteToggle(binding.imgInstructionNote, binding.updateEncounterInstructionNoteConstraintLayout, binding.updateEncounterInstructionCloseIv, instruction);
        setNoteToggle(binding.imgSubjectiveNote, binding.updateEncounterSubjectiveNoteConstraintLayout, binding.updateEncounterSubjectiveCloseIv, subjective);
        setNoteToggle(binding.imgAssessmentNote, binding.updateEncounterAssessmentNoteConstraintLayout, binding.updateEncounterAssessmentCloseIv, assessment);
        setNoteToggle(binding.imgPlanNote, binding.updateEncounterPlanNoteConstraintLayout, binding.updateEncounterPlanNoteCloseIv, plan);
        // The plan's coded entries have their own panel.
        binding.imgPlanDisease.setOnClickListener(v -> binding.updateEncounterPlanDiseaseConstraintLayout.setVisibility(View.VISIBLE));
        binding.updateEncounterPlanCloseIv.setOnClickListener(v -> {
            // Closing drops the plan's coded entries, so they are not sent either.
            plan.diseases.clear();
            plan.diseaseAdapter.notifyDataSetChanged();
            binding.updateEncounterPlanDiseaseConstraintLayout.setVisibility(View.GONE);
        });
    }

    /**
     * Closing empties the text because save reads every text box whether its panel shows or not; a
     * hidden note would otherwise still be sent.
     */
    private void setNoteToggle(ImageView noteIv, View noteLayout, View closeIv, Section section) {
        noteIv.setOnClickListener(v -> {
            noteLayout.setVisibility(View.VISIBLE);
            section.textEt.requestFocus();
        });
        closeIv.setOnClickListener(v -> {
            section.textEt.setText("");
            noteLayout.setVisibility(View.GONE);
        });
    }

    private void initPrescriptions() {
        // A row tap sends type, drug and position so the result replaces that drug; the add
        // buttons send only the type, and the result is appended.
        RecyclerDrugAdapter.DrugOnClickListener listener = (drugType, model, position) -> {
            Intent intent = new Intent(this, PrescriptionActivity.class);
            intent.putExtra(PrescriptionActivity.DRUG_TYPE, drugType);
            intent.putExtra(PrescriptionActivity.DRUG_MODEL, model);
            intent.putExtra("adapter_position", position);
            startActivityForResult(intent, REQUEST_PRESCRIPTION);
        };
        treatmentDrugAdapter = new RecyclerDrugAdapter(PrescriptionActivity.DrugType.Treatment, listener);
        planDrugAdapter = new RecyclerDrugAdapter(PrescriptionActivity.DrugType.Plan, listener);
        setVertical(binding.updateEncounterTreatmentPrescriptionRv, treatmentDrugAdapter);
        setVertical(binding.updateEncounterPlanPrescriptionRv, planDrugAdapter);
        // Each adapter is given its list here; onActivityResult and setEditData only notify after
        // changing the lists.
        treatmentDrugAdapter.replaceList(hospitalPrescription);
        planDrugAdapter.replaceList(soapPrescription);
        binding.updateEncounterTreatmentAddPrescriptionsTv.setOnClickListener(v -> startActivityForResult(
                new Intent(this, PrescriptionActivity.class).putExtra(PrescriptionActivity.DRUG_TYPE, PrescriptionActivity.DrugType.Treatment),
                REQUEST_PRESCRIPTION));
        binding.updateEncounterPlanAddPrescriptionsTv.setOnClickListener(v -> startActivityForResult(
                new Intent(this, PrescriptionActivity.class).putExtra(PrescriptionActivity.DRUG_TYPE, PrescriptionActivity.DrugType.Plan),
                REQUEST_PRESCRIPTION));
    }

    /**
     * The texts and the location come through the layout's encounter variable; the lists are
     * copied into the sections.
     */
    private void setEditData() {
        binding.setEncounter(elementModel);
        // Run now so the text boxes hold the record's text before showNotePanels reads them.
        binding.executePendingBindings();
        clinicName = elementModel.getLocation();
        // Only "soap", in any case, switches the model; any other value keeps hospital.
        if (elementModel.getEncounterModel() != null && elementModel.getEncounterModel().equalsIgnoreCase("soap")) {
            modelType = "soap";
        }
        if (elementModel.getModeStatus() != null) modeStatus = elementModel.getModeStatus();
        encounterType = elementModel.getEncounterType();
        // A date that cannot be parsed leaves the current time in place.
        if (elementModel.getEncounterDate() != null) {
            java.util.Date date = AppUtil.getFormattedISODateFromString(elementModel.getEncounterDate());
            if (date != null) encounterDate.setTime(date);
        }
        general.setData(elementModel.getGeneralNoteFiles(), elementModel.getGeneralNoteAudioFiles(), null);
        history.setData(elementModel.getMedicalHistoryFiles(), elementModel.getMedicalHistoryAudioFiles(), elementModel.getHistoryDiseaseCoding());
        examination.setData(elementModel.getPhysicalExaminationFiles(), elementModel.getPhysicalExaminationAudioFiles(), null);
        diagnosis.setData(elementModel.getDiagnosisFiles(), elementModel.getDiagnosisAudioFiles(), elementModel.getDiagnosisDiseaseCoding());
        treatment.setData(elementModel.getTreatmentFiles(), elementModel.getTreatmentAudioFiles(), null);
        investigation.setData(elementModel.getInvestigationResultsFiles(), elementModel.getInvestigationResultsAudioFiles(), null);
        instruction.setData(elementModel.getInstructionFiles(), elementModel.getInstructionAudioFiles(), elementModel.getInstructionDiseaseCoding());
        subjective.setData(elementModel.getSubjectiveFiles(), elementModel.getSubjectiveAudioFiles(), elementModel.getSubjectiveDiseaseCoding());
        objective.setData(elementModel.getObjectiveFiles(), elementModel.getObjectiveAudioFiles(), null);
        assessment.setData(elementModel.getAssessmentFiles(), elementModel.getAssessmentAudioFiles(), elementModel.getAssessmentDiseaseCoding());
        plan.setData(elementModel.getPlanFiles(), elementModel.getPlanAudioFiles(), elementModel.getPlanDiseaseCoding());
        // Prescriptions go to the list of the record's model; both adapters are notified since
        // either list may have changed.
        if (elementModel.getPrescription() != null) {
            (modelType.equals("soap") ? soapPrescription : hospitalPrescription).addAll(elementModel.getPrescription());
            treatmentDrugAdapter.notifyDataSetChanged();
            planDrugAdapter.notifyDataSetChanged();
        }
        showNotePanels();
    }

    private void showNotePanels() {
        showIfText(binding.updateEncounterMedicalNoteConstraintLayout, history);
        showIfText(binding.updateEncounterDiagnosisNoteConstraintLayout, diagnosis);
        showIfText(binding.updateEncounterTreatmentNoteConstraintLayout, treatment);
        showIfText(binding.updateEncounterInstructionNoteConstraintLayout, instruction);
        showIfText(binding.updateEncounterSubjectiveNoteConstraintLayout, subjective);
        showIfText(binding.updateEncounterAssessmentNoteConstraintLayout, assessment);
        showIfText(binding.updateEncounterPlanNoteConstraintLayout, plan);
        // The plan's coded panel opens only when the plan already has entries.
        binding.updateEncounterPlanDiseaseConstraintLayout.setVisibility(plan.diseases.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private void showIfText(View noteLayout, Section section) {
        // For example a history box holding text opens the history note panel; an empty one keeps
        // it closed.
        noteLayout.setVisibility(section.getText().isEmpty() ? View.GONE : View.VISIBLE);
    }

    private void showModelType() {
        boolean soap = modelType.equals("soap");
        binding.updateEncounterModelTv.setText(getString(soap ? R.string.record_model_soap : R.string.record_model_hospital));
        // Only the block of the chosen model is shown; the other keeps its fields but they are not
        // sent.
        binding.updateEncounterHospitalLinearLayout.setVisibility(soap ? View.GONE : View.VISIBLE);
        binding.updateEncounterSoapLinearLayout.setVisibility(soap ? View.VISIBLE : View.GONE);
    }

    private void showPrivacy() {
        switch (modeStatus) {
            case "myself":
                binding.updateEncounterPrivacyTv.setText(getString(R.string.privacy_only_me));
                binding.updateEncounterPrivacyIv.setImageResource(R.drawable.ic_lock);
                break;
            case "private":
                binding.updateEncounterPrivacyTv.setText(getString(R.string.privacy_restricted));
                binding.updateEncounterPrivacyIv.setImageResource(R.drawable.ic_restricted);
                break;
            default:
                binding.updateEncounterPrivacyTv.setText(getString(R.string.privacy_shared));
                binding.updateEncounterPrivacyIv.setImageResource(R.drawable.ic_shared_icon);
                break;
        }
    }

    private void showDate() {
        // The pattern must stay one that AppUtil.getFormattedDateToSendInApi reads, since save
        // parses this label text.
        binding.labDate.setText(new SimpleDateFormat("yyyy-MM-dd, HH:mm", Locale.getDefault()).format(encounterDate.getTime()));
    }

    private void showClinic() {
        binding.updateEncounterClinicTv.setText(clinicName);
    }

    private void onClickListeners() {
        // The record model is chosen only for a new record.
        binding.updateEncounterModelLinearLayout.setOnClickListener(v -> {
            // An edited record keeps its model, because its sections and the save call depend on
            // it.
            if (elementModel != null) return;
            String[] models = {getString(R.string.record_model_hospital), getString(R.string.record_model_soap)};
            new AlertDialog.Builder(this).setItems(models, (dialog, which) -> {
                modelType = which == 0 ? "hospital" : "soap";
                showModelType();
            }).show();
        });

        binding.updateEncounterTypeLinearLayout.setOnClickListener(v -> {
            String[] types = getResources().getStringArray(R.array.record_encounter_types);
            // The Myanmar labels are shown under the Myanmar locale; the English type is sent.
            String[] labels = AppConstants.isAppLocaleMy() ? getResources().getStringArray(R.array.record_encounter_types_my) : types;
            new AlertDialog.Builder(this).setItems(labels, (dialog, which) -> {
                // Labels and types are matched by index, so the two arrays must list the same
                // types in the same order.
                encounterType = types[which];
                binding.updateEncounterTypeTv.setText(labels[which]);
            }).show();
        });

        binding.updateEncounterPrivacyLinearLayout.setOnClickListener(v -> {
            String[] privacy = {getString(R.string.privacy_shared), getString(R.string.privacy_restricted), getString(R.string.privacy_only_me)};
            // Indexes match the labels above: shared, restricted, only me.
            String[] modes = {"public", "private", "myself"};
            new AlertDialog.Builder(this).setItems(privacy, (dialog, which) -> {
                modeStatus = modes[which];
                showPrivacy();
            }).show();
        });

        binding.updateEncounterClinicLinearLayout.setOnClickListener(v -> chooseClinic());

        // The date is set first and the time dialog follows; both use the calendar's own fields,
        // so its zero-based month goes straight to the picker and back, and the time is in 24-hour
        // form.
        binding.dateRelativeLayout.setOnClickListener(v -> new DatePickerDialog(this, (view, year, month, day) -> {
            encounterDate.set(year, month, day);
            new TimePickerDialog(this, (timeView, hour, minute) -> {
                encounterDate.set(Calendar.HOUR_OF_DAY, hour);
                encounterDate.set(Calendar.MINUTE, minute);
                showDate();
            }, encounterDate.get(Calendar.HOUR_OF_DAY), encounterDate.get(Calendar.MINUTE), true).show();
        }, encounterDate.get(Calendar.YEAR), encounterDate.get(Calendar.MONTH), encounterDate.get(Calendar.DAY_OF_MONTH)).show());
    }

    /**
     * Names are the clinics' hospital names in list order; the tapped index gives both the id and
     * the name.
     */
    private void chooseClinic() {
        if (clinicList.isEmpty()) {
            ToastHelper.show(this, getString(R.string.no_clinics_found));
            return;
        }
        List<String> names = new ArrayList<>();
        for (ClinicModel clinicModel : clinicList) {
            names.add(clinicModel.getHospitalName());
        }
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.choose_clinic_hint))
                .setItems(names.toArray(new CharSequence[0]), (dialog, which) -> {
                    clinicId = clinicList.get(which).getId();
                    clinicName = names.get(which);
                    showClinic();
                }).show();
    }

    @Subscribe
    public void preCheckResponse(Event.ObjectEvent<ClinicListModel> event) {
        if (event.getCaller().equalsIgnoreCase("pre_check_update_encounter_activity")) {
            ClinicListModel model = event.getObject();
            // A null answer is ignored and the clinic list stays as it was.
            if (model == null) return;
            if ("success".equalsIgnoreCase(model.getStatus()) && model.getClinicModels() != null) {
                clinicList = model.getClinicModels();
                // The edited record keeps its clinic when it is still available; a new record
                // starts in the first one.
                for (ClinicModel clinicModel : clinicList) {
                    // Matching is by name, ignoring case; with several matches the last one sets
                    // the id. A new record has no name yet, so nothing matches.
                    if (clinicName != null && clinicName.equalsIgnoreCase(clinicModel.getHospitalName())) {
                        clinicId = clinicModel.getId();
                    }
                }
                // Only a new record falls back to the first clinic; an edited record whose
                // location is not in the list keeps clinic 0.
                if (clinicId == 0 && elementModel == null && !clinicList.isEmpty()) {
                    clinicId = clinicList.get(0).getId();
                    clinicName = clinicList.get(0).getHospitalName();
                    showClinic();
                }
            } else if ("error".equalsIgnoreCase(model.getStatus())) {
                if ("Please update your app to the latest release".equalsIgnoreCase(model.getMessage())) {
                    AppUtil.showUpdateDialog(this);
                } else {
                    ToastHelper.show(this, model.getMessage());
                }
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_update_encounter, menu);
        // A published record can only be updated, never turned back into a draft.
        menu.findItem(R.id.action_save_draft_encounter).setVisible(!isPublished);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // New records save as Draft or CreateAndPublish; drafts as DraftUpdate or Publish;
        // published records only as PublishUpdate, since their draft item is hidden.
        if (item.getItemId() == R.id.action_save_draft_encounter) {
            save(elementModel == null ? EncounterApisMethods.EncounterType.Draft : EncounterApisMethods.EncounterType.DraftUpdate);
            return true;
        } else if (item.getItemId() == R.id.action_publish_encounter) {
            if (elementModel == null) {
                save(EncounterApisMethods.EncounterType.CreateAndPublish);
            } else {
                save(isDraft ? EncounterApisMethods.EncounterType.Publish : EncounterApisMethods.EncounterType.PublishUpdate);
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * A new record needs a clinic. The model goes to EncounterApisMethods, which uploads the new
     * files section by section and then sends the record; its outcome comes back as a StringEvent.
     */
    private void save(EncounterApisMethods.EncounterType type) {
        // Only new records need a clinic; an update sends whatever clinicId holds, possibly 0.
        if (elementModel == null && clinicId == 0) {
            ToastHelper.show(this, getString(R.string.enter_clinic));
            return;
        }
        AppUtil.hideKeyboard(this);
        boolean soap = modelType.equals("soap");
        // The date is taken from the label that showDate writes.
        String date = AppUtil.getFormattedDateToSendInApi(binding.labDate.getText().toString());
        // An edit keeps the record's doctor; a new record uses the signed-in doctor.
        Integer doctorId = elementModel != null ? elementModel.getDoctorId() : AppConstants.getDoctorId();

        EncounterModel model;
        if (elementModel == null) {
            // A new SOAP record sends general plus subjective, objective, assessment and plan,
            // their coded entries and soapPrescription; the hospital sections are left out.
            if (soap) {
                model = new EncounterModel(modeStatus, encounterType, modelType, patientId, doctorId, clinicId, date,
                        general.getText(), subjective.getText(), objective.getText(), assessment.getText(), plan.getText(),
                        general.newImages, subjective.newImages, objective.newImages, assessment.newImages, plan.newImages,
                        general.newAudio, subjective.newAudio, objective.newAudio, assessment.newAudio, plan.newAudio,
                        subjective.diseases, assessment.diseases, plan.diseases, soapPrescription);
            } else {
                // A new hospital record sends general plus the six hospital sections, the coded
                // entries of history, diagnosis and instruction, and hospitalPrescription.
                model = new EncounterModel(modeStatus, encounterType, modelType, patientId, doctorId, clinicId, date,
                        general.getText(), history.getText(), examination.getText(), diagnosis.getText(), treatment.getText(),
                        investigation.getText(), instruction.getText(),
                        general.newImages, history.newImages, examination.newImages, diagnosis.newImages, treatment.newImages,
                        investigation.newImages, instruction.newImages,
                        general.newAudio, history.newAudio, examination.newAudio, diagnosis.newAudio, treatment.newAudio,
                        investigation.newAudio, instruction.newAudio,
                        history.diseases, diagnosis.diseases, instruction.diseases, hospitalPrescription);
            }
        } else {
            // An update also sends the existing files still listed, so the ones removed on screen
            // are dropped from the record.
            int encounterId = elementModel.getId();
            if (soap) {
                model = new EncounterModel(encounterId, modeStatus, encounterType, modelType, patientId, doctorId, date,
                        general.getText(), subjective.getText(), objective.getText(), assessment.getText(), plan.getText(),
                        general.newImages, subjective.newImages, objective.newImages, assessment.newImages, plan.newImages,
                        general.newAudio, subjective.newAudio, objective.newAudio, assessment.newAudio, plan.newAudio,
                        general.oldImages, subjective.oldImages, objective.oldImages, assessment.oldImages, plan.oldImages,
                        general.oldAudio, subjective.oldAudio, objective.oldAudio, assessment.oldAudio, plan.oldAudio,
                        subjective.diseases, assessment.diseases, plan.diseases, soapPrescription);
            } else {
                model = new EncounterModel(encounterId, modeStatus, encounterType, modelType, patientId, doctorId, date,
                        general.getText(), history.getText(), examination.getText(), diagnosis.getText(), treatment.getText(),
                        investigation.getText(), instruction.getText(),
                        general.newImages, history.newImages, examination.newImages, diagnosis.newImages, treatment.newImages,
                        investigation.newImages, instruction.newImages,
                        general.newAudio, history.newAudio, examination.newAudio, diagnosis.newAudio, treatment.newAudio,
                        investigation.newAudio, instruction.newAudio,
                        general.oldImages, history.oldImages, examination.oldImages, diagnosis.oldImages, treatment.oldImages,
                        investigation.oldImages, instruction.oldImages,
                        general.oldAudio, history.oldAudio, examination.oldAudio, diagnosis.oldAudio, treatment.oldAudio,
                        investigation.oldAudio, instruction.oldAudio,
                        history.diseases, diagnosis.diseases, instruction.diseases, hospitalPrescription);
            }
            // These constructors take no clinic; the update calls still send it as a header.
            model.clinicId = clinicId;
        }
        // The model decides which upload-and-send path handles the record.
        if (soap) {
            encounterApisMethods.createEncounterForSoap(model, type);
        } else {
            encounterApisMethods.createEncounter(model, type);
        }
    }

    @Subscribe
    public void encounterApiEvent(Event.StringEvent event) {
        // Only the success tag closes the screen; other StringEvent tags are ignored here.
        if (event.getCaller().equalsIgnoreCase("encounter_api_methods_success")) {
            Intent data = new Intent();
            data.putExtra("ENCOUNTER_TYPE", event.getString());
            setResult(RESULT_OK, data);
            finish();
        }
    }

    // camera, gallery and voice notes

    @AfterPermissionGranted(PERMISSION_CAMERA)
    private void checkCameraPermission() {
        // With the permission in place the camera opens at once; otherwise EasyPermissions asks
        // and runs this method again after a grant.
        if (EasyPermissions.hasPermissions(this, AppConstants.permissionCamera)) {
            openCamera();
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.give_camera_permission), PERMISSION_CAMERA, AppConstants.permissionCamera);
        }
    }

    @AfterPermissionGranted(PERMISSION_GALLERY)
    private void checkGalleryPermission() {
        if (EasyPermissions.hasPermissions(this, AppConstants.permissionGallery)) {
            openGallery();
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.give_gallery_permission), PERMISSION_GALLERY, AppConstants.permissionGallery);
        }
    }

    /**
     * After a grant the recording starts for whichever section set currentSection last.
     */
    @AfterPermissionGranted(PERMISSION_AUDIO)
    private void checkAudioPermission() {
        if (EasyPermissions.hasPermissions(this, Manifest.permission.RECORD_AUDIO)) {
            startRecording();
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.record_microphone_permission), PERMISSION_AUDIO, Manifest.permission.RECORD_AUDIO);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the answer to EasyPermissions, which calls the callbacks below and reruns the
        // annotated check method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // The annotated methods run again after a grant.
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // A refusal only shows the rationale again as a toast; nothing opens.
        if (requestCode == PERMISSION_CAMERA) {
            ToastHelper.show(this, getString(R.string.give_camera_permission));
        } else if (requestCode == PERMISSION_GALLERY) {
            ToastHelper.show(this, getString(R.string.give_gallery_permission));
        } else if (requestCode == PERMISSION_AUDIO) {
            ToastHelper.show(this, getString(R.string.record_microphone_permission));
        }
    }

    private void openCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        try {
            // When the file cannot be created the error is logged and the camera does not open.
            File photoFile = AppConstants.createEmptyImageFile(this);
            // The camera result carries no path, so the file is remembered before it starts.
            imageModel = new Image(1, photoFile.getName(), photoFile.getAbsolutePath());
            // The authority is the package name plus ".provider", so it must match the provider
            // the app declares.
            Uri photoUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", photoFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
            startActivityForResult(intent, REQUEST_CAMERA);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void openGallery() {
        ImagePicker.create(this)
                .folderMode(true)
                .toolbarFolderTitle(getString(R.string.select_photo_album))
                .toolbarImageTitle(getString(R.string.tap_to_select))
                .toolbarArrowColor(Color.WHITE)
                .includeVideo(false)
                .multi()
                .showCamera(false)
                .enableLog(false)
                .theme(R.style.ImagePickerTheme)
                .limit(MAX_IMAGES - currentSection.imageCount())
                .start();
    }

    /**
     * Records into a new file until the doctor saves or cancels the dialog.
     */
    private void startRecording() {
        try {
            // A new file in the app's external files folder for each recording.
            audioFile = File.createTempFile("AUDIO_", ".m4a", getExternalFilesDir(null));
            mediaRecorder = new MediaRecorder();
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mediaRecorder.setOutputFile(audioFile.getAbsolutePath());
            // MediaRecorder needs source, format, encoder and output set before prepare, and
            // prepare before start; any failure releases the recorder and shows a toast.
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (Exception e) {
            e.printStackTrace();
            releaseRecorder();
            ToastHelper.show(this, getString(R.string.something_went_wrong));
            return;
        }
        // Not cancelable, so the recording ends only through Save or Cancel.
        new AlertDialog.Builder(this)
                .setMessage(getString(R.string.record_voice_note_recording))
                .setCancelable(false)
                .setPositiveButton(getString(R.string.record_voice_note_save), (dialog, which) -> {
                    // Only a file whose recording stopped cleanly is added to the section.
                    if (stopRecording()) {
                        currentSection.newAudio.add(audioFile);
                        currentSection.newAudioAdapter.notifyDataSetChanged();
                    }
                })
                .setNegativeButton(getString(R.string.record_voice_note_cancel), (dialog, which) -> {
                    stopRecording();
                    // A cancelled recording's file is deleted and never added.
                    audioFile.delete();
                })
                .show();
    }

    private boolean stopRecording() {
        boolean stopped = true;
        try {
            // Stopping throws when nothing was recorded, which happens when stop follows start
            // very closely.
            mediaRecorder.stop();
        } catch (RuntimeException e) {
            // Stopping right after the start leaves no valid file.
            stopped = false;
        }
        // Released whether or not the stop succeeded, so the microphone is freed in both cases.
        releaseRecorder();
        return stopped;
    }

    private void releaseRecorder() {
        // Safe to call more than once: after the first call the recorder is null.
        if (mediaRecorder != null) {
            mediaRecorder.release();
            mediaRecorder = null;
        }
    }

    @Override
    protected void onDestroy() {
        // Frees the microphone if the screen closes while a recording runs.
        releaseRecorder();
        super.onDestroy();
    }

    private void addImage(Image image) {
        // A photo is added only when a section asked for it and the image has a path.
        if (currentSection != null && image != null && image.getPath() != null) {
            currentSection.newImages.add(image);
            currentSection.newImageAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker results are handled first and end here, so the request-code branches below never
        // see them.
        if (ImagePicker.shouldHandle(requestCode, resultCode, data)) {
            List<Image> selectedImages = ImagePicker.getImages(data);
            if (selectedImages != null && currentSection != null) {
                // A single pick is copied and edited first; several are added as they are.
                if (selectedImages.size() == 1) {
                    try {
                        File newFile = AppConstants.createEmptyImageFile(this);
                        AppConstants.copy(new File(selectedImages.get(0).getPath()), newFile);
                        imageModel = new Image(2, newFile.getName(), newFile.getAbsolutePath());
                        AppConstants.openImageEditActivity(imageModel, this);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    // Several picks are added in order while there is room: with 4 photos present
                    // and 3 picked, only the first is added.
                    for (Image image : selectedImages) {
                        if (currentSection.imageCount() < MAX_IMAGES) addImage(image);
                    }
                }
            }
            return;
        }
        // A finished capture goes to the editor first; a cancelled one adds nothing.
        if (requestCode == REQUEST_CAMERA && resultCode == RESULT_OK && imageModel != null) {
            AppConstants.openImageEditActivity(imageModel, this);
        }
        // The edited photo is added to the section that opened the camera or gallery.
        if (requestCode == REQUEST_IMAGE_EDIT && resultCode == RESULT_OK) {
            addImage(imageModel);
        }
        // The entry goes to each section whose diseaseType equals the returned type; a position in
        // range replaces that entry, any other position appends it.
        if (requestCode == REQUEST_DIAGNOSIS && resultCode == RESULT_OK && data != null) {
            AddDiagnosisActivity.DiseaseType type = (AddDiagnosisActivity.DiseaseType) data.getSerializableExtra(AddDiagnosisActivity.DISEASE_TYPE);
            DiagnosisModel model = (DiagnosisModel) data.getSerializableExtra(AddDiagnosisActivity.DISEASE_MODEL);
            for (Section section : sections) {
                if (section.diseaseType != null && section.diseaseType == type && model != null) {
                    int position = data.getIntExtra(AddDiagnosisActivity.ADAPTER_POSITION, -1);
                    if (position >= 0 && position < section.diseases.size()) {
                        section.diseases.set(position, model);
                    } else {
                        section.diseases.add(model);
                    }
                    section.diseaseAdapter.notifyDataSetChanged();
                }
            }
        }
        if (requestCode == REQUEST_PRESCRIPTION && resultCode == RESULT_OK && data != null) {
            PrescriptionActivity.DrugType type = (PrescriptionActivity.DrugType) data.getSerializableExtra(PrescriptionActivity.DRUG_TYPE);
            DrugDetailsModel model = (DrugDetailsModel) data.getSerializableExtra(PrescriptionActivity.DRUG_MODEL);
            if (model != null) {
                // Plan drugs go to the SOAP list and all other types to the hospital list; a valid
                // position replaces, any other appends.
                ArrayList<DrugDetailsModel> list = type == PrescriptionActivity.DrugType.Plan ? soapPrescription : hospitalPrescription;
                int position = data.getIntExtra("adapter_position", -1);
                if (position >= 0 && position < list.size()) {
                    list.set(position, model);
                } else {
                    list.add(model);
                }
                treatmentDrugAdapter.notifyDataSetChanged();
                planDrugAdapter.notifyDataSetChanged();
            }
        }
    }
}
