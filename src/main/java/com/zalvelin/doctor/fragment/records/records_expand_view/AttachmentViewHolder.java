/*
 * Keeps the three views of one attachment row, found once in the inflated item_attachments layout.
 * RecyclerAttachmentsAdapter then sets the file name and size text on each bind without looking
 * the views up again.
 */
package com.zalvelin.doctor.fragment.records.records_expand_view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvelin.doctor.R;

public class AttachmentViewHolder extends RecyclerView.ViewHolder {

    public TextView filenameTv;
    public TextView fileSizeTv;
    public ImageView image;

    public AttachmentViewHolder(@NonNull View itemView) {
        super(itemView);

        image = itemView.findViewById(R.id.image_file);
        filenameTv = itemView.findViewById(R.id.attachments_file_name_tv);
        fileSizeTv = itemView.findViewById(R.id.attachments_file_size_tv);
    }
}
