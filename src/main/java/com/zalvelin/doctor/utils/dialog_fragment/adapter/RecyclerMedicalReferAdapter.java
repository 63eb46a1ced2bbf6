/*
 * Lists labs in item_medical_refer rows, showing each lab's name and passing the tapped
 * LabDetailsModel to the listener given at construction. The list is kept by reference and read on
 * every bind and count, so it must not be null.
 */
package com.zalvelin.doctor.utils.dialog_fragment.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvelin.app_api_and_models.model.LabDetailsModel;
import com.zalvelin.doctor.R;

import java.util.List;

public class RecyclerMedicalReferAdapter extends RecyclerView.Adapter<RecyclerMedicalReferAdapter.ReferViewHolder>{
    private List<LabDetailsModel> labDetailsModels;
    private OnClickItemListener onClickItemListener;

    public RecyclerMedicalReferAdapter(List<LabDetailsModel> labDetailsModels, OnClickItemListener onClickItemListener) {
        this.labDetailsModels = labDetailsModels;
        this.onClickItemListener = onClickItemListener;
    }

    public interface OnClickItemListener{
        void onClick(LabDetailsModel labDetailsModel);
    }

    @NonNull
    @Override
    public ReferViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ReferViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_medical_refer,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ReferViewHolder holder, int position) {
        // RecyclerView passes positions from 0 to getItemCount()-1, so the position indexes the
        // list directly.
        final LabDetailsModel labDetailsModel = labDetailsModels.get(position);

        holder.nameTv.setText(labDetailsModel.getClinicLabName());

        // Set again on every bind so a recycled row reports its current model; the listener has no
        // null check and must be supplied.
        holder.itemView.setOnClickListener(v-> onClickItemListener.onClick(labDetailsModel));
    }

    @Override
    public int getItemCount() {
        return labDetailsModels.size();
    }

    /**
     * Holds the name view, found once per inflated row.
     */
    public class ReferViewHolder extends RecyclerView.ViewHolder{
        TextView nameTv;

        public ReferViewHolder(View view){
            super(view);
            nameTv = view.findViewById(R.id.refer_name_tv);
        }
    }
}
