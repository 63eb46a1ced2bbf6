package com.zalvelin.app_api_and_models.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Progress of an encounter or comment save: a message plus "uploaded / total" for the files
 * being uploaded first. Built in code; the caller dismisses it. The counts are kept across
 * show() calls, so a retry shows where the upload stands.
 */
public class EncounterProgressDialog extends Dialog {

    private final TextView messageTv;
    private final TextView countTv;
    private int totalFileNumber;
    private int uploadedFileNumber;

    public EncounterProgressDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(false);

        int padding = ProgressDialog.dp(context, 24);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        layout.setPadding(padding, padding, padding, padding);

        ProgressBar progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        layout.addView(progressBar);

        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setPadding(padding, 0, 0, 0);
        messageTv = new TextView(context);
        messageTv.setTextSize(16);
        texts.addView(messageTv);
        countTv = new TextView(context);
        texts.addView(countTv);
        layout.addView(texts);

        setContentView(layout);
        updateCount();
    }

    public void setMessage(String message) {
        messageTv.setText(message);
    }

    public void setTotalFileNumber(int totalFileNumber) {
        this.totalFileNumber = totalFileNumber;
        updateCount();
    }

    public void setUploadedFileNumber(int uploadedFileNumber) {
        this.uploadedFileNumber = uploadedFileNumber;
        updateCount();
    }

    /**
     * Shows "n / total" while there are files, and nothing when there are none.
     */
    private void updateCount() {
        if (totalFileNumber > 0) {
            countTv.setText(uploadedFileNumber + " / " + totalFileNumber);
            countTv.setVisibility(TextView.VISIBLE);
        } else {
            countTv.setVisibility(TextView.GONE);
        }
    }
}
