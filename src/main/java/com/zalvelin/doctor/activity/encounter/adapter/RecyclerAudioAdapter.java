/*
 * Lists audio files, and each row has a play/stop button and a remove button. One MediaPlayer and
 * the holder it is playing into are shared across all rows. If anything is playing, pressing play
 * on any row stops it instead of starting a new file, and the next press starts again. When
 * playback ends, the player is released and both fields are cleared, so the next press starts
 * fresh.
 */
package com.zalvelin.doctor.activity.encounter.adapter;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvelin.doctor.R;
import com.zalvelin.doctor.fragment.records.medical_records_expand_view.AudioViewHolder;
import com.zalvelin.doctor.utils.GenericRecyclerAdapter;

import java.io.File;
import java.util.ArrayList;

public class RecyclerAudioAdapter extends GenericRecyclerAdapter<File> {

    private Context context;

    /**
     * Null means nothing is playing; the click handler uses this to choose between stop and start.
     */
    private MediaPlayer mediaPlayer;

    /**
     * The row currently showing the stop state. It is set only after a player is created
     * successfully and is cleared whenever the player is dropped.
     */
    private AudioViewHolder playingHolder;

    public RecyclerAudioAdapter(Context context, ArrayList<File> arrayList) {
        super(context, arrayList);
        this.context = context;
        this.list = arrayList;
    }

    public void replaceList(ArrayList<File> arrayList) {
        // Keeps the caller's list object, so removals made through the close button also change
        // that list.
        this.list = arrayList;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder setViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_audio, parent, false);
        return new AudioViewHolder(view);
    }

    @Override
    public void onBindData(RecyclerView.ViewHolder viewHolder, File itemObject) {
        final AudioViewHolder audioHolder = ((AudioViewHolder) viewHolder);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final AudioViewHolder audioHolder = ((AudioViewHolder) holder);
        // Toggles playback: stops the running player, or starts playing this item's file
        audioHolder.btn_play.setOnClickListener(v -> {
            File file = list.get(position);
            // Stops whatever is playing, even when the press comes from a different row. The
            // playing row's UI is reset first, then the player is stopped, reset and released.
            if (mediaPlayer != null) {
                playingHolder.audioStatusIv.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                playingHolder.lab_play.setText(context.getString(R.string.play));
                playingHolder = null;
                mediaPlayer.stop();
                mediaPlayer.reset();
                mediaPlayer.release();
                mediaPlayer = null;
            } else {
                // The UI switches to "stop" before the player is created and switches back if
                // MediaPlayer.create returns null because the file cannot be opened.
                audioHolder.lab_play.setText(context.getString(R.string.stop));
                audioHolder.audioStatusIv.setImageResource(R.drawable.ic_baseline_stop_24);
                mediaPlayer = MediaPlayer.create(context, Uri.fromFile(file));
                if (mediaPlayer == null) {
                    audioHolder.audioStatusIv.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                    audioHolder.lab_play.setText(context.getString(R.string.play));
                    return;
                }
                playingHolder = audioHolder;
                mediaPlayer.start();
                // When playback ends, the row reverts to "play", and the player is released and
                // nulled so the next press creates a new one.
                mediaPlayer.setOnCompletionListener(mp -> {
                    audioHolder.audioStatusIv.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                    audioHolder.lab_play.setText(context.getString(R.string.play));
                    mp.release();
                    playingHolder = null;
                    mediaPlayer = null;
                });
            }
        });


        audioHolder.img_close.setOnClickListener(view -> {
            Toast.makeText(context, context.getString(R.string.audio_delete), Toast.LENGTH_SHORT).show();
            // Removes the item at the position bound to this row, then rebinds every row so the
            // captured positions are refreshed.
            list.remove(position);
            notifyDataSetChanged();
        });
    }
}
