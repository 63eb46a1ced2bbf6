/*
 * Caches the views of one request row, including name, gender, dob, photo and the accept and
 * reject buttons, so a RecyclerView adapter can bind the row and attach click handlers to both
 * buttons.
 */
package com.zalvelin.doctor.fragment.patients.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvelin.doctor.R;

public class RequestsViewHolder extends RecyclerView.ViewHolder{

    public TextView lab_patient_name, genderTv, dobTv;
    public ImageView img_patient_photo;
    public Button acceptRequestBtn, rejectRequestBtn;
    /**
     * findViewById returns null for any id absent from the row layout, so itemView must contain
     * all six ids.
     */
    public RequestsViewHolder(View itemView){
        super(itemView);
        lab_patient_name = itemView.findViewById(R.id.lab_patient_name);
        dobTv = itemView.findViewById(R.id.card_requests_dob_tv);
        genderTv = itemView.findViewById(R.id.card_requests_gender_tv);
        img_patient_photo = itemView.findViewById(R.id.img_patient_photo);
        acceptRequestBtn = itemView.findViewById(R.id.accept_request_btn);
        rejectRequestBtn = itemView.findViewById(R.id.reject_request_btn);
    }
}
