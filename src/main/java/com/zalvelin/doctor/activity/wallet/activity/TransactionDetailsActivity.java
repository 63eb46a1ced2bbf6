/*
 * Displays the fields of a single TransactionModel passed in the intent extra "TRANSACTION_MODEL".
 * onCreate sets up the toolbar through the BaseActivity helpers, binds the views and then fills
 * them only if the extra is present. Without the extra, every view keeps its layout defaults.
 */
package com.zalvelin.doctor.activity.wallet.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.zalvelin.app_api_and_models.model.TransactionModel;
import com.zalvelin.app_api_and_models.utils.AppUtil;
import com.zalvelin.doctor.R;
import com.zalvelin.doctor.activity.BaseActivity;

import org.apache.commons.lang3.StringUtils;

public class TransactionDetailsActivity extends BaseActivity {

    private TextView transactionId,transactionDateTime,transactionSubject,transactionStatus,transactionForUserText,
    transactionForUser,transactionAmount,transactionConsultationIdText,transactionConsultationId,
    transactionExpiryTimeText,transactionExpiryTime,transactionDetails;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transaction_dettails);

        initToolbar();
        initUi();

        // The key must match the one used by the screen that starts this activity; a missing extra
        // yields null.
        TransactionModel transactionModel = (TransactionModel) getIntent().getSerializableExtra("TRANSACTION_MODEL");

        if(transactionModel!=null){
            populateView(transactionModel);
        }

    }

    private void initToolbar(){

        Toolbar toolbar = findViewById(R.id.transaction_toolbar);
        setToolbar(toolbar);
        setToolbarTitle(getString(R.string.transaction_details));
        showToolbarIcon();
    }

    private void initUi(){

        transactionId = findViewById(R.id.transaction_details_id);
        transactionDateTime = findViewById(R.id.transaction_details_date_time);
        transactionSubject = findViewById(R.id.transaction_details_subject);
        transactionStatus = findViewById(R.id.transaction_details_status);
        transactionForUserText = findViewById(R.id.transaction_details_for_user_text);
        transactionForUser = findViewById(R.id.transaction_details_for_user);
        transactionAmount = findViewById(R.id.transaction_details_amount);
        transactionConsultationIdText = findViewById(R.id.transaction_details_consultation_id_text);
        transactionConsultationId = findViewById(R.id.transaction_details_consultation_id);
        transactionExpiryTimeText = findViewById(R.id.transaction_details_expiry_time_text);
        transactionExpiryTime = findViewById(R.id.transaction_details_expiry_time);
        transactionDetails = findViewById(R.id.transaction_details_details);
    }

    /**
     * Must run after initUi, since it writes into the bound views.
     */
    private void populateView(TransactionModel transactionModel){

        transactionId.setText(transactionModel.getId().toString());
        transactionDateTime.setText(AppUtil.getFormattedISODateTimeForTransaction(transactionModel.getTransactionTime()));
        transactionSubject.setText(transactionModel.getSubject());
        transactionStatus.setText(transactionModel.getStatus());
        // The amount is formatted by AppUtil, and the R.string.pt unit is appended after a space.
        transactionAmount.setText(AppUtil.getFormattedNumber(transactionModel.getAmount())+" "+getString(R.string.pt));
        // A null or empty session id hides both the label and the value instead of leaving an
        // empty row.
        if(StringUtils.isNotEmpty(transactionModel.getConsultationSessionId())){
            transactionConsultationId.setText(transactionModel.getConsultationSessionId());
        }else{
            transactionConsultationIdText.setVisibility(View.GONE);
            transactionConsultationId.setVisibility(View.GONE);
        }

        // The expiry rows are hidden for every transaction, whatever the model holds.
        transactionExpiryTimeText.setVisibility(View.GONE);
        transactionExpiryTime.setVisibility(View.GONE);
        // The model's comment fills the details field.
        transactionDetails.setText(transactionModel.getComment());
    }
}
