/*
 * Collects a free-text referral note for a hospital or lab already chosen. On submit, it hands the
 * note, the timeline element and that entry to ReferNoteDialogCallBack. Its state comes only
 * through the three-argument constructor, so an instance recreated by the framework dismisses
 * itself in onCreate.
 */
package com.zalvelin.doctor.utils.dialog_fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.button.MaterialButton;
import com.zalvelin.app_api_and_models.model.LabDetailsModel;
import com.zalvelin.app_api_and_models.model.TimelineElementsModel;
import com.zalvelin.doctor.R;

public class MedicalReferNoteDialogFragment extends DialogFragment {
    private ReferNoteDialogCallBack referNoteDialogCallBack;
    private TimelineElementsModel timelineElementsModel;
    private LabDetailsModel labDetailsModel;

    public MedicalReferNoteDialogFragment() {
        // Required by the framework to recreate the fragment.
    }

    /**
     * The models and callback are stored as given, not copied.
     */
    public MedicalReferNoteDialogFragment(LabDetailsModel labDetailsModel, TimelineElementsModel timelineElementsModel, ReferNoteDialogCallBack referNoteDialogCallBack) {
        this.referNoteDialogCallBack = referNoteDialogCallBack;
        this.timelineElementsModel = timelineElementsModel;
        this.labDetailsModel = labDetailsModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated instance has no callback or models, so it closes itself.
        if (referNoteDialogCallBack == null) {
            dismiss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Fills the screen width while the height follows the content; the null check covers a
            // fragment that has no dialog.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_medical_refer_note, container, false);

        final EditText editText = view.findViewById(R.id.referral_note_et);
        MaterialButton submitBtn = view.findViewById(R.id.referral_note_submit_btn);

        // The note is sent exactly as typed, so an empty field gives an empty string instead of
        // blocking submit. The dialog is dismissed before the callback runs.
        submitBtn.setOnClickListener(v -> {
            dismiss();
            referNoteDialogCallBack.onReferSubmitClicked(timelineElementsModel, labDetailsModel, editText.getText().toString());
        });

        // Window.requestFeature has to run before the dialog's content is set, so it stays in
        // onCreateView.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        return view;
    }

    /**
     * referralNote is the EditText text at the moment submit was pressed.
     */
    public interface ReferNoteDialogCallBack {
        void onReferSubmitClicked(TimelineElementsModel timelineElementsModel, LabDetailsModel labDetailsModel, String referralNote);
    }
}
