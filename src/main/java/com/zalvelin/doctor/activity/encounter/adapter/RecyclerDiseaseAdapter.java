/*
 * Shows the diagnoses for one DiseaseType, which is fixed when the adapter is built. Each row
 * shows the title, a code line unless the coding convention is "own", and an optional note and
 * start date. Tapping a row reports the type, the model and the position to the listener. Tapping
 * the cross icon removes the item from the list in place. replaceList keeps the caller's list
 * object, so removals and clearData also change that list.
 */
package com.zalvelin.doctor.activity.encounter.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvelin.app_api_and_models.model.DiagnosisModel;
import com.zalvelin.doctor.R;
import com.zalvelin.doctor.activity.encounter.AddDiagnosisActivity;

import java.util.ArrayList;
import java.util.List;

public class RecyclerDiseaseAdapter
        extends RecyclerView.Adapter<RecyclerDiseaseAdapter.DiseaseViewHolder> {


    /**
     * Starts as an empty list and is replaced by reference in replaceList.
     */
    @NonNull
    private List<DiagnosisModel> diagnosisModels = new ArrayList<>();

    /**
     * Passed back unchanged in every click callback, so one listener can tell apart the adapters
     * that share it.
     */
    private final AddDiagnosisActivity.DiseaseType
            diseaseType;

    /**
     * Implemented by the host to open a tapped diagnosis; the position identifies the item within
     * this adapter's list.
     */
    public interface DiseaseAdapterOnClickListener {

        void onDiseaseClicked(
                AddDiagnosisActivity.DiseaseType diseaseType,
                DiagnosisModel diagnosisModel, int position);

    }

    private final DiseaseAdapterOnClickListener diseaseAdapterOnClickListener;

    public RecyclerDiseaseAdapter(
            AddDiagnosisActivity.DiseaseType diseaseType,
            DiseaseAdapterOnClickListener diseaseAdapterOnClickListener) {
        this.diseaseType = diseaseType;
        this.diseaseAdapterOnClickListener = diseaseAdapterOnClickListener;
    }

    public void replaceList(List<DiagnosisModel> diagnosisModels) {
        this.diagnosisModels = diagnosisModels;
        notifyDataSetChanged();
    }

    public void clearData() {
        // Clears the list object that was passed to replaceList, not a copy of it.
        diagnosisModels.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return diagnosisModels.size();
    }

    @Override
    public RecyclerDiseaseAdapter.DiseaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DiseaseViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_diagnosis, parent,
                        false));
    }

    @Override
    public void onBindViewHolder(RecyclerDiseaseAdapter.DiseaseViewHolder holder, int position) {

        DiagnosisModel diagnosisModel = diagnosisModels.get(position);

        holder.titleTv.setText(diagnosisModel.getTitle());

        // For example, convention "ICD-10" with code "J45" shows "ICD-10: J45". Visibility is set
        // in both branches so recycled holders do not keep a hidden or shown state from another
        // item.
        if (diagnosisModel.getCodingConvention()
                != null && diagnosisModel.getCodingConvention().equalsIgnoreCase("own")) {
            holder.codeTv.setVisibility(View.GONE);
        } else {
            holder.codeTv.setText(
                    diagnosisModel.getCodingConvention() + ": " + diagnosisModel.getCode());
            holder.codeTv.setVisibility(View.VISIBLE);
        }

        // The note shows only when it is non-empty; otherwise the view is hidden.
        if (diagnosisModel.getNote() != null && !diagnosisModel.getNote().isEmpty()) {
            holder.noteTv.setText(diagnosisModel.getNote());
            holder.noteTv.setVisibility(View.VISIBLE);
        } else {
            holder.noteTv.setVisibility(View.GONE);
        }

        // The date string is shown as given, after a "From " prefix, for example "From
        // 2020-01-01".
        if (diagnosisModel.getFrom_date() != null && !diagnosisModel.getFrom_date().isEmpty()) {
            holder.dateTv.setText("From " + diagnosisModel.getFrom_date());
            holder.dateTv.setVisibility(View.VISIBLE);
        } else {
            holder.dateTv.setVisibility(View.GONE);
        }

        holder.crossIv.setOnClickListener(view -> {
            // Removes by the position captured at bind time, then rebinds every row so the
            // remaining positions are current again.
            diagnosisModels.remove(position);
            notifyDataSetChanged();
        });

        // The model and position are captured when the row is bound and are handed to the listener
        // together with this adapter's type.
        holder.itemView.setOnClickListener(view ->
                diseaseAdapterOnClickListener.onDiseaseClicked(
                        diseaseType, diagnosisModel, position));

    }

    /**
     * Caches the row's views so they are looked up only once per inflated row.
     */
    static class DiseaseViewHolder extends RecyclerView.ViewHolder {

        TextView titleTv;
        TextView codeTv;
        TextView noteTv;
        TextView dateTv;
        ImageView crossIv;

        public DiseaseViewHolder(View itemView) {
            super(itemView);
            titleTv = itemView.findViewById(R.id.item_diagnosis_title_tv);
            codeTv = itemView.findViewById(R.id.item_diagnosis_code_tv);
            noteTv = itemView.findViewById(R.id.item_diagnosis_note_tv);
            dateTv = itemView.findViewById(R.id.item_diagnosis_date_tv);
            crossIv = itemView.findViewById(R.id.item_diagnosis_cross_iv);
        }
    }

}
