/*
 * Renders the horizontal status cards that RecordsTabFragment builds from the server reply. Each
 * card is styled by its status: requested and active-session cards show a chat button in red or
 * green, and confirmed bookings hide the button and show the formatted appointment time instead. A
 * button click opens a chat with the card's patient through AppConstants.searchAndInitiateChat,
 * but only when the chat SDK reports a login; otherwise a login check starts and a toast is shown.
 */
package com.zalvelin.doctor.fragment.records.adapter;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import co.weldania.ui.utils.ToastHelper;

import com.google.android.material.card.MaterialCardView;
import com.zalvelin.app_api_and_models.model.ConsultationStatusModel;
import com.zalvelin.app_api_and_models.model.PatientModel;
import com.zalvelin.app_api_and_models.utils.AppUtil;
import com.zalvelin.doctor.R;
import com.zalvelin.doctor.utils.AppConstants;

import java.util.ArrayList;
import java.util.List;

public class RecyclerConsultationStatusAdapter extends RecyclerView.Adapter<RecyclerConsultationStatusAdapter.ConsultationStatusViewHolder> {

    /**
     * Used for colours and strings and as the context that launches chats.
     */
    private Activity activity;

    /**
     * Owned by the adapter; replaceList copies elements into it, so later changes to the caller's
     * list do not affect what is shown.
     */
    private List<ConsultationStatusModel> consultationStatusModels = new ArrayList<>();

    public RecyclerConsultationStatusAdapter(Activity activity) {
        this.activity = activity;
    }

    public void replaceList(List<ConsultationStatusModel> subList) {

        // Clears and refills the list, then redraws every item, since no finer change notification
        // is made.
        this.consultationStatusModels.clear();
        this.consultationStatusModels.addAll(subList);

        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ConsultationStatusViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_consultation_status, parent, false);
        return new ConsultationStatusViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ConsultationStatusViewHolder holder, int position) {

        ConsultationStatusModel consultationStatusModel = consultationStatusModels.get(position);

        // Every branch sets the visibility of both time views and the button because holders are
        // recycled; a holder last used for a booking must have its button shown again.
        switch (consultationStatusModel.getConsultationStatus()) {
            case Requested:
                holder.cardView.setStrokeColor(ContextCompat.getColor(activity, R.color.light_red));
                // The status label gets the card ID appended, e.g. ID 42 gives the requested label
                // followed by " (ID: 42)".
                holder.consultationStatusTv.setText(activity.getString(R.string.requested) + " (ID: " + consultationStatusModel.getId() + ")");
                holder.consultationStatusTv.setTextColor(ContextCompat.getColor(activity, R.color.light_red));
                holder.appointTimeTextTv.setVisibility(View.INVISIBLE);
                holder.appointTimeTv.setVisibility(View.INVISIBLE);
                holder.actionBtn.setVisibility(View.VISIBLE);
                holder.actionBtn.setText(activity.getString(R.string.go_to_chat));
                ViewCompat.setBackgroundTintList(holder.actionBtn, ColorStateList.valueOf(activity.getResources().getColor(R.color.light_red)));
                break;

            case BookingConfirmed:
                holder.cardView.setStrokeColor(ContextCompat.getColor(activity, R.color.light_red));
                holder.consultationStatusTv.setText(activity.getString(R.string.confirmed_booking) + " (ID: " + consultationStatusModel.getId() + ")");
                holder.consultationStatusTv.setTextColor(ContextCompat.getColor(activity, R.color.light_red));
                holder.appointTimeTextTv.setVisibility(View.VISIBLE);
                holder.appointTimeTv.setVisibility(View.VISIBLE);
                // The time is the booking date string supplied by RecordsTabFragment, parsed as
                // ISO and shown as day, month, year, hour and minute.
                holder.appointTimeTv.setText(AppUtil.getFormattedDateFromISODate(consultationStatusModel.getConsultationTime(), AppUtil.DAY_MONTH_YEAR_HOUR_MIN));
                holder.actionBtn.setVisibility(View.INVISIBLE);
                break;

            case ActiveSession:
                holder.cardView.setStrokeColor(ContextCompat.getColor(activity, R.color.green));
                holder.consultationStatusTv.setText(activity.getString(R.string.active_session) + " (ID: " + consultationStatusModel.getId() + ")");
                holder.consultationStatusTv.setTextColor(ContextCompat.getColor(activity, R.color.green));
                holder.appointTimeTextTv.setVisibility(View.INVISIBLE);
                holder.appointTimeTv.setVisibility(View.INVISIBLE);
                holder.actionBtn.setVisibility(View.VISIBLE);
                holder.actionBtn.setText(activity.getString(R.string.talk_to_patient));
                ViewCompat.setBackgroundTintList(holder.actionBtn, ColorStateList.valueOf(activity.getResources().getColor(R.color.green)));
                break;

        }

        PatientModel patientModel = consultationStatusModel.getPatientModel();

        holder.patientNameTv.setText(patientModel.getPatientName());

        // Reassigned on every bind so the listener captures the patient of the current position,
        // not one from an earlier use of the holder.
        holder.actionBtn.setOnClickListener(v -> {

            // The action is chosen by comparing the button's text with the two label resources, so
            // a card opens a chat only while its button shows one of those labels.
            if (holder.actionBtn.getText().toString().equalsIgnoreCase(activity.getString(R.string.talk_to_patient)) ||
                    holder.actionBtn.getText().toString().equalsIgnoreCase(activity.getString(R.string.go_to_chat))) {

                // check if chat sdk is logged in
                if (isChatSdkLoggedIn(activity)) {

                    AppConstants.searchAndInitiateChat(activity, patientModel.getFirebaseEmail(), patientModel.getFirebaseUserId(), false, null);
                }
            }
        });
    }


    /**
     * Returns true with no side effects when logged in; otherwise it starts a login status check,
     * shows a toast and returns false, so the click does nothing further.
     */
    private boolean isChatSdkLoggedIn(Activity activity) {

        if (AppConstants.isChatSdkLoggedIn()) {
            return true;

        } else {
            AppConstants.checkChatSdkLoginStatus(activity);
            ToastHelper.show(activity, activity.getString(R.string.you_are_not_logged_in_properly));
            return false;
        }
    }


    @Override
    public int getItemCount() {
        return consultationStatusModels.size();
    }


    /**
     * Looks up the card's views once, at creation, so binds reuse them without repeated lookups.
     */
    static class ConsultationStatusViewHolder extends RecyclerView.ViewHolder {

        MaterialCardView cardView;
        TextView consultationStatusTv, appointTimeTextTv, appointTimeTv, patientNameTv;
        Button actionBtn;

        public ConsultationStatusViewHolder(View itemView) {
            super(itemView);

            cardView = itemView.findViewById(R.id.item_card_view);
            consultationStatusTv = itemView.findViewById(R.id.item_con_status_tv);
            appointTimeTextTv = itemView.findViewById(R.id.item_appointment_text_tv);
            appointTimeTv = itemView.findViewById(R.id.item_appointment_tv);
            patientNameTv = itemView.findViewById(R.id.item_patient_tv);
            actionBtn = itemView.findViewById(R.id.item_con_status_action_btn);
        }
    }
}
