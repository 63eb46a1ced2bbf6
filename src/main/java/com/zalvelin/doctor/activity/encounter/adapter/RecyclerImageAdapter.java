/*
 * Shows picked images in a RecyclerView, each as a card_image cell loaded by Glide from its local
 * path, with a close button that removes that image. The images sit in the list field inherited
 * from GenericRecyclerAdapter, which the constructor and replaceList both set. replaceList and the
 * close button both call notifyDataSetChanged, so every row is redrawn after a change.
 */
package com.zalvelin.doctor.activity.encounter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.esafirm.imagepicker.model.Image;
import com.zalvelin.doctor.R;
import com.zalvelin.doctor.fragment.records.medical_records_expand_view.ImageViewHolder;
import com.zalvelin.doctor.utils.GenericRecyclerAdapter;

import java.util.ArrayList;

public class RecyclerImageAdapter extends GenericRecyclerAdapter<Image> {

    Context context;

    /**
     * Stores the same list reference also passed to the superclass, so a removal through the close
     * button changes the caller's list object as well.
     */
    public RecyclerImageAdapter(Context context, ArrayList<Image> images) {
        super(context, images);
        this.context = context;
        this.list = images;
    }

    public void replaceList(ArrayList<Image> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder setViewHolder(ViewGroup viewGroup) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.card_image, viewGroup, false);
        return new ImageViewHolder(view);
    }

    @Override
    public void onBindData(RecyclerView.ViewHolder holder, Image model) {

        ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
        // Disk and memory caching are both off, so each bind reads the file at model.getPath()
        // afresh and a new image at the same path is not served from a stale cache. The loading
        // drawable fills the view until the image is ready.
        Glide.with(context).load(model.getPath()).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                .placeholder(R.drawable.loading).into(imageViewHolder.image);

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
        // Each bind replaces the close listener. On a click, the captured position is the index
        // removed from list, and then every row is redrawn.
        imageViewHolder.img_close.setOnClickListener(view -> {
            list.remove(position);
            notifyDataSetChanged();
        });
    }
}
