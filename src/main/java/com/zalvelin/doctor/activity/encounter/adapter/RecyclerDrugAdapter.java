/*
 * Lists the prescribed drugs for one DrugType and reuses the item_diagnosis row layout. The title
 * view holds the name and strength, the code view holds a dose summary, the note view holds the
 * instruction, and the date view is always hidden. Tapping a row reports the type, the model and
 * the position to the listener, and the cross icon removes the item. replaceList keeps the
 * caller's list object, so removals and clearData also change that list.
 */
package com.zalvelin.doctor.activity.encounter.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvelin.app_api_and_models.model.DrugDetailsModel;
import com.zalvelin.doctor.R;
import com.zalvelin.doctor.activity.prescription.PrescriptionActivity;

import java.util.ArrayList;
import java.util.List;

public class RecyclerDrugAdapter
        extends RecyclerView.Adapter<RecyclerDrugAdapter.DrugViewHolder> {

    /**
     * Starts as an empty list and is replaced by reference in replaceList.
     */
    @NonNull
    private List<DrugDetailsModel> drugDetailsModels = new ArrayList<>();

    /**
     * Passed back unchanged in every click callback, so a shared listener knows which list the
     * tapped drug belongs to.
     */
    private final PrescriptionActivity.DrugType drugType;

    public interface DrugOnClickListener {

        /**
         * Receives the drug type, the tapped model and its position so the host can edit that
         * entry.
         */
        void onPrescriptionClicked(
                PrescriptionActivity.DrugType drugType,
                DrugDetailsModel drugDetailsModel, int position);

    }

    private final DrugOnClickListener drugOnClickListener;

    public RecyclerDrugAdapter(
            PrescriptionActivity.DrugType drugType,
            DrugOnClickListener drugOnClickListener) {
        this.drugType = drugType;
        this.drugOnClickListener = drugOnClickListener;
    }

    public void replaceList(List<DrugDetailsModel> drugDetailsModels) {
        this.drugDetailsModels = drugDetailsModels;
        notifyDataSetChanged();
    }

    public void clearData() {
        // Clears the list object that was passed to replaceList.
        drugDetailsModels.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return drugDetailsModels.size();
    }

    @Override
    public RecyclerDrugAdapter.DrugViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the diagnosis row layout, which is why DrugViewHolder looks up views by the
        // item_diagnosis ids.
        return new DrugViewHolder(
                LayoutInflater.from(
                        parent.getContext()).inflate(R.layout.item_diagnosis, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerDrugAdapter.DrugViewHolder holder, int position) {

        // This row has no date, so that slot of the shared layout is always hidden.
        holder.emptyTv.setVisibility(View.GONE);

        DrugDetailsModel drugDetailsModel = drugDetailsModels.get(position);

        // Strength value and unit are each added after a space only when non-empty; for example,
        // "Paracetamol", "500" and "mg" give "Paracetamol 500 mg".
        String drug = drugDetailsModel.getDrugName();

        if (drugDetailsModel.getDrugStrengthValue() != null && !drugDetailsModel.getDrugStrengthValue().isEmpty()) {
            drug = drug + " " + drugDetailsModel.getDrugStrengthValue();
        }

        if (drugDetailsModel.getDrugStrengthUnit() != null && !drugDetailsModel.getDrugStrengthUnit().isEmpty()) {
            drug = drug + " " + drugDetailsModel.getDrugStrengthUnit();
        }

        holder.drugNameStrengthValueAndUnitTv.setText(drug);

        // Builds the dose summary in this order: value, then unit after a space, then frequency,
        // days with a "d" suffix, and route, each joined by " / ". For example, "1", "tab", "BD",
        // "5" and "oral" give "1 tab / BD / 5d / oral".
        String doseData = "";

        if (drugDetailsModel.getDoseValue() != null && !drugDetailsModel.getDoseValue().isEmpty()) {
            doseData = drugDetailsModel.getDoseValue();
        }

        if (drugDetailsModel.getDoseUnit() != null && !drugDetailsModel.getDoseUnit().isEmpty()) {
            // With no dose value, the unit still gets a leading space, giving " tab". Later fields
            // then see a non-empty string and use the " / " separator.
            doseData = doseData + " " + drugDetailsModel.getDoseUnit();
        }

        if (drugDetailsModel.getFrequency() != null && !drugDetailsModel.getFrequency().isEmpty()) {
            // The separator is added only when something comes before it, so a lone frequency
            // shows without " / ".
            if (doseData.isEmpty()) {
                doseData = drugDetailsModel.getFrequency();
            } else {
                doseData = doseData + " / " + drugDetailsModel.getFrequency();
            }
        }

        if (drugDetailsModel.getDays() != null && !drugDetailsModel.getDays().isEmpty()) {
            if (doseData.isEmpty()) {
                // Days are shown as entered, plus a "d" suffix; for example, "7" becomes "7d".
                doseData = drugDetailsModel.getDays() + "d";
            } else {
                doseData = doseData + " / " + drugDetailsModel.getDays() + "d";
            }
        }

        if (drugDetailsModel.getRoute() != null && !drugDetailsModel.getRoute().isEmpty()) {
            if (doseData.isEmpty()) {
                doseData = drugDetailsModel.getRoute();
            } else {
                doseData = doseData + " / " + drugDetailsModel.getRoute();
            }
        }

        // If every dose field is missing or empty, the line is hidden instead of shown blank.
        if (doseData.isEmpty()) {
            holder.doseValueUnitFrequencyDaysRouteTv.setVisibility(View.GONE);
        } else {
            holder.doseValueUnitFrequencyDaysRouteTv.setVisibility(View.VISIBLE);
            holder.doseValueUnitFrequencyDaysRouteTv.setText(doseData);
        }


        // Visibility is set in both branches so a recycled row does not keep another drug's
        // instruction state.
        if (drugDetailsModel.getInstruction() != null && !drugDetailsModel.getInstruction().isEmpty()) {
            holder.instructionTv.setVisibility(View.VISIBLE);
            holder.instructionTv.setText(drugDetailsModel.getInstruction());
        } else {
            holder.instructionTv.setVisibility(View.GONE);
        }

        holder.crossIv.setOnClickListener(view -> {
            // Removes by the position captured at bind time, then rebinds every row so the
            // remaining positions are refreshed.
            drugDetailsModels.remove(position);
            notifyDataSetChanged();
        });

        // Reports the model bound to this row together with the adapter's fixed drug type.
        holder.itemView.setOnClickListener(view ->
                drugOnClickListener.onPrescriptionClicked(
                        drugType, drugDetailsModel, position)
        );

    }

    /**
     * The field names describe the drug data, but each one is bound to a view id from the
     * diagnosis layout.
     */
    static class DrugViewHolder extends RecyclerView.ViewHolder {

        TextView drugNameStrengthValueAndUnitTv;
        TextView doseValueUnitFrequencyDaysRouteTv;
        TextView instructionTv;
        TextView emptyTv;
        ImageView crossIv;

        public DrugViewHolder(View itemView) {
            super(itemView);
            drugNameStrengthValueAndUnitTv = itemView.findViewById(R.id.item_diagnosis_title_tv);
            doseValueUnitFrequencyDaysRouteTv = itemView.findViewById(R.id.item_diagnosis_code_tv);
            instructionTv = itemView.findViewById(R.id.item_diagnosis_note_tv);
            emptyTv = itemView.findViewById(R.id.item_diagnosis_date_tv);
            crossIv = itemView.findViewById(R.id.item_diagnosis_cross_iv);
        }
    }

}
