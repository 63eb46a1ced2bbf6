/*
 * Shows a full-width, untitled dialog with accept, decline and later buttons for a consultation,
 * and passes the first two choices to a listener the host sets. onCreateView inflates the layout,
 * wires the buttons and configures the dialog window, and onStart then resizes the window once the
 * dialog exists. Each button dismisses the dialog first. Accept and decline then call the listener
 * if one is set, while later only dismisses.
 */
package com.zalvelin.app_api_and_models.utils.dialog_fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.zalvelin.app_api_and_models.R;

public class ConsultationActionDialogFragment extends DialogFragment {

    /**
     * Bound in onCreateView and null before it runs.
     */
    private Button acceptBtn,declineBtn,laterBtn;
    /**
     * Optional; when it is null, accept and decline only close the dialog.
     */
    private ConsultationActionDialogListener consultationActionDialogListener;

    public void setConsultationActionDialogListener(ConsultationActionDialogListener consultationActionDialogListener) {
        this.consultationActionDialogListener = consultationActionDialogListener;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog!=null){
            // MATCH_PARENT width with WRAP_CONTENT height spans the screen width and grows only as
            // tall as the buttons need.
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setLayout(width, height);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_consultation_action, container, false);
        acceptBtn = view.findViewById(R.id.dialog_consultation_accept_btn);
        declineBtn = view.findViewById(R.id.dialog_consultation_decline_btn);
        laterBtn =  view.findViewById(R.id.dialog_consultation_later_btn);
        onClickListeners();

        // requestFeature must run before the window content is set, and onCreateView runs before
        // the fragment's view is placed in the dialog, so the title bar can still be removed here.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Outside taps no longer close the dialog, so the user must pick a button; the back key is
        // not affected by this setting.
        getDialog().setCanceledOnTouchOutside(false);
        return view;
    }

    private void onClickListeners() {
        acceptBtn.setOnClickListener(view -> {
            // The dialog is dismissed before the callback, so it is already closing when the
            // listener runs.
            dismissDialog();
            if (consultationActionDialogListener!=null) {
                consultationActionDialogListener.onAcceptClick();
            }
        });
        declineBtn.setOnClickListener(view -> {
            dismissDialog();
            if (consultationActionDialogListener!=null) {
                consultationActionDialogListener.onDeclineClick();
            }
        });

        // Later has no listener callback; it only closes the dialog.
        laterBtn.setOnClickListener(view -> dismissDialog());
    }

    private void dismissDialog(){
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Implemented by the host to act on the choice; neither method runs for the later button.
     */
    public interface ConsultationActionDialogListener{
        void onAcceptClick();
        void onDeclineClick();
    }
}
