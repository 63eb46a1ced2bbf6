/*
 * Holds the controls of one audio row: play button and label, status icon, a progress bar shown
 * while loading, and a close button. RecyclerAudioStreamingAdapter switches their visibility
 * between the loading, play and stop states.
 */
package com.zalvelin.doctor.fragment.records.medical_records_expand_view;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvelin.doctor.R;

public class AudioViewHolder extends RecyclerView.ViewHolder {

    public ImageView btn_play;
    public TextView lab_play;
    public ImageView img_close;
    public ImageView audioStatusIv;
    public ProgressBar progressBar;

    public AudioViewHolder(View itemView) {
        super(itemView);
        btn_play = itemView.findViewById(R.id.btn_play);
        img_close = itemView.findViewById(R.id.img_close);
        lab_play = itemView.findViewById(R.id.lab_play);
        audioStatusIv = itemView.findViewById(R.id.audio_status_iv);
        progressBar = itemView.findViewById(R.id.audio_progress_bar);
    }
}
