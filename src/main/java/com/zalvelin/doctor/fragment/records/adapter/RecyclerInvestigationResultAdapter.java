/*
 * Binds lab investigation result cards through GenericRecyclerAdapter's onBindData. Each card
 * shows a header name and photo (the doctor's when present, otherwise the patient's), the patient,
 * the lab, referral details, an optional note, an optional linked medical record and a nested list
 * of results drawn by SubItemRecordAdapter. Clicks copy the email or referral code to the
 * clipboard, open the medical record viewer by referral code and, unless the adapter was built for
 * a single patient, open the patient's profile. Callers can replace, append to or clear the list.
 */
package com.zalvelin.doctor.fragment.records.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import co.weldania.ui.utils.ToastHelper;

import com.bumptech.glide.Glide;
import com.zalvelin.app_api_and_models.model.LabInvestigationResultModel;
import com.zalvelin.app_api_and_models.model.PatientModel;
import com.zalvelin.app_api_and_models.utils.AppUtil;
import com.zalvelin.doctor.R;
import com.zalvelin.doctor.activity.PatientProfileGuestActivity;
import com.zalvelin.doctor.activity.encounter.ViewMedicalRecordActivity;
import com.zalvelin.doctor.fragment.records.records_expand_view.SubItemRecordAdapter;
import com.zalvelin.doctor.fragment.records.viewholder.InvestigationResultCardViewHolder;
import com.zalvelin.doctor.utils.GenericRecyclerAdapter;
import com.zalvelin.doctor.utils.MethodUtil;

import java.util.ArrayList;

public class RecyclerInvestigationResultAdapter extends GenericRecyclerAdapter<LabInvestigationResultModel>{

    /**
     * Sets the divider on each card's nested results list.
     */
    private final MethodUtil methodUtil = new MethodUtil();

    private final Context context;

    /**
     * When true, the patient photo and name get no profile click listener; the two-argument
     * constructor leaves it false.
     */
    private boolean isFromSinglePatient = false;

    public RecyclerInvestigationResultAdapter(Context context, ArrayList<LabInvestigationResultModel> list) {
        super(context, list);
        this.context = context;
        // The inherited list field is pointed at the caller's ArrayList itself, so the adapter and
        // the caller share one object rather than a copy.
        this.list = list;
    }

    public RecyclerInvestigationResultAdapter(Context context, ArrayList<LabInvestigationResultModel> list, boolean isFromSinglePatient) {
        super(context, list);
        this.context = context;
        this.list = list;
        this.isFromSinglePatient = isFromSinglePatient;
    }

    /**
     * clear() empties the list object held until now, which any caller still holding it also sees;
     * the new list is then adopted by reference, not copied.
     */
    public void replaceList(ArrayList<LabInvestigationResultModel> labInvestigationResultModels){
        list.clear();
        this.list = labInvestigationResultModels;
        notifyDataSetChanged();
    }

    /**
     * An empty input is ignored, and the duplicate check looks only at the first element via
     * contains. Example: a page whose first result is already shown is dropped whole; otherwise
     * every element is appended, even if later ones repeat.
     */
    public void addList(ArrayList<LabInvestigationResultModel> labInvestigationResultModels){
        if (labInvestigationResultModels.size() > 0){
            if (!list.contains(labInvestigationResultModels.get(0))){
                list.addAll(labInvestigationResultModels);
                notifyDataSetChanged();
            }
        }
    }

