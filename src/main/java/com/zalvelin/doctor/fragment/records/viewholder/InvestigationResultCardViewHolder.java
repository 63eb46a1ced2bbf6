/*
 * Keeps direct references to every view of one investigation result card so that binding a row
 * never searches the view tree again. All lookups happen once, in the constructor. After that the
 * public fields are the only state, and whoever binds the card fills them.
 */
package com.zalvelin.doctor.fragment.records.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvelin.doctor.R;

/**
 * Views of one card_investigation_result card. RecyclerInvestigationResultAdapter reads these
 * fields directly.
 */
public class InvestigationResultCardViewHolder extends RecyclerView.ViewHolder {
    public TextView doctorNameTv, patientNameTv, addressTv, dateTv, recordIdTv, emailTv, referralCodeTv,
            referralNoteTv, medicalRecordTv, noResultTv;
    public ImageView doctorPhotoIv, patientPhotoIv;
    /**
     * Section containers: changing the visibility of one also hides or shows every view nested
     * inside it, so a whole block can be toggled at once.
     */
    public LinearLayout linearReferralNoteContainer, linearEncounterContainer;
    /**
     * A list nested inside the card; like any RecyclerView it draws nothing until it is given a
     * layout manager and an adapter.
     */
    public RecyclerView subItemRecyclerView;

    public InvestigationResultCardViewHolder(@NonNull View itemView) {
        super(itemView);
        // findViewById returns null when the inflated layout has no view with that id, so each id
        // here must exist in the card layout, or the first use of the field throws.
        doctorNameTv = itemView.findViewById(R.id.card_investigation_doctor_name_tv);
        patientNameTv = itemView.findViewById(R.id.card_investigation_patient_name_tv);
        addressTv = itemView.findViewById(R.id.card_investigation_address_tv);
        dateTv = itemView.findViewById(R.id.card_investigation_date_tv);
        recordIdTv = itemView.findViewById(R.id.card_investigation_id_tv);
        emailTv = itemView.findViewById(R.id.card_investigation_email_name_tv);
        referralCodeTv = itemView.findViewById(R.id.card_investigation_referral_code_tv);
        referralNoteTv = itemView.findViewById(R.id.card_investigation_referral_note_tv);
        medicalRecordTv = itemView.findViewById(R.id.card_investigation_medical_record_tv);
        noResultTv = itemView.findViewById(R.id.card_investigation_no_results_tv);
        doctorPhotoIv = itemView.findViewById(R.id.card_investigation_doctor_photo_iv);
        patientPhotoIv = itemView.findViewById(R.id.card_investigation_patient_photo_iv);
        linearReferralNoteContainer = itemView.findViewById(R.id.card_investigation_referral_note_linear_layout);
        linearEncounterContainer = itemView.findViewById(R.id.card_investigation_encounter_linear_layout);
        subItemRecyclerView = itemView.findViewById(R.id.card_investigation_sub_item_recyclerView);
    }
}
