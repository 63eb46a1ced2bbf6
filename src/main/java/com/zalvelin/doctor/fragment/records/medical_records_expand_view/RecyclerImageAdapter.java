/*
 * Shows image attachments as 120 by 120 thumbnails loaded with Glide, and opens the full list in
 * ImageLargeActivity at the tapped index.
 */
package com.zalvelin.doctor.fragment.records.medical_records_expand_view;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalvelin.app_api_and_models.model.ImageFileModel;
import com.zalvelin.doctor.R;
import com.zalvelin.doctor.activity.image_large.ImageLargeActivity;
import com.zalvelin.doctor.main.MainApplication;

import java.util.ArrayList;

public class RecyclerImageAdapter extends RecyclerView.Adapter<ImageViewHolder> {

    private Context context ;
    private ArrayList<ImageFileModel> list = new ArrayList<>();

    public RecyclerImageAdapter(Context context, ArrayList<ImageFileModel> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Swaps only the reference; nothing is redrawn until the caller notifies the adapter.
     */
    public void replaceList(ArrayList<ImageFileModel> list){
        this.list = list;
    }

    /**
     * Empties the list in place without a notify call.
     */
    public void clear(){
        list.clear();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image, parent, false);
        ImageViewHolder imageViewHolder = new ImageViewHolder(view);
        return imageViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull  ImageViewHolder holder, int position) {
        final ImageFileModel imageFileModel=list.get(position);

        holder.itemView.setOnClickListener(v -> {
            // The global selected flag is set before the new screen opens; the viewer gets every
            // image plus the index of the tapped one.
            MainApplication.setDoctorCardSelectedFlag(true);
            Intent intent = new Intent(v.getContext(), ImageLargeActivity.class);
            intent.putExtra("record_images", list);
            intent.putExtra("adapter_position", position);
            v.getContext().startActivity(intent);
        });

        // The size is requested through query parameters appended to the stored URL; a failed load
        // falls back to no_photo.
        Glide.with(context)
                .load(imageFileModel.getUrl()+"?width=120&height=120")
                .placeholder(R.drawable.loading)
                .error(R.drawable.no_photo)
                .into(holder.image);
    }
}
