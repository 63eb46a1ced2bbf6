/*
 * Holds the views of one medical record card, each looked up once in the constructor, and opens or
 * closes the card's expanded section. The two toggle methods touch only the expanded view, and
 * each sets its visibility and enabled flag together. A collapsed section is therefore never left
 * enabled, and an open one is never left disabled. Until one of them is called, the section keeps
 * whatever state the layout gives it.
 */
package com.zalvelin.doctor.fragment.records.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.zalvelin.doctor.R;
import com.zalvelin.doctor.fragment.records.medical_records_expand_view.MedicalRecordExpandedView;

/**
 * Views of one card_medical_records card. RecyclerMedicalRecordAdapter reads these fields
 * directly.
 */
public class MedicalRecordsCardViewHolder extends RecyclerView.ViewHolder {
    public CardView mainCardView;
    public LinearLayout mainLinearLayout;
    public TextView medicalRecordIdTv, medicalRecordTypeTv, medicalRecordLocationTv, medicalRecordTimeTv,
            doctorNameTv, patientNameTv;
    public ImageView doctorPhotoIv, patientPhotoIv;
    public ImageView optionsIv, shareIv;
    public AppCompatImageView statusIv;
    public MaterialButton expandBtn;
    /**
     * A custom view found through the layout; its class must match the view declared under this
     * id.
     */
    public MedicalRecordExpandedView medicalRecordExpandedView;

    public MedicalRecordsCardViewHolder(@NonNull View itemView) {
        super(itemView);
        // The card is the layout's root.
        mainCardView = (CardView) itemView;
        mainLinearLayout = itemView.findViewById(R.id.medical_records_main_linear_layout);
        medicalRecordIdTv = itemView.findViewById(R.id.medical_records_id_tv);
        medicalRecordTypeTv = itemView.findViewById(R.id.medical_records_type_tv);
        medicalRecordLocationTv = itemView.findViewById(R.id.medical_records_location_tv);
        medicalRecordTimeTv = itemView.findViewById(R.id.medical_records_time_tv);
        doctorNameTv = itemView.findViewById(R.id.medical_records_doctor_name_tv);
        patientNameTv = itemView.findViewById(R.id.medical_records_patient_name_tv);
        doctorPhotoIv = itemView.findViewById(R.id.medical_records_doctor_photo_iv);
        patientPhotoIv = itemView.findViewById(R.id.medical_records_patient_photo_iv);
        optionsIv = itemView.findViewById(R.id.medical_records_options_iv);
        shareIv = itemView.findViewById(R.id.medical_records_share_iv);
        statusIv = itemView.findViewById(R.id.medical_records_status_iv);
        expandBtn = itemView.findViewById(R.id.medical_records_expand_btn);
        // The generic findViewById casts to the field's type on assignment, so a view of another
        // class under this id throws ClassCastException when the holder is built.
        medicalRecordExpandedView = itemView.findViewById(R.id.medical_records_expand_view);
    }

    /**
     * Visibility and enabled state change together, as in TrackerCardViewHolder.
     */
    public void showView() {
        medicalRecordExpandedView.setVisibility(View.VISIBLE);
        medicalRecordExpandedView.setEnabled(true);
    }

    public void hideView() {
        // GONE rather than INVISIBLE, so the collapsed section takes up no space and the card
        // shrinks back to its summary height.
        medicalRecordExpandedView.setVisibility(View.GONE);
        medicalRecordExpandedView.setEnabled(false);
    }
}
