/*
 * Shows a titled list of payment companies passed in the arguments. When one is tapped, it closes
 * itself and posts the choice on the default EventBus. The "TYPE" argument only picks the title,
 * and "PAYMENT_COMPANY" must hold a serializable list of PaymentCompanyModel.
 */
package com.zalvelin.doctor.utils.dialog_fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvelin.app_api_and_models.model.PaymentCompanyModel;
import com.zalvelin.app_api_and_models.utils.Event;
import com.zalvelin.doctor.R;
import com.zalvelin.doctor.utils.dialog_fragment.adapter.RecyclerChoosePaymentAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChoosePaymentDialogFragment extends DialogFragment implements RecyclerChoosePaymentAdapter.OnClickItemListener{

    private final EventBus eventBus = EventBus.getDefault();

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_choose_payment, container, false);

        TextView titleTv = view.findViewById(R.id.choose_payment_title_tv);
        RecyclerView recyclerView = view.findViewById(R.id.choose_payment_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        String typeText = getArguments().getString("TYPE");

        // "bank" in any letter case gets the bank title and any other non-null value gets the
        // mobile-wallet title; null leaves the layout's own title.
        if (typeText!=null){
            if (typeText.equalsIgnoreCase("bank")){
                titleTv.setText(getString(R.string.select_bank));
            }
            else {
                titleTv.setText(getString(R.string.select_mobile_wallet));
            }
        }

        List<PaymentCompanyModel> paymentCompanyModelList= (List<PaymentCompanyModel>) getArguments().getSerializable("PAYMENT_COMPANY");

        // A null or empty list leaves the RecyclerView without an adapter, so only the title
        // shows.
        if (paymentCompanyModelList!=null && paymentCompanyModelList.size()>0){
            recyclerView.setAdapter(new RecyclerChoosePaymentAdapter(paymentCompanyModelList, getContext(), this));
        }

        // Window.requestFeature has to run before the dialog's content is set, which is why it is
        // called here and not in onStart.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        return view;
    }

    @Override
    public void onClick(PaymentCompanyModel paymentCompanyModel) {
        // Subscribers pick this event out by its caller string, so that string must match what
        // they check.
        dismiss();
        eventBus.post(new Event.ObjectEvent<PaymentCompanyModel>("payment_company_selected_dialog_frag", paymentCompanyModel));
    }
}
