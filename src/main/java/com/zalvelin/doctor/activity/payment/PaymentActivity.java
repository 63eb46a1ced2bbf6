/*
 * Shows a payment method menu that opens the bank transfer, mobile wallet or phone bill screen,
 * and reports RESULT_OK with its launch intent when the user leaves with back.
 */
package com.zalvelin.doctor.activity.payment;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.zalvelin.doctor.R;
import com.zalvelin.doctor.activity.BaseActivity;

public class PaymentActivity extends BaseActivity {

    private LinearLayout bankTransferLinearLayout, mobileWalletLinearLayout, phoneBillLinearLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);

        initToolbar();
        initUi();
    }

    private void initToolbar() {
        Toolbar toolbar = findViewById(R.id.payment_toolbar);
        setToolbar(toolbar);
        setToolbarTitle(getString(R.string.payment));
        showToolbarIcon();
    }

    private void initUi() {
        bankTransferLinearLayout = findViewById(R.id.payment_bank_transfer_linear_layout);
        mobileWalletLinearLayout = findViewById(R.id.payment_mobile_wallet_linear_layout);
        phoneBillLinearLayout = findViewById(R.id.payment_phone_bill_linear_layout);
        // Each option starts its own activity on top of this one, so back returns here.
        bankTransferLinearLayout.setOnClickListener(view -> startActivity(new Intent(PaymentActivity.this, BankTransferActivity.class)));
        mobileWalletLinearLayout.setOnClickListener(view -> startActivity(new Intent(PaymentActivity.this, MobileWalletActivity.class)));
        phoneBillLinearLayout.setOnClickListener(view -> startActivity(new Intent(PaymentActivity.this, PhoneBillActivity.class)));
    }

    @Override
    public void onBackPressed() {
        // The result must be set before super.onBackPressed finishes the activity, or the caller
        // would not receive it.
        setResult(RESULT_OK, getIntent());
        super.onBackPressed();
    }
}
