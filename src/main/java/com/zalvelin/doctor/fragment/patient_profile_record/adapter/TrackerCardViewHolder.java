/*
 * Holds the views of one tracker card: the title, time, options icon, clickable main layout and an
 * expandable TrackerExpandedView. showView and hideView switch that expanded section on and off,
 * and RecyclerTrackerAdapter calls them as cards open and close.
 */
package com.zalvelin.doctor.fragment.patient_profile_record.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvelin.doctor.R;
import com.zalvelin.doctor.fragment.patient_profile_record.tracker_expand_view.TrackerExpandedView;

public class TrackerCardViewHolder extends RecyclerView.ViewHolder {
    public ImageView optionsIv;
    public TextView timeTv, titleTv;
    public TrackerExpandedView trackerExpandedView;
    public RelativeLayout mainRelativeLayout;


    public TrackerCardViewHolder(@NonNull View itemView) {
        super(itemView);

        titleTv = itemView.findViewById(R.id.card_tracker_title_tv);
        timeTv = itemView.findViewById(R.id.card_tracker_time_tv);
        optionsIv = itemView.findViewById(R.id.card_tracker_options_iv);
        trackerExpandedView = itemView.findViewById(R.id.card_tracker_expand_view);
        mainRelativeLayout = itemView.findViewById(R.id.card_tracker_main_relative_layout);

    }

    void showView() {
        trackerExpandedView.setVisibility(View.VISIBLE);
        trackerExpandedView.setEnabled(true);
    }

    void hideView() {
        // GONE rather than INVISIBLE, so a collapsed card takes no layout space. The section is
        // also disabled while hidden.
        trackerExpandedView.setVisibility(View.GONE);
        trackerExpandedView.setEnabled(false);
    }
}
