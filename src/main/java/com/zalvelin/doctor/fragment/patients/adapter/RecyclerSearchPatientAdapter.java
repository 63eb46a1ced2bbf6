/*
 * A RecyclerView adapter for patient search results, built on GenericRecyclerAdapter's list field.
 * Each card_search_patient card shows the name, the father's name, a connection status label and
 * icon, and the photo. It declares onItemClickListener, which RecyclerMyPatientAdapter also uses,
 * so both patient lists report taps the same way. The list helpers support replacing results,
 * appending further pages, updating one entry and clearing, and each helper calls
 * notifyDataSetChanged.
 */
package com.zalvelin.doctor.fragment.patients.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalvelin.app_api_and_models.model.PatientModel;
import com.zalvelin.doctor.R;
import com.zalvelin.doctor.fragment.patients.viewholder.AddPatientViewHolder;
import com.zalvelin.doctor.utils.GenericRecyclerAdapter;

import java.util.ArrayList;

public class RecyclerSearchPatientAdapter extends GenericRecyclerAdapter<PatientModel> {
    private  final Context context;
    private final onItemClickListener onItemClickListener;

    /**
     * Clearing the old list before taking the new reference empties the object passed to the
     * constructor. If newList is that same object, the results end up empty.
     */
    public void replaceList(ArrayList<PatientModel> newList) {
        this.list.clear();
        this.list = newList;
        notifyDataSetChanged();
    }

    public void addList(ArrayList<PatientModel> newList){
        // The guard is the same one the my-patient adapter uses. An empty page, or a page whose
        // first patient is already present by equals, is ignored in full.
        if (newList.size()>0 && !list.contains(newList.get(0))){
            list.addAll(newList);
            notifyDataSetChanged();
        }
    }

    /**
     * The position must lie from 0 to size - 1; the entry is replaced in place, so the order of
     * the other rows is kept.
     */
    public void updateItem(PatientModel patientModel, int position){
        list.remove(position);
        list.add(position, patientModel);
        notifyDataSetChanged();
    }

    public void clearData() {
        list.clear();
        notifyDataSetChanged();
    }

    public RecyclerSearchPatientAdapter(Context context, ArrayList<PatientModel> list, onItemClickListener onItemClickListener) {
        super(context, list);
        this.context = context;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder setViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_search_patient, parent, false);
        return new AddPatientViewHolder(view);
    }

    @Override
    public void onBindData(RecyclerView.ViewHolder holder, PatientModel data) {
        AddPatientViewHolder patientViewHolder = (AddPatientViewHolder) holder;
        patientViewHolder.lab_patient_name.setText(data.getPatientName());
        // A null father name leaves only the "father" label; otherwise the name is appended after
        // a single space.
        if (data.getFatherName() == null){
            patientViewHolder.lab_father_name.setText(context.getString(R.string.father));
        } else {
            patientViewHolder.lab_father_name.setText(context.getString(R.string.father) + " " + data.getFatherName());
        }
        // Same mapping as the my-patient list. A status that matches no branch shows the same
        // text and icon as having no connection.
        if (data.getConnectionStatus().getId() != null){
            if (data.getConnectionStatus().getApprovalStatus().equalsIgnoreCase("accepted")) {
                patientViewHolder.connectionStatusTv.setText(context.getString(R.string.connected));
                patientViewHolder.connectionStatusIv.setImageResource(R.drawable.ic_friends);
            }  else if (data.getConnectionStatus().getApprovalStatus().equalsIgnoreCase("pending") && data.getConnectionStatus().getRequestedBy().equalsIgnoreCase("doctor")){
                patientViewHolder.connectionStatusTv.setText(context.getString(R.string.request_sent_action));
                patientViewHolder.connectionStatusIv.setImageResource(R.drawable.ic_sent_friend_request);
            }  else if (data.getConnectionStatus().getApprovalStatus().equalsIgnoreCase("pending") && data.getConnectionStatus().getRequestedBy().equalsIgnoreCase("patient")){
                patientViewHolder.connectionStatusTv.setText(context.getString(R.string.request_received));
                patientViewHolder.connectionStatusIv.setImageResource(R.drawable.ic_received_friend_request);
            } else {
                patientViewHolder.connectionStatusTv.setText(context.getString(R.string.add_patient_action));
                patientViewHolder.connectionStatusIv.setImageResource(R.drawable.ic_add_friend);
            }
        } else {
            patientViewHolder.connectionStatusTv.setText(context.getString(R.string.add_patient_action));
            patientViewHolder.connectionStatusIv.setImageResource(R.drawable.ic_add_friend);
        }

        // Remote photos are requested at 65 by 65 with the loading and no_photo drawables as
        // placeholders, and patients without a photo URL get no_photo directly.
        if (data.getPhoto() != null && data.getPhoto().getUrl() != null) {
            Glide.with(context).load(data.getPhoto().getUrl() + "?width=65&height=65"
            ).placeholder(R.drawable.loading)
                    .error(R.drawable.no_photo)
                    .into(patientViewHolder.img_patient_photo);
        } else {
            Glide.with(context).load(R.drawable.no_photo)
                    .placeholder(R.drawable.no_photo)
                    .into(patientViewHolder.img_patient_photo);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The bound position is captured, so the caller can pass it back to updateItem after
        // changing that patient.
        holder.itemView.setOnClickListener(v -> onItemClickListener.onItemClicked(list.get(position), position));
    }

    /**
     * Implementers get the tapped model and its adapter position.
     */
    public interface onItemClickListener {
        void onItemClicked(PatientModel patientModel, int position);
    }

}
