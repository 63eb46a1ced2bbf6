/*
 * Builds all eleven section views once, at construction, and afterwards only shows, hides and
 * fills them for each record. The section index is the shared key. The constants GENERAL to PLAN
 * index both SECTION_TITLES and sectionViews, and each getter maps an index to the matching fields
 * of TimelineElementsModel. setData calls hideEmptyView first, so the visibility it leaves decides
 * which sections get filled.
 */
package com.zalvelin.doctor.fragment.records.medical_records_expand_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvelin.app_api_and_models.model.DiagnosisModel;
import com.zalvelin.app_api_and_models.model.DrugDetailsModel;
import com.zalvelin.app_api_and_models.model.ImageFileModel;
import com.zalvelin.app_api_and_models.model.TimelineElementsModel;
import com.zalvelin.doctor.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Compound view that shows the content of one medical record, section by section: the general
 * note, then either the hospital sections (medical history to instruction) or the SOAP sections
 * (subjective to plan). Each section holds its text, its coded entries and prescriptions, its
 * photos (RecyclerImageAdapter) and its voice notes (RecyclerAudioStreamingAdapter).
 * hideEmptyView shows only the sections that have something; setData fills them.
 */
public class MedicalRecordExpandedView extends LinearLayout {

    /**
     * Index 0 is shared by both models, 1 to 6 belong to the hospital model and 7 to 10 to SOAP.
     * hideEmptyView relies on this order when it compares against SUBJECTIVE.
     */
    private static final int GENERAL = 0, MEDICAL_HISTORY = 1, PHYSICAL_EXAMINATION = 2, DIAGNOSIS = 3,
            TREATMENT = 4, INVESTIGATION = 5, INSTRUCTION = 6, SUBJECTIVE = 7, OBJECTIVE = 8,
            ASSESSMENT = 9, PLAN = 10;
    /**
     * One string resource per section, in index order. Its length (11) sets the size of
     * sectionViews and the bounds of every section loop.
     */
    private static final int[] SECTION_TITLES = {R.string.record_section_general_note,
            R.string.record_section_medical_history, R.string.record_section_physical_examination,
            R.string.record_section_diagnosis, R.string.record_section_treatment,
            R.string.record_section_investigation_results, R.string.record_section_instruction,
            R.string.record_section_subjective, R.string.record_section_objective,
            R.string.record_section_assessment, R.string.record_section_plan};

    /**
     * Filled once by init and never replaced, so each index keeps the same view for the life of
     * this one.
     */
    private final View[] sectionViews = new View[SECTION_TITLES.length];
    /**
     * Shown by hideEmptyView only when no section is visible.
     */
    private TextView emptyTv;

    public MedicalRecordExpandedView(Context context) {
        this(context, null);
    }

