/*
 * Runs the mobile wallet payment screen. It requests the payment channels when created and keeps
 * the wallet list from the matching response. It hands that list to a dialog where the user picks
 * a wallet company. It then shows that company's account number and the total to transfer, which
 * is the typed amount plus a commission. Replies from the API and the dialog arrive as EventBus
 * events that are told apart by a caller string. The activity only receives them between onResume
 * and onPause. The amount field stays disabled until a company has been selected.
 */
package com.zalvelin.doctor.activity.payment;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import co.weldania.ui.utils.ToastHelper;

import com.bumptech.glide.Glide;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zalvelin.app_api_and_models.model.PaymentChannelsResponseModel;
import com.zalvelin.app_api_and_models.model.PaymentCompanyModel;
import com.zalvelin.app_api_and_models.rest.ApiMethods;
import com.zalvelin.app_api_and_models.utils.AppUtil;
import com.zalvelin.app_api_and_models.utils.Event;
import com.zalvelin.doctor.R;
import com.zalvelin.doctor.activity.BaseActivity;
import com.zalvelin.doctor.utils.AppConstants;
import com.zalvelin.doctor.utils.dialog_fragment.ChoosePaymentDialogFragment;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MobileWalletActivity extends BaseActivity {

    private FloatingActionButton chatFab;
    private RelativeLayout selectBankRelativeLayout;
    private EditText amountEt;
    private TextView amountTv, bankNameTv, amountDetailsTv;
    private ImageView bankLogoIv, copyAccountNumberIv;
    private TextView accountNameTv;
    private ApiMethods apiMethods;
    /**
     * Stays null until a payment-channels response with status "success" arrives; until then the
     * chooser dialog is given null.
     */
    private List<PaymentCompanyModel> wallets;
    /**
     * The company picked in the dialog; the commission added in the text watcher depends on it, so
     * it is null until the first selection event.
     */
    private PaymentCompanyModel paymentCompanyModel;
    /**
     * The typed amount plus commission; it is recomputed from scratch on each accepted edit of the
     * amount field.
     */
    private long finalAmount = 0;
    private EventBus eventBus = EventBus.getDefault();

    @Override
    protected void onResume() {
        super.onResume();
        // Registration happens here and not in onCreate, so events posted while the screen is
        // paused are not handled by it.
        eventBus.register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        eventBus.unregister(this);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mobile_wallet);

        apiMethods = new ApiMethods(MobileWalletActivity.this);

        // The request is sent before the subscriber is registered in onResume, so the response is
        // only handled if it is posted after registration; its caller tag has to match the one
        // checked in getPaymentChannelsResponse.
        getPaymentChannels();

        initToolbar();
        initUi();
        onClickListeners();
    }

    private void initToolbar() {
        Toolbar toolbar = findViewById(R.id.mobile_wallet_toolbar);
        setToolbar(toolbar);
        setToolbarTitle(getString(R.string.payment_by_mobile_transfer));
        showToolbarIcon();
    }

    @SuppressLint("SetTextI18n")
    private void initUi() {
        selectBankRelativeLayout = findViewById(R.id.mobile_wallet_select_mobile_wallet_relative_layout);
        amountEt = findViewById(R.id.mobile_wallet_amount_et);
        amountTv = findViewById(R.id.mobile_wallet_amount_tv);
        bankNameTv = findViewById(R.id.mobile_wallet_bank_name_tv);
        amountDetailsTv = findViewById(R.id.mobile_wallet_amount_details_tv);
        bankLogoIv = findViewById(R.id.mobile_wallet_bank_logo_iv);
        copyAccountNumberIv = findViewById(R.id.mobile_wallet_copy_account_name_iv);
        accountNameTv = findViewById(R.id.mobile_wallet_account_name_tv);
        chatFab = findViewById(R.id.mobile_wallet_chat_fab);

        // Shows "0" in the transfer instruction until an amount is entered.
        amountDetailsTv.setText(getString(R.string.transfer_mmk_in_your_wallet_to_following_business_account, "0"));
        // Kept disabled until getPaymentSelectedCompany sets a company, so that a commission can
        // be chosen.
        amountEt.setEnabled(false);
    }

    @SuppressLint("SetTextI18n")
    private void onClickListeners() {
        chatFab.setOnClickListener(v -> {
            if (AppConstants.isChatSdkLoggedIn()) {
                AppConstants.searchAndInitiateChat(MobileWalletActivity.this, AppUtil.getAdminFirebaseEmail(MobileWalletActivity.this), AppUtil.getAdminFirebaseEntityId(MobileWalletActivity.this), false, null);
            } else {
                AppConstants.checkChatSdkLoginStatus(MobileWalletActivity.this);
                ToastHelper.show(MobileWalletActivity.this, getString(R.string.you_are_not_logged_in_properly));
            }
        });
        selectBankRelativeLayout.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("TYPE", "mobile");
            // The list travels to the dialog as a Serializable argument; if no channels have
            // loaded yet it is null.
            bundle.putSerializable("PAYMENT_COMPANY", (Serializable) wallets);
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            // An earlier dialog with the same tag is removed in the same transaction, so repeated
            // taps do not stack several choosers.
            Fragment frag = getSupportFragmentManager().findFragmentByTag("choose_payment_company_dialog_mobile_wallet_activity");
            if (frag != null) {
                ft.remove(frag);
            }
            ft.addToBackStack(null);
            DialogFragment choosePaymentDialogFragment = new ChoosePaymentDialogFragment();
            choosePaymentDialogFragment.setArguments(bundle);
            choosePaymentDialogFragment.show(ft, "choose_payment_company_dialog_mobile_wallet_activity");
        });
        copyAccountNumberIv.setOnClickListener(v -> {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // Copies whatever account number getPaymentSelectedCompany last put into
            // accountNameTv; before any selection that is the layout's initial text.
            ClipData clip = ClipData.newPlainText("account number", accountNameTv.getText());
            clipboard.setPrimaryClip(clip);
            ToastHelper.show(MobileWalletActivity.this, getString(R.string.account_number_copied));
        });
        amountEt.addTextChangedListener(onTextChangedListener(amountEt));
    }

    /**
     * Get listener when text changes
     */
    private TextWatcher onTextChangedListener(EditText editText) {
        return new TextWatcher() {
            @SuppressLint("SetTextI18n")
            @Override
            public void afterTextChanged(Editable s) {
                String string, finalString;
                // The watcher is detached while this method rewrites the field, because setText
                // would otherwise fire afterTextChanged again recursively; it is re-attached at
                // the end.
                editText.removeTextChangedListener(this);
                // Text longer than 15 characters is not reformatted and finalAmount keeps its
                // previous value; at most 15 characters keeps the parsed digits well inside the
                // long range.
                if (s.toString().length() <= 15) {
                    string = s.toString();
                    string = AppUtil.getFormattedNumber(string);
                    editText.setText(string);
                    // Replacing the text resets the cursor, so it is moved back to the end for
                    // continued typing.
                    editText.setSelection(editText.getText().length());

                    // An emptied field clears the total and resets the instruction text to "0".
                    if (string.length() == 0) {
                        amountTv.setText("");
                        amountDetailsTv.setText(getString(R.string.transfer_mmk_in_your_wallet_to_following_business_account, "0"));
                    } else {
                        // Grouping commas are stripped before parsing, so "60,000" becomes 60000.
                        if (string.contains(",")) {
                            finalString = string.replaceAll(",", "");
                        } else {
                            finalString = string;
                        }
                        finalAmount = Long.parseLong(finalString);
                        if (paymentCompanyModel != null) {
                            // The threshold is strict, so exactly 50000 uses the below-50000
                            // commission and 60000 uses the above-50000 one. With no company the
                            // flat 200 is added, so 1,000 becomes 1200.
                            if (finalAmount > 50000) {
                                finalAmount += paymentCompanyModel.getCommissionAbove50000();
                            } else {
                                finalAmount += paymentCompanyModel.getCommissionBelow50000();
                            }
                        } else {
                            finalAmount += 200;
                        }
                        // Shows the total with commission, for example "= MMK " followed by the
                        // formatted 1200.
                        amountTv.setText("= MMK " + AppUtil.getFormattedNumber(String.valueOf(finalAmount)));
                        amountDetailsTv.setText(getString(R.string.transfer_mmk_in_your_wallet_to_following_business_account, AppUtil.getFormattedNumber(String.valueOf(finalAmount))));
                    }
                }
                editText.addTextChangedListener(this);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        };
    }

    @SuppressLint("SetTextI18n")
    @Subscribe
    public void getPaymentSelectedCompany(Event.ObjectEvent<PaymentCompanyModel> objectEvent) {
        // Because of generic erasure, EventBus matches both subscriber methods on the raw
        // Event.ObjectEvent class, so each receives every ObjectEvent; this caller check is what
        // separates them.
        if (objectEvent.getCaller().equalsIgnoreCase("payment_company_selected_dialog_frag")) {
            paymentCompanyModel = objectEvent.getObject();
            if (paymentCompanyModel != null) {
                // A non-null selection is what unlocks amount entry.
                amountEt.setEnabled(true);
                if (AppConstants.isAppLocaleMy()) {
                    bankNameTv.setText(paymentCompanyModel.getNameMm());
                } else {
                    bankNameTv.setText(paymentCompanyModel.getNameEn());
                }
                accountNameTv.setText(paymentCompanyModel.getAccountNumber());
                // Setting the text to itself reruns the text watcher, so the total is recalculated
                // with the newly selected company's commission.
                amountEt.setText(amountEt.getText().toString());
                // Glide loads the company icon and shows the no_photo drawable if loading fails.
                Glide.with(MobileWalletActivity.this).load(paymentCompanyModel.getIcon()).error(R.drawable.no_photo).into(bankLogoIv);
            }
        }
    }

    //get payment channels
    private void getPaymentChannels() {
        // This tag is the caller value that getPaymentChannelsResponse filters on.
        apiMethods.getPaymentChannels("get_payment_channels_mobile_wallet_activity");
    }

    @Subscribe
    public void getPaymentChannelsResponse(Event.ObjectEvent<PaymentChannelsResponseModel> objectEvent) {
        if (objectEvent.getCaller().equalsIgnoreCase("get_payment_channels_mobile_wallet_activity")) {
            // Any status other than "success", compared without regard to case, leaves wallets
            // unchanged.
            if (objectEvent.getObject().getStatus().equalsIgnoreCase("success")) {
                wallets = objectEvent.getObject().getPaymentChannels().getWallets();
            }
        }
    }
}
