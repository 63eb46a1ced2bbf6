/*
 * Feeds a list of email attachments to a RecyclerView, binding one item_attachments row per entry
 * with its file name and its size in megabytes. A tap on a row posts that attachment to the
 * default EventBus under the key "attachment_adapter_on_item_click". Handling the tap is left to
 * whichever subscriber listens for that event.
 */
package com.zalvelin.doctor.fragment.records.records_expand_view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvelin.app_api_and_models.model.EmailAttachmentModel;
import com.zalvelin.app_api_and_models.utils.Event;
import com.zalvelin.doctor.R;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class RecyclerAttachmentsAdapter extends RecyclerView.Adapter<AttachmentViewHolder> {

    private ArrayList<EmailAttachmentModel> list = new ArrayList<>();
    private EventBus eventBus = EventBus.getDefault();

    public RecyclerAttachmentsAdapter(Context context, ArrayList<EmailAttachmentModel> list) {
        this.context = context;
        this.list = list;
    }

    private Context context;

    /**
     * The list reference is swapped without notifying the RecyclerView, so the caller has to call
     * a notify method for rows to update.
     */
    public void replaceList(ArrayList<EmailAttachmentModel> list) {
        this.list = list;
    }

    public void clear() {
        // Empties the list object the caller passed in, not a copy, and does not notify the
        // RecyclerView.
        list.clear();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @NonNull
    @Override
    public AttachmentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new AttachmentViewHolder(
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_attachments, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AttachmentViewHolder holder, int position) {

        EmailAttachmentModel model = list.get(position);

        holder.filenameTv.setText(model.getFileName());
        if (model.getSize() != null) {

            // bytes to megabytes (1 MB = 1024 * 1024 bytes)
            double value = Double.valueOf(model.getSize()) / 1024 / 1024;
            holder.fileSizeTv.setText(String.format("%.2f", value) + " MB");
        } else {
            holder.fileSizeTv.setText("");
        }

        // The listener captures this position's model, so a rebound holder gets a new listener for
        // its new attachment.
        holder.itemView.setOnClickListener(v ->
                eventBus.post(new Event.ObjectEvent<>("attachment_adapter_on_item_click", model)));
    }
}
