/*
 * Shows the same message dialog as the framework-fragment version but is built on the androidx
 * DialogFragment, so it is shown through an androidx FragmentManager. It inflates dialog_message
 * and copies "title", "message", "pos_btn" and "icon" from the arguments into fields. setData then
 * writes those fields into the looked-up views. The close image and the OK row each dismiss the
 * dialog and then invoke the cancel or OK listener when one is set.
 */
package com.zalvelin.doctor.utils.dialog_fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.zalvelin.doctor.R;

public class SupportMessageDialogFragment extends DialogFragment {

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
     * Plain fields filled through the setters; a null listener makes the matching tap only
     * dismiss.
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

        View v = getActivity().getLayoutInflater().inflate(R.layout.dialog_message, null);

        lab_message = (TextView) v.findViewById(R.id.lab_message);
        lab_title = (TextView) v.findViewById(R.id.lab_title);
        lab_ok = (TextView) v.findViewById(R.id.lab_ok);
        img_icon = (ImageView) v.findViewById(R.id.img_icon);
        img_close = (ImageView) v.findViewById(R.id.img_close);
        linear_ok = (LinearLayout) v.findViewById(R.id.linear_ok);

        // A missing arguments bundle throws here and is caught with no logging, so setData never
        // runs and the layout defaults stay visible.
        try {
            title = getArguments().getString("title");
            message = getArguments().getString("message");
            pos_btn = getArguments().getString("pos_btn");
            // An absent "icon" key yields 0.
            icon = getArguments().getInt("icon");
            setData();
        } catch (NullPointerException e) {

        }

        // Declared final so the anonymous click listeners below can capture it.
        final AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setView(v)
                .create();

        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissal is requested first and the callback runs afterwards, so a listener
                // that opens another dialog does so once this one is closing.
                dialog.dismiss();
                if (cancelListener != null) {
                    cancelListener.getCancel();
                }
            }
        });

        linear_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (okListener != null) {
                    okListener.getOK();
                }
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
     * Relies on the view fields set in onCreateDialog; unlike the framework version, the icon is
     * set as the image content rather than the background.
     */
    public void setData() {
        lab_title.setText(title);
        lab_message.setText(message);
        lab_ok.setText(pos_btn);
        img_icon.setImageResource(icon);
    }
}
