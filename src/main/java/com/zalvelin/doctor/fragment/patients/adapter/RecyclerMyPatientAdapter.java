/*
 * A RecyclerView adapter for the doctor's patient list, built on GenericRecyclerAdapter, which
 * holds the list field. Each PatientModel is bound into a card_my_patient card showing name, age,
 * gender, connection status and photo. Row taps go to a listener typed by the interface that
 * RecyclerSearchPatientAdapter declares. The list helpers replace, append, clear or swap entries,
 * and each one calls notifyDataSetChanged.
 */
package com.zalvelin.doctor.fragment.patients.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalvelin.app_api_and_models.model.PatientModel;
import com.zalvelin.app_api_and_models.utils.AppUtil;
import com.zalvelin.doctor.R;
import com.zalvelin.doctor.fragment.patients.viewholder.MyPatientViewHolder;
import com.zalvelin.doctor.utils.AppConstants;
import com.zalvelin.doctor.utils.GenericRecyclerAdapter;

import java.util.ArrayList;

public class RecyclerMyPatientAdapter extends GenericRecyclerAdapter<PatientModel> {
    private  final Context context;
    private final RecyclerSearchPatientAdapter.onItemClickListener onItemClickListener;

    /**
     * The adapter takes the caller's list object itself, so later changes the caller makes to it
     * show up after the next notify.
     */
    public void replaceList(ArrayList<PatientModel> newList) {
        this.list = newList;
        notifyDataSetChanged();
    }

    public void addList(ArrayList<PatientModel> newList){
        // The new page is dropped whole when it is empty or when its first patient (compared by
        // equals) is already listed. A page whose first entry is a duplicate is skipped even if
        // its other entries are new.
        if (newList.size()>0 && !list.contains(newList.get(0))){
            list.addAll(newList);
            notifyDataSetChanged();
        }
    }

    public void clear() {
        list.clear();
        notifyDataSetChanged();
    }

    /**
     * This swaps in the updated model at the same index; the position must lie from 0 to size - 1,
     * or remove throws.
     */
    public void updateItem(PatientModel patientModel, int position) {
         list.remove(position);
        list.add(position, patientModel);
        notifyDataSetChanged();
    }

    public RecyclerMyPatientAdapter(Context context, ArrayList<PatientModel> list, RecyclerSearchPatientAdapter.onItemClickListener onItemClickListener) {
        super(context, list);
        this.context = context;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder setViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_my_patient, parent, false);
        return new MyPatientViewHolder(view);
    }

    @Override
    public void onBindData(RecyclerView.ViewHolder holder, PatientModel data) {
        MyPatientViewHolder myPatientViewHolder = (MyPatientViewHolder) holder;
        myPatientViewHolder.lab_patient_name.setText(data.getPatientName());
        // Shows the age, then a space, then the localized "years" string; for age 34 the text
        // starts with "34".
        myPatientViewHolder.dobTv.setText(data.getAge() + " " + context.getString(R.string.years));
        // When AppConstants.isAppLocaleMy() is true, the gender passes through
        // AppUtil.getFormGenderInMy; otherwise the raw value is shown.
        if (AppConstants.isAppLocaleMy()){
            myPatientViewHolder.genderTv.setText(AppUtil.getFormGenderInMy(context, data.getGender()));
        } else {
            myPatientViewHolder.genderTv.setText(data.getGender());
        }

        // A non-null connection id means a connection exists. Accepted and pending requests from
        // either side get their own label; any other status shows the add action.
        if (data.getConnectionStatus().getId() != null){
            if (data.getConnectionStatus().getApprovalStatus().equalsIgnoreCase("accepted")) {
                myPatientViewHolder.connectionStatusTv.setText(context.getString(R.string.connected));
                myPatientViewHolder.connectionStatusIv.setImageResource(R.drawable.ic_friends);
            }  else if (data.getConnectionStatus().getApprovalStatus().equalsIgnoreCase("pending") && data.getConnectionStatus().getRequestedBy().equalsIgnoreCase("doctor")){
                myPatientViewHolder.connectionStatusTv.setText(context.getString(R.string.request_sent_action));
                myPatientViewHolder.connectionStatusIv.setImageResource(R.drawable.ic_sent_friend_request);
            }  else if (data.getConnectionStatus().getApprovalStatus().equalsIgnoreCase("pending") && data.getConnectionStatus().getRequestedBy().equalsIgnoreCase("patient")){
                myPatientViewHolder.connectionStatusTv.setText(context.getString(R.string.request_received));
                myPatientViewHolder.connectionStatusIv.setImageResource(R.drawable.ic_received_friend_request);
            } else {
                myPatientViewHolder.connectionStatusTv.setText(context.getString(R.string.add_patient_action));
                myPatientViewHolder.connectionStatusIv.setImageResource(R.drawable.ic_add_friend);
            }
        } else {
            myPatientViewHolder.connectionStatusTv.setText(context.getString(R.string.add_patient_action));
            myPatientViewHolder.connectionStatusIv.setImageResource(R.drawable.ic_add_friend);
        }


        // Remote photos are requested with width and height 65 added to the URL. The loading
        // drawable shows while the photo fetches and no_photo shows if it fails, and a missing URL
        // loads no_photo directly.
        if (data.getPhoto() != null && data.getPhoto().getUrl() != null) {
            Glide.with(context).load(data.getPhoto().getUrl() + "?width=65&height=65"
            ).placeholder(R.drawable.loading)
                    .error(R.drawable.no_photo)
                    .into(myPatientViewHolder.img_patient_photo);
        } else {
            Glide.with(context).load(R.drawable.no_photo)
                    .placeholder(R.drawable.no_photo)
                    .into(myPatientViewHolder.img_patient_photo);
        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The lambda keeps the position it was bound with, and the listener gets both the model
        // and that index, which updateItem can use later.
        holder.itemView.setOnClickListener(v -> onItemClickListener.onItemClicked(list.get(position), position));
    }

}
