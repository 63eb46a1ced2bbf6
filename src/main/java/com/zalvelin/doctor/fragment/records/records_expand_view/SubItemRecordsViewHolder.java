/*
 * Keeps the subject and date text views of one item_multiple_records row, found once when the
 * holder is created. SubItemRecordAdapter sets each record's values into them on bind.
 */
package com.zalvelin.doctor.fragment.records.records_expand_view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvelin.doctor.R;

public class SubItemRecordsViewHolder extends RecyclerView.ViewHolder {

    public TextView emailSubjectTv;
    public TextView emailDateTv;

    public SubItemRecordsViewHolder(@NonNull View itemView) {
        super(itemView);

        emailSubjectTv = itemView.findViewById(R.id.sub_item_email_subject_name_tv);
        emailDateTv = itemView.findViewById(R.id.sub_item_email_date_tv);
    }
}
