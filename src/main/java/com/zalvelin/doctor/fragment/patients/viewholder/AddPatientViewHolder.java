/*
 * Holds the views of one patient row for a RecyclerView, looked up once by id so binding code can
 * fill them without repeated lookups.
 */
package com.zalvelin.doctor.fragment.patients.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvelin.doctor.R;

public class AddPatientViewHolder extends RecyclerView.ViewHolder{

    public TextView lab_patient_name, lab_father_name, connectionStatusTv;
    public ImageView img_patient_photo, connectionStatusIv;
    /**
     * findViewById returns null for any id absent from the row layout, so itemView must contain
     * all five ids.
     */
    public AddPatientViewHolder(View itemView){
        super(itemView);
        lab_patient_name = itemView.findViewById(R.id.lab_patient_name);
        lab_father_name = itemView.findViewById(R.id.lab_father_name);
        connectionStatusTv = itemView.findViewById(R.id.connection_status_tv);
        img_patient_photo = itemView.findViewById(R.id.img_patient_photo);
        connectionStatusIv = itemView.findViewById(R.id.connection_status_iv);
    }
}
