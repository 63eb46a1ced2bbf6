/*
 * Shows a message dialog from the dialog_message layout, filling title, message, button label and
 * icon from the arguments bundle under the keys "title", "message", "pos_btn" and "icon". Callers
 * set the arguments and optional listeners before showing it. onCreateDialog looks up the views,
 * copies the bundle values into fields, and setData pushes them into those views. Tapping the
 * close image or the OK row dismisses the dialog and then calls the matching listener if one was
 * set.
 */
package com.zalvelin.doctor.utils.dialog_fragment;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.zalvelin.doctor.R;

public class MessageDialogFragment1 extends DialogFragment {

    int icon;
    String title;
    String message;
    String pos_btn;
    TextView lab_message;
    TextView lab_title;
    TextView lab_ok;
    ImageView img_icon;
    LinearLayout linear_ok;
    /**
     * Optional callbacks kept only in fields; when one is null, the matching tap just dismisses
     * the dialog.
     */
    OkListener okListener;
    CancelListener cancelListener;
    ImageView img_close;

    public void setOkListener(OkListener okListener) {
        this.okListener = okListener;
    }

    public void setCancelListener(CancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated with a null parent because the AlertDialog receives the view through setView
        // and hosts it itself.
        View v = getActivity().getLayoutInflater().inflate(R.layout.dialog_message, null);

        lab_message = v.findViewById(R.id.lab_message);
        lab_title = v.findViewById(R.id.lab_title);
        lab_ok = v.findViewById(R.id.lab_ok);
        img_icon = v.findViewById(R.id.img_icon);
        img_close = v.findViewById(R.id.img_close);
        linear_ok = v.findViewById(R.id.linear_ok);

        // If no arguments bundle was set, getArguments() returns null and the first read throws;
        // the exception is printed, setData is skipped, and the views keep the layout's own
        // content.
        try {
            title = getArguments().getString("title");
            message = getArguments().getString("message");
            pos_btn = getArguments().getString("pos_btn");
            // getInt gives 0 when "icon" is absent.
            icon = getArguments().getInt("icon");
            setData();

        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setView(v)
                .create();

        // The listener field is read at tap time, so a listener set any time before the tap is
        // still called; dismissal is requested before the callback runs.
        img_close.setOnClickListener(view -> {
            dialog.dismiss();
            if (cancelListener != null) {
                cancelListener.getCancel();
            }
        });

        linear_ok.setOnClickListener(view -> {
            dialog.dismiss();
            if (okListener != null) {
                okListener.getOK();
            }
        });

        return dialog;
    }

    public interface CancelListener {
        void getCancel();
    }

    public interface OkListener {
        void getOK();
    }

    /**
     * Needs the view fields from onCreateDialog, so it cannot run before them; the icon is applied
     * as the view's background, not as its image.
     */
    public void setData() {
        lab_title.setText(title);
        lab_message.setText(message);
        lab_ok.setText(pos_btn);
        img_icon.setBackgroundResource(icon);
    }
}
