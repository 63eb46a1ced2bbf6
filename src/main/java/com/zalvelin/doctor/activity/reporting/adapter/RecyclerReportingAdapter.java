/*
 * Holds the report rows for the reporting list and binds each one's name and value into an
 * inflated row layout. replaceList swaps the whole contents and redraws every row, while the view
 * holder keeps its binding so bind can set text without view lookups.
 */
package com.zalvelin.doctor.activity.reporting.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvelin.app_api_and_models.model.ReportingDetailsModel;
import com.zalvelin.doctor.databinding.ItemReportingBinding;

import java.util.ArrayList;
import java.util.List;

public class RecyclerReportingAdapter extends RecyclerView.Adapter<RecyclerReportingAdapter.ReportingViewHolder> {

    private final List<ReportingDetailsModel> reports = new ArrayList<>();

    /**
     * Copies the items into the adapter's own list, so the caller's list can change afterward
     * without affecting it; an empty list clears all rows.
     */
    public void replaceList(List<ReportingDetailsModel> reports) {
        this.reports.clear();
        this.reports.addAll(reports);
        notifyDataSetChanged();
    }

    public void clearList() {
        reports.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ReportingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemReportingBinding binding = ItemReportingBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ReportingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ReportingViewHolder holder, int position) {
        // The RecyclerView only passes positions from 0 to getItemCount() minus one.
        holder.bind(reports.get(position));
    }

    @Override
    public int getItemCount() {
        return reports.size();
    }

    static class ReportingViewHolder extends RecyclerView.ViewHolder {

        /**
         * Kept from creation so every rebind reuses the same row views.
         */
        private final ItemReportingBinding binding;

        public ReportingViewHolder(@NonNull ItemReportingBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }

        public void bind(ReportingDetailsModel reportingDetailsModel) {
            binding.itemReportingNameTv.setText(reportingDetailsModel.getName());
            binding.itemReportingValueTv.setText(reportingDetailsModel.getValue());
        }
    }
}
