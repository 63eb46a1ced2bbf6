/*
 * Shows already uploaded images from ImageFileModel URLs as card_image cells, and passes
 * close-button taps back to the owner instead of editing the list itself. The owner registers an
 * OnDataPass through setDataPasser and receives the tapped model, its index and the tag given at
 * construction. The tag lets one listener tell several adapter instances apart. replaceList and
 * clear change the held list and redraw all rows.
 */
package com.zalvelin.doctor.activity.encounter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalvelin.app_api_and_models.model.ImageFileModel;
import com.zalvelin.doctor.R;
import com.zalvelin.doctor.fragment.records.medical_records_expand_view.ImageViewHolder;

import java.util.ArrayList;

public class RecyclerOldImageAdapter extends RecyclerView.Adapter<ImageViewHolder> {

    private Context context;
    private ArrayList<ImageFileModel> list = new ArrayList<>();
    /**
     * An opaque label that is passed back unchanged with every close tap.
     */
    private String tag;

    public void setDataPasser(OnDataPass dataPasser) {
        this.dataPasser = dataPasser;
    }

    private OnDataPass dataPasser;


    public RecyclerOldImageAdapter(Context context, ArrayList<ImageFileModel> list, String tag) {
        this.context = context;
        this.list = list;
        this.tag = tag;
        notifyDataSetChanged();
    }

    /**
     * Keeps the reference it is given, so a later clear empties this same list object.
     */
    public void replaceList(ArrayList<ImageFileModel> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Clears the held list object itself, so a list the caller passed in through the constructor
     * or replaceList is emptied too.
     */
    public void clear() {
        this.list.clear();
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ImageViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate((R.layout.card_image), viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder imageViewHolder, int i) {
        ImageFileModel imageFileModel = list.get(i);
        // The query string asks for a 120 by 120 version. For example, a url ending in a.jpg is
        // loaded as a.jpg?width=120&height=120.
        Glide.with(context)
                .load(imageFileModel.getUrl() + "?width=120&height=120")
                .placeholder(R.drawable.loading)
                .into(imageViewHolder.image);

        // Without a dataPasser, taps do nothing. The model is read with list.get(i) at tap time,
        // so it comes from whatever list is held at that moment.
        imageViewHolder.img_close.setOnClickListener(view -> {
            if (dataPasser != null)
                dataPasser.getClickImageModel(list.get(i), i, tag);
        });
    }


    /**
     * Callback for close taps; the implementer chooses how to react, for example by removing the
     * item and calling replaceList.
     */
    public interface OnDataPass {
        void getClickImageModel(ImageFileModel imageFileModelClick, int position, String tag);
    }

}
