/*
 * Builds a horizontal row in code, a spinner then a message, with 24dp of padding. BaseActivity
 * keeps one instance per screen. EncounterProgressDialog borrows the dp helper.
 */
package com.zalvelin.app_api_and_models.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A spinner with a message, built in code. It cannot be cancelled by the user; the caller
 * dismisses it when the work ends.
 */
public class ProgressDialog extends Dialog {

    private final TextView messageTv;

    public ProgressDialog(Context context) {
        super(context);
        // Must run before setContentView, because Android rejects window feature requests once
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(false);

        // 24dp becomes pixels here, for example 48 px at density 2.0 or 36 px at 1.5.
        int padding = dp(context, 24);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        layout.setPadding(padding, padding, padding, padding);

        ProgressBar progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        layout.addView(progressBar);

        messageTv = new TextView(context);
        // Left padding only, to space the text from the spinner.
        messageTv.setPadding(padding, 0, 0, 0);
        messageTv.setTextSize(16);
        layout.addView(messageTv);

        setContentView(layout);
    }

    public void setMessage(String message) {
        messageTv.setText(message);
    }

    /**
     * Package-private so EncounterProgressDialog can use it. It rounds to the nearest pixel, so
     * 24dp at density 2.625 gives 63.
     */
    static int dp(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
