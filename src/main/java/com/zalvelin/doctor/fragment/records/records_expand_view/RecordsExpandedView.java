/*
 * Expanded card for one result email, showing a title, sender, date, attachment count, the HTML
 * body in a WebView and a horizontal row of attachments. init inflates item_records_expand into
 * this view and wires the WebView so tapped links open in another app instead of inside the card.
 * setData fills the text and body, and hides the whole card if reading the model throws.
 * loadAttachments then passes the attachment list to loadAttachmentsWithAdapter, which shows or
 * hides that list and its label.
 */
package com.zalvelin.doctor.fragment.records.records_expand_view;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvelin.app_api_and_models.model.EmailAttachmentModel;
import com.zalvelin.app_api_and_models.model.LabImagingResultModel;
import com.zalvelin.app_api_and_models.utils.AppUtil;
import com.zalvelin.doctor.R;

import java.util.ArrayList;
import java.util.List;

public class RecordsExpandedView extends LinearLayout {

    public Context context;
    public TextView recordsTitleTv;
    public LinearLayout parentLinearLayout;
    public TextView emailSenderTv;
    public TextView emailDateTv;
    public TextView attachmentsTv;
    public WebView emailBodyWebView;
    public RecyclerView attachmentsRecyclerView;

    /**
     * Root returned by inflation in init; loadAttachmentsWithAdapter takes the adapter's context
     * from it, so init must have set it first.
     */
    View itemView;


    public RecordsExpandedView(Context context) {
        // Every constructor chain ends in a constructor that calls init, so the layout is inflated
        // exactly once per instance.
        this(context, null);
    }

    public RecordsExpandedView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecordsExpandedView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.init(context);
    }

    public RecordsExpandedView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.init(context);
    }

    public void init(Context context) {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        if (inflater != null) {

            // attachToRoot is true, so the children go straight under this view and itemView is
            // this view itself.
            itemView = inflater.inflate(R.layout.item_records_expand, this, true);

            this.recordsTitleTv = itemView.findViewById(R.id.records_expand_title_tv);
            this.emailSenderTv = itemView.findViewById(R.id.records_expand_email_address_tv);
            this.emailDateTv = itemView.findViewById(R.id.records_expand_date_tv);
            this.attachmentsTv = itemView.findViewById(R.id.records_expand_attachments_tv);
            this.parentLinearLayout = itemView.findViewById(R.id.parent_linear_layout);
            this.emailBodyWebView = itemView.findViewById(R.id.records_expand_email_body_webView);

            // open links from the email body outside of the web view
            emailBodyWebView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    try {
                        // Uses the context passed to init, captured by this anonymous client.
                        context.startActivity(i);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                    return true;
                }
            });

            // The email HTML is rendered with JavaScript turned off, so only its markup and styles
            // take effect.
            emailBodyWebView.getSettings().setJavaScriptEnabled(false);

            this.attachmentsRecyclerView = itemView.findViewById(R.id.records_expand_attachments_rv);
            // Lays attachments out left to right in a single row, not reversed.
            this.attachmentsRecyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        }
    }

    public void setData(LabImagingResultModel model) {

        if (null == model) return;

        // Any exception from the model getters, such as a missing body or headers, or from date
        // formatting, jumps to the catch. The catch hides the whole card rather than leaving it
        // partly filled.
        try {
            // Made visible first, so a card hidden by an earlier failed bind appears again when a
            // later model binds without error.
            parentLinearLayout.setVisibility(VISIBLE);
            // No base URL or history URL is given, and the HTML string is decoded as UTF-8
            // text/html.
            emailBodyWebView.loadDataWithBaseURL(null, model.getEmailBody().getEmailHtml(), "text/html", "UTF-8", null);
            recordsTitleTv.setText("Result ID #" + model.getId());
            emailSenderTv.setText(model.getFromEmail());
            emailDateTv.setText(AppUtil.getFormattedISODate(model.getEmailHeaders().getDate()));
            if (model.getEmailAttachments() != null) {
                // The count is the list size, so three attachments give "3 attachment" and a null
                // list gives "0 attachment".
                attachmentsTv.setText(model.getEmailAttachments().size() + " attachment");
            } else {
                attachmentsTv.setText("0 attachment");
            }

        } catch (Exception e) {
            parentLinearLayout.setVisibility(GONE);
            e.printStackTrace();
        }
    }

    /**
     * Shows the label and the list and sets a new adapter when the list has items, and otherwise
     * hides both. A null RecyclerView makes the call do nothing. The list is cast to ArrayList for
     * the adapter, so callers must pass an ArrayList.
     */
    public void loadAttachmentsWithAdapter(RecyclerView attachmentsRecyclerView, TextView attachmentsTextView, List<EmailAttachmentModel> attachments) {

        // hide else display the recyclerView
        if (attachmentsRecyclerView != null) {

            if (attachments != null && attachments.size() > 0) {

                // Show recyclerView for attachments
                attachmentsRecyclerView.setVisibility(View.VISIBLE);
                attachmentsTextView.setVisibility(View.VISIBLE);

                // A new adapter is built on each call and replaces the previous one, so no old
                // rows carry over.
                attachmentsRecyclerView.setAdapter(
                        new RecyclerAttachmentsAdapter(itemView.getContext(),
                                (ArrayList<EmailAttachmentModel>) attachments));
            } else {
                // hide recyclerView if the attachment is null or 0
                attachmentsRecyclerView.setVisibility(View.GONE);
                attachmentsTextView.setVisibility(View.GONE);
            }
        }
    }

    public void loadAttachments(LabImagingResultModel model) {
        // A null attachment list returns without changing visibility, so the label and list keep
        // the state left by earlier calls. The model itself must not be null.
        if (null != model.getEmailAttachments()) {
            this.loadAttachmentsWithAdapter(this.attachmentsRecyclerView, attachmentsTv, model.getEmailAttachments());
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }
}
