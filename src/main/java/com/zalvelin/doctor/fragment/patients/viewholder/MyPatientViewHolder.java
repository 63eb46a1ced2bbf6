/*
 * Caches the views of one patient row, including name, gender, dob, photo and connection status,
 * so a RecyclerView adapter can rebind recycled rows without repeated lookups.
 */
package com.zalvelin.doctor.fragment.patients.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvelin.doctor.R;

public class MyPatientViewHolder extends RecyclerView.ViewHolder{

    public TextView lab_patient_name, genderTv, dobTv, connectionStatusTv;
    public ImageView img_patient_photo, connectionStatusIv;
    /**
     * findViewById returns null for any id absent from the row layout, so itemView must contain
     * all six ids.
     */
    public MyPatientViewHolder(View itemView){
        super(itemView);
        lab_patient_name = itemView.findViewById(R.id.lab_patient_name);
        dobTv = itemView.findViewById(R.id.card_patient_dob_tv);
        genderTv = itemView.findViewById(R.id.card_patient_gender_tv);
        connectionStatusTv = itemView.findViewById(R.id.connection_status_tv);
        img_patient_photo = itemView.findViewById(R.id.img_patient_photo);
        connectionStatusIv = itemView.findViewById(R.id.connection_status_iv);
    }
}
