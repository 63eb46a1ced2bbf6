/*
 * Caches the thumbnail and close button of one image row, looked up by id once when the row is
 * created, for RecyclerImageAdapter to bind.
 */
package com.zalvelin.doctor.fragment.records.medical_records_expand_view;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvelin.doctor.R;

public class ImageViewHolder extends RecyclerView.ViewHolder {

    public ImageView image ;
    public ImageView img_close ;

    public ImageViewHolder(View itemView) {
        super(itemView);
        image = itemView.findViewById(R.id.image_file);
        img_close = (ImageView) itemView.findViewById(R.id.img_close);
    }
}
