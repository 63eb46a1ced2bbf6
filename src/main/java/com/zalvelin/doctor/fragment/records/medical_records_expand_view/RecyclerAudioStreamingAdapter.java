/*
 * Lists audio attachments and streams each one's URL through a single MediaPlayer shared by the
 * whole adapter. A play tap while a player exists stops and releases it, resetting both the tapped
 * row and the row that was playing. A tap with no player creates one, shows the progress bar and
 * starts playback once asynchronous preparation finishes. Completion and error both return the row
 * to its play state. Close taps go, with the adapter's tag, to an optional OnDataPass callback.
 */
package com.zalvelin.doctor.fragment.records.medical_records_expand_view;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import co.weldania.ui.utils.ToastHelper;

import com.zalvelin.app_api_and_models.model.ImageFileModel;
import com.zalvelin.doctor.R;
import com.zalvelin.doctor.activity.encounter.UpdateEncounterActivity;

import java.util.ArrayList;

public class RecyclerAudioStreamingAdapter extends RecyclerView.Adapter<AudioViewHolder> {

    private Context context ;
    private ArrayList<ImageFileModel> list = new ArrayList<>();
    private OnDataPass dataPasser;
    private String tag ;

    /**
     * Non-null only while a clip is preparing or playing; as long as it is set, a play tap acts as
     * stop.
     */
    public MediaPlayer mediaPlayer;
    /**
     * The row that started the current player, kept so that a stop from a different row can still
     * reset it.
     */
    private AudioViewHolder playingHolder;

    public RecyclerAudioStreamingAdapter(Context context, ArrayList<ImageFileModel> list) {
        this.context = context;
        this.list = list;
        notifyDataSetChanged();
    }

    public RecyclerAudioStreamingAdapter(Context context, ArrayList<ImageFileModel> list, String tag) {
        this.context = context;
        this.list = list;
        this.tag = tag;
        notifyDataSetChanged();
    }

    public void setDataPasser(OnDataPass dataPasser) {
        this.dataPasser = dataPasser;
    }

    public void clear(){
        list.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @NonNull
    @Override
    public AudioViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_audio, parent, false);
        AudioViewHolder audioViewHolder = new AudioViewHolder(view);
        if (context instanceof UpdateEncounterActivity) {
            audioViewHolder.img_close.setVisibility(View.VISIBLE);
        } else {
            audioViewHolder.img_close.setVisibility(View.GONE);
        }
        return audioViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull  AudioViewHolder holder, int position) {
        final ImageFileModel audioModel = list.get(position);
        holder.btn_play.setOnClickListener(v -> {
            // Any tap while a player exists counts as stop, even on another row, and does not
            // start the tapped clip.
            if (mediaPlayer != null) {
                resetViewToPlay(holder);
                if (playingHolder != null) {
                    resetViewToPlay(playingHolder);
                }
                mediaPlayer.reset();
                mediaPlayer.release();
                mediaPlayer = null;
            } else {
                holder.progressBar.setVisibility(View.VISIBLE);
                holder.audioStatusIv.setVisibility(View.GONE);
                holder.lab_play.setVisibility(View.GONE);

                mediaPlayer = new MediaPlayer();
                playingHolder = holder;
                // AudioAttributes exist from API 21; older devices use the stream-type call
                // instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_MEDIA)
                            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                            .setLegacyStreamType(AudioManager.STREAM_MUSIC)
                            .build());
                } else {
                    mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                }
                try {
                    // Registered before prepareAsync so the callback is in place when preparation
                    // finishes; playback starts there and the row switches to its stop label.
                    mediaPlayer.setOnPreparedListener(mediaPlayer -> {
                        resetViewToStop(holder);
                        mediaPlayer.start();
                    });
                    mediaPlayer.setDataSource(audioModel.getUrl());
                    mediaPlayer.prepareAsync();
                    // Returning false tells MediaPlayer the error was not handled, so it then
                    // calls the completion listener, which releases the player and clears the
                    // field.
                    mediaPlayer.setOnErrorListener((mediaPlayer, i, i1) -> {
                        resetViewToPlay(holder);
                        ToastHelper.show(context, context.getString(R.string.something_went_wrong));
                        return false;
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    resetViewToPlay(holder);
                    ToastHelper.show(context, context.getString(R.string.something_went_wrong));
                }

                // Nulling the shared field lets the next tap start a fresh player.
                mediaPlayer.setOnCompletionListener(mp -> {
                    resetViewToPlay(holder);
                    mp.release();
                    mediaPlayer = null;
                });
            }
        });

        holder.img_close.setOnClickListener(v -> {
            if (dataPasser != null) {
                // Sends the item, its position and the adapter's tag; without a callback the tap
                // does nothing.
                dataPasser.getClickImageModel(audioModel, position, tag);
            }
        });
    }

    @FunctionalInterface
    public interface OnDataPass {
        void getClickImageModel(ImageFileModel imageModel, int position, String tag);
    }

    /**
     * Idle state: play label and icon visible, progress bar hidden.
     */
    private void resetViewToPlay(AudioViewHolder holder) {
        holder.lab_play.setText(context.getString(R.string.play));
        holder.audioStatusIv.setImageResource(R.drawable.ic_play_arrow_black_24dp);
        holder.progressBar.setVisibility(View.GONE);
        holder.audioStatusIv.setVisibility(View.VISIBLE);
        holder.lab_play.setVisibility(View.VISIBLE);
    }

    /**
     * Playing state: the same visibility as idle, but with the stop label and icon.
     */
    private void resetViewToStop(AudioViewHolder holder) {
        holder.lab_play.setText(context.getString(R.string.stop));
        holder.audioStatusIv.setImageResource(R.drawable.ic_baseline_stop_24);
        holder.progressBar.setVisibility(View.GONE);
        holder.audioStatusIv.setVisibility(View.VISIBLE);
        holder.lab_play.setVisibility(View.VISIBLE);
    }
}
