/*
 * Shows a patient's vital-sign tracker entries as cards that expand one at a time. onBindData
 * fills the title and time. onBindViewHolder is overridden to call BindExpandable, which decides
 * whether a card is open from currentPosition and the selection stored through AppUtil, and wires
 * the click handlers. Clicks are not acted on here. They are posted on the default EventBus with
 * the caller strings "tracker_adapter_expand_click" and "tracker_adapter_options_click", which
 * TrackerFragment handles.
 */
package com.zalvelin.doctor.fragment.patient_profile_record.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvelin.app_api_and_models.model.VitalDetailsModel;
import com.zalvelin.app_api_and_models.utils.AppUtil;
import com.zalvelin.app_api_and_models.utils.Event;
import com.zalvelin.doctor.R;
import com.zalvelin.doctor.utils.GenericRecyclerAdapter;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class RecyclerTrackerAdapter extends GenericRecyclerAdapter<VitalDetailsModel> {

    private final EventBus eventBus = EventBus.getDefault();

    /**
     * currentPosition is the adapter position of the expanded card, or -1 when none is expanded;
     * previousPosition holds the card that was collapsed on the last switch.
     */
    private int previousPosition = -1;
    private int currentPosition = -1;

    public RecyclerTrackerAdapter(ArrayList<VitalDetailsModel> list) {
        super(list);
        this.list = list;
    }
    /**
     * The current list object is emptied before the field points at the new one, so callers pass a
     * list other than the current one, as TrackerFragment does with a fresh copy.
     */
    public void replaceList(ArrayList<VitalDetailsModel> list) {
        this.list.clear();
        this.list = list;
        notifyDataSetChanged();
    }

    public void clear() {
        this.list.clear();
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder setViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_tracker, parent, false);
        return new TrackerCardViewHolder(view);
    }

    @Override
    public void onBindData(RecyclerView.ViewHolder holder, VitalDetailsModel item) {
        TrackerCardViewHolder cardViewHolder = (TrackerCardViewHolder) holder;
        // The title is the localized tracker label followed by a space and the entry id; for
        // example, an id of 7 gives the label followed by " 7".
        cardViewHolder.titleTv.setText(cardViewHolder.itemView.getContext().getString(R.string.tracker) + " " + item.getId());

        // The time text is set only when the entry has a date.
        if (item.getEntryDate() != null) {
            cardViewHolder.timeTv.setText(AppUtil.getFormattedISODateTime(item.getEntryDate()));
        }

        cardViewHolder.trackerExpandedView.hideEmptyView(item);

    }

    private void BindExpandable(TrackerCardViewHolder holder, final int position) {

        final VitalDetailsModel item = list.get(position);
        // On rebind a card opens only if it matches the stored selection and currentPosition is
        // not -1. Since currentPosition starts at -1, no card opens on the first binding. For
        // example, with stored selection 3 and currentPosition 3, card 3 opens and every other
        // card is hidden.
        if (AppUtil.getTrackerCardSelectedPosition() == position && currentPosition != -1) {
            currentPosition = AppUtil.getTrackerCardSelectedPosition();
            holder.trackerExpandedView.setData(item);
            holder.showView();
        } else {
            holder.hideView();
        }

        // Tapping the expanded card collapses it; tapping another card expands it and collapses the previous one
        holder.mainRelativeLayout.setOnClickListener(v -> {
            if (currentPosition == position) {
                holder.hideView();
                currentPosition = -1;
                // The expand event is posted for collapses as well as expansions and carries the
                // clicked position, which TrackerFragment uses to scroll.
                eventBus.post(new Event.RecyclerOptionEvent<>("tracker_adapter_expand_click", holder.mainRelativeLayout, position));
            } else {
                holder.trackerExpandedView.setData(item);
                holder.showView();
                // notifyItemChanged only schedules a rebind. By the time the rebind runs, the
                // stored selection already names the new card, so the old card binds collapsed.
                if (currentPosition != -1) {
                    previousPosition = currentPosition;
                    notifyItemChanged(previousPosition);
                }
                currentPosition = position;
                AppUtil.setTrackerCardSelectedPosition(position);
                eventBus.post(new Event.RecyclerOptionEvent<>("tracker_adapter_expand_click", holder.mainRelativeLayout, position));

            }

        });


        holder.optionsIv.setOnClickListener(v -> {
            // The options event carries the whole VitalDetailsModel rather than a position.
            eventBus.post(new Event.RecyclerOptionEvent<>("tracker_adapter_options_click", holder.optionsIv, item));
        });
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BindExpandable((TrackerCardViewHolder) holder, position);
    }
}
