/*
 * Binds medical-record cards in a RecyclerView from TimelineElementsModel items, filling in
 * doctor, patient, location, date, record number and encounter type, and keeps at most one card
 * expanded at a time. The adapter does not handle taps itself: it posts them to the default
 * EventBus as RecyclerOptionEvent messages keyed by strings such as adapter_expand_click,
 * adapter_more_click, adapter_share_click and adapter_patient_info_click. currentPosition holds
 * the expanded index, and the expand handler closes the earlier card by asking for it to be
 * rebound. Two constructor flags change the display: one adds the record version, the other leaves
 * patient taps unwired.
 */
package com.zalvelin.doctor.fragment.records.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalvelin.app_api_and_models.model.PatientModel;
import com.zalvelin.app_api_and_models.model.TimelineElementsModel;
import com.zalvelin.app_api_and_models.utils.AppUtil;
import com.zalvelin.app_api_and_models.utils.Event;
import com.zalvelin.doctor.R;
import com.zalvelin.doctor.activity.DraftActivity;
import com.zalvelin.doctor.fragment.records.viewholder.MedicalRecordsCardViewHolder;
import com.zalvelin.doctor.main.MainApplication;
import com.zalvelin.doctor.utils.AppConstants;
import com.zalvelin.doctor.utils.GenericRecyclerAdapter;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class RecyclerMedicalRecordAdapter extends GenericRecyclerAdapter<TimelineElementsModel> {

    private final Context context;
    private int previousPosition = -1;
    /**
     * Index of the one expanded card, or -1 when none is open; BindExpandable compares each bound
     * position with it to decide whether the card opens or collapses.
     */
    private int currentPosition = -1;
    /**
     * Every card action goes out through this shared default bus, so a screen gets these clicks
     * only if it is registered as a RecyclerOptionEvent subscriber.
     */
    private final EventBus eventBus = EventBus.getDefault();

    private boolean isFromSinglePatient = false;
    private boolean isFromEncounterHistory = false;
    private boolean isDraft = false;
    private boolean isDeleted = false;

    public RecyclerMedicalRecordAdapter(Context context, ArrayList<TimelineElementsModel> list) {
        super(context, list);
        this.context = context;
        this.list = list;
    }

    /**
     * Both flags stay fixed for the adapter's life: isFromSinglePatient skips the patient click
     * listeners, and isFromEncounterHistory adds the version tag to the record line.
     */
    public RecyclerMedicalRecordAdapter(Context context, ArrayList<TimelineElementsModel> list,
                                        boolean isFromSinglePatient, boolean isFromEncounterHistory) {
        super(context, list);
        this.context = context;
        this.list = list;
        this.isFromSinglePatient = isFromSinglePatient;
        this.isFromEncounterHistory = isFromEncounterHistory;
    }

    /**
     * Removal goes by equals. The expanded index is cleared because later positions shift down by
     * one, so the old index would point at a different card.
     */
    public void removeObject(TimelineElementsModel model) {
        list.remove(model);
        currentPosition = -1;
        this.notifyDataSetChanged();
    }

    public void replaceList(ArrayList<TimelineElementsModel> list) {
        this.list.clear();
        this.list = list;
        this.notifyDataSetChanged();
    }

    /**
     * Only the first incoming item is checked against the current list. If the batch is empty or
     * that item is already present, for example the same page delivered twice, nothing is appended
     * and no refresh happens.
     */
    public void addList(ArrayList<TimelineElementsModel> list) {
        if (list.size() > 0 && !this.list.contains(list.get(0))) {
            this.list.addAll(list);
        } else {
            return;
        }
        this.notifyDataSetChanged();
    }

    /**
     * Removing and then inserting at the same index keeps the order of the other items; position
     * must be between 0 and size-1, or the remove throws.
     */
    public void updateAtPosition(TimelineElementsModel model, int position) {
        this.list.remove(position);
        this.list.add(position, model);
        this.notifyDataSetChanged();
    }

    public void clear() {
        this.list.clear();
        this.notifyDataSetChanged();
    }

    public void setDraft(boolean draft) {
        isDraft = draft;
    }

    public void setDeleted(boolean deleted) {
        isDeleted = deleted;
    }

    @Override
    public RecyclerView.ViewHolder setViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_medical_records, parent, false);
        return new MedicalRecordsCardViewHolder(view);
    }

    @Override
    public void onBindData(RecyclerView.ViewHolder holder, TimelineElementsModel model) {
        MedicalRecordsCardViewHolder viewHolder = (MedicalRecordsCardViewHolder) holder;
        // A null status leaves the foreground as it was, so a recycled card keeps its previous
        // overlay; any value other than inactivate, in any case, counts as enabled.
        if (model.getActivateStatus() != null) {
            if (model.getActivateStatus().equalsIgnoreCase("inactivate")) {
                viewHolder.mainCardView.setForeground(context.getResources().getDrawable(R.drawable.solid_reg_disable));
            } else {
                viewHolder.mainCardView.setForeground(context.getResources().getDrawable(R.drawable.solid_reg_enable));
            }
        }
        if (model.getModeStatus() != null) {
            switch (model.getModeStatus()) {
                case "myself":
                    viewHolder.statusIv.setImageResource(R.drawable.ic_lock);
                    break;
                case "public":
                    viewHolder.statusIv.setImageResource(R.drawable.ic_shared_icon);
                    break;
                case "private":
                    viewHolder.statusIv.setImageResource(R.drawable.ic_restricted);
                    break;
            }
        }

        // This runs after the mode switch, so a draft or deleted record overrides the sharing
        // icon; for example, a public draft shows the draft icon.
        if (model.getStatus() != null) {
            switch (model.getStatus().toLowerCase()) {
                case "draft":
                    viewHolder.statusIv.setImageResource(R.drawable.ic_drawer_draftpost);
                    break;
                case "deleted":
                    viewHolder.statusIv.setImageResource(R.drawable.ic_trash_icon);
                    break;
            }
        }

        viewHolder.doctorNameTv.setText(String.format("%s %s", model.getDoctor().getTitle(), model.getDoctor().getDoctorName()));
        // Remote photos are requested at 75 by 85 through URL query parameters. When there is no
        // URL, no_photo is loaded explicitly so a recycled view does not keep another person's
        // picture.
        if (model.getDoctor().getPhoto() != null && model.getDoctor().getPhoto().getUrl() != null) {

            Glide.with(context)
                    .load(model.getDoctor().getPhoto().getUrl() + "?width=75&height=85")
                    .placeholder(R.drawable.loading)
                    .error(R.drawable.no_photo)
                    .into(viewHolder.doctorPhotoIv);
        } else {
            Glide.with(context)
                    .load(R.drawable.no_photo)
                    .placeholder(R.drawable.no_photo)
                    .into(viewHolder.doctorPhotoIv);
        }
        viewHolder.patientNameTv.setText(model.getPatient().getPatientName());
        if (model.getPatient().getPhoto() != null && model.getPatient().getPhoto().getUrl() != null) {
            Glide.with(context)
                    .load(model.getPatient().getPhoto().getUrl() + "?width=75&height=85")
                    .placeholder(R.drawable.loading)
                    .error(R.drawable.no_photo)
                    .into(viewHolder.patientPhotoIv);
        } else {
            Glide.with(context)
                    .load(R.drawable.no_photo)
                    .placeholder(R.drawable.no_photo)
                    .into(viewHolder.patientPhotoIv);
        }
        viewHolder.medicalRecordLocationTv.setText(model.getLocation());

        viewHolder.medicalRecordTimeTv.setText(AppUtil
                .getFormattedISODateTime(model.getEncounterDate()));

        // For encounter history, id 42 with version 3 shows the record label followed by 42  [v3].
        if (isFromEncounterHistory) {
            viewHolder.medicalRecordIdTv.setText(context.getString(R.string.record)
                    + " " + model.getId() + "  [v" + model.getVersion() + "]");
        } else {
            viewHolder.medicalRecordIdTv.setText(context.getString(R.string.record)
                    + " " + model.getId());
        }
        // A null or empty type clears the text so a recycled card shows no stale value. Otherwise
        // the type is translated when AppConstants.isAppLocaleMy() is true, and shown as stored
        // when it is not.
        if (model.getEncounterType() != null && !model.getEncounterType().equalsIgnoreCase("")) {
            if (AppConstants.isAppLocaleMy()) {
                viewHolder.medicalRecordTypeTv.setText(AppConstants.
                        getEncounterTypeInMy(context, model.getEncounterType()));
            } else {
                viewHolder.medicalRecordTypeTv.setText(model.getEncounterType());
            }
        } else {
            viewHolder.medicalRecordTypeTv.setText("");
        }

        // Patient taps are wired only when isFromSinglePatient is false; otherwise no listener is
        // attached here.
        if (!isFromSinglePatient) {
            viewHolder.patientPhotoIv.setOnClickListener(v -> callPatientProfileActivity(model.getPatient()));
            viewHolder.patientNameTv.setOnClickListener(v -> callPatientProfileActivity(model.getPatient()));
        }
        viewHolder.medicalRecordExpandedView.hideEmptyView(model);
        viewHolder.shareIv.setVisibility(View.INVISIBLE);
    }

    /**
     * Navigation does not happen here; the patient is posted for whichever subscriber handles
     * adapter_patient_info_click.
     */
    private void callPatientProfileActivity(PatientModel patient) {
        eventBus.post(new Event.RecyclerOptionEvent<>("adapter_patient_info_click", patient));
    }

    /**
     * Called on every bind with the adapter position, which the click lambdas below capture.
     */
    public void BindExpandable(final MedicalRecordsCardViewHolder holder, int position) {
        final TimelineElementsModel model = list.get(position);
        // Restores the open or closed state on rebind, which is how the previously expanded card
        // closes after notifyItemChanged.
        if (currentPosition == position) {
            holder.medicalRecordExpandedView.setData(model);
            holder.showView();
            holder.expandBtn.setText(context.getString(R.string.hide_details));
        } else {
            holder.hideView();
            holder.expandBtn.setText(context.getString(R.string.expand));
        }

        View.OnClickListener expandClickListener = v -> {
            if (currentPosition == position) {
                holder.hideView();
                currentPosition = -1;
                holder.expandBtn.setText(context.getString(R.string.expand));
            } else {
                MainApplication.setDoctorCardSelectedPosition(position);

                holder.medicalRecordExpandedView.setData(model);
                holder.showView();
                // The rebind happens on a later layout pass, after currentPosition has been set
                // below, so the old card sees a mismatch and hides. Example: card 2 is open and
                // card 5 is tapped, so card 2 is rebound and hides while card 5 stays open.
                if (currentPosition != -1) {
                    previousPosition = currentPosition;
                    notifyItemChanged(currentPosition);
                }
                currentPosition = position;
                holder.expandBtn.setText(context.getString(R.string.hide_details));
            }
            eventBus.post(new Event.RecyclerOptionEvent<>("adapter_expand_click", position));
        };

        holder.mainLinearLayout.setOnClickListener(expandClickListener);
        holder.expandBtn.setOnClickListener(expandClickListener);

        holder.optionsIv.setOnClickListener(v -> {
            // The position is stored on the model, and the options icon is sent as the anchor
            // view.
            model.setSelectedPosition(position);
            eventBus.post(new Event.RecyclerOptionEvent<>("adapter_more_click", holder.optionsIv, model, position));
        });

        holder.shareIv.setOnClickListener(v -> {
            eventBus.post(new Event.RecyclerOptionEvent<>("adapter_share_click", model));
        });

        if (context instanceof DraftActivity) {
        }
    }

    /**
     * Casts to the holder type created in setViewHolder and hands it to BindExpandable.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BindExpandable((MedicalRecordsCardViewHolder) holder, position);
    }
}
