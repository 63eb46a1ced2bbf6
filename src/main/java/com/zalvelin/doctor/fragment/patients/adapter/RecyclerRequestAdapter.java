/*
 * A RecyclerView adapter for connection requests, holding either requests received or requests the
 * doctor sent, as chosen by isMySentRequest. Each card shows the patient's name, date of birth,
 * gender and photo. Tapping a row opens PatientProfileGuestActivity with the PatientModel as an
 * extra. The accept and reject/cancel buttons hand the row's position and ids to
 * OnAdapterItemClickListener, and updateAdapterAfterAction removes a row by position once such an
 * action has been handled.
 */
package com.zalvelin.doctor.fragment.patients.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalvelin.app_api_and_models.model.PatientModel;
import com.zalvelin.app_api_and_models.utils.AppUtil;
import com.zalvelin.doctor.R;
import com.zalvelin.doctor.activity.PatientProfileGuestActivity;
import com.zalvelin.doctor.fragment.patients.viewholder.RequestsViewHolder;
import com.zalvelin.doctor.utils.AppConstants;
import com.zalvelin.doctor.utils.GenericRecyclerAdapter;

import java.io.Serializable;
import java.util.ArrayList;

public class RecyclerRequestAdapter extends GenericRecyclerAdapter<PatientModel> {
    private Context context;
    private OnAdapterItemClickListener onAdapterItemClickListener;
    /**
     * This is fixed for the adapter's lifetime, so every row gets the same button setup.
     */
    private boolean isMySentRequest;

    public RecyclerRequestAdapter(Context context, ArrayList<PatientModel> list, OnAdapterItemClickListener onAdapterItemClickListener, boolean isMySentRequest) {
        super(context, list);
        this.context = context;
        this.onAdapterItemClickListener = onAdapterItemClickListener;
        this.isMySentRequest = isMySentRequest;
    }

    /**
     * The old list object is emptied before the new one is adopted, so any other holder of that
     * object also sees it cleared. Passing the adapter's own list leaves it empty.
     */
    public void updateData(ArrayList<PatientModel> requestList){
        list.clear();
        this.list = requestList;
        notifyDataSetChanged();
    }
    @Override
    public RecyclerView.ViewHolder setViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_requests, parent, false);
        return new RequestsViewHolder(view);
    }

    @Override
    public void onBindData(RecyclerView.ViewHolder holder, PatientModel data) {
        RequestsViewHolder cusHolder = (RequestsViewHolder) holder;
        cusHolder.lab_patient_name.setText(data.getPatientName());
        // Unlike the my-patient card, this one shows the date of birth string as given rather than
        // an age.
        cusHolder.dobTv.setText(data.getDateOfBirth());
        if (AppConstants.isAppLocaleMy()){
            cusHolder.genderTv.setText(AppUtil.getFormGenderInMy(context, data.getGender()));
        } else {
            cusHolder.genderTv.setText(data.getGender());
        }
        if (data.getPhoto() != null && data.getPhoto().getUrl() != null) {
            Glide.with(context).load(data.getPhoto().getUrl() + "?width=65&height=65"
            ).placeholder(R.drawable.loading)
                    .error(R.drawable.no_photo)
                    .into(cusHolder.img_patient_photo);
        } else {
            Glide.with(context).load(R.drawable.no_photo)
                    .placeholder(R.drawable.no_photo)
                    .into(cusHolder.img_patient_photo);
        }

        // For sent requests, only the cancel action makes sense, so the accept button is hidden
        // and the reject button is relabelled.
        if (isMySentRequest){
            cusHolder.acceptRequestBtn.setVisibility(View.GONE);
            cusHolder.rejectRequestBtn.setText(context.getString(R.string.cancel));
        }


    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final RequestsViewHolder viewHolder = (RequestsViewHolder) holder;
        viewHolder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, PatientProfileGuestActivity.class);
            // The model is cast to Serializable, so PatientModel must implement it or a
            // ClassCastException is thrown. The receiving activity reads it under the key
            // "patientmodel".
            intent.putExtra("patientmodel", (Serializable) list.get(position));
            context.startActivity(intent);
        });

        // Accept passes the connection id, which is unboxed to an int, so it must be non-null for
        // a row in this list.
        viewHolder.acceptRequestBtn.setOnClickListener(v -> onAdapterItemClickListener.onAcceptClick(position, list.get(position).getConnectionStatus().getId()));

        viewHolder.rejectRequestBtn.setOnClickListener(v -> {
            // Reject and cancel pass the patient's id, not the connection id, along with the flag
            // so the listener can tell the two actions apart.
            onAdapterItemClickListener.onRejectOrCancelClick(position, list.get(position).getId(), isMySentRequest);
        });
    }

    /**
     * The position must be a valid index. The whole list is redrawn afterwards.
     */
    public void updateAdapterAfterAction(int position){
        list.remove(position);
        notifyDataSetChanged();
    }
    public interface OnAdapterItemClickListener {
        void onAcceptClick(final int position, int connectionId);
        void onRejectOrCancelClick(final int position, int pPatientId, boolean isMySentRequest);
    }
}
