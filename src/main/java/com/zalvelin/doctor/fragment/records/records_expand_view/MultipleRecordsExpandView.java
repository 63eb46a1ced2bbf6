/*
 * Compound layout that shows either one expanded record or a list of sub-item records. It inflates
 * item_multiple_records_expand into itself and exposes the inner RecordsExpandedView and
 * RecyclerView. setExpandableData fills the inner view and its attachments from one record.
 * hideEmptyView takes the record list and decides which of the two children is visible. The child
 * fields are only set when init gets an inflater, and every later method relies on them.
 */
package com.zalvelin.doctor.fragment.records.records_expand_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvelin.app_api_and_models.model.LabImagingResultModel;
import com.zalvelin.doctor.R;
import com.zalvelin.doctor.utils.MethodUtil;

import java.util.List;

public class MultipleRecordsExpandView extends LinearLayout {

    public Context context;
    public LinearLayout parentLinearLayout;
    public RecyclerView subItemRecyclerView;
    public RecordsExpandedView recordsExpandedView;
    private MethodUtil methodUtil = new MethodUtil();

    public MultipleRecordsExpandView(Context context) {
        super(context);
        this.init(context);
    }

    public MultipleRecordsExpandView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.init(context);
    }

    public MultipleRecordsExpandView(Context context, @Nullable AttributeSet attrs) {
        // Passes a default style of 0 to the three-argument constructor, so inflation runs once
        // through that constructor's init call.
        this(context, attrs, 0);
    }

    private void init(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        if (inflater != null) {

            // With attachToRoot true, the layout's children are added under this LinearLayout and
            // the returned view is this view itself, so the lookups below search those added
            // children.
            View view = inflater.inflate(R.layout.item_multiple_records_expand, this, true);

            this.subItemRecyclerView = view.findViewById(R.id.multiple_sub_item_recyclerView);
            this.parentLinearLayout = view.findViewById(R.id.multiple_parent_linear_layout);
            this.recordsExpandedView = view.findViewById(R.id.records_expand_view);

            // initialise multiple sub-item recycler view
            methodUtil.initRecyclerWithDivider(getContext(), this.subItemRecyclerView);
        }
    }

    public void setExpandableData(LabImagingResultModel model) {

        // A null model returns early and leaves whatever the inner view showed before.
        if (null == model) return;

        // setData runs before loadAttachments, and loadAttachments reads the model without its own
        // null check, so the guard above also covers it.
        this.recordsExpandedView.setData(model);
        this.recordsExpandedView.loadAttachments(model);
    }

    public void setSubItemData(List<LabImagingResultModel> list) {

        if (null == list) return;

        int listSize = list.size();

    }

    public void hideEmptyView(List<LabImagingResultModel> list) {

        // The list size picks the child: one record shows the expanded view and hides the list,
        // three records show the list and hide the expanded view, and a null or empty list hides
        // both.
        if (list != null && list.size() > 0) {

            if (list.size() > 1) {
                this.recordsExpandedView.setVisibility(View.GONE);
                this.subItemRecyclerView.setVisibility(View.VISIBLE);
            } else {
                this.subItemRecyclerView.setVisibility(View.GONE);
                this.recordsExpandedView.setVisibility(View.VISIBLE);
            }
        } else {
            // when the list is null or empty
            this.recordsExpandedView.setVisibility(View.GONE);
            this.subItemRecyclerView.setVisibility(View.GONE);
        }
    }
}
