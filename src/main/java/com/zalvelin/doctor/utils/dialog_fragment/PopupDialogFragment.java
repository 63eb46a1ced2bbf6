/*
 * Shows a small popup from the dialog_popup layout with a message and one tappable label, whose
 * texts come from the "msg" and "btn" arguments. Tapping the label dismisses the dialog and then
 * notifies the RequestPwListener, if one was set.
 */
package com.zalvelin.doctor.utils.dialog_fragment;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.zalvelin.doctor.R;

public class PopupDialogFragment extends DialogFragment {

    int icon;
    TextView lab_msg, lab_reqPw;
    RequestPwListener requestPwListener;

    public void setRequestPwListener(RequestPwListener requestPwListener) {
        this.requestPwListener = requestPwListener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View v = getActivity().getLayoutInflater().inflate(R.layout.dialog_popup,null);

        lab_msg = v.findViewById(R.id.lab_msg);
        lab_reqPw = v.findViewById(R.id.lab_request_pw);

        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setView(v)
                .create();

        // Without an arguments bundle the NullPointerException is swallowed silently and both
        // labels keep their layout text.
        try {
            String msgReq = getArguments().getString("msg");
            String btn = getArguments().getString("btn");


            lab_msg.setText(msgReq);
            lab_reqPw.setText(btn);
        }catch (NullPointerException e){
        }

        // requestPwListener is read when the label is tapped, so it can be set any time before
        // then; a null listener means the tap only dismisses.
        lab_reqPw.setOnClickListener(view ->{
            dialog.dismiss();
            if (requestPwListener != null) {
                requestPwListener.clickRequestPw();
            }
        });

        return dialog;
    }

    public interface RequestPwListener{
        void clickRequestPw();

    }




}
