/*
 * Adapts a list of diagnosis suggestions that is held in its own list instead of the
 * ArrayAdapter's internal storage. getCount, getItem and getView all read that list, so setData
 * and clearData are the only ways to change what is shown. Each row shows the title followed by
 * either the code or a "no coding" marker, with a divider under every row except the last. The
 * Filter never narrows the list: for any non-null constraint it reports the current list as is.
 */
package com.zalvelin.doctor.activity.encounter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvelin.app_api_and_models.model.DiagnosisModel;
import com.zalvelin.doctor.R;

import java.util.ArrayList;
import java.util.List;

public class DiseaseArrayAdapter extends ArrayAdapter<DiagnosisModel>
        implements Filterable {


    /**
     * Final and filled by copying in setData, so later changes to the caller's list do not affect
     * this adapter.
     */
    private final ArrayList<DiagnosisModel> diagnosisModels = new ArrayList<>();

    public DiseaseArrayAdapter(@NonNull Context context, int resource) {
        super(context, resource);
    }

    /**
     * Clears first, then copies, so the adapter holds exactly the new items. A null argument makes
     * addAll throw.
     */
    public void setData(List<DiagnosisModel> diagnosisModels) {
        this.diagnosisModels.clear();
        this.diagnosisModels.addAll(diagnosisModels);
        notifyDataSetChanged();
    }

    public void clearData() {
        diagnosisModels.clear();
        notifyDataSetChanged();
    }

    /**
     * Same lookup as getItem; a position outside 0..getCount()-1 throws IndexOutOfBoundsException.
     */
    public DiagnosisModel getDiagnosisModel(int position) {
        return diagnosisModels.get(position);
    }


    @Override
    public int getCount() {
        // Overridden so the count comes from diagnosisModels rather than from the superclass's own
        // list, which stays empty.
        return diagnosisModels.size();
    }

    @Override
    public DiagnosisModel getItem(int position) {
        return diagnosisModels.get(position);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView,
                        @NonNull ViewGroup parent) {

        // A view is inflated only when no recycled view is supplied; recycled views are rebound
        // below.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(
                    R.layout.item_diagnosis_array, parent, false);
        }

        DiagnosisModel diagnosisModel = diagnosisModels.get(position);

        TextView diseaseNameTv
                = convertView.findViewById(R.id.item_diagnosis_disease_name_tv);
        // Convention "own" gives "Title (no coding)". Otherwise the code goes in parentheses; for
        // example, title "Fever" with code "R50" gives "Fever (R50)".
        if (diagnosisModel.getCodingConvention() != null &&
                diagnosisModel.getCodingConvention().equalsIgnoreCase("own")) {
            diseaseNameTv.setText(diagnosisModel.getTitle() + " (no coding)");
        } else {
            diseaseNameTv.setText(diagnosisModel.getTitle()
                    + " (" + diagnosisModel.getCode() + ")");
        }

        View dividerView = convertView.findViewById(R.id.item_diagnosis_divider_view);
        // Both branches set visibility, so a recycled view that was once the last row gets its
        // divider back.
        if (position == getCount() - 1) {
            dividerView.setVisibility(View.GONE);
        } else {
            dividerView.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    @NonNull
    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                FilterResults filterResults = new FilterResults();
                // A null constraint leaves count at 0, which publishResults treats as invalidated.
                // Any other constraint returns every current item.
                if (charSequence != null) {
                    filterResults.values = diagnosisModels;
                    filterResults.count = diagnosisModels.size();
                }
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence,
                                          FilterResults filterResults) {
                // A non-empty result refreshes the list; an empty or null one invalidates it.
                if (filterResults != null && filterResults.count > 0) {
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }
            }
        };
    }
}
