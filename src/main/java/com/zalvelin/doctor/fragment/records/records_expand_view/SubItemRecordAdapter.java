/*
 * Lists several result records as rows showing each email's subject and formatted date and time.
 * Tapping a row opens EmailDetailsActivity with that record. One constructor takes a position in
 * an outer list and the other takes a Context. The click handler uses the stored Context if there
 * is one and otherwise the tapped view's, so adapters built either way can start the activity.
 */
package com.zalvelin.doctor.fragment.records.records_expand_view;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvelin.app_api_and_models.model.LabImagingResultModel;
import com.zalvelin.app_api_and_models.utils.AppUtil;
import com.zalvelin.doctor.R;
import com.zalvelin.doctor.activity.EmailDetailsActivity;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class SubItemRecordAdapter extends RecyclerView.Adapter<SubItemRecordsViewHolder> {

    private ArrayList<LabImagingResultModel> list = new ArrayList<>();
    private EventBus eventBus = EventBus.getDefault();
    private int previousPosition = -1;
    private int currentPosition = -1;
    private int mainAdapterPosition;

    public SubItemRecordAdapter(ArrayList<LabImagingResultModel> list, int mainAdapterPosition) {
        this.list = list;
        this.mainAdapterPosition = mainAdapterPosition;
    }

    public SubItemRecordAdapter(ArrayList<LabImagingResultModel> subItemList, Context context) {
        this.list = subItemList;
        this.context = context;
    }

    private Context context;

    /**
     * Swaps the list reference without notifying, so the caller has to call a notify method for
     * rows to change.
     */
    public void replaceList(ArrayList<LabImagingResultModel> list) {
        this.list = list;
    }

    public void clear() {
        // Empties the caller's own list object and does not notify the RecyclerView.
        list.clear();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @NonNull
    @Override
    public SubItemRecordsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new SubItemRecordsViewHolder(
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_multiple_records, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SubItemRecordsViewHolder holder, final int position) {

        final LabImagingResultModel model = list.get(position);

        // The headers must not be null, or binding throws a NullPointerException here.
        holder.emailSubjectTv.setText(model.getEmailHeaders().getSubject());
        holder.emailDateTv.setText(AppUtil.getFormattedISODateTime(model.getEmailHeaders().getDate()));

        holder.itemView.setOnClickListener(v -> {
            // The position constructor leaves context null, so this falls back to the context of
            // the row that was tapped.
            Context ctx = context != null ? context : v.getContext();
            Intent showDetails = new Intent(ctx, EmailDetailsActivity.class);
            // EmailDetailsActivity reads the record under the key "LAB_IMAGING_MODEL"; putExtra
            // accepting the model means it is Serializable or Parcelable.
            showDetails.putExtra("LAB_IMAGING_MODEL", model);
            ctx.startActivity(showDetails);
        });
    }
}
