/*
 * Supplies drug rows to an adapter-backed list such as a dropdown, keeping its own list instead of
 * the base ArrayAdapter's storage, so count, items and views all read from that list. setData and
 * clearData replace its contents and redraw. getView shows each drug's name, adds its strength
 * when both strength parts exist, and hides the divider on the last row. The filter leaves the
 * list unchanged and only signals a refresh or an invalidation based on the list size.
 */
package com.zalvelin.doctor.activity.prescription.adapter;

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

import com.zalvelin.app_api_and_models.model.DrugDetailsModel;
import com.zalvelin.doctor.R;

import java.util.ArrayList;
import java.util.List;

public class DrugArrayAdapter extends ArrayAdapter<DrugDetailsModel> implements Filterable {

    /**
     * Backing list for every lookup here; the base class was given no items, so getCount and
     * getItem are overridden to read this list instead.
     */
    private final ArrayList<DrugDetailsModel> drugDetailsModels = new ArrayList<>();

    public DrugArrayAdapter(@NonNull Context context, int resource) {
        super(context, resource);
    }

    /**
     * Copies the given items rather than keeping the caller's list, so later changes to that list
     * are not seen; a null argument throws from addAll.
     */
    public void setData(List<DrugDetailsModel> models) {
        drugDetailsModels.clear();
        drugDetailsModels.addAll(models);
        notifyDataSetChanged();
    }

    public void clearData() {
        drugDetailsModels.clear();
        notifyDataSetChanged();
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside 0 to getCount() minus one, as
     * getItem does.
     */
    public DrugDetailsModel getDrugDetails(int position) {
        return drugDetailsModels.get(position);
    }

    @Override
    public int getCount() {
        return drugDetailsModels.size();
    }

    @Nullable
    @Override
    public DrugDetailsModel getItem(int position) {
        return drugDetailsModels.get(position);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_diagnosis_array, parent, false);
        }

        DrugDetailsModel drugDetailsModel = drugDetailsModels.get(position);

        TextView nameTv = convertView.findViewById(R.id.item_diagnosis_disease_name_tv);
        // Both strength parts must be non-null: for name "A", value "5" and unit "mg" the row
        // reads "A 5 mg", and if either part is null only "A" is shown.
        if(drugDetailsModel.getDrugStrengthUnit()!=null&&drugDetailsModel.getDrugStrengthValue()!=null) {
            nameTv.setText(drugDetailsModel.getDrugName() + " " + drugDetailsModel.getDrugStrengthValue()+" "+drugDetailsModel.getDrugStrengthUnit());
        }
        else {
            nameTv.setText(drugDetailsModel.getDrugName());
        }
        View dividerView = convertView.findViewById(R.id.item_diagnosis_divider_view);
        // Both branches set visibility because a recycled row may come from a different position.
        if (position == this.getCount() - 1) {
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
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();
                // Any non-null constraint yields the whole list, whatever its text; a null
                // constraint leaves the count at zero.
                if (constraint != null) {
                    filterResults.values = drugDetailsModels;
                    filterResults.count = drugDetailsModels.size();
                }
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // A count of zero, from an empty list or a null constraint, calls
                // notifyDataSetInvalidated instead.
                if (results != null && results.count > 0) {
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }

            }
        };
    }
}