    public MedicalRecordExpandedView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MedicalRecordExpandedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Both constructor chains end in init, so a view built from XML or from code has its
        // sections ready before setData is called.
        init(context);
    }

    public MedicalRecordExpandedView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        LayoutInflater inflater = LayoutInflater.from(context);
        // With attachToRoot true, inflate returns this view itself, so the lookups below search
        // the children just added.
        View itemView = inflater.inflate(R.layout.item_medical_record_expand, this, true);
        LinearLayout sectionsLinearLayout = itemView.findViewById(R.id.medical_record_expand_sections_linear_layout);
        emptyTv = itemView.findViewById(R.id.medical_record_expand_empty_tv);
        for (int i = 0; i < SECTION_TITLES.length; i++) {
            // With attachToRoot false, inflate returns the section, which is set up first and then
            // added by hand.
            View section = inflater.inflate(R.layout.item_medical_record_section, sectionsLinearLayout, false);
            ((TextView) section.findViewById(R.id.medical_record_section_title_tv)).setText(SECTION_TITLES[i]);
            RecyclerView imagesRv = section.findViewById(R.id.medical_record_section_images_rv);
            // Photos scroll sideways, while voice notes stack vertically.
            imagesRv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            RecyclerView audioRv = section.findViewById(R.id.medical_record_section_audio_rv);
            audioRv.setLayoutManager(new LinearLayoutManager(context));
            sectionsLinearLayout.addView(section);
            sectionViews[i] = section;
        }
    }

    /**
     * A record whose model type is not "soap" (in any case) shows the hospital sections.
     */
    private static boolean isSoap(TimelineElementsModel model) {
        return model.getEncounterModel() != null && model.getEncounterModel().equalsIgnoreCase("soap");
    }

    private static boolean hasText(String value) {
        // Whitespace-only text counts as empty, so a note of spaces leaves its section hidden.
        return value != null && !value.trim().isEmpty();
    }

    private static boolean hasItems(List<?> list) {
        return list != null && !list.isEmpty();
    }

    /**
     * Shows each section that has text, coded entries, prescriptions, photos or voice notes, and
     * hides the others and the sections of the other record model. With nothing to show, the
     * empty text is shown instead.
     */
    public void hideEmptyView(TimelineElementsModel model) {
        boolean soap = isSoap(model);
        boolean any = false;
        for (int i = 0; i < sectionViews.length; i++) {
            // For a SOAP record, i = 3 (DIAGNOSIS) fails i >= 7 and stays hidden even if it has
            // text, while i = 0 always passes this check.
            boolean ofThisModel = i == GENERAL || (soap ? i >= SUBJECTIVE : i < SUBJECTIVE);
            // The getters return null for sections that lack a kind of content, and hasText and
            // hasItems treat null as empty. So PHYSICAL_EXAMINATION, for example, is shown only by
            // its text, photos or audio.
            boolean show = ofThisModel && (hasText(getText(model, i)) || hasItems(getCoding(model, i))
                    || hasItems(getPrescriptions(model, i)) || hasItems(getImages(model, i))
                    || hasItems(getAudio(model, i)));
            sectionViews[i].setVisibility(show ? VISIBLE : GONE);
            // Once one section is shown, any stays true for the rest of the loop.
            any = any || show;
        }
        emptyTv.setVisibility(any ? GONE : VISIBLE);
    }

    /**
     * Fills every shown section with the record's content.
     */
    public void setData(TimelineElementsModel model) {
        // Visibility must be decided first, because the loop skips hidden sections. A hidden
        // section keeps whatever content an earlier record put in it.
        hideEmptyView(model);
        for (int i = 0; i < sectionViews.length; i++) {
            View section = sectionViews[i];
            if (section.getVisibility() != VISIBLE) {
                continue;
            }
            // Hides the body text when it is null or blank, instead of showing an empty line.
            setTextOrHide(section.findViewById(R.id.medical_record_section_text_tv), getText(model, i));

            // Coded entries come before prescriptions in one bulleted text. For example, two
            // diagnoses and one drug give three lines.
            StringBuilder lines = new StringBuilder();
            if (hasItems(getCoding(model, i))) {
                for (DiagnosisModel diagnosisModel : getCoding(model, i)) {
                    appendLine(lines, getDiseaseText(diagnosisModel));
                }
            }
            if (hasItems(getPrescriptions(model, i))) {
                for (DrugDetailsModel drugDetailsModel : getPrescriptions(model, i)) {
                    appendLine(lines, getDrugText(drugDetailsModel));
                }
            }
            setTextOrHide(section.findViewById(R.id.medical_record_section_coding_tv), lines.toString());

            RecyclerView imagesRv = section.findViewById(R.id.medical_record_section_images_rv);
            List<ImageFileModel> images = getImages(model, i);
            imagesRv.setVisibility(hasItems(images) ? VISIBLE : GONE);
            // A new adapter is set on every call, over a copy of the list, or an empty list when
            // there is none, so the adapter never receives null.
            imagesRv.setAdapter(new RecyclerImageAdapter(getContext(), hasItems(images) ? new ArrayList<>(images) : new ArrayList<>()));

            RecyclerView audioRv = section.findViewById(R.id.medical_record_section_audio_rv);
            List<ImageFileModel> audio = getAudio(model, i);
            audioRv.setVisibility(hasItems(audio) ? VISIBLE : GONE);
            // Audio follows the same rule as photos: a copy, or an empty list, and the view hidden
            // when there is nothing.
            audioRv.setAdapter(new RecyclerAudioStreamingAdapter(getContext(), hasItems(audio) ? new ArrayList<>(audio) : new ArrayList<>()));
        }
    }

    private static void setTextOrHide(TextView textView, String text) {
        if (hasText(text)) {
            textView.setVisibility(VISIBLE);
            textView.setText(text);
        } else {
            textView.setVisibility(GONE);
        }
    }

    private static void appendLine(StringBuilder lines, String line) {
        // The separator goes before every line except the first, so the text has no trailing
        // newline.
        if (lines.length() > 0) {
            lines.append("\n");
        }
        lines.append("• ").append(line);
    }

    /**
     * "Title (CONVENTION: CODE)", with the code left out for user-made ("own") entries, then the
     * note and the from-date when present.
     */
    private static String getDiseaseText(DiagnosisModel model) {
        // A null title starts the text empty rather than with the word null.
        StringBuilder text = new StringBuilder(model.getTitle() == null ? "" : model.getTitle());
        // For example, title "Fever", convention "ICD" and code "A01" give "Fever (ICD: A01)".
        // With convention "own", in any case, the result stays "Fever".
        if (hasText(model.getCode()) && !"own".equalsIgnoreCase(model.getCodingConvention())) {
            text.append(" (").append(model.getCodingConvention()).append(": ").append(model.getCode()).append(")");
        }
        if (hasText(model.getNote())) {
            text.append(" - ").append(model.getNote());
        }
        // The date is appended as stored, with no reformatting.
        if (hasText(model.getFrom_date())) {
            text.append(" (").append(model.getFrom_date()).append(")");
        }
        return text.toString();
    }

    /**
     * Same parts as the prescription rows of the record screen: "Name 500 mg, 1 tab / TID / 5d /
     * oral", then the instruction.
     */
    private static String getDrugText(DrugDetailsModel model) {
        StringBuilder text = new StringBuilder(model.getDrugName() == null ? "" : model.getDrugName());
        if (hasText(model.getDrugStrengthValue())) text.append(" ").append(model.getDrugStrengthValue());
        if (hasText(model.getDrugStrengthUnit())) text.append(" ").append(model.getDrugStrengthUnit());
        List<String> dose = new ArrayList<>();
        // The value and unit are joined by one space and then trimmed, so a lone value or a lone
        // unit leaves no stray space. For example, value "1" with a null unit gives "1".
        String doseValueUnit = ((hasText(model.getDoseValue()) ? model.getDoseValue() : "") + " "
                + (hasText(model.getDoseUnit()) ? model.getDoseUnit() : "")).trim();
        if (!doseValueUnit.isEmpty()) dose.add(doseValueUnit);
        if (hasText(model.getFrequency())) dose.add(model.getFrequency());
        // A day count gets a d suffix, so "5" becomes "5d".
        if (hasText(model.getDays())) dose.add(model.getDays() + "d");
        if (hasText(model.getRoute())) dose.add(model.getRoute());
        // For example, dose "1 tab", frequency "TID", no days and route "oral" give ", 1 tab / TID
        // / oral". With no dose parts, nothing is appended.
        if (!dose.isEmpty()) text.append(", ").append(String.join(" / ", dose));
        if (hasText(model.getInstruction())) text.append(" - ").append(model.getInstruction());
        return text.toString();
    }

    private static String getText(TimelineElementsModel model, int section) {
        switch (section) {
            // Each index from 0 to 10 has a text field; any other value gives null, which counts
            // as empty.
            case GENERAL: return model.getGeneralNote();
            case MEDICAL_HISTORY: return model.getMedicalHistory();
            case PHYSICAL_EXAMINATION: return model.getPhysicalExamination();
            case DIAGNOSIS: return model.getDiagnosis();
            case TREATMENT: return model.getTreatment();
            case INVESTIGATION: return model.getInvestigationResults();
            case INSTRUCTION: return model.getInstruction();
            case SUBJECTIVE: return model.getSubjective();
            case OBJECTIVE: return model.getObjective();
            case ASSESSMENT: return model.getAssessment();
            case PLAN: return model.getPlan();
        }
        return null;
    }

    /**
     * Only six sections carry coded entries; the rest fall through to null and show no coding.
     */
    private static List<DiagnosisModel> getCoding(TimelineElementsModel model, int section) {
        switch (section) {
            case MEDICAL_HISTORY: return model.getHistoryDiseaseCoding();
            case DIAGNOSIS: return model.getDiagnosisDiseaseCoding();
            case INSTRUCTION: return model.getInstructionDiseaseCoding();
            case SUBJECTIVE: return model.getSubjectiveDiseaseCoding();
            case ASSESSMENT: return model.getAssessmentDiseaseCoding();
            case PLAN: return model.getPlanDiseaseCoding();
        }
        return null;
    }

    /**
     * One prescription list serves both models: the treatment section of a hospital record and
     * the plan section of a SOAP record.
     */
    private static List<DrugDetailsModel> getPrescriptions(TimelineElementsModel model, int section) {
        // The model check ties the single list to exactly one section per record: for a SOAP
        // record, TREATMENT gets null and PLAN gets the list.
        if (section == TREATMENT && !isSoap(model)) return model.getPrescription();
        if (section == PLAN && isSoap(model)) return model.getPrescription();
        return null;
    }

    private static List<ImageFileModel> getImages(TimelineElementsModel model, int section) {
        switch (section) {
            // Every index from 0 to 10 has its own photo list here, and its own voice-note list in
            // getAudio.
            case GENERAL: return model.getGeneralNoteFiles();
            case MEDICAL_HISTORY: return model.getMedicalHistoryFiles();
            case PHYSICAL_EXAMINATION: return model.getPhysicalExaminationFiles();
            case DIAGNOSIS: return model.getDiagnosisFiles();
            case TREATMENT: return model.getTreatmentFiles();
            case INVESTIGATION: return model.getInvestigationResultsFiles();
            case INSTRUCTION: return model.getInstructionFiles();
            case SUBJECTIVE: return model.getSubjectiveFiles();
            case OBJECTIVE: return model.getObjectiveFiles();
            case ASSESSMENT: return model.getAssessmentFiles();
            case PLAN: return model.getPlanFiles();
        }
        return null;
    }

    private static List<ImageFileModel> getAudio(TimelineElementsModel model, int section) {
        switch (section) {
            case GENERAL: return model.getGeneralNoteAudioFiles();
            case MEDICAL_HISTORY: return model.getMedicalHistoryAudioFiles();
            case PHYSICAL_EXAMINATION: return model.getPhysicalExaminationAudioFiles();
            case DIAGNOSIS: return model.getDiagnosisAudioFiles();
            case TREATMENT: return model.getTreatmentAudioFiles();
            case INVESTIGATION: return model.getInvestigationResultsAudioFiles();
            case INSTRUCTION: return model.getInstructionAudioFiles();
            case SUBJECTIVE: return model.getSubjectiveAudioFiles();
            case OBJECTIVE: return model.getObjectiveAudioFiles();
            case ASSESSMENT: return model.getAssessmentAudioFiles();
            case PLAN: return model.getPlanAudioFiles();
        }
        return null;
    }
}
