/*
 * Shows two lists, hospitals and labs. When an entry is tapped, it closes itself and reports that
 * entry together with the timeline element it was opened for. Its state comes only through the
 * four-argument constructor, so an instance recreated by the framework has nothing to show, and
 * onCreate dismisses it.
 */
package com.zalvelin.doctor.utils.dialog_fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvelin.app_api_and_models.model.LabDetailsModel;
import com.zalvelin.app_api_and_models.model.TimelineElementsModel;
import com.zalvelin.doctor.R;
import com.zalvelin.doctor.utils.dialog_fragment.adapter.RecyclerMedicalReferAdapter;

import java.util.List;

public class MedicalReferDialogFragment extends DialogFragment {
    /**
     * These fields are filled only by the four-argument constructor; after recreation they are all
     * null.
     */
    private ReferDialogCallBack referDialogCallBack;
    private TimelineElementsModel timelineElementsModel;
    private List<LabDetailsModel> hospitalList;
    private List<LabDetailsModel> labList;

    public MedicalReferDialogFragment() {
        // Required by the framework to recreate the fragment.
    }

    /**
     * The lists and models are stored as given, not copied.
     */
    public MedicalReferDialogFragment(List<LabDetailsModel> hospitalList, List<LabDetailsModel> labList, TimelineElementsModel timelineElementsModel, ReferDialogCallBack referDialogCallBack) {
        this.referDialogCallBack = referDialogCallBack;
        this.timelineElementsModel = timelineElementsModel;
        this.hospitalList = hospitalList;
        this.labList = labList;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated instance has no lists or callback, so it closes itself.
        if (referDialogCallBack == null) {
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
        View view = inflater.inflate(R.layout.dialog_medical_refer, container, false);
        RecyclerView hospitalRecyclerview = view.findViewById(R.id.refer_hospital_recyclerview);
        RecyclerView labRecyclerview = view.findViewById(R.id.refer_labs_recyclerview);

        hospitalRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        labRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));

        // Each list gets its adapter only when it is non-empty. A null or empty list shows nothing.
        if (hospitalList != null && hospitalList.size() > 0) {
            // Dismisses before calling back. Both lists share this handler, so only the
            // LabDetailsModel tells the caller which list the tap came from.
            hospitalRecyclerview.setAdapter(new RecyclerMedicalReferAdapter(hospitalList, labDetailsModel -> {
                dismiss();
                referDialogCallBack.onReferClicked(timelineElementsModel, labDetailsModel);
            }));
        }
        if (labList != null && labList.size() > 0) {
            labRecyclerview.setAdapter(new RecyclerMedicalReferAdapter(labList, labDetailsModel -> {
                dismiss();
                referDialogCallBack.onReferClicked(timelineElementsModel, labDetailsModel);
            }));
        }

        // Window.requestFeature has to run before the dialog's content is set, so it stays in
        // onCreateView.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        return view;
    }

    /**
     * Receives the timeline element given to the constructor and the tapped hospital or lab entry.
     */
    public interface ReferDialogCallBack {
        void onReferClicked(TimelineElementsModel timelineElementsModel, LabDetailsModel labDetailsModel);
    }
}