    public void clear(){
        list.clear();
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder setViewHolder(ViewGroup parent) {
        return new InvestigationResultCardViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.card_investigation_result,parent,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }


    @Override
    public void onBindData(RecyclerView.ViewHolder holder, LabInvestigationResultModel resultModel) {
        InvestigationResultCardViewHolder resultHolder = (InvestigationResultCardViewHolder) holder;

        // The header shows the doctor's title and name only when a doctor with a name is present;
        // otherwise the patient's name and photo are used, so the header repeats the patient
        // section.
        if(resultModel.getDoctor() != null && resultModel.getDoctor().getDoctorName()!=null){
            resultHolder.doctorNameTv.setText(resultModel.getDoctor().getTitle()+" "+resultModel.getDoctor().getDoctorName());
            if(resultModel.getDoctor().getPhoto() != null && resultModel.getDoctor().getPhoto().getUrl() != null){
                // Size parameters are appended to the photo URL; the loading image shows while it
                // loads and no_photo if it fails, while a missing URL loads no_photo directly.
                String url = resultModel.getDoctor().getPhoto().getUrl()+"?width=75&height=85";
                Glide.with(context)
                        .load(url)
                        .placeholder(R.drawable.loading)
                        .error(R.drawable.no_photo)
                        .into(resultHolder.doctorPhotoIv);
            }else {
                Glide.with(context)
                        .load(R.drawable.no_photo)
                        .placeholder(R.drawable.no_photo)
                        .into(resultHolder.doctorPhotoIv);
            }
        }else {
            // Each result must carry a patient: this branch and the patient section below call
            // getPatient() without a null check.
            resultHolder.doctorNameTv.setText(resultModel.getPatient().getPatientName());
            if(resultModel.getPatient().getPhoto() != null && resultModel.getPatient().getPhoto().getUrl() != null){
                String url = resultModel.getPatient().getPhoto().getUrl()+"?width=75&height=85";
                Glide.with(context)
                        .load(url)
                        .placeholder(R.drawable.loading)
                        .error(R.drawable.no_photo)
                        .into(resultHolder.doctorPhotoIv);
            }else {
                Glide.with(context)
                        .load(R.drawable.no_photo)
                        .placeholder(R.drawable.no_photo)
                        .into(resultHolder.doctorPhotoIv);
            }
        }

        resultHolder.patientNameTv.setText(resultModel.getPatient().getPatientName());
        if(resultModel.getPatient().getPhoto() != null && resultModel.getPatient().getPhoto().getUrl() != null){
            String url = resultModel.getPatient().getPhoto().getUrl()+"?width=75&height=85";
            Glide.with(context)
                    .load(url)
                    .placeholder(R.drawable.loading)
                    .error(R.drawable.no_photo)
                    .into(resultHolder.patientPhotoIv);
        }else {
            Glide.with(context)
                    .load(R.drawable.no_photo)
                    .placeholder(R.drawable.no_photo)
                    .into(resultHolder.patientPhotoIv);
        }

        if(resultModel.getLab() != null && resultModel.getLab().getClinicLabName() != null){
            // The lab's name and type are joined with a space; a missing lab or lab name shows the
            // unknown string.
            resultHolder.addressTv.setText(resultModel.getLab().getClinicLabName()+" "+resultModel.getLab().getClinicLabType());
        }else {
            resultHolder.addressTv.setText(context.getString(R.string.unknown));
        }

        // getId() must be non-null here, as toString() is called on it directly.
        resultHolder.recordIdTv.setText(context.getString(R.string.referral)+" "+resultModel.getId().toString());
        resultHolder.emailTv.setText(resultModel.getEmailAddress());
        resultHolder.referralCodeTv.setText(resultModel.getReferralCode());
        resultHolder.dateTv.setText(AppUtil.getFormattedISODateTime(resultModel.getCreatedAt()));

        // Referral note
        if (resultModel.getReferralNote() != null && !resultModel.getReferralNote().isEmpty()){
            resultHolder.linearReferralNoteContainer.setVisibility(View.VISIBLE);
            resultHolder.referralNoteTv.setText(resultModel.getReferralNote());

        }else {
            resultHolder.linearReferralNoteContainer.setVisibility(View.GONE);
        }

        // Medical Record
        if (resultModel.getEncounterContainer() != null){
            // The record section shows the encounter's ID after the record label.
            resultHolder.linearEncounterContainer.setVisibility(View.VISIBLE);
            resultHolder.medicalRecordTv.setText(context.getString(R.string.record)+" "+resultModel.getEncounterContainer().getId());
        }else {
            resultHolder.linearEncounterContainer.setVisibility(View.GONE);
        }

        // Runs on every bind because the nested RecyclerView belongs to a recycled holder.
        methodUtil.initRecyclerWithCustomDivider(context,resultHolder.subItemRecyclerView);

        // Details
        if (resultModel.getLabimagingResults() != null && resultModel.getLabimagingResults().size() == 0){
            resultHolder.noResultTv.setVisibility(View.VISIBLE);
            resultHolder.subItemRecyclerView.setAdapter(null);
        }else {
            resultHolder.noResultTv.setVisibility(View.GONE);
            // The cast needs the results list to be an ArrayList at runtime, or it throws
            // ClassCastException.
            ArrayList labResultModels = (ArrayList) resultModel.getLabimagingResults();
            SubItemRecordAdapter subItemRecordAdapter = new SubItemRecordAdapter(labResultModels,context);
            resultHolder.subItemRecyclerView.setAdapter(subItemRecordAdapter);
        }

        // Copies the text currently shown in the view, not the model field, and confirms with a
        // toast.
        resultHolder.emailTv.setOnClickListener(view -> {
            ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(context.CLIPBOARD_SERVICE);
            ClipData clipData = ClipData.newPlainText("lab email",resultHolder.emailTv.getText());
            clipboardManager.setPrimaryClip(clipData);
            ToastHelper.show(context,context.getString(R.string.email_address_copied));
        });

        resultHolder.referralCodeTv.setOnClickListener(view -> {
            ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(context.CLIPBOARD_SERVICE);
            ClipData clipData = ClipData.newPlainText("lab code",resultHolder.referralCodeTv.getText());
            clipboardManager.setPrimaryClip(clipData);
            ToastHelper.show(context,R.string.referral_code_copied);
        });

        // The flag is fixed per adapter, so a recycled holder never carries a listener from the
        // other mode.
        if (!isFromSinglePatient){

            View.OnClickListener onClickListener = view -> callPatientProfileActivity(resultModel.getPatient());
            resultHolder.patientPhotoIv.setOnClickListener(onClickListener);
            resultHolder.patientNameTv.setOnClickListener(onClickListener);
        }


        // Medical Record Number
        resultHolder.medicalRecordTv.setOnClickListener(view -> {
            Intent intent = new Intent(context, ViewMedicalRecordActivity.class);
            intent.putExtra("REFERRAL_CODE",resultModel.getReferralCode());
            context.startActivity(intent);
        });
    }

    /**
     * Opens the guest patient profile with the patient model as an extra and
     * FROM_RECORD_OR_TIMELINE set to true.
     */
    private void callPatientProfileActivity(PatientModel patientModel) {
        Intent intent = new Intent(context, PatientProfileGuestActivity.class);
        intent.putExtra("patientmodel", patientModel);
        intent.putExtra("FROM_RECORD_OR_TIMELINE",true);
        context.startActivity(intent);
    }

    private void BindExpandable(InvestigationResultCardViewHolder holder, int position){
    }
}
